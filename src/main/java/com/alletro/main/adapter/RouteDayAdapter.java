/*
 * Holds RouteVo items for item_product_cancel_policy rows. convert binds nothing, so each row
 * shows only what its layout defines.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.RouteVo;
import com.alletro.main.R;

import java.util.List;

public class RouteDayAdapter extends BaseQuickAdapter<RouteVo , BaseViewHolder> {
    public RouteDayAdapter(List<RouteVo> list){
        super(R.layout.item_product_cancel_policy,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RouteVo item) {

    }
}
