/*
 * Shows customer service staff as rows with an avatar and nickname; LoadMoreModule turns on the
 * list library's load-more support for paging.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.CustomServiceBean;

public class CustomServiceAdapter extends BaseQuickAdapter<CustomServiceBean, BaseViewHolder> implements LoadMoreModule {

    public CustomServiceAdapter() {
        super(R.layout.item_custom_service);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CustomServiceBean item) {
        // Glide is tied to the adapter's context and loads the avatar URL into the head image on
        // each bind.
        Glide.with(getContext()).load(item.getUserHeader()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUserNickname());
    }

}
