/*
 * Banner adapter that shows each BannerVideoBean as an image page or a video page, chosen by the
 * bean's type. getItemViewType maps the banner position to a data index and returns the type.
 * onCreateHolder builds the matching holder, and onBindView loads the image or sets up the player.
 * Each bound holder is stored in mVHMap by position, so callers can reach it through getVHMap.
 */
package com.alletro.main.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alletro.main.R;
import com.alletro.main.bean.BannerVideoBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<BannerVideoBean, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holders keyed by the position given to onBindView; a repeated position replaces the earlier
     * holder, and no entry is ever removed.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public MultipleTypesAdapter(Context context, List<BannerVideoBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 is an image and type 2 a video; any other type falls back to an image holder.
        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));

        }

    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner's adapter position into a data index before the type is
        // read.
        return getData(getRealPosition(position)).getType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerVideoBean data, int position, int size) {
        // A type other than 1 or 2 gets an ImageHolder but matches no case here, so nothing is
        // loaded into it.
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                mVHMap.append(position, imageHolder);
                Glide.with(context)
                        .load(data.getUrl())
                        .into(imageHolder.imageView);
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                mVHMap.append(position, videoHolder);
                // The player gets the URL with cache-while-playing on and no title; the back
                // button is hidden.
                videoHolder.player.setUp(data.getUrl(),true,null);

                videoHolder.player.getBackButton().setVisibility(View.GONE);
                //增加封面
                ImageView imageView = new ImageView(context);
                // A new ImageView is created on each bind to serve as the cover thumbnail, and
                // Glide fills it with the cover URL.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(data.getCoverUrl()).into(imageView);
                videoHolder.player.setThumbImageView(imageView);
                break;
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            // The root view of banner_image must itself be an ImageView for this cast to work.
            imageView = (ImageView) itemView;
        }
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public StandardGSYVideoPlayer player;
        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            // banner_video must contain a StandardGSYVideoPlayer with the id player.
            player = itemView.findViewById(R.id.player);
        }
    }

    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }
}
