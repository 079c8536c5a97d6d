/*
 * Shows a list of NvyouCity entries, one row per city in cp_list_item_default_layout, with each
 * row's name text taken from the city.
 */
package com.alletro.commons.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.R;
import com.alletro.commons.bean.NvyouCity;

import java.util.List;

public class EaseAddressAdapter extends BaseQuickAdapter<NvyouCity, BaseViewHolder> {
    public EaseAddressAdapter(@Nullable List<NvyouCity> data) {
        super(R.layout.cp_list_item_default_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NvyouCity item) {
        // The text shown is whatever getCityName returns for the bound item.
        helper.setText(R.id.cp_list_item_name, item.getCityName());
    }
}
