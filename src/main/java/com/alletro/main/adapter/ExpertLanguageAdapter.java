/*
 * Shows each language string of an expert as a tag; the string itself is the row text.
 */
package com.alletro.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;

public class ExpertLanguageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ExpertLanguageAdapter() {
        super(R.layout.item_expert_label);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_tag, item);

    }
}
