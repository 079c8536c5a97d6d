/*
 * Binds expert entries into item_expert_main rows: head image, nickname, service region and star
 * score. Each missing field is set to an empty value, so a recycled row does not keep the previous
 * expert's data.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.main.R;

import java.util.List;

public class MainExpertRecommendAdapter extends BaseQuickAdapter<ExpertInfo, BaseViewHolder> {


    public MainExpertRecommendAdapter() {
        super(R.layout.item_expert_main);
    }

    public MainExpertRecommendAdapter(List<ExpertInfo> list) {
        super(R.layout.item_expert_main, list);

    }

    @Override
    protected void convert(BaseViewHolder holder, ExpertInfo item) {
        if (item.getUserHeader() != null){
            Glide.with(getContext()).load(item.getUserHeader()).into((ImageView) holder.getView(R.id.iv_expert_head));
        }else {
            // Loading an empty string still starts a Glide request on the view, which replaces any
            // earlier request for a recycled row.
            Glide.with(getContext()).load("").into((ImageView) holder.getView(R.id.iv_expert_head));
        }
        if (item.getUserNickname()!= null) {
            holder.setText(R.id.tv_expert_name,item.getUserNickname());
        } else {
            holder.setText(R.id.tv_expert_name, "");
        }
        if (item.getServicerRegion()!= null){
            holder.setText(R.id.tv_expert_address,item.getServicerRegion());
        }else {
            holder.setText(R.id.tv_expert_address,"");
        }

        // A missing star number shows 5.0. The float becomes text by concatenation, so 4.5 shows
        // as 4.5 and 4 shows as 4.0.
        holder.setText(R.id.tv_star,(item.getStarNumber()==null?5f:item.getStarNumber().floatValue())+"");
    }


    /**
     * Cuts the text at the first 市, starting at a space if one comes earlier; the space itself is
     * kept. For example, 广东 广州市 gives " 广州" and 深圳市 gives 深圳.
     */
    private String replace(String province) {
        if(TextUtils.isEmpty(province)) return "";
        int cityIndex = province.indexOf("市");
        int blankIndex = province.indexOf(" ");
        if(cityIndex>0){
            if(blankIndex>0 && cityIndex>blankIndex){
                return province.substring(blankIndex,cityIndex);
            }
            return province.substring(0,cityIndex);
        }
        return province;
    }

}
