/*
 * Binds each saved address to an item_address row: the contact name goes into two text views, the
 * phone into one, and province, city, area and detail are joined with single spaces into one line.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.UserAddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<UserAddressBean, BaseViewHolder> {

    public AddressAdapter(List<UserAddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressBean item) {
        helper.setText(R.id.tv_address_name, item.getLinkName());
        helper.setText(R.id.tv_name, item.getLinkName());
        helper.setText(R.id.tv_address_phone, item.getLinkPhone());
        helper.setText(R.id.tv_address_detail, item.getProvinceName() + " " + item.getCityName() + " " + item.getAreaName() + " " + item.getAddressDetail());
        // The default-address icon shows only when addressStatus is exactly 1; any other value
        // hides it.
        helper.setVisible(R.id.iv_default_address, item.getAddressStatus() == 1);
    }


}
