/*
 * Shows goods that can be redeemed with points, each with a cover image loaded by Glide, its name
 * and its point price. LoadMoreModule enables paged loading at the end of the list.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.PointExchangeGoods;

import java.util.List;

public class PointRedemptionAdapter extends BaseQuickAdapter<PointExchangeGoods, BaseViewHolder> implements LoadMoreModule {

    public PointRedemptionAdapter(List<PointExchangeGoods> list) {
        super(R.layout.item_point_redemption, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PointExchangeGoods item) {
        Glide.with(getContext()).load(item.getGoodsPic()).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_title, item.getGoodsName());
        // A null buyScore is shown as "0积分", and a value of 200 shows as "200积分".
        holder.setText(R.id.tv_point,String.format("%s积分",item.getBuyScore() == null? "0":item.getBuyScore()));
    }
}
