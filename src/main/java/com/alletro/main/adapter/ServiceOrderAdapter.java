/*
 * Binds service orders to one of three row layouts, picked by item type: verification (1),
 * ordinary order (2) and refund (3). convert first fills the fields every layout shares and hides
 * the tips row. It then sets the status text, the two buttons and the price fields for the type
 * and status. Type 2 falls through into the refund checks of type 3, so one item can pass through
 * both status chains. Rows are recycled, so each branch sets visibility, text and style on every
 * view it uses instead of relying on defaults.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.OrderStatus;
import com.alletro.commons.bean.ServiceOrderInfo;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class ServiceOrderAdapter extends BaseMultiItemQuickAdapter<ServiceOrderInfo, BaseViewHolder> implements LoadMoreModule {

    public ServiceOrderAdapter(List<ServiceOrderInfo> data) {
        super(data);
        // The numbers 1, 2 and 3 must match the case labels in convert; a new item type needs both
        // a layout here and a case there.
        addItemType(1, R.layout.item_service_order_verification);
        addItemType(2, R.layout.item_service_order);
        addItemType(3, R.layout.item_service_order_refund);
        // Registers the buttons of both layouts for the adapter's item-child-click listener.
        // convert relabels these same ids per status, so the label a row shows depends on the item
        // it holds.
        addChildClickViewIds(R.id.btn_verification_left, R.id.btn_verification_right, R.id.btn_left, R.id.btn_right);
    }

    /**
     * Called for each row as it is bound, with a holder that may still carry state from another
     * item.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServiceOrderInfo item) {
        // The cover is loaded asynchronously through Glide, using the adapter's context, into
        // iv_cover.
        Glide.with(getContext()).load(item.getProductPicture()).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_product_name, item.getProductName());
        // An empty or null spec shows the placeholder 暂无 instead of an empty package name.
        holder.setText(R.id.tv_product_package, String.format("套餐名称:%s;", TextUtils.isEmpty(item.getProductSpec()) ? "暂无" : item.getProductSpec()));
        holder.setText(R.id.tv_order_time, String.format("出行日期:%s;", item.getOrderTravelTime()));
        // Each count adds its part only when it is above zero. For example, adults 2 and children
        // 1 give "出行人数: 成人 x2 儿童 x1;", and two zero counts give "出行人数:;".
        holder.setText(R.id.tv_order_count, String.format("出行人数:%s%s;", item.getAdultNum() > 0 ? " 成人 x" + item.getAdultNum() : "", item.getChildrenNum() > 0 ? " 儿童 x" + item.getChildrenNum() : ""));
        holder.setText(R.id.tv_order_number, "订单号:" + item.getOrderNum());
        // The tips row is hidden by default. Only the "verification in progress" branch and the
        // SERVICE_COMPLETE branch show it again.
        holder.setGone(R.id.ll_tips, true);
        int itemViewType = holder.getItemViewType();
        // A null order status becomes 0, so the comparisons below never unbox null.
        int status = item.getOrderStatus() == null ? 0 : item.getOrderStatus();
        switch (itemViewType) {
            case 1:
                // A null verification state is tested first, so the later == 0..3 tests can unbox
                // it safely. A value outside null and 0..3 leaves the status text and buttons
                // untouched.
                if (item.getVerificationOrder() == null) {//核销状态  待核销
                    holder.setText(R.id.tv_order_status, "待核销");
                    holder.setGone(R.id.btn_verification_left, false);
                    holder.setGone(R.id.btn_verification_right, false);
                    holder.setText(R.id.btn_verification_left, "核销异议");
                    holder.setBackgroundResource(R.id.btn_verification_left, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_verification_left, R.color.textColor_title);
                    holder.setText(R.id.btn_verification_right, "立即核销");
                    holder.setBackgroundResource(R.id.btn_verification_right, R.drawable.btn_bg_white_frame_red_18);
                    holder.setTextColorRes(R.id.btn_verification_right, R.color.background_red);
                    holder.setGone(R.id.ll_tips, true);
                } else if (item.getVerificationOrder() == 0) {//核销通过
                    holder.setText(R.id.tv_order_status, "核销通过");
                    holder.setGone(R.id.btn_verification_left, true);
                    holder.setGone(R.id.btn_verification_right, false);
                    holder.setText(R.id.btn_verification_left, "");
                    holder.setText(R.id.btn_verification_right, "查看详情");
                    holder.setBackgroundResource(R.id.btn_verification_right, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_verification_right, R.color.textColor_title);
                    holder.setGone(R.id.ll_tips, true);
                } else if (item.getVerificationOrder() == 1) {//核销失败
                    holder.setText(R.id.tv_order_status, "核销失败");
                    holder.setGone(R.id.btn_verification_left, false);
                    holder.setGone(R.id.btn_verification_right, false);
                    holder.setText(R.id.btn_verification_left, "核销异议");
                    holder.setBackgroundResource(R.id.btn_verification_left, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_verification_left, R.color.textColor_title);
                    holder.setText(R.id.btn_verification_right, "立即核销");
                    holder.setBackgroundResource(R.id.btn_verification_right, R.drawable.btn_bg_white_frame_red_18);
                    holder.setTextColorRes(R.id.btn_verification_right, R.color.background_red);
                    holder.setGone(R.id.ll_tips, true);
                } else if (item.getVerificationOrder() == 2) {//核销中
                    holder.setText(R.id.tv_order_status, "核销中");
                    holder.setGone(R.id.btn_verification_left, true);
                    holder.setGone(R.id.btn_verification_right, false);
                    holder.setText(R.id.btn_verification_left, "");
                    holder.setText(R.id.btn_verification_right, "联系官方客服");
                    holder.setBackgroundResource(R.id.btn_verification_right, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_verification_right, R.color.textColor_title);
                    holder.setGone(R.id.ll_tips, false);
                } else if (item.getVerificationOrder() == 3) {//核销异议
                    holder.setText(R.id.tv_order_status, "核销异议");
                    holder.setGone(R.id.btn_verification_left, true);
                    holder.setGone(R.id.btn_verification_right, false);
                    holder.setText(R.id.btn_verification_left, "");
                    holder.setText(R.id.btn_verification_right, "联系官方客服");
                    holder.setBackgroundResource(R.id.btn_verification_right, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_verification_right, R.color.textColor_title);
                    holder.setGone(R.id.ll_tips, true);
                }
                // Both prices go through TextUtil.priceExclusive as strings with 1.2f; a null
                // price shows an empty string.
                holder.setText(R.id.tv_total_price, item.getOrderPrice() == null ? "" : TextUtil.priceExclusive(String.valueOf(item.getOrderPrice()), 1.2f));
                holder.setText(R.id.tv_final_price, item.getOrderActualPrice() == null ? "" : TextUtil.priceExclusive(String.valueOf(item.getOrderActualPrice()), 1.2f));
                // The coupon and both commission amounts are shown as deductions with a leading
                // minus, e.g. 5.00 becomes "-5.00". A null amount shows a plain "0".
                holder.setText(R.id.tv_coupon, item.getWaiterCouponPrice() == null ? "0" : String.format("-%s", item.getWaiterCouponPrice()));
                holder.setText(R.id.tv_first_share, item.getFirstCommissionAmount() == null ? "0" : String.format("-%s", item.getFirstCommissionAmount()));
                holder.setText(R.id.tv_second_share, item.getSecondCommissionAmount() == null ? "0" : String.format("-%s", item.getSecondCommissionAmount()));
                break;
            case 2:
                // Prices are prefixed with the string from TextUtil.getYuan(). A null coupon shows
                // a bare "0" with no label, unlike the null totals, which show an empty string.
                holder.setText(R.id.tv_total_price, item.getOrderPrice() == null ? "" : String.format("总价:%s%s", TextUtil.getYuan(), item.getOrderPrice()));
                holder.setText(R.id.tv_pay_price, item.getOrderActualPrice() == null ? "" : String.format("实付价:%s%s", TextUtil.getYuan(), item.getOrderActualPrice()));
                holder.setText(R.id.tv_coupon_price, item.getWaiterCouponPrice() != null ? String.format("优惠:%s%s", TextUtil.getYuan(), item.getWaiterCouponPrice()) : "0");
                // Each status branch below sets the visibility of both buttons. If the status
                // matches none of these four, the buttons keep whatever state the recycled row
                // had.
                if (status == OrderStatus.PENDING.getStatus()) {
                    holder.setText(R.id.tv_order_status, "新订单");
                    holder.setGone(R.id.btn_left, false);
                    holder.setText(R.id.btn_left, "取消订单");
                    holder.setGone(R.id.btn_right, false);
                    holder.setText(R.id.btn_right, "立即接单");
                    holder.setBackgroundResource(R.id.btn_left, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_left, R.color.textColor_title);
                    holder.setBackgroundResource(R.id.btn_right, R.drawable.btn_bg_white_frame_red_18);
                    holder.setTextColorRes(R.id.btn_right, R.color.background_red);
                } else if (status == OrderStatus.UNTRAVEL.getStatus()) {
                    holder.setText(R.id.tv_order_status, "待出行");
                    holder.setGone(R.id.btn_left, false);
                    holder.setText(R.id.btn_left, "联系官方客服");
                    holder.setGone(R.id.btn_right, false);
                    holder.setText(R.id.btn_right, "联系用户");
                    holder.setBackgroundResource(R.id.btn_left, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_left, R.color.textColor_title);
                    holder.setBackgroundResource(R.id.btn_right, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_right, R.color.textColor_title);
                } else if (status == OrderStatus.TRAVELING.getStatus()) {
                    holder.setText(R.id.tv_order_status, "出行中");
                    holder.setGone(R.id.btn_left, true);
                    holder.setText(R.id.btn_left, "");
                    // Days.daysBetween counts whole days elapsed from the travel end to now. For
                    // an end at 10:00 on one day, it is 0 until 10:00 the next day, so the button
                    // stays visible. From then on it is 1 or more, and the button is hidden. A
                    // future end gives 0 or a negative count, so the button is shown.
                    if (item.getTravelEndTime() != null) {
                        Days days = Days.daysBetween(item.getTravelEndTime(), new DateTime());
                        if (days.getDays() > 0) {
                            holder.setGone(R.id.btn_right, true);
                            holder.setText(R.id.btn_right, "");
                        } else {
                            holder.setGone(R.id.btn_right, false);
                            holder.setText(R.id.btn_right, "确认服务完成");
                            holder.setBackgroundResource(R.id.btn_right, R.drawable.btn_bg_white_frame_red_18);
                            holder.setTextColorRes(R.id.btn_right, R.color.background_red);
                        }
                    } else {
                        // Without a travel end time the completion button is never offered.
                        holder.setGone(R.id.btn_right, true);
                        holder.setText(R.id.btn_right, "");
                    }
                } else if (status == OrderStatus.SERVICE_COMPLETE.getStatus()) {
                    holder.setText(R.id.tv_order_status, "待用户确认");
                    holder.setGone(R.id.btn_left, true);
                    holder.setText(R.id.btn_left, "");
                    holder.setGone(R.id.btn_right, true);
                    holder.setText(R.id.btn_right, "");
                    holder.setGone(R.id.ll_tips, false);
                }
                // falls through to the refund status handling
            case 3:

                // Reached directly by type 3, and by type 2 through the fall-through above. When
                // the status equals none of the refund statuses, nothing in this block changes the
                // row.
                if (status == OrderStatus.REFUNDING.getStatus()) {
                    holder.setText(R.id.tv_order_status, "用户退款申请");
                    holder.setGone(R.id.btn_left, false);
                    holder.setText(R.id.btn_left, "不同意退款");
                    holder.setGone(R.id.btn_right, false);
                    holder.setText(R.id.btn_right, "同意退款");
                    holder.setBackgroundResource(R.id.btn_left, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_left, R.color.textColor_title);
                    holder.setBackgroundResource(R.id.btn_right, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_right, R.color.textColor_title);
                    holder.setText(R.id.tv_refund_reason, !TextUtils.isEmpty(item.getRefundReason()) ? item.getRefundReason() : "未填写");
                    // The refund is rounded with ROUND_UP, away from zero, to two decimals before
                    // formatting, e.g. 12.341 becomes 12.35. A null refund shows "0.00".
                    holder.setText(R.id.tv_refund_money, TextUtil.priceExclusive(item.getRefundPrice() != null ? item.getRefundPrice().setScale(2, BigDecimal.ROUND_UP).toString() : "0.00", 1.2f));
                    // The money caption is the only text that tells the three refund states apart
                    // apart from the status label: requested, refunded or refused amount.
                    holder.setText(R.id.tv_refund_money_title, "申请退款金额：");
                } else if (status == OrderStatus.REFUND_SUCCESS.getStatus()) {
                    holder.setText(R.id.tv_order_status, "退款成功");
                    holder.setGone(R.id.btn_left, true);
                    holder.setText(R.id.btn_left, "");
                    holder.setGone(R.id.btn_right, false);
                    holder.setText(R.id.btn_right, "查看详情");
                    holder.setBackgroundResource(R.id.btn_right, R.drawable.btn_bg_white_frame_gray_18);
                    holder.setTextColorRes(R.id.btn_right, R.color.textColor_title);
                    holder.setText(R.id.tv_refund_reason, !TextUtils.isEmpty(item.getRefundReason()) ? item.getRefundReason() : "未填写");
                    holder.setText(R.id.tv_refund_money, TextUtil.priceExclusive(item.getRefundPrice() != null ? item.getRefundPrice().setScale(2, BigDecimal.ROUND_UP).toString() : "0.00", 1.2f));
                    holder.setText(R.id.tv_refund_money_title, "已退款金额：");
                } else if (status == OrderStatus.REFUND_FAILURE.getStatus()) {
                    holder.setText(R.id.tv_order_status, "已拒绝退款");
                    holder.setGone(R.id.btn_left, true);
                    holder.setText(R.id.btn_left, "");
                    holder.setGone(R.id.btn_right, true);
                    holder.setText(R.id.btn_right, "");
                    holder.setText(R.id.tv_refund_reason, !TextUtils.isEmpty(item.getRefundReason()) ? item.getRefundReason() : "未填写");
                    holder.setText(R.id.tv_refund_money, TextUtil.priceExclusive(item.getRefundPrice() != null ? item.getRefundPrice().setScale(2, BigDecimal.ROUND_UP).toString() : "0.00", 1.2f));
                    holder.setText(R.id.tv_refund_money_title, "拒绝退款金额：");
                }
                break;
            // Unknown view types keep only the shared fields set at the top.
            default:
                break;
        }
    }
}
