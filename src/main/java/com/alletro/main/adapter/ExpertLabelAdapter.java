/*
 * Binds the servicer labels passed at construction to tag views, one label per row, using a tag
 * layout separate from the ability list's layout.
 */
package com.alletro.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.main.R;

import java.util.List;

public class ExpertLabelAdapter extends BaseQuickAdapter<NvyouServicerLabel, BaseViewHolder> {

    public ExpertLabelAdapter(@Nullable List<NvyouServicerLabel> data) {
        super(R.layout.item_expert_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NvyouServicerLabel item) {

        helper.setText(R.id.tv_tag, item.getServicerLabel());

    }
}
