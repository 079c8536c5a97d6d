/*
 * Shows one service order to the provider and lets them act on it according to its status.
 * onCreate takes the order id from the launching intent's UserOrderInfo and calls
 * requestOrderInfo. When that request succeeds, it stores the OrderDetailBean, fills the bound
 * layout and prices, then runs initView, which sets the toolbar title and, through bottomShow, the
 * two bottom buttons. onClick reads the same stored bean to pick each button's action, so titles,
 * button labels and click branches must be kept in step. Each server action shows a loading dialog
 * while it runs and closes the screen on success, and a pay deadline is counted down by a
 * CountDownTimer that onDestroy cancels.
 */
package com.alletro.main.expert;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.analytics.EMCollector;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.OrderStatus;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.custom.GridDividerItemThreeDecoration;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.activity.OnlineServiceActivity;
import com.alletro.main.adapter.TextAdapter;
import com.alletro.main.bean.OrderDetailBean;
import com.alletro.main.databinding.ActivityServiceOrderDetailBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Acts as its own click listener: both the toolbar and the layout binding route clicks to onClick,
 * which tells them apart by view id.
 */
public class ServiceOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    ActivityServiceOrderDetailBinding binding;
    /**
     * Sentinel for "no order". It stays -1 when the intent carries no usable order, and
     * requestOrderInfo refuses to send a request for any negative value.
     */
    long orderId = -1L;
    /**
     * Set only by a successful load in requestOrderInfo and replaced on each reload; initView,
     * bottomShow and onClick all read it and assume it is present.
     */
    private OrderDetailBean orderDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_order_detail);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.setClickListener(this);
        binding.setClickListener(this);
        binding.toolbar.tvTitle.setText("订单详情");
        binding.toolbar.tvTitle.setTextColor(getColor(R.color.textColor_title));
        binding.toolbar.ivReturn.setColorFilter(getColor(R.color.textColor_title));
        // The order arrives as a Serializable extra under the key "orderInfo". Only its id is used
        // here; the full details come from the server.
        UserOrderInfo orderInfo = (UserOrderInfo) getIntent().getSerializableExtra("orderInfo");
        // With no extra or no id, no request is made and orderId keeps its -1 sentinel.
        if (orderInfo != null && orderInfo.getOrderId() != null) {
            orderId = orderInfo.getOrderId();
            requestOrderInfo();
        }


    }

    /**
     * Fetches the order detail for orderId and redraws the whole screen from it. It is also called
     * again from onActivityResult, so everything it sets must tolerate running a second time.
     */
    private void requestOrderInfo() {
        // A negative id means no order was supplied; the toast shows the raw number and nothing is
        // fetched.
        if (orderId < 0) {
            ToastUtil.show(orderId + "");
            return;
        }
        // The API takes an int, so the long id is narrowed here.
        MainApiUrl.getInstance().getOrderInfo((int) orderId, new CommonObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean1, String msg) {
                if (orderDetailBean1 != null) {
                    // Stored before initView runs, because initView and bottomShow read the field
                    // rather than a parameter.
                    orderDetailBean = orderDetailBean1;
                    binding.setOrderBean(orderDetailBean);
                    // The font tag opened inside the format string is closed by the appended
                    // "</font>", so only the travel date after the plain label is rendered in the
                    // darker colour.
                    binding.tvSpec.setText(Html.fromHtml(String.format("出行日期 <font color='#333333'>%s", MessageFormat.format("{0}", orderDetailBean.getNvyouUserOrder().getOrderTravelTime())) + "</font>"));
                    binding.tvSpecName.setText(Html.fromHtml("套餐类型 <font color='#333333'>" + orderDetailBean.getNvyouUserOrder().getProductSpec() + "</font>"));
                    initView();

                    // Status 1 takes the pay-deadline branch below (marked unpaid in its comment);
                    // every other status shows the full price breakdown with deductions.
                    if (orderDetailBean.getNvyouUserOrder().getOrderStatus() != 1){
                        if (orderDetailBean.getNvyouUserOrder().getOrderPrice()!=null){
                            // Each price label is written only when the server sent that value, so
                            // a missing value leaves whatever text the view already holds.
                            binding.tvPriceLeft.setText(String.format("总价:%s%s", TextUtil.getYuan(), orderDetailBean.getNvyouUserOrder().getOrderPrice().toString()));
                        }
                        if (orderDetailBean.getNvyouUserOrder().getOrderActualPrice() != null){
                            binding.tvPriceRight.setText(Html.fromHtml("<strong ><font color='#333333'>实付:</font><font color='#EA4040'>" + TextUtil.getYuan() + orderDetailBean.getNvyouUserOrder().getOrderActualPrice() + "</font></strong>"));
                        }
                        if (orderDetailBean.getNvyouUserOrder().getCouponPrice() != null){
                            binding.tvPriceMiddle.setText(String.format("优惠:%s%s", TextUtil.getYuan(), orderDetailBean.getNvyouUserOrder().getCouponPrice().toString()));
                        }else{
                            // With no coupon the discount line is cleared rather than left as it
                            // was.
                            binding.tvPriceMiddle.setText("");
                        }
                        // Total and final price go through TextUtil.priceExclusive with 1.2f, and
                        // become empty strings when the server value is null.
                        binding.tvTotalPrice.setText(orderDetailBean.getNvyouUserOrder().getOrderPrice()==null?"":TextUtil.priceExclusive(String.valueOf(orderDetailBean.getNvyouUserOrder().getOrderPrice()), 1.2f));
                        binding.tvFinalPrice.setText(orderDetailBean.getNvyouUserOrder().getOrderActualPrice()!=null?TextUtil.priceExclusive(String.valueOf(orderDetailBean.getNvyouUserOrder().getOrderActualPrice()), 1.2f):"");
                        // Deduction fields show "0" when absent and otherwise get a minus sign, so
                        // a waiter coupon of 20 reads "-20"; the two commission lines below follow
                        // the same pattern.
                        binding.tvCoupon.setText(orderDetailBean.getNvyouUserOrder().getWaiterCouponPrice()==null?"0":String.format("-%s", orderDetailBean.getNvyouUserOrder().getWaiterCouponPrice()));
                        binding.tvFirstShare.setText(orderDetailBean.getNvyouUserOrder().getFirstCommissionAmount()==null?"0":String.format("-%s", orderDetailBean.getNvyouUserOrder().getFirstCommissionAmount().toString()));
                        binding.tvSecondShare.setText(orderDetailBean.getNvyouUserOrder().getSecondCommissionAmount()!=null?String.format("-%s", orderDetailBean.getNvyouUserOrder().getSecondCommissionAmount()):"0");


                    }else {
                        //待付款
                        if (orderDetailBean.getExpire()!= null && orderDetailBean.getExpire() > 0){
                            // Expire is passed to countDown, which treats it as seconds. A null or
                            // non-positive value means the deadline has passed, so the expired
                            // notice is shown at once.
                            countDown(orderDetailBean.getExpire()) ;
                        }else {
                            orderExpired();
                        }
                        // In the unpaid branch the labels read total and amount payable instead of
                        // the paid wording, and no deduction fields are filled.
                        if (orderDetailBean.getNvyouUserOrder().getOrderPrice()!=null){
                            binding.tvPriceLeft.setText(Html.fromHtml("总价:" + TextUtil.getYuan() + orderDetailBean.getNvyouUserOrder().getOrderPrice().toString()));
                        }
                        if (orderDetailBean.getNvyouUserOrder().getOrderActualPrice() != null){
                            binding.tvPriceRight.setText(Html.fromHtml("<strong >应付:<font color='#EA4040'>" + TextUtil.getYuan() + orderDetailBean.getNvyouUserOrder().getOrderActualPrice() + "</font></strong>"));
                        }
                    }

                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failed load only shows the server message; the bound data and title stay as
                // they were.
                ToastUtil.show(msg);
            }
        });


    }

    /**
     * Rebuilt on every load by initTravelAdapter, so it always holds the person list from the
     * latest response.
     */
    private TextAdapter travelAdapter;

    /**
     * 初始化订单详情
     */
    private void initView() {
        // The traveller list is refilled first, whatever the status.
        initTravelAdapter(orderDetailBean.getNvyouOrderPerson());

        // Compared against OrderStatus codes one by one. A status that matches none keeps the
        // current title, which on first load is the generic title set in onCreate.
        int orderStatus = orderDetailBean.getNvyouUserOrder().getOrderStatus();
        if (orderStatus == OrderStatus.CANCEL.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.CANCEL.getName());
        } else if (orderStatus == OrderStatus.UNPAID.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.UNPAID.getName());
        } else if (orderStatus == OrderStatus.PENDING.getStatus()) {
            // Pending, refund-failure and service-complete orders get wording specific to this
            // provider screen instead of the OrderStatus name.
            binding.toolbar.tvTitle.setText("新订单");
        } else if (orderStatus == OrderStatus.UNTRAVEL.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.UNTRAVEL.getName());
        } else if (orderStatus == OrderStatus.TRAVELING.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.TRAVELING.getName());
        } else if (orderStatus == OrderStatus.UNCOMMENT.getStatus() || orderStatus == OrderStatus.FINISH.getStatus()) {
            UserOrderInfo nvyouUserOrder = orderDetailBean.getNvyouUserOrder();
            // Finished or awaiting-comment orders are titled by verification state instead: null
            // is awaiting verification, 0 passed, 1 failed, 2 in progress and 3 disputed. Any
            // other value keeps the previous title.
            if (nvyouUserOrder.getVerificationOrder() == null) binding.toolbar.tvTitle.setText("待核销");
            else if (nvyouUserOrder.getVerificationOrder() == 0) binding.toolbar.tvTitle.setText("核销通过");
            else if (nvyouUserOrder.getVerificationOrder() == 1) binding.toolbar.tvTitle.setText("核销失败");
            else if (nvyouUserOrder.getVerificationOrder() == 2) binding.toolbar.tvTitle.setText("核销中");
            else if (nvyouUserOrder.getVerificationOrder() == 3) binding.toolbar.tvTitle.setText("核销异议");
        } else if (orderStatus == OrderStatus.REFUNDING.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.REFUNDING.getName());
        } else if (orderStatus == OrderStatus.REFUND_FAILURE.getStatus()) {
            binding.toolbar.tvTitle.setText("已拒绝退款");
        } else if (orderStatus == OrderStatus.REFUND_SUCCESS.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.REFUND_SUCCESS.getName());
        } else if (orderStatus == OrderStatus.SERVICE_COMPLETE.getStatus()) {
            binding.toolbar.tvTitle.setText("待用户确认");
        }
        // Buttons are decided from the same status right after the title, so both reflect one
        // response.
        bottomShow(orderStatus);

    }

    /**
     * 底部按钮显示
     *
     * @param status 订单状态
     */
    private void bottomShow(int status) {
        // Each label set here is what onClick's branch for that status expects, so text and action
        // must change together. Statuses with no action, including any unlisted one, hide the
        // whole bar.
        if (status == OrderStatus.CANCEL.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
        } else if (status == OrderStatus.UNPAID.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
        } else if (status == OrderStatus.PENDING.getStatus()) {
            // A pending order offers cancel on the left and accept on the right.
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.btnLeft.setVisibility(View.VISIBLE);
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnLeft.setText("取消订单");
            binding.btnRight.setText("立即接单");
        } else if (status == OrderStatus.UNTRAVEL.getStatus()) {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.btnLeft.setVisibility(View.VISIBLE);
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnLeft.setText("联系官方客服");
            binding.btnRight.setText("联系用户");
        } else if (status == OrderStatus.TRAVELING.getStatus()) {
            binding.llBottom.setVisibility(View.VISIBLE);
            // During travel only the right button can appear; the left one is hidden whatever
            // follows.
            binding.btnLeft.setVisibility(View.GONE);
            if (orderDetailBean.getNvyouUserOrder().getTravelEndTime() != null) {
                // daysBetween counts whole days from the travel end to now, so the finish button
                // is offered until a full day has passed. An end 20 hours ago gives 0 and shows
                // it; an end 30 hours ago gives 1 and hides the bar.
                if (Days.daysBetween(orderDetailBean.getNvyouUserOrder().getTravelEndTime(),new DateTime() ).getDays() > 0 ){
                    binding.llBottom.setVisibility(View.GONE);
                }else {
                    binding.btnRight.setVisibility(View.VISIBLE);
                    binding.btnRight.setText("确认服务完成");
                    // The background and text colour set here are not reset by any other branch,
                    // so a later reload into another status keeps this styling.
                    binding.btnRight.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_bg_white_frame_red_18, null));
                    binding.btnRight.setTextColor(getResources().getColor(R.color.background_red, null));
                }
            } else {
                // Without an end time the window can't be judged, so the bar is hidden.
                binding.llBottom.setVisibility(View.GONE);
            }
        } else if (status == OrderStatus.UNCOMMENT.getStatus() || status == OrderStatus.FINISH.getStatus()) {
            //状态分五种 待核销 核销通过 核销失败 核销中 核销异议
            UserOrderInfo nvyouUserOrder = orderDetailBean.getNvyouUserOrder();
            // Null and 1 both offer dispute and verify, so a failed verification can be retried; 2
            // and 3 leave only the customer service button.
            if (nvyouUserOrder.getVerificationOrder() == null) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.btnLeft.setVisibility(View.VISIBLE);
                binding.btnRight.setVisibility(View.VISIBLE);
                binding.btnLeft.setText("核销异议");
                binding.btnRight.setText("立即核销");
            } else if (nvyouUserOrder.getVerificationOrder() == 0) {
                binding.llBottom.setVisibility(View.GONE);
            } else if (nvyouUserOrder.getVerificationOrder() == 1) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.btnLeft.setVisibility(View.VISIBLE);
                binding.btnRight.setVisibility(View.VISIBLE);
                binding.btnLeft.setText("核销异议");
                binding.btnRight.setText("立即核销");
            } else if (nvyouUserOrder.getVerificationOrder() == 2) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.btnLeft.setVisibility(View.GONE);
                binding.btnRight.setVisibility(View.VISIBLE);
                // The hidden left button's text is cleared as well.
                binding.btnLeft.setText("");
                binding.btnRight.setText("联系官方客服");
            } else if (nvyouUserOrder.getVerificationOrder() == 3) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.btnLeft.setVisibility(View.GONE);
                binding.btnRight.setVisibility(View.VISIBLE);
                binding.btnLeft.setText("");
                binding.btnRight.setText("联系官方客服");
            }
        } else if (status == OrderStatus.REFUNDING.getStatus()) {
            // A refunding order offers refuse on the left and agree on the right.
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.btnLeft.setVisibility(View.VISIBLE);
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnLeft.setText("不同意退款");
            binding.btnRight.setText("同意退款");
        } else if (status == OrderStatus.REFUND_FAILURE.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
        } else if (status == OrderStatus.REFUND_SUCCESS.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
        }else if (status == OrderStatus.PLATFORM_PROCESS.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
        }else {
            binding.llBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces the adapter and layout manager on every call, giving a three-column grid that shows
     * an empty view when the list has no items.
     */
    private void initTravelAdapter(List<String> strings) {
        travelAdapter = new TextAdapter(strings);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvList.setAdapter(travelAdapter);
        travelAdapter.setEmptyView(R.layout.view_empty_travel_list);
        // Swapping the adapter leaves decorations in place, so the count check keeps a reload from
        // stacking a second divider decoration.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new GridDividerItemThreeDecoration());
        }
    }

    /**
     * Counts down the given seconds, updating the deadline text once a second and switching to the
     * expired notice when it reaches zero.
     */
    private void countDown(long times) {
        // The server value is in seconds while CountDownTimer takes milliseconds: an expire of 900
        // becomes 900000 ms, ticking about 900 times.
        timer = new CountDownTimer(times * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Visibility is set on each tick, so the deadline text appears with the first
                // tick.
                binding.tvDeadTime.setVisibility(View.VISIBLE);
                // EMCollector.timeToString turns the remaining milliseconds into the duration
                // shown inside the pay-within message.
                binding.tvDeadTime.setText(Html.fromHtml(String.format("请在<font color='#333333'>%s</font>内支付，逾期订单将自动取消。", EMCollector.timeToString(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                orderExpired();
            }
        };
        timer.start();
    }

    /**
     * Kept so onDestroy can cancel the running countdown.
     */
    private CountDownTimer timer;

    /**
     * Reached either directly, when the load reports no time left, or from the timer's onFinish.
     */
    private void orderExpired() {
        binding.tvDeadTime.setVisibility(View.VISIBLE);
        binding.tvDeadTime.setText("订单已过期");
    }

    @Override
    public void onClick(View v) {
        // The toolbar back area closes the screen.
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.btn_left) {
            // The left button's action is chosen by status to match the labels set in bottomShow;
            // statuses whose bar is hidden have no branch.
            int orderStatus = orderDetailBean.getNvyouUserOrder().getOrderStatus();
            if(orderStatus == OrderStatus.PENDING.getStatus()){
                serviceCancelOrder(orderDetailBean.getNvyouUserOrder());
            }else if (orderStatus == OrderStatus.UNTRAVEL.getStatus()){
                linkCustomService(orderDetailBean.getNvyouUserOrder());
            }else if (orderStatus == OrderStatus.UNCOMMENT.getStatus() || orderStatus == OrderStatus.FINISH.getStatus()){
                UserOrderInfo nvyouUserOrder = orderDetailBean.getNvyouUserOrder();
                if (nvyouUserOrder.getVerificationOrder() == null) {
                    Intent intent = new Intent(this, VerificationDiffActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", nvyouUserOrder);
                    intent.putExtras(bundle);
                    // The dispute screen gets the whole order under "data". The request code
                    // carries the status, but onActivityResult reloads on the result code alone.
                    startActivityForResult(intent, orderStatus);
                } else if (nvyouUserOrder.getVerificationOrder() == 1) {
                    Intent intent = new Intent(this, VerificationDiffActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", nvyouUserOrder);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, orderStatus);
                }
            }else if (orderStatus == OrderStatus.REFUNDING.getStatus()){
                // Refusing a refund is sent at once with orderType 1, without the confirm dialog
                // the agree path uses.
                serviceRefundOrder(orderDetailBean.getNvyouUserOrder(), 1);
            }


        } else if (v.getId() == R.id.btn_right) {


            int orderStatus = orderDetailBean.getNvyouUserOrder().getOrderStatus();
            UserOrderInfo orderInfo = orderDetailBean.getNvyouUserOrder();
            // The right button switches on raw status numbers rather than OrderStatus constants.
            // Each confirm dialog makes its server call only from onConfirm, so dismissing it
            // sends nothing.
            switch (orderStatus) {
                case 7://待同意
                    new XPopup.Builder(this).asConfirm("您确定同意退款吗？", "同意退款后，款项将直接汇入用户账户，请谨慎处理！", "点错了", "同意退款", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Agreeing to a refund sends orderType 0.
                            serviceRefundOrder(orderDetailBean.getNvyouUserOrder(), 0);
                        }
                    }, null, false, R.layout.dialog_xpop_order).show();
                    break;
                case 2:
                    new XPopup.Builder(this).asConfirm("您确定接单吗？", "接单后您将无法取消订单，如果未履行相应服务，旅小二将追究您的法律责任，请谨慎处理！", "点错了", "确定接单", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            serviceEnsureOrder(orderInfo);
                        }
                    }, null, false, R.layout.dialog_xpop_order).show();
                    break;
                case 3:
                    // Opens a chat with the order's user.
                    linkUser(orderInfo);
                    break;
                case 4:
                    new XPopup.Builder(this).asConfirm("您确定此次服务已完成吗？", " ", "点错了", "服务完成", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            serviceFinishOrder(orderInfo);
                        }
                    }, null, false, R.layout.dialog_xpop_order).show();
                    break;
                case 5:
                case 6:
                    // Verification null or 1 approves directly with type 0 and no remark; 2 and 3
                    // route to customer service, matching the labels in bottomShow.
                    if (orderInfo.getVerificationOrder() == null) {
                        serviceVerificationOrder(orderInfo, 0, null);
                    } else if (orderInfo.getVerificationOrder() == 1) {
                        serviceVerificationOrder(orderInfo, 0, null);
                    } else if (orderInfo.getVerificationOrder() == 2) {
                        linkCustomService(orderInfo);
                    } else if (orderInfo.getVerificationOrder() == 3) {
                        linkCustomService(orderInfo);
                    }
                    break;


            }
        }
    }

    /**
     * 取消预约
     */
    private void serviceCancelOrder(UserOrderInfo orderInfo) {
        // The checks run before the request, so a missing order or id ends with a toast and no
        // call.
        if (orderInfo == null||orderInfo.getOrderId() == null) {
            ToastUtil.show("订单信息不见了!");
        }else {
            MainApiUrl.getInstance().serviceCancelOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // The loading dialog starts when the request is subscribed, and both onSuccess
                    // and onFailure hide it.
                    showLoading("取消订单中");
                }

                @Override
                public void onSuccess(String s, String msg) {
                    hideLoading();
                    ToastUtil.show("取消订单成功");
                    // Success closes the screen instead of reloading it.
                    ServiceOrderDetailActivity.this.finish();
                }

                @Override
                public void onFailure(String msg, int code) {
                    hideLoading();
                    // A null server message falls back to the fixed failure text; every action
                    // below uses the same pattern.
                    ToastUtil.show(msg==null?"取消订单失败":msg);
                }
            });
        }
    }

    private void linkCustomService(UserOrderInfo orderInfo) {
        // The order passed in is not used; only login state decides between the login route and
        // the customer service screen.
        if (!CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
        } else {
            startActivity(new Intent(this, OnlineServiceActivity.class));
        }
    }

    /**
     * Confirms taking the order on the server; it is called from the accept confirm dialog and
     * follows the same loading and finish-on-success flow.
     */
    private void serviceEnsureOrder(UserOrderInfo orderInfo) {
        if (orderInfo == null || orderInfo.getOrderId() == null) {
            ToastUtil.show("订单信息不见了!");
        }else {
            MainApiUrl.getInstance().serviceConfirmOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    showLoading("订单确认中");
                }

                @Override
                public void onSuccess(String s, String msg) {
                    hideLoading();
                    ToastUtil.show("订单确认成功");
                    ServiceOrderDetailActivity.this.finish();

                }

                @Override
                public void onFailure(String msg, int code) {
                    hideLoading();
                    ToastUtil.show(msg==null?"订单确认失败":msg);
                }
            });
        }
    }

    /**
     * Opens chat using the order's user id as a string; without a user id only a toast is shown.
     */
    private void linkUser(UserOrderInfo orderInfo) {
        if (orderInfo == null || orderInfo.getUserId() == null) {
            ToastUtil.show("未获取用户信息");
        }else {
            ChatActivity.actionStart(this, orderInfo.getUserId() + "", 1, "");
        }

    }


    /**
     * Reports the service as finished for the order; it runs only after the finish confirm dialog
     * is accepted.
     */
    private void serviceFinishOrder(UserOrderInfo orderInfo) {
        if (orderInfo == null || orderInfo.getOrderId() == null) {
            ToastUtil.show("订单信息不见了!");
        }else {
            MainApiUrl.getInstance().serviceFinishOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    showLoading("提交中");
                }

                @Override
                public void onSuccess(String s, String msg) {
                    hideLoading();
                    ToastUtil.show("提交成功");
                    ServiceOrderDetailActivity.this.finish();
                }

                @Override
                public void onFailure(String msg, int code) {
                    hideLoading();
                    ToastUtil.show(msg==null?"提交失败":msg);
                }
            });
        }
    }

    /**
     * @param verificationType 0审核通过 1审核不通过
     */
    private void serviceVerificationOrder(UserOrderInfo orderInfo, int verificationType, String remart) {
        if (orderInfo == null || orderInfo.getOrderId() == null) {
            ToastUtil.show("订单信息不见了!");
        }else{
            // verificationType and remart are forwarded unchanged; this screen always sends 0 with
            // a null remark.
            MainApiUrl.getInstance().serviceVerificationOrder(orderInfo.getOrderId(), verificationType, remart, new CommonObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    showLoading("提交中");
                }

                @Override
                public void onSuccess(String s, String msg) {
                    hideLoading();
                    ToastUtil.show("提交成功");
                    ServiceOrderDetailActivity.this.finish();


                }

                @Override
                public void onFailure(String msg, int code) {
                    hideLoading();
                    ToastUtil.show(msg==null?"提交失败":msg);
                }
            });
        }
    }

    /**
     * orderType 0:同意退款 1:不同意退款
     */
    private void serviceRefundOrder(UserOrderInfo orderInfo, int orderType) {
        // Uses an early return where the other actions use else; the outcome is the same.
        if (orderInfo == null || orderInfo.getOrderId() == null) {
            ToastUtil.show("订单信息不见了!");
            return;
        }
        // orderType 0 agrees and 1 refuses; success closes the screen like the other actions.
        MainApiUrl.getInstance().serviceRefundOrder(orderInfo.getOrderId(), orderType, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading("提交中");
            }

            @Override
            public void onSuccess(String s, String msg) {
                hideLoading();
                ToastUtil.show("提交成功");
                ServiceOrderDetailActivity.this.finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
                ToastUtil.show(msg==null?"提交失败":msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dispute screen answers RESULT_OK once a dispute is raised: reload to show it.
        if (resultCode == RESULT_OK) {
            // A reload reruns the whole redraw, including the traveller list, title and bottom
            // buttons.
            requestOrderInfo();
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the binding after the screen is gone, and
        // nulling the field drops the reference.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
