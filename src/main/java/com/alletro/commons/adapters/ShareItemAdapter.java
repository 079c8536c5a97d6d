/*
 * Renders share targets as rows of item_share, each showing the bean's title in tv_icon_title and
 * its image, loaded by Glide, in iv_icon.
 */
package com.alletro.commons.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.R;
import com.alletro.commons.bean.share.ShareItemBean;

import java.util.List;

public class ShareItemAdapter extends BaseQuickAdapter<ShareItemBean, BaseViewHolder> {
    public ShareItemAdapter(@Nullable List<ShareItemBean> data) {
        super(R.layout.item_share,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareItemBean item) {
        helper.setText(R.id.tv_icon_title,item.getTitle());
        // getResId is passed to Glide as the load model, so the icon comes from an Android
        // resource id.
        Glide.with(getContext()).load(item.getResId()).into((ImageView)helper.getView(R.id.iv_icon));
    }
}
