/*
 * Shows a ranked product list with picture, name and minimum price, and marks the first three rows
 * with TOP 1 to TOP 3 badges; later rows hide the badge.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

public class BeautyHotTopAdapter extends BaseQuickAdapter<NvyouLineProduct, BaseViewHolder> {

    public BeautyHotTopAdapter() {
        super(R.layout.item_beauty_hot_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, NvyouLineProduct item) {
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getProductName());
        // A null minimum price shows as empty; otherwise its string form goes through
        // TextUtil.priceExclusive for display.
        helper.setText(R.id.tv_price, item.getMinPrice() == null ? "" : TextUtil.priceExclusive(String.valueOf(item.getMinPrice().toString()), 1.5f));

        // The rank comes from the item's position in the data, so position 0 gets the TOP 1 badge
        // and its background; every branch sets visibility, so recycled rows drop a stale badge.
        int pos = getItemPosition(item);
        switch (pos) {
            case 0:
                helper.setGone(R.id.tv_tag, false);
                helper.setBackgroundResource(R.id.tv_tag, R.drawable.ic_top_tag1);
                helper.setText(R.id.tv_tag, "TOP\n1");
                break;
            case 1:
                helper.setGone(R.id.tv_tag, false);
                helper.setBackgroundResource(R.id.tv_tag, R.drawable.ic_top_tag2);
                helper.setText(R.id.tv_tag, "TOP\n2");
                break;
            case 2:
                helper.setGone(R.id.tv_tag, false);
                helper.setBackgroundResource(R.id.tv_tag, R.drawable.ic_top_tag3);
                helper.setText(R.id.tv_tag, "TOP\n3");
                break;
            default:
                helper.setGone(R.id.tv_tag, true);
                break;
        }
    }


}
