/*
 * Binds nearby expert profiles to item_service_nearby_find rows. Each row shows the avatar, level
 * image, name, sex, region, star score, comment and sales counts, a nested tag list and a
 * distance. Missing numbers fall back to defaults, so every row gets text. A recycled row's nested
 * RecyclerView keeps its tag adapter, which is given the new labels instead of being replaced. The
 * user longitude and latitude are only stored and returned through their getters and setters.
 */
package com.alletro.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.main.R;

import java.text.DecimalFormat;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class ServiceNearByFindAdapter extends BaseQuickAdapter<ExpertInfo, BaseViewHolder> implements LoadMoreModule {
    public ServiceNearByFindAdapter(List<ExpertInfo> list){
        super(R.layout.item_service_nearby_find,list);
    }

    /**
     * Pattern with one decimal place, used for distances shown in kilometres.
     */
    DecimalFormat df = new DecimalFormat("0.0");
    private Double userLongitude;
    private Double userLatitude;
    @Override
    protected void convert(BaseViewHolder holder, ExpertInfo item) {
        Glide.with(getContext()).load(item.getUserHeader()).into((ImageView) holder.getView(R.id.iv_service_head));
        Glide.with(getContext()).load(item.getExperiencenName()).into((ImageView) holder.getView(R.id.iv_level));
        holder.setText(R.id.tv_name,item.getUserNickname());
        // Sex 1 shows female, any other non-null value shows male, and null shows unknown.
        holder.setText(R.id.tv_sex,"性别: " + (item.getUserSex()==null ? "未知" : (item.getUserSex()==1 ? "女" : "男")));
        holder.setText(R.id.tv_city,TextUtils.isEmpty(item.getServicerRegion()) ? "" : item.getServicerRegion());
        // A null star number shows as 5.0. The rating bar below uses the same default, so the
        // score text and the stars agree.
        holder.setText(R.id.tv_star,(item.getStarNumber()==null?5.0f:item.getStarNumber().floatValue()) + "分");
        holder.setText(R.id.tv_comment_count,(item.getCommentNum()==null?0:item.getCommentNum().intValue()) + "条评论");
        if (item.getCountSales() == null){
            holder.setText(R.id.tv_sales,"销量"+0);
        }else{
            holder.setText(R.id.tv_sales,"销量"+item.getCountSales().intValue());
        }
        ((AndRatingBar)holder.getView(R.id.ratingStar)).setRating(item.getStarNumber() != null ? item.getStarNumber().floatValue() : 5.0f);
        // The tag list is hidden with GONE when the labels are null or empty, so that row shows no
        // tags.
        RecyclerView view = holder.getView(R.id.rv_tags);
        if (item.getLabels() == null || item.getLabels().size() == 0){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
            // A recycled row already holds a ServiceTagsFlexAdapter, so only its list is replaced
            // rather than a new adapter being built on every bind.
            if ( view.getAdapter() != null){
                ((ServiceTagsFlexAdapter)view.getAdapter()).setList(item.getLabels());
            }else{
                view.setAdapter(new ServiceTagsFlexAdapter(item.getLabels()));
            }
        }
        // The distance appears only when present, and the icon is tinted each time it is shown.
        // Otherwise the whole distance group is hidden.
        if (item.getDistance() != null){
            ((ImageView) holder.getView(R.id.iv_distance_icon)).setColorFilter(Color.parseColor("#333333"));
            holder.setVisible(R.id.group_distance,true);
            // Values above 1000 are shown in kilometres with one decimal, so 1500 becomes 1.5km.
            // Values of 1000 and below are shown as whole metres from intValue, so 1000 gives
            // 1000m and 850 gives 850m.
            if (item.getDistance() > 1000){
                double distance = item.getDistance().doubleValue();
                holder.setText(R.id.tv_distance,String.format("%skm",df.format((distance/1000))));
            }else{
                holder.setText(R.id.tv_distance,String.format("%sm",item.getDistance().intValue()));
            }
        }else{
            holder.setVisible(R.id.group_distance,false);
        }
    }

    private String replace(String addressAll){
        if (TextUtils.isEmpty(addressAll)){
            return "";
        }
        String split = "市";
        int endIndex= addressAll.indexOf(split);
        if (endIndex>=0){
            return addressAll.substring(0,endIndex).replace("省","");
        }
        String splitP= "省";
        int endIndexP= addressAll.indexOf(splitP);
        if (endIndexP>0){
            return addressAll.substring(0,endIndexP);
        }
        return addressAll;
    }

    public Double getUserLongitude() {
        return userLongitude;
    }

    public void setUserLongitude(Double userLongitude) {
        this.userLongitude = userLongitude;
    }

    public Double getUserLatitude() {
        return userLatitude;
    }

    public void setUserLatitude(Double userLatitude) {
        this.userLatitude = userLatitude;
    }
}
