/*
 * Lists LocalProvinceBean provinces in item_province_text rows, coloring the selected province's
 * name #F37687 and the rest #333333. The selection is stored as the bean itself and matched by
 * province id in convert. selectNew changes it and clearSelected removes it, each redrawing the
 * whole list.
 */
package com.alletro.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.LocalProvinceBean;

import java.util.List;

public class ProvinceVerticalThreeAdapter extends BaseQuickAdapter<LocalProvinceBean, BaseViewHolder> {

    private LocalProvinceBean selectedProvince = null;

    public ProvinceVerticalThreeAdapter(List<LocalProvinceBean> list) {
        super(R.layout.item_province_text, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalProvinceBean item) {
        holder.setText(R.id.tv_content, item.getProvinceName());
        if (selectedProvince!=null && item.getProvinceId() == selectedProvince.getProvinceId()) {
            holder.setTextColor(R.id.tv_content, Color.parseColor("#F37687"));
        } else {
            holder.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
        }
    }

    /**
     * Returns true when the selection changes, and the first selection always does. A bean with
     * the current province id returns false, and null is ignored.
     */
    public boolean selectNew(LocalProvinceBean provinceBean) {
        if(null == provinceBean)
            return false;
        if (null == selectedProvince) {
            selectedProvince = provinceBean;
            notifyDataSetChanged();
            return true;
        } else if (provinceBean.getProvinceId() == selectedProvince.getProvinceId())
            return false;
        selectedProvince = provinceBean;
        notifyDataSetChanged();
        return true;
    }

    /**
     * Redraws unconditionally, even when nothing was selected.
     */
    public void clearSelected() {
        this.selectedProvince = null;
        notifyDataSetChanged();
    }

    public LocalProvinceBean getSelectedProvince() {
        return selectedProvince;
    }
}
