package com.alletro.main.adapter;

import com.alletro.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Editable list of the servicer's languages, one row per language with a delete button.
 */
public class LanguageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LanguageAdapter() {
        super(R.layout.item_language);
        // Taps on tv_delete reach the child click listener.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, String language) {
        holder.setText(R.id.tv_name, language);
    }
}
