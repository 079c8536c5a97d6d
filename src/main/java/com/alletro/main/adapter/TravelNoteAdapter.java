/*
 * Travel-note list that only inflates item_travel_note for each note; convert binds no fields, so
 * each row shows the layout's own content.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.TravelNoteBean;

import java.util.List;

public class TravelNoteAdapter extends BaseQuickAdapter<TravelNoteBean, BaseViewHolder> {
    public TravelNoteAdapter(List<TravelNoteBean> data) {
        super(R.layout.item_travel_note,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelNoteBean item) {

    }
}
