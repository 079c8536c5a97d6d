/*
 * Binds each menu item to an item_become_reason row, showing its title as text and its resource id
 * as the image; the constructor takes no list, so data is supplied later.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.alletro.main.R;

public class BecomeReasonAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

    public BecomeReasonAdapter() {
        super(R.layout.item_become_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        helper.setImageResource(R.id.iv_pic, item.getResourceId());
    }
}
