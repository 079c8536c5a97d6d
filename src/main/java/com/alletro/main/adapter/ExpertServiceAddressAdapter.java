/*
 * Shows each chosen service address as one label. It joins the city, area and township names with
 * no separators.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.local.ServiceAddressChooseBean;

public class ExpertServiceAddressAdapter extends BaseQuickAdapter<ServiceAddressChooseBean, BaseViewHolder> {
    public ExpertServiceAddressAdapter() {
        super(R.layout.item_expert_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceAddressChooseBean item) {
        StringBuilder builder = new StringBuilder();
        // Each part is appended only when the one before it exists. A null city gives an empty
        // label, and a null area drops the township too.
        if (item != null && item.getCityName() != null) {
            builder.append(item.getCityName());
            if (item.getAreaName() != null) {
                builder.append(item.getAreaName());
                if (item.getTownshipName() != null) {
                    builder.append(item.getTownshipName());
                }
            }
        }
        holder.setText(R.id.tv_tag, builder.toString());
    }
}
