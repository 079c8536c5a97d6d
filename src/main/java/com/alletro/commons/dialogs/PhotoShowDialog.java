/*
 * Shows a list of image URLs in a full-screen-themed Dialog through a ViewPager2, where one
 * ImageView per URL is loaded by Glide. The constructor copies the list and clips the start page.
 * onCreate installs the adapter and a page callback that keeps the counter in step, then jumps to
 * the start page without animation. Every page closes the dialog on a tap.
 */
package com.alletro.commons.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.commons.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Full-screen picture viewer: swipe through the pictures, "n/total" underneath, a tap closes it.
 */
public class PhotoShowDialog extends Dialog {

    private final List<String> urls;
    private final int startPosition;

    private PhotoShowDialog(Context context, List<String> urls, int position) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // A copy, so later changes to the caller's list do not affect the pager; null becomes an
        // empty list.
        this.urls = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        // Example: with 5 URLs, position 9 gives min(9, 4) = 4 and position -2 gives 0; an empty
        // list gives min(p, -1), which max lifts to 0.
        this.startPosition = Math.max(0, Math.min(position, this.urls.size() - 1));
    }

    /**
     * The pictures, opened at position (clipped to the list).
     */
    public static PhotoShowDialog get(Context context, List<String> urls, int position) {
        return new PhotoShowDialog(context, urls, position);
    }

    /**
     * A single picture.
     */
    public static PhotoShowDialog get(Context context, String url) {
        // Even a null URL makes a one-page list.
        return new PhotoShowDialog(context, Collections.singletonList(url), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_show);
        final TextView tvIndex = findViewById(R.id.tv_index);
        ViewPager2 pager = findViewById(R.id.vp_photos);
        pager.setAdapter(new PhotoAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Pages count from 0, so the third of five reads "3/5".
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(startPosition, false);
        // Also written here, so an empty list shows nothing instead of "1/0"; start 0 of 3 shows
        // "1/3".
        tvIndex.setText(urls.isEmpty() ? "" : (startPosition + 1) + "/" + urls.size());
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // ViewPager2 requires its pages to fill it, hence MATCH_PARENT on both sides.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> dismiss());
            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Loading into the same ImageView cancels its earlier request, so recycled pages do
            // not show an old picture.
            Glide.with(holder.itemView.getContext()).load(urls.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
