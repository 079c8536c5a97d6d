/*
 * Binds a product list into grid cards, each showing a cover image, name, price and a tips line
 * built from the good-rating ratio and the sales count. The host must set gridWidth and space
 * before binding, because the first card's cover aspect ratio is computed from them. Clicks pass
 * the product and its position to an optional listener.
 */
package com.alletro.main.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

import java.text.NumberFormat;
import java.util.List;

public class HomeBeautyAdapter extends RecyclerView.Adapter<HomeBeautyViewHolder> {

    private List<NvyouLineProduct> productList;
    private Context mContext;
    /**
     * Percent formatter for the default locale, shared by all rows for the rating text.
     */
    private NumberFormat percentInstance = NumberFormat.getPercentInstance();
    /**
     * Grid column width and item spacing supplied by the host through the setters. Only the first
     * card's ratio uses them.
     */
    private float gridWidth = 0;
    private float space = 0;


    public HomeBeautyAdapter(Context context,List<NvyouLineProduct> productList) {
        this.productList = productList;
        this.mContext=context;
    }

    @Override
    public HomeBeautyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_beauty, parent, false);
        return new HomeBeautyViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(HomeBeautyViewHolder holder, int position) {
        if (position == 0) {
            //第一个item 宽要特殊处理
            holder.cover.setRatio((gridWidth * 2 * 0.6f + 2 * space + DpUtil.dp2px(80)) / gridWidth);
        } else {
            // Every other card uses a fixed ratio of 0.6.
            holder.cover.setRatio(0.6f);

        }
        NvyouLineProduct productBean = productList.get(position);
        if (productBean == null) {
            return;
        }
        Glide.with(mContext).load(productBean.getProductPic())
                .dontTransform()
                .into(holder.cover);
        holder.tvProductName.setText(productBean.getProductName());
        holder.tvPrice.setText(productBean.getMinPrice() == null ? "" : TextUtil.priceExclusive(productBean.getMinPrice() + "", 1.5f));
        // A null or zero headcount shows 100%, which also keeps percentage from dividing by zero.
        // A null good-review count is treated as 0.
        holder.tvTips.setText(String.format("%s好评 | 销量%d",
                (productBean.getHeadcount() == null || productBean.getHeadcount() == 0) ? "100%" : percentage(productBean.getHeadcount(), productBean.getGoodRepuCount() == null?0:productBean.getGoodRepuCount()), productBean.getProductSales()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(productList==null?null:productList.get(position), position);
                }
            }
        });

    }

    /**
     * Formats goodRepuCount divided by headcount as a percentage, so 6 of 8 gives 0.75, shown as
     * 75%. The caller guarantees headcount is non-zero.
     */
    private String percentage(int headcount,int goodRepuCount){
        return percentInstance.format((double)goodRepuCount/headcount);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return productList == null ? 0:productList.size();
    }

    public float getGridWidth() {
        return gridWidth;
    }

    public void setGridWidth(float gridWidth) {
        this.gridWidth = gridWidth;
    }

    public float getSpace() {
        return space;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    private OnItemHomeBeautyClickListener listener;

    public OnItemHomeBeautyClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemHomeBeautyClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemHomeBeautyClickListener {
        void onClick(NvyouLineProduct product, int position);
    }
}
