/*
 * Binds each HuddleProductResultBean to an item_activity_main row. Glide loads the product and
 * expert images, and the row also shows the minimum price, the name and a shortened destination
 * city. The rating bar in that layout is hidden, and replace trims the city text before it is
 * displayed.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.bean.HuddleProductResultBean;

import java.util.List;

public class ResultAdapter extends BaseQuickAdapter<HuddleProductResultBean, BaseViewHolder> implements LoadMoreModule {
    public ResultAdapter(List<HuddleProductResultBean> list){
        super(R.layout.item_activity_main,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HuddleProductResultBean item) {
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) holder.getView(R.id.iv_pic));
        Glide.with(getContext()).load(item.getUserHeader()).into((ImageView) holder.getView(R.id.iv_expert_head));
        holder.setText(R.id.tv_price,item.getMinPrice()==null ? "" : TextUtil.priceExclusive(item.getMinPrice()+""));
        holder.setText(R.id.tv_product_name,item.getProductName());
        holder.setText(R.id.tv_address,replace(item.getEndCityName()));
        // GONE hides the rating bar so it takes up no space in result rows.
        holder.setGone(R.id.ratingStar,true);
    }

    /**
     * Shortens an address. If a 市 appears, it keeps the text before the first 市 with every 省
     * removed, so A省B市C gives AB. Otherwise, if a 省 appears, it keeps the text before the first 省.
     * Otherwise it returns the input unchanged. Null or empty input gives an empty string. A
     * marker at index 0 is never a cut point, because both checks need an index above zero.
     */
    private String replace(String addressAll){
        if (TextUtils.isEmpty(addressAll)){
            return "";
        }
        String split = "市";
        int endIndex= addressAll.indexOf(split);
        if (endIndex>0){
            return addressAll.substring(0,endIndex).replace("省","");
        }
        String splitP= "省";
        int endIndexP= addressAll.indexOf(splitP);
        if (endIndexP>0){
            return addressAll.substring(0,endIndexP);
        }
        return addressAll;
    }
}
