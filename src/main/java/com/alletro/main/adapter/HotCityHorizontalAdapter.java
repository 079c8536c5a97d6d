/*
 * Fills each item_hot_city_horizontal row with the city name only; unlike HotCityAdapter, no
 * picture is loaded.
 */
package com.alletro.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.main.R;

public class HotCityHorizontalAdapter extends BaseQuickAdapter<NvyouCity, BaseViewHolder> {

    public HotCityHorizontalAdapter() {
        // No list is passed here, so rows appear only once data is given to the base adapter
        // later.
        super(R.layout.item_hot_city_horizontal);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NvyouCity item) {
        holder.setText(R.id.tv_city_name, item.getCityName());
    }

}
