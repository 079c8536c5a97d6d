/*
 * Lists claimable coupons with name, amount, claimed percentage with a progress bar, and a usage
 * rule. LoadMoreModule adds paging. The take button is registered as a child click view, so its
 * taps go to the adapter's child click listener rather than the row click.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.custom.HorizontalProgressBar;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.bean.CouponInfo;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeCouponAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> implements LoadMoreModule {

    private Map<Long, String> selectMap = new HashMap<>();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd ");

    public FreeCouponAdapter(List<CouponInfo> data) {
        super(R.layout.item_free_coupon, data);
        addChildClickViewIds(R.id.tv_take);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        // A blank coupon name falls back to the generic label 优惠券.
        helper.setText(R.id.tv_coupon_name, TextUtils.isEmpty(item.getCouponName()) ? "优惠券" : item.getCouponName());
        helper.setText(R.id.tv_coupon_money, TextUtil.priceExclusive(String.valueOf(item.getCouponMoney()), 1.5f));
        long usedPercentage = usedPercentage(item.getCouponAmount(), item.getReceiveAmount());
        helper.setText(R.id.tv_used_percentage, "已抢 " + usedPercentage + "%");
        ((HorizontalProgressBar) helper.getView(R.id.pb)).setProgress((int) usedPercentage);
        // Type 1 shows 无门槛, and type 0 shows the minimum spend, using 0 when that is unset. A null
        // type or any other value leaves the description empty.
        if (item.getCouponType() == null) {
            helper.setText(R.id.tv_description, "");
        } else if (item.getCouponType() == 1) {
            helper.setText(R.id.tv_description, "无门槛");
        } else if (item.getCouponType() == 0) {
            helper.setText(R.id.tv_description, String.format("满足%s元可用", item.getUseMoney() == null ? "0" : String.valueOf(item.getUseMoney())));
        } else {
            helper.setText(R.id.tv_description, "");
        }

    }

    /**
     * Returns the percentage of issued coupons already received, truncated to a whole number, so
     * 37 of 120 gives 3700/120 = 30. A null or zero issued amount counts as fully claimed (100),
     * and a null received amount counts as 0. The result is not clamped, so receiving more than
     * were issued gives a value above 100.
     */
    private long usedPercentage(Long couponAmount, Long receiveAmount) {
        if (couponAmount == null) return 100;
        if (receiveAmount == null) return 0;
        if (couponAmount == 0) return 100;
        return receiveAmount * 100 / couponAmount;
    }
}
