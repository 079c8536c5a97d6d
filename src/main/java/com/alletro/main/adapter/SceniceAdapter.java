/*
 * Shows each scenic spot as a cover image and a name. The adapter starts empty, and its data is
 * supplied later through the base class.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.ScenicesInfo;

public class SceniceAdapter extends BaseQuickAdapter<ScenicesInfo, BaseViewHolder> {
    public SceniceAdapter(){
        super(R.layout.item_scenice);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScenicesInfo info) {
        // Glide loads the scenic image into iv_cover using the adapter's context.
        Glide.with(getContext()).load(info.getScenicImage()).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_city_name,info.getScenicName());
    }
}
