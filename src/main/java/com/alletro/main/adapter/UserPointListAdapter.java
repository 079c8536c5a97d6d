/*
 * Lists point changes, one item_bill_list row per PointBean, showing its remark, signed amount and
 * creation time. LoadMoreModule lets the base adapter page in more entries.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.PointBean;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class UserPointListAdapter extends BaseQuickAdapter<PointBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Joda formatters are immutable, so this one instance formats the time for every row.
     */
    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public UserPointListAdapter(List<PointBean> data) {
        super(R.layout.item_bill_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointBean item) {
        helper.setText(R.id.tv_detail, item.getRemark());
        // addDel 0 gets a plus sign and any other value gets a minus sign. A null amount prints as
        // 0, so addDel 1 with 30 shows -30.
        helper.setText(R.id.tv_number, item.getAddDel() == 0 ? "+" + (item.getAddPoints() != null ? item.getAddPoints() : "0") : "-" + (item.getAddPoints() != null ? item.getAddPoints() : "0"));
        helper.setText(R.id.tv_time, item.getCreateTime() != null ? item.getCreateTime().toString(fmt) : "");
    }
}
