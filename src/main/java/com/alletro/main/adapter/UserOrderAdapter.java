/*
 * Binds user order records into a recycler list and gives each row one, two or three action
 * buttons. convert first fills the part every row shares: cover image, product name, package name,
 * travel date, traveller counts and three prices. It then matches the order status against
 * OrderStatus constants in one if/else chain. That chain sets the status label and the text,
 * background and colour of the buttons. Each status branch writes to the button ids of exactly one
 * layout (tv_single, tv_double_* or tv_triple_*), so an order's item type has to agree with its
 * status.
 */
package com.alletro.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.OrderStatus;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * Item types pick the row layout. LoadMoreModule lets the base adapter add paging at the end of
 * the list.
 */
public class UserOrderAdapter extends BaseMultiItemQuickAdapter<UserOrderInfo, BaseViewHolder> implements LoadMoreModule {

    public UserOrderAdapter(List<UserOrderInfo> orderList) {
        super(orderList);
        // Type 1 is the one-button layout, 2 the two-button layout and 3 the three-button layout.
        // The base adapter reads the type from each UserOrderInfo and inflates the matching
        // layout.
        addItemType(1, R.layout.item_user_order_single);
        addItemType(2, R.layout.item_user_order_double);
        addItemType(3, R.layout.item_user_order_triple);
        // Only these six button ids pass taps to the adapter's child-click listener, so a new
        // action button must be added here to be clickable.
        addChildClickViewIds(R.id.tv_single, R.id.tv_double_left, R.id.tv_double_right,
                R.id.tv_triple_left, R.id.tv_triple_middle, R.id.tv_triple_right);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserOrderInfo userOrderInfo) {
        // Glide binds the load to the adapter's context, so the request follows that context's
        // lifecycle.
        Glide.with(getContext()).load(
                userOrderInfo.getProductPicture())
                .into((ImageView)holder.getView(R.id.iv_product_cover));
        // A null or empty name shows as a blank field instead of the word null.
        holder.setText(R.id.tv_product_name, TextUtils.isEmpty(userOrderInfo.getProductName())?"":userOrderInfo.getProductName());
        // A missing package name falls back to the placeholder 暂无 inside the fixed label.
        holder.setText(R.id.tv_spec_name, String.format("套餐名称:%s;", TextUtils.isEmpty(userOrderInfo.getProductSpec())?"暂无":userOrderInfo.getProductSpec()));
        holder.setText(R.id.tv_spec_time, String.format("出行日期:%s;", userOrderInfo.getOrderTravelTime()));
        // Each count appears only when it is above zero. For example, adultNum 2 and childrenNum 0
        // give 出行人数: 成人 x2; and two zero counts leave just 出行人数:;
        holder.setText(R.id.tv_spec_person_count, String.format("出行人数:%s%s;", userOrderInfo.getAdultNum() > 0 ? (" 成人 x" + userOrderInfo.getAdultNum()):"", userOrderInfo.getChildrenNum() > 0 ? (" 儿童 x" + userOrderInfo.getChildrenNum()):""));
        // The colour is set again on every bind because rows are reused.
        holder.setTextColorRes(R.id.tv_pay_price, R.color.textColor_title);
        // Every amount is scaled with ROUND_UP, which rounds away from zero, so 12.341 shows as
        // 12.35. A null amount leaves the field empty. The total and coupon lines below follow the
        // same rule.
        holder.setText(R.id.tv_pay_price,
                userOrderInfo.getOrderActualPrice() == null ? "" : TextUtil.priceExclusive("实付价:", userOrderInfo.getOrderActualPrice().setScale(2,BigDecimal.ROUND_UP).toString(), 1.2f));
        holder.setText(R.id.tv_total_price,
                userOrderInfo.getOrderPrice() == null ? "" : TextUtil.priceExclusive("总价:",userOrderInfo.getOrderPrice().setScale(2,BigDecimal.ROUND_UP).toString(), 1.2f));
        holder.setText(R.id.tv_coupon_price,
                userOrderInfo.getCouponPrice() == null ? "" : TextUtil.priceExclusive("优惠:", userOrderInfo.getCouponPrice().setScale(2,BigDecimal.ROUND_UP).toString(), 1.2f));

        // This pink-red is the default status colour. Only the CANCEL branch replaces it, with
        // grey.
        holder.setTextColor(R.id.tv_status, Color.parseColor("#F37687"));
        // A cancelled order gets a grey status and a single grey 查看详情 (view details) button. This
        // is the only branch that sets colours from parsed hex values rather than colour
        // resources.
        if (userOrderInfo.getOrderStatus() == OrderStatus.CANCEL.getStatus()) {
            holder.setTextColor(R.id.tv_status, Color.parseColor("#878787"));
            holder.setText(R.id.tv_status, OrderStatus.CANCEL.getName());
            holder.setText(R.id.tv_single, "查看详情");
            holder.setBackgroundResource(R.id.tv_single, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColor(R.id.tv_single, Color.parseColor("#878787"));
        }
        //user的未支付订单
        else if (userOrderInfo.getOrderStatus() == OrderStatus.UNPAID.getStatus()) {
            holder.setText(R.id.tv_status, OrderStatus.UNPAID.getName());
            holder.setText(R.id.tv_triple_left, "联系小二");
            holder.setBackgroundResource(R.id.tv_triple_left, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_triple_left, R.color.textColor_title);
            holder.setText(R.id.tv_triple_middle, "取消订单");
            holder.setBackgroundResource(R.id.tv_triple_middle, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_triple_middle, R.color.textColor_title);
            holder.setText(R.id.tv_triple_right, "立即支付");
            // Across the branches, the main action (pay, review, cancel refund, confirm service)
            // gets the red-framed drawable with background_red text. The other buttons keep the
            // gray frame and the title colour.
            holder.setBackgroundResource(R.id.tv_triple_right, R.drawable.btn_bg_white_frame_red_18);
            holder.setTextColorRes(R.id.tv_triple_right, R.color.background_red);
        }
        //user的待小二接单
        else if (userOrderInfo.getOrderStatus() == OrderStatus.PENDING.getStatus()) {
            // This label is a fixed string, not OrderStatus.PENDING.getName(). The
            // SERVICE_COMPLETE branch below works the same way.
            holder.setText(R.id.tv_status, "待小二接单");
            holder.setText(R.id.tv_double_left, "联系小二");
            holder.setBackgroundResource(R.id.tv_double_left, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_double_left, R.color.textColor_title);
            holder.setText(R.id.tv_double_right, "取消订单");
            holder.setBackgroundResource(R.id.tv_double_right, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_double_right, R.color.textColor_title);
        }
        //user的待出行
        else if (userOrderInfo.getOrderStatus() == OrderStatus.UNTRAVEL.getStatus()) {
            holder.setText(R.id.tv_status, OrderStatus.UNTRAVEL.getName());
            holder.setText(R.id.tv_double_left, "联系小二");
            holder.setBackgroundResource(R.id.tv_double_left, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_double_left, R.color.textColor_title);
            holder.setText(R.id.tv_double_right, "申请退款");
            holder.setBackgroundResource(R.id.tv_double_right, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_double_right, R.color.textColor_title);
        }
        //user已接单的进行中订单
        else if (userOrderInfo.getOrderStatus() == OrderStatus.TRAVELING.getStatus()) {
            // TRAVELING, FINISH, REFUND_SUCCESS, PLATFORM_PROCESS and CANCEL each fill only
            // tv_single, so those orders need item type 1.
            holder.setText(R.id.tv_status, OrderStatus.TRAVELING.getName());
            holder.setText(R.id.tv_single, "联系小二");
            holder.setBackgroundResource(R.id.tv_single, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_single, R.color.textColor_title);
        }
        //user的已完成的待评价订单
        else if (userOrderInfo.getOrderStatus() == OrderStatus.UNCOMMENT.getStatus()) {
            holder.setText(R.id.tv_status, OrderStatus.UNCOMMENT.getName());
            holder.setText(R.id.tv_double_left, "联系小二");
            holder.setBackgroundResource(R.id.tv_double_left, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_double_left, R.color.textColor_title);
            holder.setText(R.id.tv_double_right, "去评价");
            holder.setBackgroundResource(R.id.tv_double_right, R.drawable.btn_bg_white_frame_red_18);
            holder.setTextColorRes(R.id.tv_double_right, R.color.background_red);
        }
        //user的已完成订单
        else if (userOrderInfo.getOrderStatus() == OrderStatus.FINISH.getStatus()) {
            holder.setText(R.id.tv_status, OrderStatus.FINISH.getName());
            holder.setText(R.id.tv_single, "联系小二");
            holder.setBackgroundResource(R.id.tv_single, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_single, R.color.textColor_title);
        }
        //user提交申请的退款中订单
        else if (userOrderInfo.getOrderStatus() == OrderStatus.REFUNDING.getStatus()) {
            holder.setText(R.id.tv_status, OrderStatus.REFUNDING.getName());
            holder.setText(R.id.tv_double_left, "联系小二");
            holder.setBackgroundResource(R.id.tv_double_left, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_double_left, R.color.textColor_title);
            holder.setText(R.id.tv_double_right, "取消退款");
            holder.setBackgroundResource(R.id.tv_double_right, R.drawable.btn_bg_white_frame_red_18);
            holder.setTextColorRes(R.id.tv_double_right, R.color.background_red);
        }
        //user的退款失败订单
        else if (userOrderInfo.getOrderStatus() == OrderStatus.REFUND_FAILURE.getStatus()) {
            holder.setText(R.id.tv_status, OrderStatus.REFUND_FAILURE.getName());
            // REFUND_FAILURE and SERVICE_COMPLETE use the three-button layout, like UNPAID, so
            // they need item type 3.
            holder.setText(R.id.tv_triple_left, "联系小二");
            holder.setBackgroundResource(R.id.tv_triple_left, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_triple_left, R.color.textColor_title);
            holder.setText(R.id.tv_triple_middle, "申请退款");
            holder.setBackgroundResource(R.id.tv_triple_middle, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_triple_middle, R.color.textColor_title);
            holder.setText(R.id.tv_triple_right, "取消退款");
            holder.setBackgroundResource(R.id.tv_triple_right, R.drawable.btn_bg_white_frame_red_18);
            holder.setTextColorRes(R.id.tv_triple_right, R.color.background_red);
        }
        //user的退款成功订单
        else if (userOrderInfo.getOrderStatus() == OrderStatus.REFUND_SUCCESS.getStatus()) {
            holder.setText(R.id.tv_status, OrderStatus.REFUND_SUCCESS.getName());
            holder.setText(R.id.tv_single, "查看详情");
            holder.setBackgroundResource(R.id.tv_single, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_single, R.color.textColor_title);
        }
        //user申请纠纷后的接入官方处理中订单
        else if (userOrderInfo.getOrderStatus() == OrderStatus.PLATFORM_PROCESS.getStatus()) {
            holder.setText(R.id.tv_status, OrderStatus.PLATFORM_PROCESS.getName());
            holder.setText(R.id.tv_single, "联系官方客服");
            holder.setBackgroundResource(R.id.tv_single, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_single, R.color.textColor_title);
        }
        //user订单小二提交服务完成待确认订单
        else if (userOrderInfo.getOrderStatus() == OrderStatus.SERVICE_COMPLETE.getStatus()) {
            holder.setText(R.id.tv_status, "待确认");
            holder.setText(R.id.tv_triple_left, "联系小二");
            holder.setBackgroundResource(R.id.tv_triple_left, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_triple_left, R.color.textColor_title);
            holder.setText(R.id.tv_triple_middle, "我要申诉");
            holder.setBackgroundResource(R.id.tv_triple_middle, R.drawable.btn_bg_white_frame_gray_18);
            holder.setTextColorRes(R.id.tv_triple_middle, R.color.textColor_title);
            holder.setText(R.id.tv_triple_right, "确认服务完成");
            holder.setBackgroundResource(R.id.tv_triple_right, R.drawable.btn_bg_white_frame_red_18);
            holder.setTextColorRes(R.id.tv_triple_right, R.color.background_red);
        }
    }
}
