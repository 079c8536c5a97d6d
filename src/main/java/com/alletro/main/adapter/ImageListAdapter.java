/*
 * Shows product detail images at the row width, setting each ImageView's height from the image's
 * stored pixel size so the aspect ratio is kept. setWidth must be called before rows bind; while
 * width is still 0, every row with known dimensions gets height 0.
 */
package com.alletro.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.ProductDetailImageInfo;
import com.alletro.main.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<ProductDetailImageInfo, BaseViewHolder> {

    public ImageListAdapter(List<ProductDetailImageInfo> data) {
        super(R.layout.item_big_pic, data);
    }

    /**
     * Row width in pixels used by the height calculation, 0 until setWidth is called.
     */
    int width = 0;

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull ProductDetailImageInfo item) {
        ImageView imageView = holder.getView(R.id.image);
        if (item.getFileHeight() != null && item.getFileHeight() > 0 &&
                item.getFileWidth() != null && item.getFileWidth() > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Height scales with the width ratio in integer math, e.g. width 1080 and a 800 by 600
            // image give 1080 * 600 / 800 = 810.
            params.height = width * item.getFileHeight() / item.getFileWidth();
            imageView.setLayoutParams(params);
        }
        // When both dimensions are non-null, Glide decodes at the stored size rather than at the
        // view's size.
        if (item.getFileWidth() != null && item.getFileHeight() != null) {
            Glide.with(getContext()).load(item.getFileUrl())
                    .override(item.getFileWidth(), item.getFileHeight())
                    .into(imageView);
        } else {
            Glide.with(getContext()).load(item.getFileUrl())
                    .into(imageView);
        }
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
