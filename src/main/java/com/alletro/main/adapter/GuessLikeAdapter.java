/*
 * Lists suggested products with a picture, name, price, and a line combining the good-review
 * percentage with the sales count. LoadMoreModule adds paging.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

import java.text.NumberFormat;
import java.util.List;

public class GuessLikeAdapter extends BaseQuickAdapter<NvyouLineProduct, BaseViewHolder> implements LoadMoreModule {
    NumberFormat percentInstance;

    public GuessLikeAdapter(List<NvyouLineProduct> data) {
        super(R.layout.item_guess_like, data);
        // A percent format with no fraction digits, built once and reused for every row.
        percentInstance = NumberFormat.getPercentInstance();
        percentInstance.setMaximumFractionDigits(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, NvyouLineProduct item) {
        // dontTransform stops Glide from applying transformations such as cropping to the loaded
        // picture.
        Glide.with(getContext()).load(item.getProductPic()).dontTransform().into((ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_name, item.getProductName());
        holder.setText(R.id.tv_price, item.getMinPrice() == null ? "" : TextUtil.priceExclusive(String.valueOf(item.getMinPrice().toString()), 1.5f));
        // A null or zero headcount shows 100%. Otherwise 7 good reviews out of 9 gives 0.777…,
        // formatted as 78%, and a null good count counts as 0.
        holder.setText(R.id.tv_tips, ((item.getHeadcount() == null || item.getHeadcount() == 0) ? "100%" : percentage(item.getHeadcount(), item.getGoodRepuCount() == null ? 0 : item.getGoodRepuCount())) + "好评 | 销量" + item.getProductSales());
    }

    /**
     * Casting both values to double avoids integer division, which would give 0 for any share
     * below one.
     */
    private String percentage(int headcount, int GoodRepuCount) {
        return percentInstance.format((double) GoodRepuCount / (double) headcount);
    }

}
