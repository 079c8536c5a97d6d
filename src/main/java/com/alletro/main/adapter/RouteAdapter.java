/*
 * Binds line products to item_route rows with a picture, name, price range and a line giving the
 * good-review share and the sales count. The percent text comes from percentage, which uses one
 * NumberFormat shared by all rows.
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

public class RouteAdapter extends BaseQuickAdapter<NvyouLineProduct, BaseViewHolder> implements LoadMoreModule {
    public RouteAdapter(List<NvyouLineProduct> list){
        super(R.layout.item_route,list);
    }

    /**
     * A locale percent format created once per adapter and reused on every bind.
     */
    NumberFormat percentInstance = NumberFormat.getPercentInstance();

    @Override
    protected void convert(BaseViewHolder holder, NvyouLineProduct item) {
        Glide.with(getContext()).load(item.getProductPic()).dontTransform().into((ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_name,item.getProductName());
        holder.setText(R.id.tv_price, TextUtil.minMaxPriceExclusive(item.getMinPrice(),item.getMaxPrice()));
        // With a null or zero headcount the rating reads 100%, which also keeps percentage from
        // dividing by zero. A null good-review count is treated as 0.
        holder.setText(R.id.tv_tips,
                (item.getHeadcount() == null || item.getHeadcount() == 0 ? "100%" :
                        percentage(item.getHeadcount(),item.getGoodRepuCount() == null ? 0 : item.getGoodRepuCount()))
                        + "好评 | 销量" + item.getProductSales());
    }

    /**
     * Divides current by total as doubles and formats the result with no decimals. For example, 19
     * of 20 gives 0.95, shown as 95%. The fraction-digit limit is set again on every call.
     */
    private String percentage(int total ,int current){
        percentInstance.setMaximumFractionDigits(0);
        return percentInstance.format((double) current / total);
    }
}
