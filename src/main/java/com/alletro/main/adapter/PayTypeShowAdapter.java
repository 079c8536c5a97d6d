/*
 * Shows payment options in item_pay_type rows, each with its PayTypeBean name and an icon set from
 * the bean's drawable resource id.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.PayTypeBean;
import com.alletro.main.R;

import java.util.List;

public class PayTypeShowAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {


    public PayTypeShowAdapter(List<PayTypeBean> list) {
        super(R.layout.item_pay_type, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayTypeBean item) {
        holder.setText(R.id.tv_pay_type_name, item.getName());
        holder.setImageResource(R.id.iv_icon, item.getResId());
    }
}
