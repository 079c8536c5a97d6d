/*
 * Binds each hot city into an item_hot_city row: Glide loads the city picture into the cover image
 * and the city name is set as the row's text, with nothing kept between rows.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.main.R;

public class HotCityAdapter extends BaseQuickAdapter<NvyouCity, BaseViewHolder> {

    public HotCityAdapter() {
        super(R.layout.item_hot_city);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NvyouCity item) {
        //获取加载的图片路径(自行定义网络加载框架自行处理)
        Glide.with(getContext()).load(item.getCityPicture()).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_city_name, item.getCityName());
    }

}
