/*
 * Shows each of an expert's servicer labels as a tag, using the label string as the tag text.
 */
package com.alletro.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.main.R;

public class ExpertAbilityAdapter extends BaseQuickAdapter<NvyouServicerLabel, BaseViewHolder> {

    /**
     * No list is passed here; items are supplied later through the list library's setters.
     */
    public ExpertAbilityAdapter() {
        super(R.layout.item_expert_label);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NvyouServicerLabel item) {

        helper.setText(R.id.tv_tag, item.getServicerLabel());

    }
}
