/*
 * Lists expert types with a checkbox each and keeps at most one selected by storing its id in
 * check. select toggles that id and redraws every row, and convert ticks the box whose item id
 * matches.
 */
package com.alletro.main.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.ExpertTypeBean;
import com.alletro.main.R;

import java.util.List;

public class ExpertTypeAdapter extends BaseQuickAdapter<ExpertTypeBean, BaseViewHolder> {
    /**
     * Id of the selected type, where -1 means nothing is selected.
     */
    private int check = -1;

    public ExpertTypeAdapter(List<ExpertTypeBean> data) {
        super(R.layout.item_expert_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertTypeBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        ((AppCompatCheckBox) helper.getView(R.id.cb_check)).setClickable(false);
        if (check == item.getId()) {
            ((AppCompatCheckBox) helper.getView(R.id.cb_check)).setChecked(true);
        } else {
            ((AppCompatCheckBox) helper.getView(R.id.cb_check)).setChecked(false);
        }
    }

    public int getCheck() {
        return check;
    }


    public void setCheck(int check) {
        this.check = check;
    }

    /**
     * Selecting the id that is already selected clears it back to -1. Any other id replaces the
     * previous one, so two rows are never ticked at once.
     */
    public void select(ExpertTypeBean bean) {
        if (check == bean.getId()) {
            check = -1;
        } else {
            check = bean.getId();
        }
        notifyDataSetChanged();

    }
}
