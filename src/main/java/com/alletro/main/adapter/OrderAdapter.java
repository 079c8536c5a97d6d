/*
 * Supplies TravelBean items to a list, inflating every row from the item_travel layout through
 * BaseQuickAdapter, which keeps the list passed in as its backing data.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.TravelBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<TravelBean,BaseViewHolder> {

    public OrderAdapter(List<TravelBean> list) {
        super(R.layout.item_travel, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TravelBean item) {

    }
}
