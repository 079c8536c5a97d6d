/*
 * Shows a single travel order and lets the user act on it according to its status: pay, cancel,
 * apply for or cancel a refund, confirm service, review, appeal, copy the order number or chat
 * with staff. onCreate reads the order passed in the intent and fetches its details from the
 * unpaid-order or the general endpoint. The success callback stores the result in orderDetailBean,
 * binds it, and calls initView, which sets the title, traveler grid and bottom bars. Status 1 also
 * starts a payment countdown. Payment starts in a dialog that calls back onChoose. Alipay results
 * return through mHandler, and WeChat results arrive as a "wechat_pay" event on LiveDataXBus,
 * matched by prepay id.
 */
package com.alletro.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.LiveDataWxPayInfo;
import com.alletro.commons.bean.OrderStatus;
import com.alletro.commons.bean.PayTypeBean;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.custom.GridDividerItemThreeDecoration;
import com.alletro.commons.interfaces.OnPayStyleSelected;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.pay.alipay.AuthResult;
import com.alletro.commons.pay.alipay.PayResult;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.adapter.TextAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.OrderDetailBean;
import com.alletro.main.bean.OrderPayResultInfo;
import com.alletro.main.databinding.ActivityOrderingDetailBinding;
import com.alletro.main.dialogs.OrderPayDialogFragment;
import com.alletro.main.retorfit.MainApiUrl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for every clickable view in the layout and toolbar, and
 * OnPayStyleSelected so the payment dialog can report the chosen pay type back here.
 */
public class OrderingDetailActivity extends BaseActivity implements View.OnClickListener, OnPayStyleSelected {
    /**
     * Message.what value that tags the Alipay result posted from the payment thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private static final int TRAVEL_SHOW_FIRST = 4;
    private static final int TRAVEL_SHOW_MORE = 8;

    private ActivityOrderingDetailBinding binding;

    /**
     * Stays -1 unless the intent carries an order with an id, and both request methods return
     * early while it is negative.
     */
    long orderId = -1;
    private UserOrderInfo userOrderInfo;
    /**
     * Latest server copy of the order, which stays null until a request succeeds, so click
     * handlers check it before use.
     */
    private OrderDetailBean orderDetailBean;
    private View travelerFootView;
    private TextAdapter travelAdapter;
    /**
     * Replaced on each countDown call and kept only so onDestroy can cancel it.
     */
    private CountDownTimer timer;

    /**
     * Created on the first WeChat payment and then reused.
     */
    private IWXAPI wxapi;

    /**
     * Prepay id of the most recent WeChat request; the bus observer ignores events while it is
     * empty or when the event's order id differs.
     */
    private String wxPrepayId = "";

    /**
     * True while the "wechat_pay" observer is registered, so repeated WeChat attempts do not add a
     * second observer; it is reset when a matching event arrives.
     */
    private boolean wxPayObserving = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderingDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ordering_detail);
        this.binding = binding;
        setInitHeight(binding.statusView.getId());
        // Toolbar and layout clicks both land in onClick, which switches on the view id.
        binding.toolbar.setClickListener(this);
        binding.setClickListener(this);
        binding.toolbar.tvTitle.setText("订单详情");

        Intent intent = getIntent();
        // Without an "orderInfo" extra or an order id, no request is made and the screen keeps the
        // "订单详情" (order details) title with empty fields.
        userOrderInfo = (UserOrderInfo) intent.getSerializableExtra("orderInfo");
        if (userOrderInfo != null && userOrderInfo.getOrderId() != null) {
            orderId = userOrderInfo.getOrderId();
            int status = userOrderInfo.getOrderStatus();
            // Status 1 selects the unpaid-order endpoint, and the same number later decides
            // whether the countdown and "payable" price are shown.
            if (status == 1) {
                requestUnPayOrderInfo();
            } else {
                requestOrderInfo();
            }
        }

    }

    private void requestOrderInfo() {
        if (orderId < 0) {
            // Shows the id itself, for example "-1", rather than a message.
            ToastUtil.show(orderId + "");
            return;
        }
        // The long id is narrowed to int for this call, and the response comes back through the
        // observer's onSuccess or onFailure.
        MainApiUrl.getInstance().getOrderInfo((int) orderId, new CommonObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean bean, String msg) {
                if (bean != null) {
                    orderDetailBean = bean;
                    binding.setOrderBean(orderDetailBean);
                    // The HTML font tag colours only the value; the tag is opened inside the
                    // format string and closed by the appended text.
                    binding.tvSpec.setText(Html.fromHtml(String.format("出行日期 <font color='#333333'>%s", MessageFormat.format("{0}", bean.getNvyouUserOrder().getOrderTravelTime())) + "</font>"));
                    binding.tvSpecName.setText(Html.fromHtml("套餐类型 <font color='#333333'>" + orderDetailBean.getNvyouUserOrder().getProductSpec() + "</font>"));

                    // initView runs before the status branch, so an expired order first gets
                    // llBottom made visible by bottomShow and then hidden again by orderExpired.
                    initView();
                    int status = orderDetailBean.getNvyouUserOrder().getOrderStatus();
                    if (status == 1) {
                        // The expiry is taken as seconds, because countDown multiplies it by 1000.
                        // A null or non-positive value marks the order expired at once.
                        if (bean.getExpire() != null && bean.getExpire() > 0) {
                            countDown(bean.getExpire());
                        } else {
                            orderExpired();
                        }
                        if (orderDetailBean.getNvyouUserOrder().getOrderPrice() != null) {
                            binding.tvPriceLeft.setText(Html.fromHtml("总价:" + TextUtil.getYuan() + orderDetailBean.getNvyouUserOrder().getOrderPrice().toString()));
                        }
                        if (orderDetailBean.getNvyouUserOrder().getOrderActualPrice() != null) {
                            binding.tvPriceRight.setText(Html.fromHtml("<strong >应付:<font color='#EA4040'>" + TextUtil.getYuan() + orderDetailBean.getNvyouUserOrder().getOrderActualPrice() + "</font></strong>"));
                        }
                    } else {
                        // Non-unpaid orders show the total as plain text, the "实付" (paid) amount
                        // and the discount.
                        if (orderDetailBean.getNvyouUserOrder().getOrderPrice() != null) {
                            binding.tvPriceLeft.setText(String.format("总价:%s%s", TextUtil.getYuan(), orderDetailBean.getNvyouUserOrder().getOrderPrice().toString()));
                        }
                        if (orderDetailBean.getNvyouUserOrder().getOrderActualPrice() != null) {
                            binding.tvPriceRight.setText(Html.fromHtml("<strong ><font color='#333333'>实付:</font><font color='#EA4040'>" + TextUtil.getYuan() + orderDetailBean.getNvyouUserOrder().getOrderActualPrice() + "</font></strong>"));
                        }
                        if (orderDetailBean.getNvyouUserOrder().getCouponPrice() != null) {
                            binding.tvPriceMiddle.setText(String.format("优惠:%s%s", TextUtil.getYuan(), orderDetailBean.getNvyouUserOrder().getCouponPrice().toString()));
                        } else {
                            // Cleared when there is no coupon, so a value from an earlier load
                            // does not remain after a refresh.
                            binding.tvPriceMiddle.setText("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Same rendering as requestOrderInfo, but it uses the unpaid-order endpoint, also fills
     * tvPayPrice, and returns without a toast on a negative id.
     */
    private void requestUnPayOrderInfo() {
        if (orderId < 0) {
            return;
        }
        MainApiUrl.getInstance().getUnPayOrderInfo((int) orderId, new CommonObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean bean, String msg) {
                if (bean != null) {
                    orderDetailBean = bean;
                    binding.setOrderBean(orderDetailBean);
                    binding.tvPayPrice.setVisibility(View.VISIBLE);
                    // A null actual price shows "0.00". Otherwise the price is rounded up to two
                    // places, so 12.341 becomes "12.35" before TextUtil.priceExclusive formats it.
                    binding.tvPayPrice.setText(TextUtil.priceExclusive(orderDetailBean.getNvyouUserOrder().getOrderActualPrice() == null ? "0.00" : orderDetailBean.getNvyouUserOrder().getOrderActualPrice().setScale(2, BigDecimal.ROUND_UP).toString(), 1.2f));
                    binding.tvSpec.setText(Html.fromHtml(String.format("出行日期 <font color='#333333'>%s", MessageFormat.format("{0}", bean.getNvyouUserOrder().getOrderTravelTime())) + "</font>"));
                    binding.tvSpecName.setText(Html.fromHtml("套餐类型 <font color='#333333'>" + orderDetailBean.getNvyouUserOrder().getProductSpec() + "</font>"));

                    initView();
                    int status = orderDetailBean.getNvyouUserOrder().getOrderStatus();
                    if (status == 1) {
                        if (bean.getExpire() != null && bean.getExpire() > 0) {
                            countDown(bean.getExpire());
                        } else {
                            orderExpired();
                        }
                        if (orderDetailBean.getNvyouUserOrder().getOrderPrice() != null) {
                            binding.tvPriceLeft.setText(Html.fromHtml("总价:" + TextUtil.getYuan() + orderDetailBean.getNvyouUserOrder().getOrderPrice().toString()));
                        }
                        if (orderDetailBean.getNvyouUserOrder().getOrderActualPrice() != null) {
                            binding.tvPriceRight.setText(Html.fromHtml("<strong >应付:<font color='#EA4040'>" + TextUtil.getYuan() + orderDetailBean.getNvyouUserOrder().getOrderActualPrice() + "</font></strong>"));
                        }
                    } else {
                        if (orderDetailBean.getNvyouUserOrder().getOrderPrice() != null) {
                            binding.tvPriceLeft.setText(String.format("总价:%s%s", TextUtil.getYuan(), orderDetailBean.getNvyouUserOrder().getOrderPrice().toString()));
                        }
                        if (orderDetailBean.getNvyouUserOrder().getOrderActualPrice() != null) {
                            binding.tvPriceRight.setText(Html.fromHtml("<strong ><font color='#333333'>实付:</font><font color='#EA4040'>" + TextUtil.getYuan() + orderDetailBean.getNvyouUserOrder().getOrderActualPrice() + "</font></strong>"));
                        }
                        if (orderDetailBean.getNvyouUserOrder().getCouponPrice() != null) {
                            binding.tvPriceMiddle.setText(String.format("优惠:%s%s", TextUtil.getYuan(), orderDetailBean.getNvyouUserOrder().getCouponPrice().toString()));
                        } else {
                            binding.tvPriceMiddle.setText("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * For example, an expiry of 900 seconds gives a 900000 ms timer that ticks about once a
     * second; each tick rewrites tvDeadTime, and onFinish calls orderExpired.
     */
    private void countDown(long longSecond) {
        timer = new CountDownTimer(longSecond * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                binding.tvDeadTime.setVisibility(View.VISIBLE);
                // Reads as "pay within H:M:S or the order is cancelled automatically", with the
                // remaining time coloured.
                binding.tvDeadTime.setText(Html.fromHtml(String.format("请在<font color='#333333'>%s</font>内支付，逾期订单将自动取消。", timeToString(millisUntilFinished))));
            }

            public void onFinish() {
                orderExpired();
            }
        }.start();
    }

    /**
     * Shows "订单已过期" (order expired) and hides only the pay bar, leaving llBottomBtn as bottomShow
     * set it.
     */
    private void orderExpired() {
        binding.tvDeadTime.setVisibility(View.VISIBLE);
        binding.tvDeadTime.setText("订单已过期");

        binding.llBottom.setVisibility(View.GONE);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 3725000 gives 1 hour, a
     * remainder of 125000 for 2 minutes, and a remainder of 5000 for 5 seconds, which prints as
     * "1:2:5". A zero part prints as "00", and other parts print without padding.
     */
    private String timeToString(long time) {
        long hour = time / (60 * 60 * 1000);
        long minute = (time % (60 * 60 * 1000)) / (60 * 1000);
        long second = (time % (60 * 1000)) / 1000;

        return String.format("%s:%s:%s", hour > 0 ? String.valueOf(hour) : "00", minute > 0 ? String.valueOf(minute) : "00", second > 0 ? String.valueOf(second) : "00");
    }

    /**
     * Runs after every successful load, including refreshes after cancel, confirm or refund
     * actions. A status that matches no branch leaves the title unchanged.
     */
    private void initView() {
        initTravelAdapter(orderDetailBean.getNvyouOrderPerson());
        int orderStatus = orderDetailBean.getNvyouUserOrder().getOrderStatus();
        if (orderStatus == OrderStatus.CANCEL.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.CANCEL.getName());
        } else if (orderStatus == OrderStatus.UNPAID.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.UNPAID.getName());
        } else if (orderStatus == OrderStatus.PENDING.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.PENDING.getName());
        } else if (orderStatus == OrderStatus.UNTRAVEL.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.UNTRAVEL.getName());
        } else if (orderStatus == OrderStatus.TRAVELING.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.TRAVELING.getName());
        } else if (orderStatus == OrderStatus.UNCOMMENT.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.UNCOMMENT.getName());
        } else if (orderStatus == OrderStatus.FINISH.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.FINISH.getName());
        } else if (orderStatus == OrderStatus.REFUNDING.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.REFUNDING.getName());
        } else if (orderStatus == OrderStatus.REFUND_FAILURE.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.REFUND_FAILURE.getName());
        } else if (orderStatus == OrderStatus.REFUND_SUCCESS.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.REFUND_SUCCESS.getName());
        } else if (orderStatus == OrderStatus.PLATFORM_PROCESS.getStatus()) {
            binding.toolbar.tvTitle.setText(OrderStatus.PLATFORM_PROCESS.getName());
        }
        // The status chosen for the title also drives which bottom bar and buttons are shown.
        bottomShow(orderStatus);
    }

    /**
     * A new adapter is built on each load; when the traveler list is empty, the adapter shows
     * view_empty_travel_list.
     */
    private void initTravelAdapter(List<String> list) {
        travelAdapter = new TextAdapter(list);

        GridLayoutManager mgr = new GridLayoutManager(this, 3);

        binding.rvList.setLayoutManager(mgr);
        binding.rvList.setAdapter(travelAdapter);
        travelAdapter.setEmptyView(R.layout.view_empty_travel_list);
        // initView can run many times, so the divider is added only once to avoid drawing stacked
        // dividers.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new GridDividerItemThreeDecoration());
        }
    }

    /**
     * llBottom, the pay bar, is shown only for UNPAID. llBottomBtn holds up to two action buttons
     * whose labels are set here. A status with no branch leaves the previous visibility and labels
     * in place.
     */
    private void bottomShow(int orderStatus) {
        if (orderStatus == OrderStatus.CANCEL.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatus.UNPAID.getStatus()) {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatus.PENDING.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);

            binding.btnLeft.setVisibility(View.GONE);
            binding.btnRight.setVisibility(View.VISIBLE);
            // Button labels set here must stay in step with the numeric status checks in onClick,
            // which decide what each button actually does.
            binding.btnRight.setText("取消订单");
        } else if (orderStatus == OrderStatus.UNTRAVEL.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);

            binding.btnLeft.setVisibility(View.GONE);
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnRight.setText("申请退款");
        } else if (orderStatus == OrderStatus.TRAVELING.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatus.UNCOMMENT.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);

            binding.btnLeft.setVisibility(View.GONE);
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnRight.setText("去评价");
        } else if (orderStatus == OrderStatus.FINISH.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatus.REFUNDING.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);

            binding.btnLeft.setVisibility(View.GONE);
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnRight.setText("取消退款");
        } else if (orderStatus == OrderStatus.REFUND_FAILURE.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);

            binding.btnLeft.setVisibility(View.VISIBLE);
            binding.btnLeft.setText("申请退款");
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnRight.setText("取消退款");
        } else if (orderStatus == OrderStatus.REFUND_SUCCESS.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatus.SERVICE_COMPLETE.getStatus()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);

            binding.btnLeft.setVisibility(View.VISIBLE);
            binding.btnLeft.setText("我要申诉");
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnRight.setText("确认服务完成");
        }
    }

    private void setArrowSpin(ImageView imageView, boolean isClose, boolean isNeedAnim) {
        if (isClose) {
            if (isNeedAnim) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(0.0F)
                        .start();
            } else {
                imageView.setRotation(0.0F);
            }
        } else {
            if (isNeedAnim) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(180.0F)
                        .start();
            } else {
                imageView.setRotation(180.0F);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.ll_back) {
            finish();
        } else if (vId == R.id.tv_payment) {
            //弹窗选择支付方式
            if (orderDetailBean == null || orderDetailBean.getNvyouUserOrder() == null) {
                ToastUtil.show("订单信息不存在");
                return;
            }
            // The dialog receives the order and this activity as listener, and the chosen pay type
            // returns through onChoose.
            OrderPayDialogFragment orderPayDialogFragment = new OrderPayDialogFragment();
            orderPayDialogFragment.setPayListener(this);
            orderPayDialogFragment.setUserOrderInfo(orderDetailBean.getNvyouUserOrder());
            orderPayDialogFragment.show(getSupportFragmentManager(), "OrderPayDialogFragment");
        } else if (vId == R.id.iv_copy_order_number) {
            // Returns silently, unlike the other handlers, when no order has loaded yet.
            if (orderDetailBean == null || orderDetailBean.getNvyouUserOrder() == null) {
                return;
            }
            //订单号
            copy("orderNum", orderDetailBean.getNvyouUserOrder().getOrderNum());
        } else if (vId == R.id.ll_link_service) {
            if (orderDetailBean == null || orderDetailBean.getNvyouUserOrder() == null) {
                ToastUtil.show("订单信息不存在");
                return;
            }
            linkService(orderDetailBean.getNvyouUserOrder());
        } else if (vId == R.id.btn_left) {
            if (orderDetailBean == null || orderDetailBean.getNvyouUserOrder() == null) {
                ToastUtil.show("订单信息不存在");
                return;
            }
            // The status is an object and is unboxed to int below, so a null status is rejected
            // first.
            if (orderDetailBean.getNvyouUserOrder().getOrderStatus() == null) {
                ToastUtil.show("订单信息不存在");
                return;
            }
            int orderStatus = orderDetailBean.getNvyouUserOrder().getOrderStatus();
            // Raw status numbers are compared here: 11 opens the appeal screen, and 8 opens the
            // refund application.
            if (orderStatus == 11) {
                askForAppeal(orderDetailBean.getNvyouUserOrder());
            } else if (orderStatus == 8) {//申请退款
                applyRefund(orderDetailBean.getNvyouUserOrder());
            }
        } else if (vId == R.id.btn_right) {
            if (orderDetailBean == null || orderDetailBean.getNvyouUserOrder() == null) {
                ToastUtil.show("订单信息不存在");
                return;
            }
            if (orderDetailBean.getNvyouUserOrder().getOrderStatus() == null) {
                ToastUtil.show("订单信息不存在");
                return;
            }
            int orderStatus = orderDetailBean.getNvyouUserOrder().getOrderStatus();
            // For the right button, 2 cancels the order, 3 applies for a refund, 11 confirms
            // service, 5 opens the review, and 7 or 8 cancels the refund.
            if (orderStatus == 2) {//取消订单
                cancelOrder(orderDetailBean.getNvyouUserOrder());
            } else if (orderStatus == 3) {//申请退款
                applyRefund(orderDetailBean.getNvyouUserOrder());
            } else if (orderStatus == 11) {
                confirmOrder(orderDetailBean.getNvyouUserOrder());//确认服务完成
            } else if (orderStatus == 5) {//去评价
                commentOrder(orderDetailBean.getNvyouUserOrder());
            } else if (orderStatus == 7) {//取消退款
                cancelRefund(orderDetailBean.getNvyouUserOrder());
            } else if (orderStatus == 8) {//取消退款
                cancelRefund(orderDetailBean.getNvyouUserOrder());
            }
        }
    }


    private void askForAppeal(UserOrderInfo orderInfo) {
        // Opens the online service screen.
        startActivity(new Intent(this, OnlineServiceActivity.class));
    }

    /**
     * Navigates by ARouter path with the order under "orderInfo", using
     * LoginNavigationCallbackImpl as the navigation callback.
     */
    private void commentOrder(UserOrderInfo orderInfo) {
        //评价订单
        ARouter.getInstance()
                .build("/main/UserProductAppraiseActivity")
                .withSerializable("orderInfo", orderInfo)
                .navigation(this, new LoginNavigationCallbackImpl());
    }

    /**
     * The loading dialog opens when the request is subscribed and closes on either outcome. On
     * success, the server message is shown and the order is reloaded through the general endpoint.
     */
    private void confirmOrder(UserOrderInfo orderInfo) {
        MainApiUrl.getInstance().confirmOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading("订单确认中");
            }

            @Override
            public void onSuccess(String responseBody, String msg) {
                hideLoading();
                ToastUtil.show(msg);
                requestOrderInfo();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
                ToastUtil.show(msg);
            }

        });
    }

    /**
     * Shows fixed success or failure texts instead of the server message, and reloads the order on
     * success.
     */
    private void cancelRefund(UserOrderInfo orderInfo) {
        MainApiUrl.getInstance().cancelRefund(orderInfo.getOrderId(), new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading("取消退款中");
            }

            @Override
            public void onSuccess(String responseBody, String msg) {
                hideLoading();
                ToastUtil.show("取消退款成功");
                requestOrderInfo();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
                ToastUtil.show("取消退款失败");
            }

        });
    }

    /**
     * Request code 11 is matched in onActivityResult, which reloads the order only when the refund
     * screen returns RESULT_OK.
     */
    private void applyRefund(UserOrderInfo orderInfo) {
        Intent intent = new Intent(OrderingDetailActivity.this, AfterApplyActivity.class);
        WLog.e("订单申请售后", orderInfo != null ? String.valueOf(orderInfo.getOrderId()) : "null");
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", orderInfo);
        intent.putExtras(bundle);
        startActivityForResult(intent, 11);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refund applied for changes the order, so it is shown again.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            requestOrderInfo();
        }
    }

    private void linkService(UserOrderInfo userOrderInfo) {
        if (userOrderInfo != null && userOrderInfo.getServicerUserId() != null) {
            // The staff user id is passed to the chat screen as a string.
            ChatActivity.actionStart(OrderingDetailActivity.this, userOrderInfo.getServicerUserId() + "", 1, "");
        } else {
            ToastUtil.show("未获取小二信息");
        }
    }


    /**
     * The first argument is the clip label and the second is the copied text; here they are
     * "orderNum" and the order number.
     */
    private void copy(String data, String cause) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(data, cause));
        ToastUtil.show("已复制到剪切板");
    }


    /**
     * On success the result is set to RESULT_OK before the reload, so the launching screen learns
     * the order changed even if the user leaves at once.
     */
    private void cancelOrder(UserOrderInfo orderInfo) {
        MainApiUrl.getInstance().cancelOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading("取消订单中");
            }

            @Override
            public void onSuccess(String responseBody, String msg) {
                hideLoading();
                ToastUtil.show("订单取消成功");
                setResult(RESULT_OK);
                requestOrderInfo();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
                ToastUtil.show(msg);
            }

        });
    }


    private void orderPayment() {
        if (orderDetailBean == null || orderDetailBean.getNvyouUserOrder() == null || orderDetailBean.getNvyouUserOrder().getOrderId() == null) {
            ToastUtil.show("订单数据失联了");
            return;
        }
        UserOrderInfo userOrderInfo = orderDetailBean.getNvyouUserOrder();
        userOrderInfo.setPaymentMethod(1L);
        MainApiUrl.getInstance().orderPayment(userOrderInfo, new CommonObserver<String>() {
            @Override
            public void onSuccess(String bean, String msg) {
                ToastUtil.show("支付成功");
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Rejects an order without an order number or a missing pay type, then asks the server for pay
     * parameters for Alipay or WeChat.
     */
    @Override
    public void onChoose(UserOrderInfo userOrderInfo, PayTypeBean payTypeBean) {
        if (userOrderInfo == null || TextUtils.isEmpty(userOrderInfo.getOrderNum())) {
            ToastUtil.show("订单信息丢失");
            return;
        }
        if (payTypeBean == null) {
            ToastUtil.show("请先选择支付方式");
            return;
        }
        // Pay type ids other than Alipay and WeChat fall to default and do nothing.
        switch (payTypeBean.getId()) {
            case PayTypeBean.PAY_ALI://支付宝
                MainApiUrl.getInstance().orderAliPay(userOrderInfo.getOrderNum(), new CommonObserver<OrderPayResultInfo>() {
                    @Override
                    public void onSuccess(OrderPayResultInfo resultInfo, String msg) {
                        if (resultInfo != null) {
                            // The server's order string goes straight to the Alipay SDK. An empty
                            // string is treated as failure.
                            if (resultInfo.getOrderString().length() > 0) {
                                startPayAlipay(resultInfo.getOrderString());
                            } else {
                                ToastUtil.show("生成订单失败");
                            }
                        } else {
                            ToastUtil.show("生成订单失败");
                        }

                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtil.show(msg);
                    }
                });
                break;
            case PayTypeBean.PAY_WE_CHAT://微信
                MainApiUrl.getInstance().orderWeChatPay(userOrderInfo.getOrderNum(), new CommonObserver<String>() {
                    @Override
                    public void onSuccess(String resultInfo, String msg) {
                        if (resultInfo != null) {
                            // The bus observer is registered before the request is sent, so the
                            // WeChat result event cannot arrive unobserved.
                            initWxPayObserve();
                            startWeChatPay(resultInfo);
                        } else {
                            ToastUtil.show("请求微信支付失败");
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtil.show("请求微信支付失败");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Listens on the "wechat_pay" bus channel, which is tied to this activity's lifecycle. The
     * flag keeps a second registration from being made while one is active.
     */
    private void initWxPayObserve() {
        if (wxPayObserving) {
            return;
        }
        wxPayObserving = true;
        LiveDataXBus.get().with("wechat_pay", LiveDataWxPayInfo.class).observe(this, new Observer<LiveDataWxPayInfo>() {
            @Override
            public void onChanged(LiveDataWxPayInfo liveDataWxPayInfo) {
                // Only an event whose order id equals the stored prepay id is handled, so results
                // from other payments are ignored.
                if (liveDataWxPayInfo != null && liveDataWxPayInfo.getWxOrderId() != null && !TextUtils.isEmpty(wxPrepayId) && liveDataWxPayInfo.getWxOrderId().equals(wxPrepayId)) {
                    // The observer removes itself before the switch, so even a status outside 0,
                    // -1 and -2 ends observation with no further action.
                    LiveDataXBus.get().with("wechat_pay", LiveDataWxPayInfo.class).removeObserver(this);
                    wxPayObserving = false;
                    // All three outcomes open the order list with type 0, set RESULT_OK and
                    // finish; they differ only in the toast shown.
                    switch (liveDataWxPayInfo.getStatus()) {
                        case 0://0为成功
                            ToastUtil.show("微信支付成功");
                            ARouter.getInstance()
                                    .build("/main/UserOrderActivity")
                                    .withInt("type", 0)
                                    .navigation(OrderingDetailActivity.this, new LoginNavigationCallbackImpl());
                            setResult(RESULT_OK);
                            finish();
                            break;
                        case -1://-1为错误
                            ARouter.getInstance()
                                    .build("/main/UserOrderActivity")
                                    .withInt("type", 0)
                                    .navigation(OrderingDetailActivity.this, new LoginNavigationCallbackImpl());
                            ToastUtil.show("微信支付错误");
                            setResult(RESULT_OK);
                            finish();
                            break;
                        case -2://-2为取消
                            ARouter.getInstance()
                                    .build("/main/UserOrderActivity")
                                    .withInt("type", 0)
                                    .navigation(OrderingDetailActivity.this, new LoginNavigationCallbackImpl());
                            ToastUtil.show("微信支付取消");
                            setResult(RESULT_OK);
                            finish();
                            break;

                    }
                }
            }
        });
    }

    /**
     * Builds a WeChat PayReq from the server JSON keys appid, partnerid, prepayid, noncestr,
     * timestamp, package and sign.
     */
    private void startWeChatPay(String result) {
        try {
            JSONObject wxPayJson = new JSONObject(result);
            PayReq req = new PayReq();
            req.appId = wxPayJson.getString("appid");
            req.partnerId = wxPayJson.getString("partnerid");
            req.prepayId = wxPayJson.getString("prepayid");
            req.nonceStr = wxPayJson.getString("noncestr");
            req.timeStamp = wxPayJson.getString("timestamp");
            req.packageValue = wxPayJson.getString("package");
            req.sign = wxPayJson.getString("sign");
            // Stored before sendReq so the bus observer can match the result event against this
            // request.
            wxPrepayId = req.prepayId;
            if (wxapi == null) {
                wxapi = WXAPIFactory.createWXAPI(OrderingDetailActivity.this, CommonAppConfig.getInstance().getWxAppKey());
            }
            wxapi.sendReq(req);
        } catch (JSONException e) {
            ToastUtil.show("请求微信支付失败");
        }
    }


    /**
     * 支付宝支付业务
     *
     * @param orderInfo 支付宝订单信息
     */
    private void startPayAlipay(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the
        // result map is posted to mHandler to be handled on the main thread.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderingDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built during field initialisation with no looper argument, so it binds to the looper of the
     * thread that creates the activity, which is the main thread; handleMessage therefore runs
     * there and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        WLog.e("支付宝s", payResult + "");
                        // Success and failure both open the order list with type 0, set RESULT_OK
                        // and finish. Failure also shows "支付失败" (payment failed), and each branch
                        // logs the result under its own tag.
                        ARouter.getInstance()
                                .build("/main/UserOrderActivity")
                                .withInt("type", 0)
                                .navigation(OrderingDetailActivity.this, new LoginNavigationCallbackImpl());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.show("支付失败");
                        ARouter.getInstance()
                                .build("/main/UserOrderActivity")
                                .withInt("type", 0)
                                .navigation(OrderingDetailActivity.this, new LoginNavigationCallbackImpl());
                        setResult(RESULT_OK);
                        finish();
                        WLog.e("支付宝f", payResult + "");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，其他状态值则为授权失败
                    if (!(TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200"))) {
                        ToastUtil.show("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the binding after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
