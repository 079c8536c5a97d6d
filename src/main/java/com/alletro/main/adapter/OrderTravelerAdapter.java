/*
 * Lists travelers in item_order_traveler rows, showing each UserIDCardInfo's name and ID card
 * number.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.UserIDCardInfo;

import java.util.List;

public class OrderTravelerAdapter extends BaseQuickAdapter<UserIDCardInfo, BaseViewHolder> {


    public OrderTravelerAdapter(List<UserIDCardInfo> list) {
        super(R.layout.item_order_traveler, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserIDCardInfo data) {
        // Null fields are shown as empty strings, so a recycled row never keeps the previous
        // traveler's text.
        holder.setText(R.id.tv_name, data.getName() == null ? "" : data.getName());
        holder.setText(R.id.tv_card_number, data.getIdCard() == null ? "" : data.getIdCard());
    }
}
