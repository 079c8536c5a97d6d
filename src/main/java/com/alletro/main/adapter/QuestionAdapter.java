package com.alletro.main.adapter;

import com.alletro.main.R;
import com.alletro.main.bean.local.QuestionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Common questions, one row per question; the answer opens on a tap.
 */
public class QuestionAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
