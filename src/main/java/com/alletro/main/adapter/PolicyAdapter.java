/*
 * Lists KVBean key/value pairs in item_policy rows, with key and value in separate text views.
 * ProductDetailAdapter uses it for cancellation-policy entries.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.KVBean;
import com.alletro.main.R;

import java.util.List;

public class PolicyAdapter extends BaseQuickAdapter<KVBean, BaseViewHolder> {
    public PolicyAdapter(List<KVBean> list) {
        super(R.layout.item_policy, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, KVBean item) {
        helper.setText(R.id.tv_key, item.getKey());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
