/*
 * Lists a province's cities as text rows and tracks one selected city, drawing its name in a
 * highlight colour and every other name in dark grey. Selection is matched by city id, so a
 * different object with the same id still shows as selected.
 */
package com.alletro.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.LocalProvinceBean;

import java.util.List;

public class CityVerticalThreeAdapter extends BaseQuickAdapter<LocalProvinceBean.LocalCityBean, BaseViewHolder> {

    private LocalProvinceBean.LocalCityBean selectedCity = null;

    public CityVerticalThreeAdapter(List<LocalProvinceBean.LocalCityBean> data) {
        super(R.layout.item_province_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalProvinceBean.LocalCityBean cityBean) {
        holder.setText(R.id.tv_content, cityBean.getCityName());

        // Colour is set on every bind, so the else branch is needed to reset a recycled row that
        // was highlighted before.
        if (selectedCity != null && selectedCity.getCityId() == cityBean.getCityId()) {
            holder.setTextColor(R.id.tv_content, Color.parseColor("#F37687"));
        } else {
            holder.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
        }
    }

    /**
     * Returns true only when the selection changes; a null city, or one with the current id,
     * leaves the state alone and returns false. The full redraw repaints both the old row and the
     * new row.
     */
    public boolean selectNew(LocalProvinceBean.LocalCityBean ctiy) {
        if (ctiy == null) {
            return false;
        }
        if (selectedCity == null) {
            selectedCity = ctiy;
            notifyDataSetChanged();
            return true;
        } else if (ctiy.getCityId() != selectedCity.getCityId()) {
            selectedCity = ctiy;
            notifyDataSetChanged();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drops the selection and redraws so that no row stays highlighted.
     */
    public void clearSelected(){
        selectedCity = null;
        notifyDataSetChanged();
    }

    public LocalProvinceBean.LocalCityBean getSelectedCity() {
        return selectedCity;
    }
}
