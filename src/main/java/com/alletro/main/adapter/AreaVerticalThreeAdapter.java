/*
 * Lists areas for a picker and keeps one selected area, matched by area id; the matching row is
 * drawn in the highlight colour and all others in the default dark text colour.
 */
package com.alletro.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.LocalProvinceBean;

import java.util.List;

public class AreaVerticalThreeAdapter extends BaseQuickAdapter<LocalProvinceBean.LocalAreaBean, BaseViewHolder> {

    private LocalProvinceBean.LocalAreaBean selectedArea = null;

    public AreaVerticalThreeAdapter(List<LocalProvinceBean.LocalAreaBean> data) {
        super(R.layout.item_province_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalProvinceBean.LocalAreaBean item) {
        helper.setText(R.id.tv_content, item.getAreaName());

        // With nothing selected, every row uses the default colour.
        if (selectedArea != null) {
            if (selectedArea.getAreaId() == item.getAreaId()) {
                helper.setTextColor(R.id.tv_content, Color.parseColor("#F37687"));
            } else {
                helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            }
        } else {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
        }

    }

    /**
     * Returns true only when the selection changed, so callers can skip work on a repeat tap; a
     * null argument or an area with the current id leaves state untouched and returns false. Any
     * change redraws the whole list, because the old row's position is not kept.
     */
    public boolean selectNew(LocalProvinceBean.LocalAreaBean newbean) {
        if (newbean == null) return false;
        if (selectedArea == null) {
            selectedArea = newbean;
            notifyDataSetChanged();
            return true;
        } else {
            if (newbean.getAreaId() == selectedArea.getAreaId()) {
                return false;
            } else {
                selectedArea = newbean;
                notifyDataSetChanged();
                return true;
            }
        }
    }

    public void clearSelected() {
        selectedArea = null;
        notifyDataSetChanged();
    }

    public LocalProvinceBean.LocalAreaBean getSelectedArea() {
        return selectedArea;
    }
}
