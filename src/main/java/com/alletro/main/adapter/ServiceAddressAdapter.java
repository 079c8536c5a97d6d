/*
 * Lists chosen service areas by name in item_service_address rows.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.local.ServiceAddressChooseBean;

public class ServiceAddressAdapter extends BaseQuickAdapter<ServiceAddressChooseBean , BaseViewHolder> {
    public ServiceAddressAdapter(){
        super(R.layout.item_service_address);
        // Registers the delete view so that taps on it reach the child click listener the
        // adapter's owner sets, together with the row's position.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceAddressChooseBean item) {
        holder.setText(R.id.tv_address,item.getServiceAreaName());
    }
}
