/*
 * Binds account flow records to rows showing the signed amount, the remaining balance and the
 * time.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.NvyouRecordFlow;

import java.util.List;

public class FlowWaterAdapter extends BaseQuickAdapter<NvyouRecordFlow, BaseViewHolder> {

    public FlowWaterAdapter(List<NvyouRecordFlow> data) {
        super(R.layout.item_flow_water, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NvyouRecordFlow item) {
        // Only a flow orientation of 1 gets a plus sign. Every other value shows as a minus, so
        // orientation 2 with money 30 shows -30.
        helper.setText(R.id.tv_money_one, (item.getFlowOrientation() == 1 ? "+" : "-") + item.getMoney() + "");
        helper.setText(R.id.tv_money_rest, item.getRestMoney() + "");
        helper.setText(R.id.tv_date, item.getAddTime() + "");
    }
}
