/*
 * Displays a list of image sources in a RecyclerView, loading each into a row's iv_apprause_pic
 * view with Glide. The adapter keeps one OnItemClickListener and hands it to every ViewHolder,
 * which calls it on a tap. Replacing either the list (refresh) or the listener
 * (setOnItemClickListener) calls notifyDataSetChanged so all rows rebind.
 */
package com.alletro.commons.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alletro.commons.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> mImages;

    private LayoutInflater mInflater;

    public ImageAdapter(Context context, ArrayList<String> images) {
        mContext = context;
        mImages = images;
        mInflater = LayoutInflater.from(context);
    }
    public ArrayList<String> getImages() {
        return mImages;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_image, parent, false);
        // Each holder gets the adapter's current listener when it is bound (and when the
        // listener changes, as every row is rebound then).
        ViewHolder holder = new ViewHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(mContext).load(mImages.get(position)).into(holder.ivImage);
        // The row view's tag holds its adapter position as an Integer from the latest bind; the
        // click callback itself carries no position.
        holder.itemView.setTag(position);
        // Copying the listener again here keeps a recycled holder in step with a listener set
        // after it was created.
        holder.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so refresh(null) shows no rows instead of failing here.
        return mImages == null ? 0 : mImages.size();
    }


    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * appear only after the next notify.
     */
    public void refresh(ArrayList<String> images) {
        this.mImages = images;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener listener;
        ImageView ivImage;

        public ViewHolder(View itemView,OnItemClickListener listener) {
            super(itemView);
            this.listener=listener;
            itemView.setOnClickListener(this);
            ivImage = itemView.findViewById(R.id.iv_apprause_pic);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, a tap is ignored.
            if(listener!=null){
                listener.onClick();
            }

        }
    }


    private OnItemClickListener listener;

    public interface OnItemClickListener{
        void onClick();
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

}
