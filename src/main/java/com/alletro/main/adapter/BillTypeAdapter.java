/*
 * Shows bill types as selectable chips: the one whose id equals checkId gets white text on the
 * green background, and the rest use the title colour on grey.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.BillTypeBean;

import java.util.List;

public class BillTypeAdapter extends BaseQuickAdapter<BillTypeBean, BaseViewHolder> {

    /**
     * -1 means no type is chosen; because convert checks checkId >= 0, types with negative ids are
     * never highlighted.
     */
    private int checkId = -1;

    public BillTypeAdapter(List<BillTypeBean> data) {
        super(R.layout.item_bill_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillTypeBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        if (checkId >= 0) {
            if (checkId == item.getId()) {
                helper.setTextColorRes(R.id.tv_content, R.color.white);
                helper.setBackgroundResource(R.id.tv_content, R.drawable.bg_deep_green_23);
            } else {
                helper.setTextColorRes(R.id.tv_content, R.color.textColor_title);
                helper.setBackgroundResource(R.id.tv_content, R.drawable.bg_gary_23);
            }
        } else {
            helper.setTextColorRes(R.id.tv_content, R.color.textColor_title);
            helper.setBackgroundResource(R.id.tv_content, R.drawable.bg_gary_23);
        }

    }

    public int getCheckId() {
        return checkId;
    }

    /**
     * Redraws every row, because the previously checked row's position is not tracked.
     */
    public void setCheckId(int checkId) {
        this.checkId = checkId;
        notifyDataSetChanged();
    }
}
