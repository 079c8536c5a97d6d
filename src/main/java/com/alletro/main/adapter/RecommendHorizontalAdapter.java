/*
 * Binds TravelBean items to horizontal item_travel_horizontal cards showing the bean's title,
 * picture and star rating.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.TravelBean;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class RecommendHorizontalAdapter extends BaseQuickAdapter<TravelBean , BaseViewHolder> {
    public RecommendHorizontalAdapter(List<TravelBean> list){
        super(R.layout.item_travel_horizontal,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TravelBean item) {
        holder.setText(R.id.tv_title,item.getTitle());
        Glide.with(getContext()).load(item.getPic()).into((ImageView) holder.getView(R.id.iv_pic));
        ((AndRatingBar) holder.getView(R.id.ratingStar)).setRating(item.getStar());
        // The comment and like counts are fixed texts written the same into every card, not read
        // from the bean.
        holder.setText(R.id.tv_comment,"100");
        holder.setText(R.id.tv_like,"9585");

    }
}
