/*
 * Shows home page product cards with a picture, starting price and name, with load-more paging.
 * Items come from the constructor list or are added later through the base adapter.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.bean.HuddleProductResultBean;

import java.util.List;

public class HomeGirlAdapter extends BaseQuickAdapter<HuddleProductResultBean, BaseViewHolder> implements LoadMoreModule {
    public HomeGirlAdapter() {
        super(R.layout.item_home_girl);
    }

    public HomeGirlAdapter(List<HuddleProductResultBean> data) {
        super(R.layout.item_home_girl, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HuddleProductResultBean item) {
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) helper.getView(R.id.iv_pic));
        // The 起 suffix is appended to the price before priceExclusive formats it. A null minimum
        // price leaves the text empty.
        helper.setText(R.id.tv_price, item.getMinPrice() == null ? "" : TextUtil.priceExclusive(item.getMinPrice() + "起"));
        helper.setText(R.id.tv_product_name, item.getProductName());
    }
}
