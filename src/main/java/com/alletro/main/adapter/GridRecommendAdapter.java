/*
 * Shows recommended travel products in a grid. Each cell loads the product picture with Glide into
 * the cover view and shows the product name.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.main.R;

public class GridRecommendAdapter extends BaseQuickAdapter<NvyouLineProduct, BaseViewHolder> {
    public GridRecommendAdapter() {
        super(R.layout.item_recommend_grid);
    }

    @Override
    protected void convert(BaseViewHolder holder, NvyouLineProduct item) {
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_title, item.getProductName());

    }
}
