/*
 * Binds each classify group into an item_classify row. Glide loads the group picture into the
 * icon, and the group name goes into the tag text.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.ClassifyListBean;

import java.util.List;

public class InnerAdapter extends BaseQuickAdapter<ClassifyListBean, BaseViewHolder> {

    public InnerAdapter(@Nullable List<ClassifyListBean> list) {
        // The list may be null, as the annotation allows, and goes straight to the base adapter.
        super(R.layout.item_classify, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClassifyListBean item) {
        Glide.with(getContext()).load(item.getGroupPic()).into((ImageView) holder.getView(R.id.iv_item_icon));
        holder.setText(R.id.tv_tag, item.getGroupName());
    }
}
