/*
 * Shows service area names in item_language rows by writing each name into tv_name.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.local.ServiceAddressChooseBean;

public class ServiceAddressListAdapter extends BaseQuickAdapter<ServiceAddressChooseBean, BaseViewHolder> {

    public ServiceAddressListAdapter(){
        super(R.layout.item_language);
        // Taps on tv_delete are passed to the owner's child click listener, which receives the row
        // position and can remove that area.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceAddressChooseBean serviceAddressListBean) {
        baseViewHolder.setText(R.id.tv_name,serviceAddressListBean.getServiceAreaName());
    }
}
