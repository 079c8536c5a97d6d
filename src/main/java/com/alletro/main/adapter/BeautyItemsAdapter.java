/*
 * Shows one image per item, loading each item's famaleTypeUrl into the row's picture view with
 * Glide; no text is bound.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.BeautyTopBean;

import java.util.List;

public class BeautyItemsAdapter extends BaseQuickAdapter<BeautyTopBean, BaseViewHolder> {

    public BeautyItemsAdapter(List<BeautyTopBean> data) {
        super(R.layout.item_beauty_items, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautyTopBean item) {
        Glide.with(getContext()).load(item.getFamaleTypeUrl()).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
