/*
 * Two-layout grid of line products; each item's own type picks layout 0 or 1, as registered in the
 * constructor. Each card shows the picture without Glide transforms, a formatted minimum price,
 * and a tips line that joins a rating percentage with the sales count. A shared percent formatter,
 * limited to whole percents, turns positive-review counts into that rating.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

import java.text.NumberFormat;
import java.util.List;

public class StaggeredGridAdapter extends BaseMultiItemQuickAdapter<NvyouLineProduct, BaseViewHolder> implements LoadMoreModule {

    NumberFormat percentInstance;

    public StaggeredGridAdapter(List<NvyouLineProduct> data) {
        super(data);
        percentInstance = NumberFormat.getPercentInstance();
        percentInstance.setMaximumFractionDigits(0);
        addItemType(0, R.layout.item_off_line);
        addItemType(1, R.layout.item_off_line_long);
    }

    @Override
    protected void convert(BaseViewHolder helper, NvyouLineProduct item) {

        Glide
                .with(getContext())
                .load(item.getProductPic())
                .dontTransform()
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.getProductName());
        helper.setText(R.id.tv_price,item.getMinPrice() == null ? "" : TextUtil.priceExclusive(String.valueOf(item.getMinPrice().toString()),1.5f));
        // With a null or zero headcount the rating shows "100%" and no division is done. A null
        // good-review count counts as 0, so 30 good reviews out of 40 read "75%".
        helper.setText(R.id.tv_tips,(item.getHeadcount() == null || item.getHeadcount() == 0 ? "100%" : percentage(item.getHeadcount(),item.getGoodRepuCount() == null ? 0 : item.getGoodRepuCount())) +"好评 | 销量"+item.getProductSales());

    }

    /**
     * Formats goodRepuCount/headcount as a whole percent in the default locale, so 2 of 3 gives
     * "67%". Callers must pass a non-zero headcount.
     */
    private String percentage(int headcount, int goodRepuCount) {
        return percentInstance.format((double) goodRepuCount/headcount);
    }
}
