/*
 * Shows footprint type tabs and highlights the one whose id equals selectId. convert gives that
 * row white text on a red background and every other row dark text on white.
 */
package com.alletro.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.local.FootPrintTypeBean;

public class FootPrintTypeAdapter extends BaseQuickAdapter<FootPrintTypeBean, BaseViewHolder> {

    /**
     * -1 leaves every tab unhighlighted until setSelectId is called with a real id.
     */
    private int selectId = -1;

    public FootPrintTypeAdapter() {
        super(R.layout.item_footprint_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintTypeBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        if (selectId == item.getId()) {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#ffffff"));
            helper.setBackgroundResource(R.id.tv_content, R.drawable.bg_red_8);
        } else {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            helper.setBackgroundResource(R.id.tv_content, R.drawable.bg_white_8);
        }
    }

    public int getSelectId() {
        return selectId;
    }

    /**
     * Only an actual change of id stores it, redraws all rows and returns true. Passing the
     * current id does nothing and returns false, so callers can tell whether the selection moved.
     */
    public boolean setSelectId(int selectId) {
        if (this.selectId != selectId) {
            this.selectId = selectId;
            notifyDataSetChanged();
            return true;

        }
        return false;
    }
}
