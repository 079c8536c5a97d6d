/*
 * Lists the user's coupons, each with a check box marking the selected one, the coupon name or a
 * default label, the discount amount and an expiry line. The selection is kept in selectedCoupon
 * and changed through selected(), which compares coupons by id; convert reads it to tick the
 * matching box.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.bean.UserCouponBean;
import com.alletro.main.customs.SmoothCheckBox;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponChooseAdapter extends BaseQuickAdapter<UserCouponBean, BaseViewHolder> {

    UserCouponBean selectedCoupon;
    /**
     * Parses only the year-month-day part of the add and expiry strings.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public CouponChooseAdapter() {
        super(R.layout.item_coupon_choose);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserCouponBean item) {
        SmoothCheckBox checkBox = helper.getView(R.id.checkbox);
        // The box cannot be clicked, so taps reach the row and selection changes only through
        // selected().
        checkBox.setClickable(false);
        if (selectedCoupon != null && selectedCoupon.getCouponId().equals(item.getCouponId())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        //name
        helper.setText(R.id.tv_coupon_name, TextUtils.isEmpty(item.getCouponName()) ? "优惠券" : item.getCouponName());

        //优惠金额
        helper.setText(R.id.tv_coupon_money, TextUtil.priceExclusive(String.valueOf(item.getCouponMoney()), 1.5f));

        //剩余日期
        long between = 0L;
        // between is the whole-day gap from add time to expiry. A positive gap shows "还剩N天到期".
        // Otherwise the raw range is shown, or empty text when either date is missing.
        if (item.getAddTime() != null && item.getUseExpire() != null) {
            between = dayDiffer(item.getAddTime(), item.getUseExpire());
        }
        if (between > 0) {
            helper.setText(R.id.tv_dead_time, "还剩" + between + "天到期");
        } else {
            if (item.getAddTime() == null || item.getUseExpire() == null) {
                helper.setText(R.id.tv_dead_time, "");
            } else {
                helper.setText(R.id.tv_dead_time, item.getAddTime() + "~" + item.getUseExpire());
            }
        }

        helper.setText(R.id.tv_description, item.getDescription());

    }

    /**
     * Parses both strings and divides the millisecond gap by 86400000, truncating, so a 36-hour
     * gap gives 1. A parse failure returns -1, which convert treats like a non-positive gap and
     * shows the raw range.
     */
    private int dayDiffer(String start, String end) {
        try {
            Date beginDate = simpleDateFormat.parse(start);
            Date endDate = simpleDateFormat.parse(end);
            return (int) ((endDate.getTime() - beginDate.getTime()) / (24 * 60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //解析异常默认过期
        return -1;
    }

    public boolean selected(int position) {
        //没有对应选项不处理
        if (getData().size() < position + 1) {
            return false;
        }
        // Returns true only when the selection moves to a coupon with a different id; picking the
        // current coupon again returns false.
        if (selectedCoupon == null) {
            selectedCoupon = getData().get(position);
            notifyItemChanged(position);
            return true;
        } else if (!selectedCoupon.getCouponId().equals(getData().get(position).getCouponId())) {
            selectedCoupon = getData().get(position);
            notifyItemChanged(position);
            return true;
        } else {
            return false;
        }
    }

    public UserCouponBean getSelectedCoupon() {
        return selectedCoupon;
    }

    /**
     * Stores the coupon without redrawing; the list must be refreshed for the check boxes to
     * follow.
     */
    public void setSelectedCoupon(UserCouponBean selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
    }
}
