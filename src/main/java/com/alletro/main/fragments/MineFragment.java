/*
 * Builds the profile screen. It binds the activity-scoped MainViewModel and the current user to
 * the layout, fades the title bar in as the page scrolls, and routes each tappable entry to its
 * screen. User data reaches the binding from three sources: the user_info event on LiveDataBus,
 * the stored user in CommonAppConfig when logged in, and a reset to null in onResume when logged
 * out. onResume also asks the ViewModel for fresh counts each time the screen returns. Layout
 * setup runs in onActivityCreated, after onCreateView has made the binding that setup relies on.
 */
package com.alletro.main.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.activity.CommonQuestionActivity;
import com.alletro.main.activity.VipActivity;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.databinding.FragmentMineBinding;
import com.alletro.main.scan.ScanActivity;
import com.alletro.main.viewmodel.MainViewModel;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    private MainViewModel viewModel;
    /**
     * Value bound as the layout's first user; the live user later arrives through the user_info
     * observer and onResume.
     */
    private ExpertInfo userInfo;
    private FragmentMineBinding binding;
    private int statusHeight = 0;
    private int backImgHeight = 0;

    public MineFragment() {

    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // Scoped to the activity, so other fragments of that activity asking for MainViewModel
        // receive this same instance.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory
                .getInstance(AppApplication.getInstance()))
                .get(MainViewModel.class);
        binding.setUserInfo(userInfo);
        binding.setViewModel(viewModel);
        // Lets LiveData used in the layout's binding expressions update the views by themselves.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //获取状态栏高度
        statusHeight = CommonUtil.returnViewHeightAsStatus(binding.statusView, getActivity());
        //设置标题栏及状态栏高度
        setInitHeight(binding.statusViewTitle.getId());
        setInitHeight(binding.statusView.getId());
        binding.scrollView.setFlingRadio(0.7f);
        // Hands this fragment to the layout as its click listener, so taps arrive in onClick
        // below.
        binding.setClickListener(this);
        initView();
        initObserve();
    }

    private void initView() {
        binding.scrollView.setOnScrollChangeListener(
                new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY,
                                               int oldScrollX, int oldScrollY) {
                        // At or above the top, the bar is fully transparent and the title is
                        // hidden.
                        if (scrollY <= 0) {   //设置标题的背景颜色
                            binding.layoutTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                            binding.tvMineTitle.setAlpha(0);
                        } else if (scrollY > 0 && scrollY <= 100) { //滑动距离在100以内时，背景和标题透明度渐变
                            // Between 1 and 100 the background alpha rises linearly. For example,
                            // scrollY 40 gives (int)(0.4 * 255) = 102, and scrollY 75 gives 191.
                            binding.layoutTitle.setBackgroundColor(Color.argb((int) (scrollY / 100f * 255f), 255, 255, 255));
                            if (scrollY <= 50) {
                                binding.tvMineTitle.setAlpha(0);
                            } else {
                                // The title stays hidden for the first 50 pixels, then fades in
                                // over the next 50. For example, scrollY 75 gives (75 - 50) / 50 =
                                // 0.5.
                                binding.tvMineTitle.setAlpha((scrollY - 50) / 50f);
                            }
                        } else {        //滑动超过100时设置不透明
                            // Past 100 the values are fixed rather than computed, so the alpha
                            // never exceeds 255 and the title never exceeds 1.
                            binding.layoutTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                            binding.tvMineTitle.setAlpha(1f);
                        }
                    }
                });
        // The listener runs only on scroll, so the title starts hidden to match the scrollY <= 0
        // state.
        binding.tvMineTitle.setAlpha(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the counts refresh whenever the user comes back to this screen.
        viewModel.requestCount();
        // After a logout the binding is cleared here, even if no user_info event arrived.
        if (!CommonAppConfig.getInstance().isLogin()) {
            binding.setUserInfo(null);
        }
    }

    private void initObserve() {
        LiveDataBus.getInstance()
                .get("user_info", ExpertInfo.class)
                .observe(getViewLifecycleOwner(), new Observer<ExpertInfo>() {
                    @Override
                    public void onChanged(ExpertInfo loginBean) {
                        WLog.e("code=401", "myFragment:==null?" + (loginBean == null ? "true" : "false"));
                        // A user sent on the bus takes priority. A null event falls back to the
                        // stored user when still logged in, and to no user otherwise.
                        if (loginBean != null) {
                            binding.setUserInfo(loginBean);
                        } else if (CommonAppConfig.getInstance().isLogin()) {
                            binding.setUserInfo(CommonAppConfig.getInstance().getUserInfo());
                        } else {
                            binding.setUserInfo(null);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Each branch matches one view id; an id not listed does nothing.
        int id = view.getId();
        if (id == R.id.iv_scan) {   //扫一扫
            startActivity(new Intent(requireActivity(), ScanActivity.class));
        } else if (id == R.id.iv_sign) { //签到
            // Most entries open through ARouter paths with LoginNavigationCallbackImpl as the
            // navigation callback. Scan, VIP status and common questions start plain intents
            // instead.
            ARouter.getInstance().build("/main/UserSignInActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.iv_setting) {   //设置
            ARouter.getInstance().build("/main/UserSettingActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.tv_login) {   //去登录
            ARouter.getInstance().build("/main/LoginActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_user_info) {    //基本信息
            ARouter.getInstance()
                    .build("/main/UserInfoActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_goto_circle) {  //用户圈
            // Passes the logged-in user's id from CommonAppConfig as the userId extra.
            ARouter.getInstance()
                    .build("/main/UserCircleActivity")
                    .withLong("userId", CommonAppConfig.getInstance().getUserId())
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.iv_vip_is || id == R.id.vip_is_open) { //是否开通会员
            startActivity(new Intent(requireActivity(), VipActivity.class));
        } else if (id == R.id.btn_vip) { //开通会员
            ARouter.getInstance().build("/main/VipOpenActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_collection) { //我的收藏
            ARouter.getInstance().build("/main/UserCollectionActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_follow) { //我的关注
            ARouter.getInstance().build("/main/FansAndFocusActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_footprint) { //我的足迹
            ARouter.getInstance().build("/main/UserFootprintActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.rl_all_order) { //我的订单
            // All five order entries open the same route and differ only in the type extra. Going
            // by the branch labels, 0 is all orders, 1 unpaid, 2 awaiting deal, 3 awaiting trip
            // and 4 awaiting review.
            ARouter.getInstance()
                    .build("/main/UserOrderActivity")
                    .withInt("type", 0)
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_unpaid) { //待付款
            ARouter.getInstance()
                    .build("/main/UserOrderActivity")
                    .withInt("type", 1)
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_undeal) { //待成交
            ARouter.getInstance()
                    .build("/main/UserOrderActivity")
                    .withInt("type", 2)
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_untrip) { //待出行
            ARouter.getInstance()
                    .build("/main/UserOrderActivity")
                    .withInt("type", 3)
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_uncomment) { //待评价
            ARouter.getInstance()
                    .build("/main/UserOrderActivity")
                    .withInt("type", 4)
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_balance) { //余额
            ARouter.getInstance()
                    .build("/main/UserBalanceActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_point) { //积分
            ARouter.getInstance()
                    .build("/main/UserPointActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_coupon) { //优惠券
            ARouter.getInstance()
                    .build("/main/UserCouponActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_bank_card) { //绑定银行卡
            ARouter.getInstance()
                    .build("/main/UserBankCardsActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_common_information) { //常用信息
            ARouter.getInstance()
                    .build("/main/CommonInformationActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_invite_earn) { //邀请赚钱
            ARouter.getInstance()
                    .build("/main/InviteFriendActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_common_question) { //常见问题
            startActivity(new Intent(requireActivity(), CommonQuestionActivity.class));
        } else if (id == R.id.ll_my_appointment) { //我的预约
            // This entry only shows a toast; no screen is opened.
            ToastUtil.show("正在开发中，敬请期待！");
        }
    }

    /**
     * Adds nothing beyond the base pause handling.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
