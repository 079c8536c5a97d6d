/*
 * Binds travel line products to list rows showing a cover image, price, name, description and a
 * five-point rating. LoadMoreModule adds load-more paging.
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

import java.math.RoundingMode;
import java.util.List;

public class FilterResultAdapter extends BaseQuickAdapter<NvyouLineProduct, BaseViewHolder> implements LoadMoreModule {

    public FilterResultAdapter() {
        super(R.layout.item_travel_list);
    }

    public FilterResultAdapter(List<NvyouLineProduct> data) {
        super(R.layout.item_travel_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NvyouLineProduct item) {
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) holder.getView(R.id.iv_pic));
        // The price is cut, not rounded, to two decimals before formatting, so 12.999 becomes
        // 12.99. A null price leaves the text empty.
        holder.setText(R.id.tv_price, item.getMinPrice() == null ? "" : TextUtil.priceExclusive(item.getMinPrice().setScale(2, RoundingMode.DOWN).toString()));
        holder.setText(R.id.tv_product_name, item.getProductName());
        holder.setText(R.id.tv_tips, item.getProductContent());
        // The rating scales the share of good reviews to five points, so 8 good out of 10 gives
        // 8*5/10 = 4.0分. A zero headcount shows 5.0分 instead of dividing by zero.
        holder.setText(R.id.tv_point, item.getHeadcount() == 0 ? "5.0分" : String.format("%.1f分", item.getGoodRepuCount() * 5f / item.getHeadcount()));
    }
}
