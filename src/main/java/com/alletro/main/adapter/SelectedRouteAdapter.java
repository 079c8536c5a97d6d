/*
 * Binds line products to item_off_line rows with a picture, name, minimum price formatted by
 * TextUtil with an extra 1.5f argument, and a good-review percentage plus the sales count. The
 * percent formatter is built once in the constructor and shared by every bind.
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

public class SelectedRouteAdapter extends BaseQuickAdapter<NvyouLineProduct, BaseViewHolder> implements LoadMoreModule {
    NumberFormat percentInstance ;

    public SelectedRouteAdapter(List<NvyouLineProduct> list){
        super(R.layout.item_off_line,list);
        // Zero fraction digits are set once here, so percentage needs no setup per call. For
        // example, 19 good reviews out of 20 formats as 95%.
        percentInstance = NumberFormat.getPercentInstance();
        percentInstance.setMaximumFractionDigits(0);
    }
    @Override
    protected void convert(BaseViewHolder holder, NvyouLineProduct item) {
        Glide.with(getContext()).load(item.getProductPic()).dontTransform().into((ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_name,item.getProductName());
        holder.setText(R.id.tv_price, item.getMinPrice()==null ?"" :TextUtil.priceExclusive(item.getMinPrice()+"",1.5f));
        // A null or zero headcount shows 100% and skips the division. A null good-review count is
        // treated as 0.
        holder.setText(R.id.tv_tips,
                (item.getHeadcount() == null || item.getHeadcount() == 0 ? "100%" :
                        percentage(item.getHeadcount(),item.getGoodRepuCount() == null ? 0 : item.getGoodRepuCount()))
                        + "好评 | 销量" + item.getProductSales());
    }

    private String percentage(int total ,int current){
        return percentInstance.format((double) current / total);
    }
}
