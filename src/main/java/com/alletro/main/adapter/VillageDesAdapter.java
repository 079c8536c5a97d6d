/*
 * Shows destination cities, each row with its name and a picture loaded through Glide. The
 * constructor passes no list, so the data is supplied later through the base adapter.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.main.R;

public class VillageDesAdapter extends BaseQuickAdapter<NvyouCity, BaseViewHolder> {

    public VillageDesAdapter() {
        super(R.layout.item_village_destination);
    }

    @Override
    protected void convert(BaseViewHolder holder, NvyouCity nvyouCity) {
        holder.setText(R.id.tv_name, nvyouCity.getCityName());
        Glide.with(getContext()).load(nvyouCity.getCityPicture()).into((ImageView) holder.getView(R.id.iv_pic));
    }
}
