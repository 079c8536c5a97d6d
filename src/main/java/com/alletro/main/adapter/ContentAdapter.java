/*
 * Shows title and content pairs, hiding the content view when its text is null or empty.
 */
package com.alletro.main.adapter;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.local.TitleWithContentBean;

public class ContentAdapter extends BaseQuickAdapter<TitleWithContentBean, BaseViewHolder> {

    public ContentAdapter() {
        super(R.layout.item_title_with_content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TitleWithContentBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        // The else branch shows the view again explicitly because a recycled row may have been
        // hidden; gone also removes the space the view took.
        if (TextUtils.isEmpty(item.getContent())) {
            helper.setGone(R.id.tv_content, true);
        } else {
            helper.setGone(R.id.tv_content, false);
            helper.setText(R.id.tv_content, item.getContent());
        }
    }
}
