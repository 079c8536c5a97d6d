/*
 * Travel product list that loads each product picture with Glide and sets the product name and
 * minimum price. The price is left blank when no minimum price is set. The adapter can start empty
 * or from a given list, and it supports load-more paging. A private replace helper shortens region
 * strings at the city or province marker.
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

public class TravelAdapter extends BaseQuickAdapter<HuddleProductResultBean, BaseViewHolder> implements LoadMoreModule {
    public TravelAdapter() {
        super(R.layout.item_travel_list);
    }

    public TravelAdapter(List<HuddleProductResultBean> data) {
        super(R.layout.item_travel_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HuddleProductResultBean item) {
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_price, item.getMinPrice() == null ? "" : TextUtil.priceExclusive(String.valueOf(item.getMinPrice())));
        holder.setText(R.id.tv_product_name,item.getProductName());
        holder.setText(R.id.tv_price,item.getMinPrice() == null ? "" : TextUtil.priceExclusive(String.valueOf(item.getMinPrice().toString()),1.5f));

    }

    /**
     * Cuts at the first "市" and removes any "省" before it, so "上海市浦东新区" becomes "上海" and "浙江省杭州市"
     * becomes "浙江杭州". If there is no "市" past index 0, it cuts at "省" instead, so "广东省" becomes
     * "广东". With neither marker past index 0, the string is returned whole.
     */
    private String replace(String s) {
        if(TextUtils.isEmpty(s)){
            return "";
        }
        int i = s.indexOf("市");
        if (i>0){
            s = s.substring(0,i);
            s = s.replace("省","");
        }else{
            i = s.indexOf("省");
            if(i>0){
                s = s.substring(0,i);
            }
        }
        return s;
    }
}
