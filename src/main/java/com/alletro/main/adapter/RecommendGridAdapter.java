/*
 * Fills one grid cell per line product with its name, formatted minimum price and cover image. The
 * adapter starts with the caller's list and can load more pages.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

import java.util.List;

public class RecommendGridAdapter extends BaseQuickAdapter<NvyouLineProduct, BaseViewHolder> implements LoadMoreModule   {
    public RecommendGridAdapter(List<NvyouLineProduct> list){
        super(R.layout.item_recommend_grid,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, NvyouLineProduct item) {
        holder.setText(R.id.tv_title,item.getProductName());
        // The minimum price becomes a string before TextUtil formats it. The null check keeps a
        // missing price from being formatted as the text "null".
        holder.setText(R.id.tv_price,item.getMinPrice()==null ? "" : TextUtil.priceExclusive(item.getMinPrice()+""));
        // Glide loads the cover into the cell's ImageView using the adapter's context.
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) holder.getView(R.id.iv_cover));

    }
}
