/*
 * Lists VIP benefits from MenuItemBean entries, each row showing the title and using the item's
 * resource id as the cover's background. The no-argument constructor uses item_vip_right. The
 * other constructor takes any layout that contains tv_content and iv_cover.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.alletro.main.R;

public class VipRightAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {


    public VipRightAdapter() {
        this(R.layout.item_vip_right);
    }

    public VipRightAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuItemBean item) {
        holder.setText(R.id.tv_content, item.getTitle());
        holder.setBackgroundResource(R.id.iv_cover, item.getResourceId());
    }
}
