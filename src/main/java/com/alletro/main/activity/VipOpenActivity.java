/*
 * Screen for buying a membership package. It loads the package list and the user's stored identity
 * name and ID number, shows a fixed grid of perks, and fades the title bar in as the page scrolls.
 * Tapping the bottom bar places an order only when both identity fields are filled, the agreement
 * box is checked and a package is selected. The created order goes to a payment dialog, which
 * calls back onChoose with the chosen method. Alipay runs on a worker thread and reports through
 * mHandler, while WeChat reports through the "wechat_pay" event bus, matched against the stored
 * prepay id.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.LiveDataWxPayInfo;
import com.alletro.commons.bean.PayTypeBean;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.custom.MyClickableSpan;
import com.alletro.commons.interfaces.OnPayStyleSelected;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.pay.alipay.AuthResult;
import com.alletro.commons.pay.alipay.PayResult;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.VipPackageAdapter;
import com.alletro.main.adapter.VipRightAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.OrderPayResultInfo;
import com.alletro.main.bean.VipOrder;
import com.alletro.main.bean.VipType;
import com.alletro.main.databinding.ActivityVipOpenBinding;
import com.alletro.main.dialogs.OrderPayDialogFragment;
import com.alletro.main.retorfit.MainApiUrl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Registered with ARouter under this path so other modules can open the screen by route string.
 */
@Route(path = "/main/VipOpenActivity")
public class VipOpenActivity extends BaseActivity implements View.OnClickListener, OnPayStyleSelected {
    /**
     * Set in onCreate; every view access in this class goes through it, so no other method may run
     * before onCreate.
     */
    ActivityVipOpenBinding binding;
    /**
     * Stays null until the package list first loads successfully, which is why onClick checks it
     * and retries the load.
     */
    VipPackageAdapter vipPackageAdapter;
    private VipRightAdapter rightAdapter;
    /**
     * Codes put in Message.what so mHandler can tell which SDK result a message carries; the
     * Alipay worker sends SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_open);
        setInitHeight(binding.statusView.getId());
        setInitHeight(binding.statusViewOut.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("开通会员");
        // These black colours do not last: initView runs next and sets the white, transparent-bar
        // state used at scroll position zero.
        binding.toolbar.ivReturn.setColorFilter(Color.parseColor("#000000"));
        binding.toolbar.tvTitle.setTextColor(Color.parseColor("#000000"));
        initView();
        // The two requests run independently and may complete in either order; each callback
        // writes only its own views.
        requestVipPackage();
        requestIdentityInfo();
    }

    /**
     * Set true when the identity lookup fails or the user leaves for the verification screen;
     * while it is true, every onResume repeats the lookup.
     */
    boolean needReqIdentity=false;
    private void requestIdentityInfo(){
        MainApiUrl.getInstance().userIdentity(new CommonObserver<String>() {
            @Override
            public void onSuccess(String info, String message) {
                if(info != null) {
                    // The response is a JSON string parsed into a map; a missing or null key
                    // leaves that field's current text unchanged.
                    Map map = JSONObject.parseObject(info);
                    if(map.get("idName")!=null){
                        binding.etName.setText(map.get("idName").toString());}
                    if(map.get("idNo")!=null){
                    binding.etIdCardNum.setText(map.get("idNo").toString());}
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // Marks the lookup for a retry on the next onResume.
                needReqIdentity=true;
            }
        });
    }



    private void requestVipPackage() {
        MainApiUrl.getInstance().vipPackageList(new CommonObserver<List<VipType>>() {
            @Override
            public void onSuccess(List<VipType> info, String message) {
                // A fresh adapter is built on every successful load, so a reload triggered from
                // onClick replaces the previous adapter and its selection.
                initVipAdapter();
                vipPackageAdapter.setList(info);
                // The first package is preselected so the price label is filled at once; a null or
                // empty list leaves nothing selected, and ordering then returns early.
                if (info != null && info.size() > 0) {
                    vipPackageAdapter.selectedType(0);
                    resetInfo(info.get(0));
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // On failure the adapter stays null, so the next order tap retries this request
                // instead of ordering.
                ToastUtil.show(msg);
            }
        });
    }

    private void initView() {
        initPolicyText();
        // Starting state matches the scrollY <= 0 branch below: transparent bar with white back
        // icon and title.
        binding.llTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
        binding.toolbar.ivReturn.setColorFilter(Color.argb(255, 255, 255, 255));
        binding.toolbar.tvTitle.setTextColor(Color.argb(255, 255, 255, 255));
        initRightAdapter();
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 0) {   //设置标题的背景颜色
                    binding.llTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    binding.toolbar.ivReturn.setColorFilter(Color.argb(255, 255, 255, 255));
                    binding.toolbar.tvTitle.setTextColor(Color.argb(255, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= 200) { //滑动距离小于200的时候，随着高度的变化，透明度给予改变
                    // Between 0 and 200 px the bar fades in linearly. For example, scrollY 100
                    // gives scale 0.5, background alpha 127 after truncation, and icon and title
                    // grey 127. At 200 this reaches alpha 255 and black, the same as the final
                    // branch.
                    float scale = (float) scrollY / 200;
                    float alpha = (255 * scale);
                    // 只是layout背景透明
                    binding.llTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    // Icon and title go from white toward black as the background turns opaque, so
                    // they stay readable against it.
                    int c = (int) (255 * (1 - scale));
                    binding.toolbar.ivReturn.setColorFilter(Color.argb(255,  c,  c, c));//返回键
                    binding.toolbar.tvTitle.setTextColor(Color.argb(255,  c,  c, c));//标题
                } else {    //滑动到banner下面设置普通颜色
                    binding.llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    binding.toolbar.ivReturn.setColorFilter(Color.argb(255, 0,  0,  0));
                    binding.toolbar.tvTitle.setTextColor(Color.argb(255, 0,  0,  0));
                }
            }
        });
    }

    private void initRightAdapter() {
        rightAdapter = new VipRightAdapter(R.layout.item_vip_right_small);
        // Four columns hold the twelve items below as three rows; the first six use the online
        // icon set and the last six the offline set.
        binding.rvVipRight.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvVipRight.setAdapter(rightAdapter);
        List<MenuItemBean> data = new ArrayList<>();
        MenuItemBean bean = new MenuItemBean(0, 0, 0, "尊享服务");
        bean.setResourceId(R.mipmap.icon_vip_right_online_1);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "安心退订");
        bean.setResourceId(R.mipmap.icon_vip_right_online_2);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "专享领券");
        bean.setResourceId(R.mipmap.icon_vip_right_online_3);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "积分兑换");
        bean.setResourceId(R.mipmap.icon_vip_right_online_4);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "酒店升级");
        bean.setResourceId(R.mipmap.icon_vip_right_online_5);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "优选福利");
        bean.setResourceId(R.mipmap.icon_vip_right_online_6);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "聚会沙龙");
        bean.setResourceId(R.mipmap.icon_vip_right_offline_1);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "健身会馆");
        bean.setResourceId(R.mipmap.icon_vip_right_offline_2);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "瑜伽中心");
        bean.setResourceId(R.mipmap.icon_vip_right_offline_3);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "阅享书吧");
        bean.setResourceId(R.mipmap.icon_vip_right_offline_4);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "休闲茶吧");
        bean.setResourceId(R.mipmap.icon_vip_right_offline_5);
        data.add(bean);

        bean = new MenuItemBean(0, 0, 0, "主播专区");
        bean.setResourceId(R.mipmap.icon_vip_right_offline_6);
        data.add(bean);
        // Populated once here; these entries are static and do not depend on any server data.
        rightAdapter.setList(data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back control only closes the screen; no result is set.
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_bottom) {
            // Checks run in order: identity, then agreement, then package. Confirming the prompt
            // sets needReqIdentity before opening verification, so onResume reloads the fields
            // afterwards. The cancel action has no listener and only dismisses the prompt.
            if (TextUtils.isEmpty(binding.etName.getText().toString()) || TextUtils.isEmpty(binding.etIdCardNum.getText().toString())) {
                new XPopup.Builder(this).asConfirm("还未须实名认证", "是否前往实名认证？",
                        "取消", "前往认证",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                needReqIdentity=true;
                                Intent intent1 = new Intent(VipOpenActivity.this, IdentityVerifyActivity.class);
                                startActivity(intent1);
                            }
                        }, null, false)
                        .show();
                return;
            }
            // Ordering is blocked until the service agreement checkbox is ticked.
            if (!binding.cbCheck.isChecked()) {
                ToastUtil.show("请先勾选服务协议");
                return;
            }
            // 套餐列表未加载成功或没有选中套餐时无法下单
            if (vipPackageAdapter == null) {
                requestVipPackage();
                return;
            }
            // A loaded list with no selection returns silently, with no message.
            if (vipPackageAdapter.getSelectedType() == null) {
                return;
            }
            // Only the selected package's type value is sent; the server prices the order.
            addVipOrder(vipPackageAdapter.getSelectedType().getVipType());
        } else if (id == R.id.et_name || id == R.id.et_id_card_num) {
            new XPopup.Builder(this).asConfirm("还未须实名认证", "是否前往实名认证？",
                    "取消", "前往认证",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            needReqIdentity=true;
                            Intent intent1 = new Intent(VipOpenActivity.this, IdentityVerifyActivity.class);
                            startActivity(intent1);
                        }
                    }, null, false)
                    .show();
        }
    }

    /**
     * Shows a loading indicator when the request is subscribed and hides it on both success and
     * failure. A non-null order is copied into a UserOrderInfo and shown in the payment dialog,
     * with this activity as its OnPayStyleSelected listener so the user's choice arrives at
     * onChoose.
     */
    private void addVipOrder(Integer vipTYpe) {
        MainApiUrl.getInstance().addVipOrder(vipTYpe, new CommonObserver<VipOrder>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading();
            }

            @Override
            public void onSuccess(VipOrder info, String message) {
                hideLoading();
                if (info != null) {
                    OrderPayDialogFragment fragment = new OrderPayDialogFragment();
                    fragment.setPayListener(VipOpenActivity.this);
                    UserOrderInfo userOrderInfo = new UserOrderInfo();
                    userOrderInfo.setOrderId(info.getOrderId());
                    userOrderInfo.setOrderNum(info.getOrderNum());
                    // The order's actual price is converted through its double value, so it is
                    // expected to be non-null.
                    userOrderInfo.setOrderActualPrice(BigDecimal.valueOf(info.getOrderActualPrice().doubleValue()));
                    fragment.setUserOrderInfo(userOrderInfo);
                    fragment.show(getSupportFragmentManager(), "OrderPayDialogFragment");
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
            }
        });
    }

    private void initPolicyText() {
        SpannableString policyText = new SpannableString("《悠游会员服务协议》");
        policyText.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(VipOpenActivity.this, WebViewServiceActivity.class);
                intent.putExtra("type", WebViewServiceActivity.USER_AGREEMENT);
                startActivity(intent);
            }
        }, 0, policyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight colour stops the text view from painting a coloured block over
        // the link when it is tapped.
        binding.tvServiceRules.setHighlightColor(getColor(android.R.color.transparent));
        binding.tvServiceRules.setText("我已充分阅读并接受");
        binding.tvServiceRules.append(policyText);
        // Without LinkMovementMethod the text view never passes taps to the clickable span.
        binding.tvServiceRules.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initVipAdapter() {
        binding.rvVip.setLayoutManager(new GridLayoutManager(this, 2));
        vipPackageAdapter = new VipPackageAdapter();
        binding.rvVip.setAdapter(vipPackageAdapter);
        vipPackageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Selection is updated before resetInfo, because resetInfo only draws when the
                // adapter reports a selected type.
                vipPackageAdapter.selectedType(position);
                resetInfo(vipPackageAdapter.getData().get(position));
            }
        });
    }

    /**
     * Draws the currency prefix, the whole-unit price, "/", the day count and "天"; the fraction is
     * dropped by intValue and a null day count shows as 0. For example, price 199.9 and 30 days
     * give "¥199/30天". The 1.3x size span covers indexes 1 through priceStr.length(), which lines
     * up with the digits when TextUtil.getYuan() is one character.
     */
    private void resetInfo(VipType info) {
        if (vipPackageAdapter.getSelectedType() != null) {
            if (info != null) {
                String priceStr = String.valueOf(info.getPresentPrice().intValue());
                SpannableStringBuilder priceSpan = new SpannableStringBuilder(String.format("%s%s", TextUtil.getYuan(), priceStr) + "/" + ((info.getVipNum()==null?0:info.getVipNum().intValue())) + "天");
                RelativeSizeSpan p2 = new RelativeSizeSpan(1.3f);
                priceSpan.setSpan(p2, 1, 1 + priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvVipPrice.setText(priceSpan);
            } else {
                binding.tvVipPrice.setText("");
            }
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    public void onChoose(UserOrderInfo orderInfo, PayTypeBean type) {
        // Both the order number and the pay type must be present before any payment request is
        // made.
        if (orderInfo == null || TextUtils.isEmpty(orderInfo.getOrderNum())) {
            ToastUtil.show("订单信息丢失");
            return;
        }
        if (type == null) {
            ToastUtil.show("请先选择支付方式");
            return;
        }
        // Pay type ids other than Alipay and WeChat match no case, so nothing happens.
        switch (type.getId()) {
            case PayTypeBean.PAY_ALI:
                //支付宝支付
                MainApiUrl.getInstance().vipOrderAliPay(orderInfo.getOrderNum(), new CommonObserver<OrderPayResultInfo>() {
                    @Override
                    public void onSuccess(OrderPayResultInfo info, String message) {
                        if (info != null) {
                            // A non-empty order string from the server is the signed payload
                            // handed straight to the Alipay SDK.
                            if (info.getOrderString().length()>0) {
                                startPayAlipay(info.getOrderString());
                            }else{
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
            case PayTypeBean.PAY_WE_CHAT:
                MainApiUrl.getInstance().vipOrderWeChatPay(orderInfo.getOrderNum(), new CommonObserver<String>() {
                    @Override
                    public void onSuccess(String info, String message) {
                        if (info != null) {
                            // The bus observer is registered before the request is sent, so a
                            // result posted back from WeChat is not missed. It is bound to this
                            // activity's lifecycle, and each call replaces the earlier observer.
                            initWxPayObserve();
                            startWeChatPay(info);
                        } else {
                            ToastUtil.show("请求微信支付失败");
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtil.show(msg);
                    }
                });
                break;
        }

    }


    /**
     * Prepay id of the most recent WeChat request; bus events carrying any other id are ignored.
     * It is empty until a request has been sent.
     */
    private String wxPrepayId = "";
    /**
     * Created on first use and then reused for later WeChat requests.
     */
    private IWXAPI wxapi;

    // 初始化微信支付监听
    private void initWxPayObserve() {
        // Removing this activity's earlier observers before adding a new one leaves exactly one
        // observer however many times payment is retried.
        LiveDataXBus.get().with("wechat_pay", LiveDataWxPayInfo.class).removeObservers(this);
        LiveDataXBus.get().with("wechat_pay", LiveDataWxPayInfo.class).observe(this, new Observer<LiveDataWxPayInfo>() {
            @Override
            public void onChanged(LiveDataWxPayInfo wxPayInfo) {
                // Events with no payload or no order id cannot be matched, so they are dropped.
                if (wxPayInfo == null || wxPayInfo.getWxOrderId() == null) {
                    return;
                }
                // 如果和本地记录的订单id 一致则执行移除观察
                if (TextUtils.isEmpty(wxPrepayId) || !wxPayInfo.getWxOrderId().equals(wxPrepayId)) {
                    return;
                }
                // The observer removes itself once an event matches, so each payment result is
                // handled only once.
                LiveDataXBus.get().with("wechat_pay", LiveDataWxPayInfo.class).removeObserver(this);
                // On status 0 the screen finishes with RESULT_OK. On -2 and -1 it first opens the
                // order list with type 0, then finishes with RESULT_OK. For any other status the
                // observer is still removed, but nothing else happens.
                switch (wxPayInfo.getStatus()) {
                    case 0:
                        ToastUtil.show("微信支付成功");
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case -2:  //会员订单取消后的操作
                        ARouter.getInstance().build("/main/UserOrderActivity")
                                .withInt("type", 0)
                                .navigation(VipOpenActivity.this, new LoginNavigationCallbackImpl());
                        setResult(RESULT_OK);
                        finish();
                        ToastUtil.show("微信支付取消");
                        break;
                    case -1:
                        ARouter.getInstance().build("/main/UserOrderActivity")
                                .withInt("type", 0)
                                .navigation(VipOpenActivity.this, new LoginNavigationCallbackImpl());
                        setResult(RESULT_OK);
                        finish();
                        ToastUtil.show("微信支付错误");
                        break;
                }
            }
        });

    }

    private void startWeChatPay(String info) {
        try {
            // The response must be a JSON object with appid, partnerid, prepayid, noncestr,
            // timestamp, package and sign. A missing key throws before wxPrepayId is updated or
            // any request is sent, and only the error toast is shown.
            org.json.JSONObject json = new org.json.JSONObject(info);
            PayReq request = new PayReq();
            request.appId = json.getString("appid");
            request.partnerId = json.getString("partnerid");
            request.prepayId = json.getString("prepayid");
            request.nonceStr = json.getString("noncestr");
            request.timeStamp = json.getString("timestamp");
            request.packageValue = json.getString("package");
            request.sign = json.getString("sign");
            // Stored before sendReq so the bus observer can recognise the matching result when
            // WeChat reports back.
            wxPrepayId = request.prepayId;
            if (wxapi == null) {
                wxapi = WXAPIFactory.createWXAPI(this, CommonAppConfig.getInstance().getWxAppKey());
            }
            wxapi.sendReq(request);
        } catch (JSONException e) {
            ToastUtil.show("请求微信支付失败");
        }
    }


    /**
     * payV2 blocks until the user finishes in the Alipay flow, so it runs on a new thread. The
     * result map is posted to mHandler and handled on the main thread.
     */
    private void startPayAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(VipOpenActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The raw result map travels as the message object; handleMessage casts it back to
                // Map<String, String>.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during activity construction on the main thread, so this no-argument Handler
     * processes messages on the main looper, where touching views and finishing the activity are
     * allowed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // The result status is the only field this handler uses to pick the success or
                    // failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        WLog.e("支付宝s", "" + payResult);
                        ToastUtil.show("会员购买成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.show("支付失败");
                        WLog.e("支付宝f", "" + payResult);
                    }
                    break;
                }
                // Authorisation succeeds only when both the status is "9000" and the result code
                // is "200"; success needs no action, and any other combination shows a toast.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 授权成功，无需处理
                    } else {
                        // 其他状态值则为授权失败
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
    protected void onResume() {
        super.onResume();
        // Reloads the identity fields on returning to the screen, for example after verification,
        // so the order checks see the new values.
        if(needReqIdentity){
            requestIdentityInfo();
        }
    }
}
