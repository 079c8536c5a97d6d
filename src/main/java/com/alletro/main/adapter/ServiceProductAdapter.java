/*
 * Binds line products to a single row layout showing the line number, cover, name, optional
 * destination, listing state and review state. The one clickable button, btn_submit, is relabelled
 * from the listing state, so it offers the opposite action to the current one.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.main.R;

import java.util.List;

public class ServiceProductAdapter extends BaseQuickAdapter<NvyouLineProduct, BaseViewHolder> implements LoadMoreModule {
    public ServiceProductAdapter(List<NvyouLineProduct> data) {
        super(R.layout.item_service_product, data);
        // Taps on btn_submit reach the adapter's item-child-click listener.
        addChildClickViewIds(R.id.btn_submit);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, NvyouLineProduct item) {
        holder.setText(R.id.tv_product_number, "线路编号:" + item.getProductNumber());
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_product_name, item.getProductName());
        // An empty or null destination clears the text and hides the view, so recycled rows don't
        // show an old city.
        if (TextUtils.isEmpty(item.getEndCityName())) {
            holder.setText(R.id.tv_end_city, "");
            holder.setGone(R.id.tv_end_city, true);
        } else {
            holder.setText(R.id.tv_end_city, String.format("目的地:%s", item.getEndCityName()));
            holder.setGone(R.id.tv_end_city, false);
        }
        // Null clears the status text but leaves the button label as it was. 0 means listed, so
        // the button offers to unlist. Any other value counts as unlisted.
        if (item.getIsHidden() == null) {
            holder.setText(R.id.tv_product_status, "");
        } else if (item.getIsHidden() == 0) {
            holder.setText(R.id.tv_product_status, "当前状态:已上架");
            holder.setText(R.id.btn_submit, "下架");
        } else {
            holder.setText(R.id.tv_product_status, "当前状态:已下架");
            holder.setText(R.id.btn_submit, "上架");
        }
        // Only 0, 1 and 2 are handled. 0 (in review) and 2 (failed) are red, 1 (passed) is green.
        // Any other non-null value leaves the text and colour from a previous binding.
        if (item.getExamineStatus() == null) {
            holder.setText(R.id.tv_check_status, "");
        } else if (item.getExamineStatus() == 0) {
            holder.setText(R.id.tv_check_status, "审核状态:审核中");
            holder.setTextColorRes(R.id.tv_check_status, R.color.red);
        } else if (item.getExamineStatus() == 1) {
            holder.setText(R.id.tv_check_status, "审核状态:审核通过");
            holder.setTextColorRes(R.id.tv_check_status, R.color.green1);
        } else if (item.getExamineStatus() == 2) {
            holder.setText(R.id.tv_check_status, "审核状态:审核失败");
            holder.setTextColorRes(R.id.tv_check_status, R.color.red);
        }
    }
}
