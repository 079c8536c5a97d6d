/*
 * Lists capital records as income rows in a list that can load more pages. Each row shows the flow
 * detail as its title, the order number after a label prefix, and an amount text.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.RecordCapitalBean;

public class ServiceIncomeAdapter extends BaseQuickAdapter<RecordCapitalBean , BaseViewHolder> implements LoadMoreModule {
    public ServiceIncomeAdapter(){
        super(R.layout.item_service_income);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordCapitalBean item) {
        holder.setText(R.id.tv_title,item.getFlowDetail());
        holder.setText(R.id.tv_order_number,"订单号："+item.getOrderNo());
        // The amount text is the flow-direction value placed directly in front of the capital's
        // string form.
        holder.setText(R.id.tv_money,item.getCapitalFlowto()+item.getCapital().toString());
    }
}
