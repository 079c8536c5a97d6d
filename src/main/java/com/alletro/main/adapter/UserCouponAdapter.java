/*
 * Renders the user's coupons with a name (优惠券 when empty), an amount, a validity line, an optional
 * description and a used or expired status. selectMap holds the coupon ids that ruleSelected has
 * toggled, and only those rows show the description. dayDiffer turns the add date and the expiry
 * date into whole days using the shared yyyy-MM-dd format.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.bean.UserCouponBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: UserCouponAdapter
 */
public class UserCouponAdapter extends BaseQuickAdapter<UserCouponBean, BaseViewHolder> implements LoadMoreModule {

    // 选中的优惠券存储
    private Map<Long, String> selectMap = new HashMap<>();

    public UserCouponAdapter(List<UserCouponBean> data) {
        super(R.layout.item_coupon, data);
    }

    /**
     * parse(String) reads only the leading yyyy-MM-dd part, so a value like the documented
     * "2018-05-01 12:00:00" is read as midnight of that day.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void convert(BaseViewHolder holder, UserCouponBean dto) {
        holder.setText(R.id.tv_coupon_name, TextUtils.isEmpty(dto.getCouponName()) ? "优惠券" : dto.getCouponName());
        holder.setText(R.id.tv_coupon_money, TextUtil.priceExclusive(String.valueOf(dto.getCouponMoney()), 1.5f));

        // The count is the span from add date to expiry, not from today. An expiry three days
        // after the add date shows 还剩3天到期, while zero, a negative span or the -1 from a failed
        // parse shows the raw "add~expire" range.
        if (dto.getAddTime() != null && dto.getUseExpire() != null) {
            long value = dayDiffer(dto.getAddTime(), dto.getUseExpire());
            if (value > 0) {
                holder.setText(R.id.tv_dead_time, "还剩" + value + "天到期");
            } else {
                holder.setText(R.id.tv_dead_time, dto.getAddTime() + "~" + dto.getUseExpire());
            }
        } else {
            holder.setText(R.id.tv_dead_time, "");
        }

        // Only selected coupons show a description: type 1 is no-threshold, type 2 puts useMoney
        // into the 满%s可用 template, and any other type shows a placeholder.
        if (selectMap != null && dto.getCouponId() != null && selectMap.containsKey(dto.getCouponId())) {
            holder.setVisible(R.id.tv_coupon_description, true);

            if (dto.getCouponType() == 1) {
                holder.setText(R.id.tv_coupon_description, "无门槛");
            } else if (dto.getCouponType() == 2) {
                holder.setText(R.id.tv_coupon_description, String.format("满%s可用", dto.getUseMoney()));
            } else {
                holder.setText(R.id.tv_coupon_description, "暂无");
            }
        } else {
            holder.setGone(R.id.tv_coupon_description, true);
        }

        // Used takes priority over the overdue flag; a null overdue flag is treated like 0, so the
        // coupon still shows the 去使用 button.
        if (dto.getIsUsed() == 1) {
            holder.setGone(R.id.tv_go_to_use, true);
            holder.setBackgroundResource(R.id.iv_status, R.mipmap.icon_coupon_used);
        } else if (dto.getIsOverdue() == null) {
            holder.setVisible(R.id.tv_go_to_use, true);
            holder.setBackgroundResource(R.id.iv_status, 0);
            holder.setText(R.id.tv_go_to_use, "去使用");
        } else if (dto.getIsOverdue() == 1) {
            holder.setGone(R.id.tv_go_to_use, true);
            holder.setBackgroundResource(R.id.iv_status, R.mipmap.icon_coupon_overdue);
        } else if (dto.getIsOverdue() == 0) {
            holder.setVisible(R.id.tv_go_to_use, true);
            holder.setBackgroundResource(R.id.iv_status, 0);
            holder.setText(R.id.tv_go_to_use, "去使用");
        }

    }

    /**
     * 计算2个日期的时间差
     *
     * @param beginDate 开始时间（如2018-05-01 12:00:00）
     * @param endDate   截止时间
     * @return 相差天数
     */
    private int dayDiffer(String beginDate, String endDate) {
        long diff;
        try {
            Date beg = dateFormat.parse(beginDate);
            Date end = dateFormat.parse(endDate);
            // Millisecond difference divided by one day; integer division truncates, so 36 hours
            // gives 1.
            diff = (end.getTime() - beg.getTime()) / (1000L * 60 * 60 * 24);
        } catch (Exception e) {
            e.printStackTrace();
            // -1 makes the caller fall back to showing the raw date range.
            return -1;
        }
        return (int) diff;
    }

    /**
     * 在选择优惠券时使用，对某一优惠券进行选择
     *
     * @param position 该优惠券的下标
     */
    public void ruleSelected(int position) {
        try {
            // An out-of-range position throws here and is swallowed by the catch, leaving the
            // selection unchanged.
            long serviceId = getData().get(position).getCouponId();
            if (selectMap.containsKey(serviceId)) {
                selectMap.remove(serviceId);
            } else {
                selectMap.put(serviceId, "");
            }
            // Redraws this row and the four after it.
            notifyItemRangeChanged(position, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
