/*
 * Binds each expert record to a recommendation card. Avatar and level images load through Glide,
 * and text fields get fixed fallbacks when values are null. A nested RecyclerView shows the
 * record's labels through ServiceTagsFlexAdapter. That nested list gets its wrapping flex layout
 * and adapter once, on its first bind; after that only the adapter's list is swapped. The region
 * text passes through replace, which trims it at the first "市" (city) character.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.main.R;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class ServiceRecommendFindAdapter extends BaseQuickAdapter<ExpertInfo, BaseViewHolder> implements LoadMoreModule {
    public ServiceRecommendFindAdapter(List<ExpertInfo> data) {
        super(R.layout.item_service_recommend_find, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpertInfo item) {
        Glide.with(getContext()).load(item.getUserHeader()).into((ImageView) holder.getView(R.id.iv_service_head));
        Glide.with(getContext()).load(item.getExperiencenName()).into((ImageView) holder.getView(R.id.iv_level));
        holder.setText(R.id.tv_name, item.getUserNickname());

        // A null sex shows "unknown", the value 1 shows female, and any other value shows male.
        holder.setText(R.id.tv_sex, "性别: " + (item.getUserSex() == null ? "未知" : (item.getUserSex() == 1 ? "女" : "男")));
        holder.setText(R.id.tv_city, TextUtils.isEmpty(item.getServicerRegion()) ? "" : replace(item.getServicerRegion()));
        // A null star rating falls back to 5.0 here and on the rating bar below, so a missing
        // score reads as full marks.
        holder.setText(R.id.tv_star, (item.getStarNumber() == null ? 5.0f : item.getStarNumber().floatValue()) + "分");
        holder.setText(R.id.tv_comment_count, (item.getCommentNum() == null ? 0 : item.getCommentNum()) + "条评论");
        holder.setText(R.id.tv_sales, "销量" + (item.getCountSales() == null ? 0 : item.getCountSales()));
        ((AndRatingBar) holder.getView(R.id.ratingStar)).setRating(item.getStarNumber() == null ? 5.0f : item.getStarNumber().floatValue());
        RecyclerView rv_tags = holder.getView(R.id.rv_tags);
        if (item.getLabels() == null || item.getLabels().size() == 0) {
            rv_tags.setVisibility(View.GONE);
        } else {
            rv_tags.setVisibility(View.VISIBLE);
            // A recycled holder already carries the adapter built on its first bind, so only the
            // data is replaced and the existing layout manager is kept.
            if (rv_tags.getAdapter() != null) {
                ((ServiceTagsFlexAdapter) rv_tags.getAdapter()).setList(item.getLabels());
            } else {
                // Vertical scrolling is turned off so the tag list lays out in full inside the
                // card rather than scrolling on its own.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                layoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端
                layoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴方向靠起点对齐
                layoutManager.setAlignItems(AlignItems.STRETCH);//侧轴方向拉伸填满
                ServiceTagsFlexAdapter adapter = new ServiceTagsFlexAdapter(item.getLabels());
                rv_tags.setLayoutManager(layoutManager);
                rv_tags.setAdapter(adapter);
            }
        }



    }

    /**
     * Cuts a region string at the first "市". If a space comes before that character, the result
     * starts at the space, so "浙江省 杭州市" becomes " 杭州". If there is no earlier space, "杭州市西湖区"
     * becomes "杭州". A string with no "市", or with it at index 0, is returned unchanged.
     */
    private String replace(String s) {
        if(TextUtils.isEmpty(s)){
            return "";
        }
        int i = s.indexOf("市");
        int j = s.indexOf(" ");

        if(i > 0){
            if(j > 0 && i > j){
                s = s.substring(j,i);
            }else{
                s = s.substring(0,i);
            }
        }
        return s;
    }
}
