/*
 * Shows each rebate user's nickname and creation time in an item_rebate_user row, in a list that
 * can load more pages.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.RebateUserBean;

public class RebateUserAdapter extends BaseQuickAdapter<RebateUserBean , BaseViewHolder> implements LoadMoreModule {
    public RebateUserAdapter(){
        super(R.layout.item_rebate_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, RebateUserBean item) {
        holder.setText(R.id.tv_name,item.getNickName()==null ? "" : item.getNickName());
        // The time is turned into text with toString. A null time or nickname shows as an empty
        // string.
        holder.setText(R.id.tv_time,item.getCreateTime()==null ? "" : item.getCreateTime().toString());
    }
}
