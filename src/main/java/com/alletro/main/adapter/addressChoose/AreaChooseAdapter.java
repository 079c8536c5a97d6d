/*
 * Shows area entries as a single-choice list. selectNo holds the chosen area number, and convert
 * paints the matching row orange with its check icon. selectNumber and clear change that number
 * and redraw every row.
 */
package com.alletro.main.adapter.addressChoose;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.main.R;

public class AreaChooseAdapter extends BaseQuickAdapter<NvyouArea, BaseViewHolder> {
    /**
     * Chosen area number. When it is null or empty, no row is highlighted.
     */
    private String selectNo;

    public AreaChooseAdapter() {
        super(R.layout.item_address_choose);
    }

    @Override
    protected void convert(BaseViewHolder helper, NvyouArea item) {
        helper.setText(R.id.tv_content, item.getAreaName());
        // A row stays plain unless its area number equals selectNo exactly.
        if (TextUtils.isEmpty(selectNo) || !selectNo.equals(item.getAreaNo())) {
            helper.setTextColorRes(R.id.tv_content, R.color.textColor_title);
            helper.setGone(R.id.iv_selected, true);
        } else {
            helper.setTextColorRes(R.id.tv_content, R.color.orange);
            helper.setGone(R.id.iv_selected,false);
        }
    }

    public String getSelectNo() {
        return selectNo;
    }

    public void selectNumber(String selectNo) {
        this.selectNo = selectNo;
        // A full refresh is needed so the previously chosen row also loses its highlight.
        notifyDataSetChanged();
    }

    public void clear() {
        selectNo = null;
        notifyDataSetChanged();
    }
}
