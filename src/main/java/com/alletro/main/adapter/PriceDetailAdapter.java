/*
 * Shows price breakdown lines as KVBean key/value pairs in item_price_detail rows. The constructor
 * passes no list, so the data is supplied later through BaseQuickAdapter's data methods.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.KVBean;
import com.alletro.main.R;

public class PriceDetailAdapter extends BaseQuickAdapter<KVBean, BaseViewHolder> {

    public PriceDetailAdapter() {
        super(R.layout.item_price_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, KVBean item) {
        helper.setText(R.id.tv_key, item.getKey());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
