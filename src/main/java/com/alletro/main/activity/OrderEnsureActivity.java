/*
 * Runs the order confirmation screen for a travel product. initView copies the product, package,
 * chosen date and adult and child counts from the intent extras into the view model, and onCreate
 * then asks the server for an order id and number and loads the coupon list. totalPriceChange
 * recomputes the shown totals whenever the coupon or the insurance checkbox changes. Submitting
 * checks the form, posts a UserOrderInfo built from the view model and the form fields, and then
 * opens a payment dialog. A payment choice comes back to onChoose and continues through Alipay
 * (reported through mHandler) or WeChat (reported through the "wechat_pay" bus); a finished
 * payment opens the user order list and closes this screen.
 */
package com.alletro.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.KVBean;
import com.alletro.commons.bean.LiveDataWxPayInfo;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.PayTypeBean;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.interfaces.OnPayStyleSelected;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.pay.alipay.AuthResult;
import com.alletro.commons.pay.alipay.PayResult;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.TravelPersonGridAdapter;
import com.alletro.main.adapter.TravelerSelectedAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.DaySpecBean;
import com.alletro.main.bean.OrderIDAndNumber;
import com.alletro.main.bean.OrderPayResultInfo;
import com.alletro.main.bean.PackageBean;
import com.alletro.main.bean.UserCouponBean;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.bean.local.PriceDetailBean;
import com.alletro.main.customs.SmoothCheckBox;
import com.alletro.main.databinding.ActivityOrderEnsureBinding;
import com.alletro.main.dialogs.CommonDialogFragment;
import com.alletro.main.dialogs.CouponListDialogFragment;
import com.alletro.main.dialogs.OrderPayDialogFragment;
import com.alletro.main.dialogs.ProductPriceDetailDialogFragment;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.OrderEnsureViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * @Description:确认订单页面
 */
@Route(path = "/main/OrderEnsureActivity")
public class OrderEnsureActivity extends BaseActivity implements View.OnClickListener, OnPayStyleSelected, CommonDialogFragment.CommonDialogListener {

    /**
     * Holds the LiveData for the product, package, day spec, traveller counts and coupon list;
     * every price and order field is read back from it.
     */
    OrderEnsureViewModel viewModel;
    ActivityOrderEnsureBinding binding;
    /**
     * The two request codes let onActivityResult tell which grid (adult or child) the returned
     * traveller list belongs to.
     */
    public static final int TRAVELER_SELECTED_ADULT = 551;//成人出行人选择请求码
    public static final int TRAVELER_SELECTED_CHILD = 552;//儿童出行人选择请求码
    TravelPersonGridAdapter adultGridAdapter; //成人出行人选择列表适配器
    TravelPersonGridAdapter childGridAdapter; //儿童出行人选择列表适配器
    TravelerSelectedAdapter adultSelectedAdapter;
    /**
     * Set once in initView from the "adultCount" and "childCount" extras, and not changed after
     * that. It feeds the guide fee label, the order size and the order number.
     */
    private long orderCount = 0;//成人和儿童出行人总数量
    /**
     * One shared entry flagged as the end; both traveller lists keep it as their last item. Click
     * handlers treat it as the "add traveller" cell, and addOrderDetail skips it when collecting
     * card ids.
     */
    private UserIDCardInfo endAddInfo = new UserIDCardInfo();//分割附加数据
    /**
     * Stays null until requestOrderId succeeds. beforeAddOrder refuses to submit while it is null
     * or has no order number.
     */
    OrderIDAndNumber currentOrder;//当前已经获取的订单号
    /**
     * Assigned only by showSelectCoupon, and only to a coupon whose coupon id and user coupon id
     * are both non-null.
     */
    UserCouponBean selectedUserCoupon;//选中的优惠券，null表示未选择
    /**
     * Formats amounts to exactly two decimals. DecimalFormat rounds half-even by default, so 2.345
     * becomes "2.34".
     */
    DecimalFormat twoFmt = new DecimalFormat("0.00");
    /**
     * Insurance is charged per person per day: 10 × travellers × package days. For example, 3
     * travellers on a 2-day package add 60.
     */
    double INSURANCE_PRICE_ONE = 10;//保险单价
    /**
     * The total before and after the coupon, as last shown; sent with the order.
     */
    BigDecimal orderPriceSum;
    /**
     * Both sums are assigned only inside totalPriceChange when a day spec is selected.
     * addOrderDetail sends whatever values were last computed.
     */
    BigDecimal payPriceSum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout. Every view referenced below is reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_ensure);
        setInitHeight(binding.statusView.getId());
        // AndroidViewModelFactory builds the view model with the application instance.
        // ViewModelProvider scopes it to this activity.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.getInstance())).get(OrderEnsureViewModel.class);
        binding.setClickListener(this);
        binding.setViewModel(viewModel);
        binding.toolbar.tvTitle.setText("确认订单");
        binding.toolbar.setClickListener(this);
        // Colours the words for the trading rules. Tapping this text opens WebViewServiceActivity
        // in onClick.
        binding.tvAgreeContent.setText(Html.fromHtml("请您仔细阅读<font color='#d2a958'>交易规则</font>点击去付款即代表您已阅读并同意条款内容。"));
        // Flags the shared sentinel before initView puts it into both lists, so the first click on
        // either grid already opens the add screen.
        endAddInfo.setEnd(true);
        // initView must run first, because it fills the view model from the extras that the order
        // id request and the coupon request below read.
        initView();
        initObserve();
        // Runs only when a product was passed. The selected package and day spec are then expected
        // to be present too, because their id and day are read directly for the order id request.
        if (null != viewModel.getProductInfo() && null != viewModel.getProductInfo().getValue()) {
            requestOrderId(viewModel.getProductInfo().getValue().getProductId(), viewModel.getSelectedPack().getValue().getPackageId(), viewModel.getSelectedSpec().getValue().getDay().toString());
            if (null != viewModel.getProductInfo().getValue().getProductServicerId()) {
                // Coupons are fetched only for a product with a servicer id. The list arrives
                // through the getCouponList observer registered in initObserve.
                viewModel.requestCoupon(viewModel.getProductInfo().getValue().getProductServicerId());
            }
        }
    }

    private void initObserve() {
        // A non-empty coupon list reveals the coupon row and preselects its first entry, which
        // recomputes the price. A null or empty list hides the row but leaves selectedUserCoupon
        // untouched.
        viewModel.getCouponList().observe(this, new Observer<List<UserCouponBean>>() {
            @Override
            public void onChanged(List<UserCouponBean> userCouponBeans) {
                if (null != userCouponBeans && !userCouponBeans.isEmpty()) {
                    binding.llCoupon.setVisibility(View.VISIBLE);
                    showSelectCoupon(userCouponBeans.get(0));
                } else {
                    binding.llCoupon.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 展示用户选中的优惠券
     */
    private void showSelectCoupon(UserCouponBean item) {
        // An item missing its coupon id or its user coupon id counts as "no coupon": the row asks
        // the user to choose one, selectedUserCoupon becomes null, and the total is shown without
        // a discount.
        if (null == item || null == item.getCouponId() || null == item.getUsercouponId()) {
            binding.tvCouponDescription.setText("点击选择优惠券");
            binding.tvCouponPrice.setText("");
        } else {
            binding.tvCouponDescription.setText(TextUtils.isEmpty(item.getCouponName()) ? item.getDescription() : item.getCouponName());
            binding.tvCouponPrice.setText(String.format("-%s%s", TextUtil.getYuan(), item.getCouponMoney()));
        }
        selectedUserCoupon = (null == item || null == item.getCouponId() || null == item.getUsercouponId()) ? null : item;
        // Recomputes the totals so the shown price matches the new coupon state.
        totalPriceChange();
    }

    /**
     * 总价变化
     */
    private void totalPriceChange() {
        // Totals are built as adult price × adults + child price × children + service fee +
        // insurance, minus the coupon. Example: 2 adults at 100 and 1 child at 50 give 250; a
        // per-person guide fee of 20 adds 60 (310); insurance over 3 days adds 10×3×3 = 90 (400);
        // a 30 coupon leaves 370 to pay.
        BigDecimal orgSum;
        // With no day spec selected, nothing is recomputed, and the labels and both sums keep
        // their previous values.
        if (null != viewModel.getSelectedSpec().getValue()) {
            DaySpecBean daySpecBean = viewModel.getSelectedSpec().getValue();
            int adultCount = viewModel.getAdultCount().getValue() == null ? 0 : viewModel.getAdultCount().getValue();//成人人数
            int childCount = viewModel.getChildCount().getValue() == null ? 0 : viewModel.getChildCount().getValue();//儿童人数
            BigDecimal adultSum = new BigDecimal(adultCount).multiply(daySpecBean.getAdultPrice() == null ? BigDecimal.ZERO : daySpecBean.getAdultPrice());
            BigDecimal childSum = new BigDecimal(childCount).multiply(daySpecBean.getChildPrice() == null ? BigDecimal.ZERO : daySpecBean.getChildPrice());
            orgSum = adultSum.add(childSum);
            //加上额外费用
            PackageBean packageBean = viewModel.getSelectedPack().getValue();
            if (null != packageBean) {
                // isUsercar 1 adds the fee once for the whole group; 0 multiplies it by the
                // traveller count; null or any other value adds nothing.
                Integer isUserCar = packageBean.getIsUsercar();
                BigDecimal serviceFee = packageBean.getServiceFee();
                if (null != isUserCar) {
                    if (isUserCar == 1) {
                        //领队服务费，每团收取一次，不需要 * 人数
                        if (null != packageBean.getServiceFee())
                            orgSum = orgSum.add(packageBean.getServiceFee());
                    } else if (isUserCar == 0) {
                        //导游服务费，每人收取一次，需要 * 人数
                        if (null != packageBean.getServiceFee())
                            orgSum = orgSum.add(packageBean.getServiceFee().multiply(new BigDecimal(adultCount + childCount)));
                    }
                }
            }
            //加上购买的保险金额
            if (binding.cbBuyInsurance.isChecked()) {
                // The package's length in days is the number of days for insurance. Without a
                // package the day count is 0, so no insurance amount is added.
                int productDays = viewModel.getSelectedPack().getValue() == null ? 0 : viewModel.getSelectedPack().getValue().getDuringDays();
                // The insurance amount is computed in double and wrapped in a BigDecimal.
                // Whole-number results such as 90 stay exact, and twoFmt rounds the sum to two
                // decimals below.
                orgSum = orgSum.add(new BigDecimal(INSURANCE_PRICE_ONE * (adultCount + childCount) * productDays));
            }
            // The rounded total before any coupon; addOrderDetail sends it as the order price.
            orderPriceSum = new BigDecimal(twoFmt.format(orgSum));
            if (null != selectedUserCoupon) {
                binding.tvPayPrice.setVisibility(View.VISIBLE);
                // The coupon amount is converted through doubleValue before it is subtracted, so
                // the result can fall below zero when the coupon is larger than the total.
                BigDecimal afterSum = orgSum.subtract(BigDecimal.valueOf(selectedUserCoupon.getCouponMoney().doubleValue()));
                // The amount to pay never drops below 0.01. For example, a total of 20 with a
                // coupon of 30 gives -10, which is raised to 0.01.
                if (afterSum.compareTo(BigDecimal.valueOf(0.01)) < 0) {
                    afterSum = BigDecimal.valueOf(0.01);
                }
                String now = twoFmt.format(afterSum);
                payPriceSum = new BigDecimal(now);
                binding.tvPayPrice.setText(TextUtil.priceExclusive(now));
                binding.tvSumPriceBottom.setVisibility(View.VISIBLE);
                // With a coupon, the original total appears struck through next to the discounted
                // price, followed by the discount line.
                binding.tvSumPriceBottom.setText(TextUtil.spanStrikeThrough(TextUtil.getYuan() + twoFmt.format(orgSum)));
                binding.tvCouponPriceBottom.setVisibility(View.VISIBLE);
                binding.tvCouponPriceBottom.setText(String.format("已优惠%s%s", TextUtil.getYuan(), selectedUserCoupon.getCouponMoney()));
            } else {
                binding.tvPayPrice.setVisibility(View.VISIBLE);
                String now = twoFmt.format(orgSum);
                payPriceSum = new BigDecimal(now);
                binding.tvPayPrice.setText(TextUtil.priceExclusive(now));
                binding.tvSumPriceBottom.setVisibility(View.VISIBLE);
                // Without a coupon, the struck-through total is emptied and the discount line is
                // hidden, so only the full price shows.
                binding.tvSumPriceBottom.setText("");
                binding.tvCouponPriceBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Each grid starts with only the sentinel, so it shows just the add cell until travellers
        // come back from TravelerAddActivity.
        List<UserIDCardInfo> travelerAdultList = new ArrayList<>();
        travelerAdultList.add(endAddInfo);
        initAdultTravelList(travelerAdultList);
        List<UserIDCardInfo> travelerChildList = new ArrayList<>();
        travelerChildList.add(endAddInfo);
        initChildTravelList(travelerChildList);
        NvyouLineProduct productInfo = (NvyouLineProduct) getIntent().getSerializableExtra("productInfo");//产品
        if (null != productInfo) {
            viewModel.setNewProductInfo(productInfo);
            // The child area is shown only when the product's buyType is 0.
            binding.llChild.setVisibility(productInfo.getBuyType() == 0 ? View.VISIBLE : View.GONE);//儿童出行人选择区域
        }
        int adultCount = getIntent().getIntExtra("adultCount", 0);//成人出行人数
        viewModel.setNewAdultCount(adultCount);//成人出行人数
        int childCount = getIntent().getIntExtra("childCount", 0);//儿童出行人数
        // This runs after the buyType check, so a zero child count hides the child area whatever
        // the buyType is.
        if (childCount == 0) binding.llChild.setVisibility(View.GONE);//没有儿童出行人，则隐藏儿童选择区域
        viewModel.setNewChildCount(childCount);//儿童出行人数
        orderCount = adultCount + childCount;
        PackageBean selectedPack = (PackageBean) getIntent().getSerializableExtra("package");//选中的套餐
        if (null != selectedPack) {
            viewModel.setNewSelectedPack(selectedPack);
            // The date extra is the key into the package's daySpecs map. A date that is not in the
            // map makes get return null, and that null is stored as the selected spec.
            LocalDate selectedDate = (LocalDate) getIntent().getSerializableExtra("selectedSpec");//选中的规格，使用日期标识
            if (null != selectedDate && null != selectedPack.getDaySpecs()) {
                viewModel.setNewSelectedSpec(selectedPack.getDaySpecs().get(selectedDate));
            }
            // Only the fee label is set here; totalPriceChange adds the fee amount to the total.
            Integer isUserCar = selectedPack.getIsUsercar();//额外费用类型：0导游服务费，1领队服务费，为null不需要显示
            BigDecimal serviceFee = selectedPack.getServiceFee();//服务费
            if (null == isUserCar) {
                binding.llExtraSpend.setVisibility(View.GONE);
            } else if (isUserCar == 1) {
                binding.llExtraSpend.setVisibility(View.VISIBLE);
                binding.tvExtraTitle.setText("领队费");
                binding.tvExtraSpend.setText(String.format("%s%s", TextUtil.getYuan(), selectedPack.getServiceFee() != null ? selectedPack.getServiceFee().toString() : "0"));
            } else if (isUserCar == 0) {
                binding.llExtraSpend.setVisibility(View.VISIBLE);
                binding.tvExtraTitle.setText("导游服务费");
                BigDecimal sum;
                // Example: 3 travellers with a guide fee of 20 give "20/人X3=60" after the currency
                // prefix from TextUtil.getYuan; a null fee or no travellers shows a total of 0.
                if (orderCount == 0 || serviceFee == null) {
                    sum = BigDecimal.ZERO;
                } else {
                    sum = new BigDecimal(orderCount).multiply(serviceFee);
                }
                binding.tvExtraSpend.setText(String.format("%s%s/人X%s=%s%s", TextUtil.getYuan(), selectedPack.getServiceFee() != null ? selectedPack.getServiceFee().toString() : "0", orderCount, TextUtil.getYuan(), sum));
            }
            Integer isInsurance = selectedPack.getIsInsurance();//是否需要购买保险
            // A null or 0 value shows the optional insurance checkbox. A value of 1 shows the
            // safeguard note instead, meaning the merchant includes insurance.
            if (null == isInsurance || isInsurance == 0) {
                binding.llSafeguard.setVisibility(View.GONE);
                binding.llInsuranceBuy.setVisibility(View.VISIBLE);
            } else if (isInsurance == 1) {//不需要购买保险
                binding.llSafeguard.setVisibility(View.VISIBLE);
                binding.llInsuranceBuy.setVisibility(View.GONE);
            }
        }
        // First price computation, now that the product, counts, package and spec are in the view
        // model.
        totalPriceChange();
        // Every toggle of the insurance box recomputes the totals, because the insurance amount
        // depends on isChecked.
        binding.cbBuyInsurance.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                totalPriceChange();
            }
        });
    }

    /**
     * 成人出行人选择列表
     */
    private void initAdultTravelList(List<UserIDCardInfo> list) {
        // Four-column grid. Both scroll directions are turned off, so the grid lays out its rows
        // in place instead of scrolling on its own.
        adultGridAdapter = new TravelPersonGridAdapter(list);
        /**
         * 禁止GridRv上下左右滚动
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.rvAdult.setLayoutManager(gridLayoutManager);
        binding.rvAdult.setAdapter(adultGridAdapter);
        adultGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the sentinel cell opens TravelerAddActivity, with type 0 for adults and
                // size set to the required adult count. The chosen list comes back in
                // onActivityResult under TRAVELER_SELECTED_ADULT.
                if (null != adultGridAdapter && adultGridAdapter.getData().get(position).isEnd()) {
                    Intent intent = new Intent(OrderEnsureActivity.this, TravelerAddActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putInt("size", viewModel.getAdultCount().getValue() != null ? viewModel.getAdultCount().getValue() : 0);
                    intent.putExtras(bundle);
                    OrderEnsureActivity.this.startActivityForResult(intent, TRAVELER_SELECTED_ADULT);
                }
            }
        });
    }

    /**
     * 儿童出行人选择列表
     */
    private void initChildTravelList(List<UserIDCardInfo> list) {
        // Same layout as the adult grid. Its add cell opens TravelerAddActivity with type 1 and
        // the required child count, answered under TRAVELER_SELECTED_CHILD.
        childGridAdapter = new TravelPersonGridAdapter(list);
        /**
         * 禁止GridRv上下左右滚动
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.rvChild.setLayoutManager(gridLayoutManager);
        binding.rvChild.setAdapter(childGridAdapter);
        childGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (null != childGridAdapter && childGridAdapter.getData().get(position).isEnd()) {
                    Intent intent = new Intent(OrderEnsureActivity.this, TravelerAddActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putInt("size", viewModel.getChildCount().getValue() == null ? 0 : viewModel.getChildCount().getValue());
                    intent.putExtras(bundle);
                    OrderEnsureActivity.this.startActivityForResult(intent, TRAVELER_SELECTED_CHILD);
                }
            }
        });
    }

    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the Alipay payment result, and
     * SDK_AUTH_FLAG carries an authorization result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The Handler binds to the looper of the thread that creates the activity, so results posted
     * from the payment thread in startPayAlipay are handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        WLog.e("支付宝s", payResult + "");
                        // Success and failure end the same way: the user order list opens with
                        // type 0, RESULT_OK is set and this screen closes. Only the toast on
                        // failure differs.
                        ARouter.getInstance().build("/main/UserOrderActivity").withInt("type", 0).navigation(OrderEnsureActivity.this, new LoginNavigationCallbackImpl());
                        OrderEnsureActivity.this.setResult(RESULT_OK);
                        OrderEnsureActivity.this.finish();

                    } else {
                        ToastUtil.show("支付失败");
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ARouter.getInstance().build("/main/UserOrderActivity").withInt("type", 0).navigation(OrderEnsureActivity.this, new LoginNavigationCallbackImpl());
                        OrderEnsureActivity.this.setResult(RESULT_OK);
                        OrderEnsureActivity.this.finish();
                        WLog.e("支付宝f", payResult + "");

                    }
                    break;
                }
                // Authorization shows a failure toast unless the status is "9000" and the result
                // code is "200"; on success it does nothing.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (!(TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200"))) {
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
    public void onClick(View v) {
        int id = v.getId();
        // All four price views open the same price detail dialog.
        if (id == R.id.tv_detail || id == R.id.tv_pay_price || id == R.id.tv_sum_price_bottom || id == R.id.tv_coupon_price_bottom) {
            showPriceDetail();
        } else if (id == R.id.ll_coupon) {
            //选择优惠券
            if (null != viewModel.getCouponList() && null != viewModel.getCouponList().getValue() && !viewModel.getCouponList().getValue().isEmpty())
                showCouponList(viewModel.getCouponList().getValue(), selectedUserCoupon);
            else
                ToastUtil.show("暂无优惠券可选择");
        } else if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_submit_order) {
            beforeAddOrder();//提交订单
        } else if (id == R.id.ll_book_tips || id == R.id.ll_book_tips_child) {//成人、儿童预订说明
            // Booking notes come from the product. Nothing opens when no product is loaded.
            if (null != viewModel.getProductInfo() && null != viewModel.getProductInfo().getValue()) {
                Intent bookInformation = new Intent(this, BookInformationActivity.class);
                bookInformation.putExtra("bookInfo", viewModel.getProductInfo().getValue().getBookingInformation());
                startActivity(bookInformation);
            }
        } else if (id == R.id.tv_agree_content) {
            Intent intent = new Intent(this, WebViewServiceActivity.class);
            intent.putExtra("type", WebViewServiceActivity.TRANS_RULE);
            startActivity(intent);
        }
    }

    /**
     * 跳转选择优惠券界面
     */
    private void showCouponList(List<UserCouponBean> list, UserCouponBean selected) {
        // The dialog receives the list and the current selection. The user's pick goes through
        // showSelectCoupon, which updates the row and the totals.
        CouponListDialogFragment fragment = new CouponListDialogFragment(list, selected);
        fragment.setCouponSelectListener(new CouponListDialogFragment.OnCouponSelectListener() {
            @Override
            public void onSelected(UserCouponBean item) {
                showSelectCoupon(item);
            }
        });
        fragment.show(getSupportFragmentManager(), "CouponListDialogFragment");
    }


    /**
     * 显示价格明细
     */
    private void showPriceDetail() {
        WLog.e("showPriceDetail");
        // Builds the same parts as totalPriceChange as key/value rows: adult, child, service fee,
        // insurance and coupon. Most rows show unit × count rather than a subtotal; only the guide
        // fee row also shows its product.
        PriceDetailBean priceDetailBean = new PriceDetailBean();
        priceDetailBean.setTitle("费用明细");
        List<KVBean> priceDetailList = new ArrayList<>(5);
        // Price rows need a selected day spec. The coupon row below is added whether or not a spec
        // is selected.
        if (viewModel.getSelectedSpec().getValue() != null) {
            int adultCount = 0;//成人人数
            int childCount = 0;//儿童人数
            if (viewModel.getAdultCount() != null && viewModel.getAdultCount().getValue() != null)
                adultCount = viewModel.getAdultCount().getValue();
            if (viewModel.getChildCount() != null && viewModel.getChildCount().getValue() != null)
                childCount = viewModel.getChildCount().getValue();
            if (adultCount > 0) {
                KVBean priceAdult = new KVBean();
                priceAdult.setKey("成人");
                priceAdult.setValue(TextUtil.getYuan() + viewModel.getSelectedSpec().getValue().getAdultPrice() + " x" + viewModel.getAdultCount().getValue() + "人");
                priceDetailList.add(priceAdult);
            }
            if (childCount > 0) {
                KVBean priceAdult = new KVBean();
                priceAdult.setKey("儿童");
                priceAdult.setValue(TextUtil.getYuan() + viewModel.getSelectedSpec().getValue().getChildPrice() + " x" + viewModel.getChildCount().getValue() + "人");
                priceDetailList.add(priceAdult);
            }

            // The service fee row is added once there are travellers.
            if (adultCount + childCount > 0) {
                PackageBean packageBean = viewModel.getSelectedPack().getValue();
                if (null != packageBean) {
                    Integer isUserCar = packageBean.getIsUsercar();
                    BigDecimal serviceFee = packageBean.getServiceFee();
                    KVBean priceService = new KVBean();
                    if (null != isUserCar) {
                        if (isUserCar == 1) {
                            priceService.setKey("领队费");
                            // The leader fee is shown per group ("/团"), matching the single charge
                            // added in totalPriceChange.
                            priceService.setValue(String.format("%s%s/团", TextUtil.getYuan(), packageBean.getServiceFee() != null ? packageBean.getServiceFee().toString() : "0"));
                            priceDetailList.add(priceService);
                        } else if (isUserCar == 0) {
                            priceService.setKey("导游服务费");
                            BigDecimal sum;
                            int peopleSize = adultCount + childCount;
                            if (peopleSize == 0 || serviceFee == null) {
                                sum = BigDecimal.ZERO;
                            } else {
                                sum = new BigDecimal(peopleSize).multiply(serviceFee);
                            }
                            priceService.setValue(String.format("%s%s/人x%s=%s%s", TextUtil.getYuan(), packageBean.getServiceFee() != null ? packageBean.getServiceFee().toString() : "0", peopleSize, TextUtil.getYuan(), sum));
                            priceDetailList.add(priceService);
                        }
                    }
                }
            }
            if (binding.cbBuyInsurance.isChecked()) {
                int productDays = viewModel.getSelectedPack().getValue() == null ? 0 : viewModel.getSelectedPack().getValue().getDuringDays();
                // The insurance row appears only with positive package days and at least one
                // traveller. Concatenating the double unit price prints "10.0", for example "10.0
                // x3人 x2天".
                if (productDays > 0) {
                    if (adultCount + childCount > 0) {
                        KVBean priceService = new KVBean();
                        priceService.setKey("保险费");
                        int adultInsurance = viewModel.getAdultCount().getValue() != null ? viewModel.getAdultCount().getValue() : 0;
                        int childInsurance = viewModel.getChildCount().getValue() != null ? viewModel.getChildCount().getValue() : 0;
                        priceService.setValue(TextUtil.getYuan() + INSURANCE_PRICE_ONE + " x" + (viewModel.getAdultCount().getValue() + viewModel.getChildCount().getValue()) + "人 x" + productDays + "天");
                        priceDetailList.add(priceService);
                    }
                }
            }
        }
        if (null != selectedUserCoupon) {
            KVBean priceCoupon = new KVBean();
            priceCoupon.setKey(TextUtils.isEmpty(selectedUserCoupon.getCouponName()) ? selectedUserCoupon.getDescription() : selectedUserCoupon.getCouponName());
            priceCoupon.setValue(String.format("-%s%s", TextUtil.getYuan(), selectedUserCoupon.getCouponMoney()));
            priceDetailList.add(priceCoupon);
        }

        priceDetailBean.setList(priceDetailList);
        ProductPriceDetailDialogFragment fragment = new ProductPriceDetailDialogFragment(priceDetailBean);
        // Registering this activity as the listener lets onDialogFragmentShow and
        // onDialogFragmentHide flip the arrow and toggle the mask while the dialog is open.
        fragment.setListener(this);
        fragment.show(getSupportFragmentManager(), "ProductPriceDetailDialogFragment");
    }

    @Override
    public void onDialogFragmentShow(CommonDialogFragment fragment) {
        // While the detail dialog is open, the arrow points the other way and the mask layer
        // covers the page; onDialogFragmentHide restores both.
        binding.ivDetailRight.setRotation(180f);
        binding.rlMark.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDialogFragmentHide(CommonDialogFragment fragment) {
        binding.ivDetailRight.setRotation(0f);
        binding.rlMark.setVisibility(View.GONE);
    }

    /**
     * 提交订单前的准备工作及校验
     */
    private void beforeAddOrder() {
        // Checks run in a fixed order: order number, traveller counts, contact name, phone,
        // agreement. The first failure shows a toast and stops the submission.
        if (currentOrder == null || null == currentOrder.getOderNum()) {
            ToastUtil.show("未获取订单信息");
            return;
        }
        if (viewModel.getAdultCount().getValue() != null && viewModel.getAdultCount().getValue() > 0) {//成人完善信息
            // The adapter's count without the end entry must reach the required adult count; fewer
            // added travellers block submission.
            if (adultGridAdapter == null || adultGridAdapter.getDataSizeWithoutEnd() < viewModel.getAdultCount().getValue()) {
                ToastUtil.show("请添加足量成人出行人");
                return;
            }
        }
        if (viewModel.getChildCount().getValue() != null && viewModel.getChildCount().getValue() > 0) {//儿童完善信息
            if (childGridAdapter == null || childGridAdapter.getDataSizeWithoutEnd() < viewModel.getChildCount().getValue()) {
                ToastUtil.show("请添加足量儿童出行人");
                return;
            }
        }
        if (TextUtils.isEmpty(binding.etLinkName.getText().toString().trim())) {
            ToastUtil.show("请填写联系人");
            return;
        }
        // The phone number is checked only by length: at least 11 characters after trimming.
        if (binding.etLinkPhone.getText().toString().trim().length() < 11) {
            ToastUtil.show("请正确填写联系人手机号");
            return;
        }
        if (!binding.ivAgree.isChecked()) {
            ToastUtil.show("请先同意相关协议");
            return;
        }
        addOrderDetail(currentOrder);
    }

    /**
     * 根据产品ID、套餐ID及日期获取订单号
     */
    private void requestOrderId(Long productId, Long packageId, String day) {
        // The server allocates an order id and number for the product, package and travel day. On
        // success the scroll view and bottom bar are made visible, and the loading view closes 200
        // ms later.
        MainApiUrl.getInstance().bookOrderIdAndNumber(productId, packageId, day, new CommonObserver<OrderIDAndNumber>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription joins the activity's composite disposable when that container
                // exists and is not yet disposed.
                if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                loadingPopupView.setTitle("处理中");
                showLoading();
            }

            @Override
            public void onSuccess(OrderIDAndNumber bean, String message) {
                if (null != bean) {
                    currentOrder = bean;
                    binding.scrollView.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    }, 200);
                } else {
                    // A null bean leaves currentOrder null, so a later submit is rejected with
                    // "未获取订单信息".
                    hideLoading();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                hideLoading();
            }
        });
    }

    /**
     * 最终提交订单
     */
    private void addOrderDetail(OrderIDAndNumber orderIDAndNumber) {
        UserOrderInfo userOrderInfo = new UserOrderInfo();
        userOrderInfo.setOrderId(orderIDAndNumber.getOrderId());
        userOrderInfo.setOrderNum(orderIDAndNumber.getOderNum());
        PackageBean packageBean = viewModel.getSelectedPack().getValue();
        // Insurance code sent to the server: 0 means the user buys insurance, 1 means the user
        // declines, and 2 means the merchant already includes it. A null package value is treated
        // like 0, so the checkbox decides.
        if (null == packageBean.getIsInsurance()) {
            if (binding.cbBuyInsurance.isChecked()) {
                userOrderInfo.setIsInsurance(0);
            } else {
                userOrderInfo.setIsInsurance(1);
            }
        } else if (packageBean.getIsInsurance() == 1) {//保险商家已购买
            userOrderInfo.setIsInsurance(2);
        } else if (packageBean.getIsInsurance() == 0) {
            //自行选择是否购买
            if (binding.cbBuyInsurance.isChecked()) {
                userOrderInfo.setIsInsurance(0);
            } else {
                userOrderInfo.setIsInsurance(1);
            }
        }
        if (null == viewModel.getProductInfo().getValue()) {
            ToastUtil.show("商品数据不见了");
            return;
        }
        if (null == viewModel.getSelectedPack().getValue()) {
            ToastUtil.show("商品规格不见了");
            return;
        }
        userOrderInfo.setProductId(viewModel.getProductInfo().getValue().getProductId());
        userOrderInfo.setProductPicture(viewModel.getProductInfo().getValue().getProductPic());
        userOrderInfo.setProductName(viewModel.getProductInfo().getValue().getProductName());
        userOrderInfo.setSpecId(viewModel.getSelectedPack().getValue().getPackageId());
        userOrderInfo.setProductSpec(viewModel.getSelectedPack().getValue().getPackageName());
        // The user id is read from SPUtil under the key "user_id".
        userOrderInfo.setUserId(SPUtil.getInstance().decodeLong("user_id"));
        // A non-null servicer id is converted through its int value into a Long; a null one is
        // sent as null.
        userOrderInfo.setServicerUserId(viewModel.getProductInfo().getValue().getProductServicerId() == null ? null : Long.valueOf(viewModel.getProductInfo().getValue().getProductServicerId().intValue()));
        userOrderInfo.setOrderSize(String.valueOf(orderCount));//下单数量，也是总用户数
        userOrderInfo.setOrderRemarks(binding.etBuyerMessage.getText().toString());
        userOrderInfo.setOrderLink(binding.etLinkName.getText().toString());
        userOrderInfo.setOrderTel(binding.etLinkPhone.getText().toString());
        if (null != selectedUserCoupon) {
            // The order carries the user coupon id, not the coupon id.
            userOrderInfo.setCouponId(selectedUserCoupon.getUsercouponId());
        }
        // Collects every non-sentinel traveller, adults first and then children, and joins their
        // card ids with commas, for example "A,B,C".
        if (null != adultGridAdapter) {
            List<UserIDCardInfo> list = new ArrayList<>();
            if (adultGridAdapter.getData().size() > 0) {
                list.addAll(adultGridAdapter.getData());
            }
            if (childGridAdapter.getData().size() > 0) {
                list.addAll(childGridAdapter.getData());
            }
            StringBuilder sb = new StringBuilder();
            // The flag stays true until the first id is written, so commas go only between ids.
            boolean haveIdCard = true;
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isEnd()) {
                    if (haveIdCard) {
                        sb.append(list.get(i).getPersonCardId());
                        haveIdCard = false;
                    } else {
                        sb.append(",");
                        sb.append(list.get(i).getPersonCardId());
                    }
                }
            }
            // An empty string means no traveller was added, and the order is not sent.
            if (sb.toString().length() > 0) {
                userOrderInfo.setPersonCardId(sb.toString());
                if (null != viewModel.getSelectedSpec().getValue() && null != viewModel.getSelectedSpec().getValue().getDay()) {
                    userOrderInfo.setOrderTravelTime(viewModel.getSelectedSpec().getValue().getDay().toString());//出行期
                    userOrderInfo.setProductTypeId(viewModel.getProductInfo().getValue().getProductTypeId());
                    userOrderInfo.setOrderNumber(orderCount);
                    int childNum = viewModel.getChildCount().getValue() == null ? 0 : viewModel.getChildCount().getValue();//儿童数量
                    int adultNum = viewModel.getAdultCount().getValue() == null ? 0 : viewModel.getAdultCount().getValue();//成人数量
                    DaySpecBean daySpecBean = viewModel.getSelectedSpec().getValue();
                    if (null != daySpecBean) {//防止前置条件不足
                        userOrderInfo.setAdultPrice(daySpecBean.getAdultPrice());
                        userOrderInfo.setAdultNum((long) adultNum);
                        userOrderInfo.setChildrenPrice(daySpecBean.getChildPrice());
                        userOrderInfo.setChildrenNum((long) childNum);
                        // The amounts shown: the total with fees and insurance, and what is left to
                        // pay after the coupon.
                        userOrderInfo.setOrderActualPrice(payPriceSum);//实际支付金额
                        userOrderInfo.setOrderPrice(orderPriceSum);
                        // A successful submission opens OrderPayDialogFragment for the returned
                        // order. The payment method picked there comes back through onChoose.
                        MainApiUrl.getInstance().addUserOrder(userOrderInfo, new CommonObserver<UserOrderInfo>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
                                    mCompositeDisposable.add(d);
                                }
                                loadingPopupView.setTitle("提交中");
                                loadingPopupView.show();
                            }

                            @Override
                            public void onSuccess(UserOrderInfo bean, String message) {
                                loadingPopupView.dismiss();
                                ToastUtil.show("订单提交成功");
                                if (null != bean) {
                                    OrderPayDialogFragment fragment = new OrderPayDialogFragment();
                                    fragment.setPayListener(OrderEnsureActivity.this);
                                    fragment.setUserOrderInfo(bean);
                                    fragment.show(getSupportFragmentManager(), "OrderPayDialogFragment");
                                }
                            }

                            @Override
                            public void onFailure(String msg, int code) {
                                loadingPopupView.dismiss();
                                ToastUtil.show(msg);
                            }
                        });
                    } else {
                        ToastUtil.show("价格不见啦");
                    }
                } else {
                    ToastUtil.show("出行日期不见啦");
                }
            } else {
                ToastUtil.show("未获取出行人信息");
            }
        } else {
            ToastUtil.show("未获取出行人信息");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TravelerAddActivity returns its choices under "list". The sentinel is appended again,
        // and the whole list replaces the grid's data, so earlier picks are discarded.
        if (requestCode == TRAVELER_SELECTED_ADULT && resultCode == RESULT_OK && data != null) {//添加了成人
            List<UserIDCardInfo> selectData = (List<UserIDCardInfo>) data.getSerializableExtra("list");
            if (selectData != null) {
                selectData.add(endAddInfo);
                adultGridAdapter.setList(selectData);
            }
        } else if (requestCode == TRAVELER_SELECTED_CHILD && resultCode == RESULT_OK && data != null) {//添加了儿童
            List<UserIDCardInfo> selectData = (List<UserIDCardInfo>) data.getSerializableExtra("list");
            if (selectData != null) {
                selectData.add(endAddInfo);
                childGridAdapter.setList(selectData);
            }
        }
    }

    /**
     * 支付方式选中
     *
     * @param orderInfo 用户订单
     * @param item      选中的支付方式
     */
    @Override
    public void onChoose(UserOrderInfo orderInfo, PayTypeBean item) {
        // Both payment routes need the order number to ask the server for payment parameters.
        if (null == orderInfo || TextUtils.isEmpty(orderInfo.getOrderNum())) {
            ToastUtil.show("订单信息丢失");
            return;
        }
        if (null == item) {
            ToastUtil.show("请先选择支付方式");
            return;
        }
        switch (item.getId()) {
            case PayTypeBean.PAY_ALI://支付宝
                // The server returns a signed Alipay order string. A non-empty string is handed to
                // startPayAlipay.
                MainApiUrl.getInstance().orderAliPay(orderInfo.getOrderNum(), new CommonObserver<OrderPayResultInfo>() {
                    @Override
                    public void onSuccess(OrderPayResultInfo orderPayResultInfo, String message) {
                        if (null != orderPayResultInfo) {
                            if (orderPayResultInfo.getOrderString().length() > 0) {
                                //调起支付宝sdk支付
                                startPayAlipay(orderPayResultInfo.getOrderString());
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
                MainApiUrl.getInstance().orderWeChatPay(orderInfo.getOrderNum(), new CommonObserver<String>() {
                    @Override
                    public void onSuccess(String orderPayResultInfo, String message) {
                        if (null != orderPayResultInfo) {
                            // The bus observer is registered before the request is sent to WeChat,
                            // so the result posted on "wechat_pay" finds it.
                            initWxPayObserve();
                            startWeChatPay(orderPayResultInfo);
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

    private IWXAPI wxapi;

    private void initWxPayObserve() {
        // Removes any observer this activity left from an earlier attempt, so repeated payments do
        // not stack handlers.
        LiveDataXBus.get().with("wechat_pay", LiveDataWxPayInfo.class).removeObservers(this);
        LiveDataXBus.get().with("wechat_pay", LiveDataWxPayInfo.class).observe(this, new Observer<LiveDataWxPayInfo>() {
            @Override
            public void onChanged(LiveDataWxPayInfo wxPayInfo) {
                // Reacts only to an event whose order id equals the prepay id from the latest
                // startWeChatPay, then removes itself. Status 0 is a success, -1 an error and -2 a
                // cancel; each opens the order list and closes this screen, and any other status
                // does nothing.
                if (null != wxPayInfo && null != wxPayInfo.getWxOrderId() && !TextUtils.isEmpty(wxPrepayId) && wxPayInfo.getWxOrderId().equals(wxPrepayId)) {
                    LiveDataXBus.get().with("wechat_pay", LiveDataWxPayInfo.class).removeObserver(this);
                    int status = wxPayInfo.getStatus();
                    switch (status) {
                        case 0:
                            ToastUtil.show("微信支付成功");
                            ARouter.getInstance().build("/main/UserOrderActivity").withInt("type", 0).navigation(OrderEnsureActivity.this, new LoginNavigationCallbackImpl());
                            OrderEnsureActivity.this.setResult(RESULT_OK);
                            OrderEnsureActivity.this.finish();
                            break;
                        case -1:
                            ARouter.getInstance().build("/main/UserOrderActivity").withInt("type", 0).navigation(OrderEnsureActivity.this, new LoginNavigationCallbackImpl());
                            OrderEnsureActivity.this.setResult(RESULT_OK);
                            OrderEnsureActivity.this.finish();
                            ToastUtil.show("微信支付错误");
                            break;
                        case -2:
                            ARouter.getInstance().build("/main/UserOrderActivity").withInt("type", 0).navigation(OrderEnsureActivity.this, new LoginNavigationCallbackImpl());
                            OrderEnsureActivity.this.setResult(RESULT_OK);
                            OrderEnsureActivity.this.finish();
                            ToastUtil.show("微信支付取消");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Stays empty until startWeChatPay parses a request, and an empty value never matches in the
     * observer.
     */
    private String wxPrepayId = "";

    private void startWeChatPay(String payInfo) {
        try {
            // Each field of the server JSON is copied into a PayReq. A missing key throws
            // JSONException, which shows a toast and sends nothing.
            JSONObject json = new JSONObject(payInfo);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            // Stored before sending, so the bus observer can match the returned event to this
            // request.
            wxPrepayId = req.prepayId;
            // The WeChat API is created once, with the app key from CommonAppConfig, and reused
            // for later payments.
            if (wxapi == null) wxapi = WXAPIFactory.createWXAPI(this, CommonAppConfig.getInstance().getWxAppKey());
            wxapi.sendReq(req);
        } catch (JSONException e) {
            ToastUtil.show("请求微信支付失败");
        }
    }

    private void startPayAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new
                // thread. Its result Map goes to mHandler as SDK_PAY_FLAG for handling on the
                // handler's thread.
                PayTask alipay = new PayTask(OrderEnsureActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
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
}
