/*
 * Binds capital-flow records into bill rows that show the flow detail, the creation time, and an
 * amount prefixed by the flow-direction value.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.RecordCapitalBean;

import java.math.RoundingMode;
import java.util.List;

public class UserBillListAdapter extends BaseQuickAdapter<RecordCapitalBean, BaseViewHolder> implements LoadMoreModule {
    public UserBillListAdapter(List<RecordCapitalBean> data) {
        super(R.layout.item_bill_list,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordCapitalBean item) {
        holder.setText(R.id.tv_detail,item.getFlowDetail());
        // The amount is cut to two decimals with RoundingMode.DOWN, so 12.349 shows 12.34 and
        // -1.005 shows -1.00. A null amount shows 0.00.
        holder.setText(R.id.tv_number,item.getCapitalFlowto() + (item.getCapital() == null ? "0.00" : item.getCapital().setScale(2, RoundingMode.DOWN).toString()));
        holder.setText(R.id.tv_time,item.getCreateTime());

    }
}
