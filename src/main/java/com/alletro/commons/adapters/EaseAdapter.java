/*
 * Binds a list of strings into rows, writing each string into the tv_tips text view of either a
 * caller-given row layout or the default item_attach layout.
 */
package com.alletro.commons.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.R;

import java.util.List;

public class EaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EaseAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Uses item_attach as the row layout, so that layout must hold a tv_tips view.
     */
    public EaseAdapter(@Nullable List<String> data) {
        super(R.layout.item_attach, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tips, item);
    }
}
