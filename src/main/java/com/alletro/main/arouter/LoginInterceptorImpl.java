/*
 * Gates ARouter navigation on the login state reported by CommonAppConfig. When the user is logged
 * in, every route continues. When not, a fixed list of user-specific paths is interrupted and all
 * other paths continue. An interruption passes a null throwable, and ARouter then reports it to
 * the navigation callback's onInterrupt, where a callback such as LoginNavigationCallbackImpl can
 * redirect to login.
 */
package com.alletro.main.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alletro.commons.CommonAppConfig;

/**
 * The priority sets where this interceptor runs among ARouter's interceptors.
 */
@Interceptor(priority = 1, name = "负责检查用户是否需要进行登录")
public class LoginInterceptorImpl implements IInterceptor {
    //重写2个核心方法
    @Override
    public void init(Context context) {

    }

    //重写2个核心方法
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String targetPath = postcard.getPath();
        // Reading the state on every call means a login or logout affects the very next
        // navigation.
        boolean loginStatus = CommonAppConfig.getInstance().isLogin();

        if (loginStatus) {
            callback.onContinue(postcard);
        }else {
            // Matching is by exact path string. A new route that needs login must be added here
            // with identical spelling, or it passes through while logged out.
            switch (targetPath) {
                case "/main/UserCircleActivity":             // 用户圈子
                case "/main/UserSettingActivity":            // 用户设置
                case "/main/UserCollectionActivity":         // 用户收藏
                case "/main/UserOrderActivity":              // 用户订单
                case "/main/UserCouponActivity":             // 用户优惠
                case "/main/UserFootprintActivity":          // 用户足迹
                case "/main/CircleReleaseActivity":          // 圈子发布
                case "/main/UserAddressActivity":            // 用户地址
                case "/main/UserPointActivity":              // 用户积分纪录
                case "/main/VipOpenActivity":                // VIP开通
                case "/main/UserBalanceActivity":            // 余额明细
                case "/main/PointExchangeActivity":          // 积分兑换
                case "/main/CommonInformationActivity":      // 常用信息
                case "/main/FansAndFocusActivity":           // 粉丝与关注
                case "/main/ProductAppraiseActivity":        // 产品评价
                case "/main/UserSignInActivity":             //  用户签到
                case "/main/OfflineActionActivity":            // 线下活动
                case "/main/InviteFriendActivity":             // 邀请好友
                case "/main/UserBankCardsActivity":              // 银行卡
                case "/main/ServiceOrderActivity":           // 服务订单
                case "/main/UserInfoActivity":               // 个人信息
                case "/main/UserProductAppraiseActivity":    // 用户评价
                    // Every branch calls exactly one of onContinue or onInterrupt. Leaving a
                    // branch without either call would stall the navigation.
                    callback.onInterrupt(null);
                    break;
                default:
                    callback.onContinue(postcard);
                    break;
            }
        }
    }
}
