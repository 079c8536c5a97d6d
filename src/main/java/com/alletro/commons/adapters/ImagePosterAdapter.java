/*
 * Feeds a banner carousel with image sources, building a rounded, center-cropped image view per
 * page in code and loading each page's source into it with Glide. The base BannerAdapter holds the
 * list in mDatas; updateData rewrites that same list in place and then notifies, so the banner
 * keeps its reference.
 */
package com.alletro.commons.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alletro.commons.custom.RatioRoundImageView;
import com.alletro.commons.utils.DpUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * desc   :轮播Banner
 */
public class ImagePosterAdapter extends BannerAdapter<String, ImagePosterAdapter.ImageHolder> {
    private Context context;

    public ImagePosterAdapter(Context context, List<String> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        this.context = context;
    }

    public void updateData(List<String> list) {
        // Clearing comes first, so passing mDatas itself would leave the list empty; list must not
        // be null.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Corner radius is 8 dp turned into pixels by DpUtil, so rounding looks the same across
        // screen densities.
        ImageView imageView = new RatioRoundImageView(parent.getContext());
       ((RatioRoundImageView)imageView).setCornerRadius(DpUtil.dp2px(8));
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // The data string goes to Glide unchanged as the load source.
        Glide.with(context).load(data).into(holder.imageView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }

}
