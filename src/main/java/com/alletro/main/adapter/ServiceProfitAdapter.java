/*
 * Binds shop profit records to a row showing the finish date, product, order number, an adult
 * section and a child section, the totals, and coupon details. A section is hidden when its count
 * is null or zero. Coupon views appear only when the coupon type is exactly 1.
 */
package com.alletro.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.ServiceShopProfitInfo;

import java.util.List;

public class ServiceProfitAdapter extends BaseQuickAdapter<ServiceShopProfitInfo, BaseViewHolder> implements LoadMoreModule {


    public ServiceProfitAdapter(List<ServiceShopProfitInfo> data) {
        super(R.layout.item_service_profit, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServiceShopProfitInfo item) {
        // The finish time must not be null. Month and day are joined without padding, so month 3
        // and day 5 give "3月5日".
        holder.setText(R.id.tv_time, item.getOrderFinishtime().getMonthOfYear() + "月" + item.getOrderFinishtime().getDayOfMonth() + "日");
        holder.setText(R.id.tv_title, item.getProductName());
        holder.setText(R.id.tv_order_number, "订单编号:" + item.getOrderNum());
        // A null coupon type counts as no coupon, and the null test comes first so that the != 1
        // test never unboxes null.
        holder.setGone(R.id.iv_coupon, item.getCouponType() == null || item.getCouponType() != 1);
        // The prices are read only when the adult count is non-zero, so adultPrice and adultProfit
        // must then be non-null or toString throws.
        if (item.getAdultNum() == null || item.getAdultNum() == 0) {
            holder.setGone(R.id.ll_adult, true);
        } else {
            holder.setGone(R.id.ll_adult, false);
            holder.setText(R.id.tv_adult_package_name, item.getProductSpec());
            holder.setText(R.id.tv_adult_count, "x" + item.getAdultNum() + " 成人");
            holder.setText(R.id.tv_adult_transaction_price, "成交价" + item.getAdultPrice().toString());
            holder.setText(R.id.tv_adult_settlement_price, "结算价" + item.getAdultProfit().toString());
        }
        // Same rule for children: a non-zero count requires non-null childrenPrice and
        // childrenProfit. Both sections reuse the same product spec as the package name.
        if (item.getChildrenNum() == null || item.getChildrenNum() == 0) {
            holder.setGone(R.id.ll_child, true);
        } else {
            holder.setGone(R.id.ll_child, false);
            holder.setText(R.id.tv_child_package_name, item.getProductSpec());
            holder.setText(R.id.tv_child_count, "x" + item.getChildrenNum() + " 儿童");
            holder.setText(R.id.tv_child_transaction_price, "成交价" + item.getChildrenPrice().toString());
            holder.setText(R.id.tv_child_settlement_price, "结算价" + item.getChildrenProfit().toString());
        }
        holder.setText(R.id.tv_settlement_price, "结算总价:" + item.getGrossProfit());
        holder.setText(R.id.tv_total_sales_price, "销售总价:" + item.getOrderPrice());
        // The same coupon-type test as the icon above, so the icon and the coupon price line are
        // always shown or hidden together.
        if (item.getCouponType() == null || item.getCouponType() != 1) {
            holder.setGone(R.id.tv_coupon_price, true);
        } else {
            holder.setGone(R.id.tv_coupon_price, false);
            // A null coupon price is shown as 0.
            holder.setText(R.id.tv_coupon_price, "优惠券:" + (item.getCouponPrice() == null ? 0 : item.getCouponPrice()));
        }
    }
}
