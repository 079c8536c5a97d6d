/*
 * Shows each city as a picture with its name, loading getCityPicture into the pic view with Glide;
 * the list starts empty and data is set later.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.main.R;

public class CityAdapter extends BaseQuickAdapter<NvyouCity, BaseViewHolder> {

    public CityAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, NvyouCity item) {
        Glide.with(getContext()).load(item.getCityPicture()).into((ImageView) helper.getView(R.id.pic));

        helper.setText(R.id.tv_name, item.getCityName());
    }
}
