/*
 * Lists route products for choosing, each showing a Glide-loaded picture, the product name and a
 * price text built from the minimum and maximum prices.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

import java.util.List;

public class ExpertRouteChooseAdapter extends BaseQuickAdapter<NvyouLineProduct, BaseViewHolder> {

    public ExpertRouteChooseAdapter(@Nullable List<NvyouLineProduct> data) {
        super(R.layout.item_route, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NvyouLineProduct item) {
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getProductName());
        // The tips view in the route layout is hidden in every row of this list.
        helper.setGone(R.id.tv_tips, true);
        // The price string is built by TextUtil from the product's minimum and maximum prices.
        helper.setText(R.id.tv_price, TextUtil.minMaxPriceExclusive(item.getMinPrice(), item.getMaxPrice()));
    }
}
