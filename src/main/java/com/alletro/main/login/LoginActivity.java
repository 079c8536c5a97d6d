/*
 * Signs a user in by phone number plus SMS code or by WeChat authorization, then loads the profile
 * and opens the main screen. Both routes end in refreshToken, which exchanges the first login
 * result's refresh token for the credentials that are saved. They then pass to requestCurrentInfo,
 * which publishes the user on the LiveData buses, saves it, and updates the IM nickname and
 * avatar. The WeChat route is split in two: getWeChatCode only sends the authorization request,
 * and the code comes back through the bus key observed in initWxLoginObserve. The loading popup
 * shown when a login call subscribes is dismissed on every failure path.
 */
package com.alletro.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.easeui.model.EaseEvent;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.LoginResultBean;
import com.alletro.commons.bean.Person;
import com.alletro.commons.custom.MyClickableSpan;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.retrofit.AuthObserver;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.RSAUtils;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.im.HXIMHelper;
import com.alletro.main.R;
import com.alletro.main.activity.AccountBindActivity;
import com.alletro.main.activity.WebViewServiceActivity;
import com.alletro.main.databinding.ActivityLoginBinding;
import com.alletro.main.retorfit.MainApiUrl;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 类描述：登录页面
 */
@Route(path = "/main/LoginActivity")
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set first in onCreate; every view read, text update and click routing in this class goes
     * through it, so no other method may run before it is assigned.
     */
    ActivityLoginBinding binding;
    /**
     * Built once in countDown and reused for every send-code tap; calling start again restarts the
     * same 60 s countdown.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Makes this activity the layout's click listener, so taps on the ids compared in onClick
        // arrive there.
        binding.setClickListener(this);
        statusBarChoose(2);
        setInitHeight(binding.statusView.getId());
        //获取微信AppID
        appID = CommonAppConfig.getInstance().getWxAppKey();
        // The API object is created and registered here, before any tap can reach getWeChatCode;
        // an empty app id is not rejected here but at tap time.
        wxAPI = WXAPIFactory.createWXAPI(this, appID, false);
        wxAPI.registerApp(appID);
        initPolicyText();
        // Only builds the timer; nothing counts down until the send-code button is tapped.
        countDown();
        // Subscribes now so that an authorization code delivered back from WeChat starts
        // weChatLogin.
        initWxLoginObserve();
    }

    /**
     * 富文本高亮
     */
    private void initPolicyText() {
        // Each link is its own SpannableString with a clickable span covering its whole text, so
        // the append calls below carry the span into the policy line.
        SpannableString privacyAgreement = new SpannableString("《隐私政策》");
        privacyAgreement.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, WebViewServiceActivity.class);
                // The type extra selects which document the web page shows; the two links differ
                // only in this value.
                intent.putExtra("type", WebViewServiceActivity.PRIVATE_POLICY);
                startActivity(intent);
            }
        }, 0, privacyAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString serviceProtocol = new SpannableString("《用户协议》");
        serviceProtocol.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, WebViewServiceActivity.class);
                intent.putExtra("type", WebViewServiceActivity.USER_AGREEMENT);
                startActivity(intent);
            }
        }, 0, serviceProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the background that would otherwise be drawn behind a link
        // while it is pressed.
        binding.tvPolicy.setHighlightColor(getColor(android.R.color.transparent));
        binding.tvPolicy.setText("登录时代表您已同意云途");
        binding.tvPolicy.append(privacyAgreement);
        binding.tvPolicy.append("和");
        binding.tvPolicy.append(serviceProtocol);
        // Without LinkMovementMethod the TextView does not pass taps on to the clickable spans.
        binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 倒计时
     */
    private void countDown() {
        // Runs 60 s with a tick each second; onTick shows whole seconds by integer division, so
        // 59,400 ms left shows "59s后获取", and the button stays disabled until onFinish restores it.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(millisUntilFinished / 1000 + "s后获取");
                binding.tvSendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setText("发送验证码");
                binding.tvSendCode.setEnabled(true);
            }
        };
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            finish();
        } else if (i == R.id.login) {
            beforeLogin();
        } else if (i == R.id.ll_we_chat) {
            // WeChat login requires the agreement box to be ticked, as phone login does in
            // beforeLogin; sending a code does not.
            if (!binding.cbAgree.isChecked()) {
                ToastUtil.show("请先阅读并勾选页面协议");
                return;
            }
            getWeChatCode();
        } else if (i == R.id.tv_register) {
            ARouter.getInstance().build("/main/RegisterActivity").navigation();
        } else if (i == R.id.tv_send_code) {
            // Only an empty field or more than 11 characters is rejected; any other value goes to
            // the server unchanged.
            if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {
                ToastUtil.show("请先输入手机号");
                return;
            } else if (binding.etAccount.getText().toString().length() > 11) {
                ToastUtil.show("手机号最多为11位");
                return;
            }
            // The countdown starts before the request and is not reset if the request fails, so
            // the button stays disabled for 60 s either way.
            if (null != timer) {
                timer.start();
            }
            requestCode(binding.etAccount.getText().toString());
        } else if (i == R.id.ll_check) {
            // Tapping the row flips the checkbox, so both the row and the box change the agreement
            // state.
            binding.cbAgree.setChecked(!binding.cbAgree.isChecked());
        }
    }

    /**
     * 请求验证码
     */
    private void requestCode(String phoneNumber) {
        // The server's message is shown on both success and failure; no state on this screen
        // changes with the result.
        MainApiUrl.getInstance().requestLoginCode(phoneNumber, new CommonObserver<String>() {
            @Override
            public void onSuccess(String beanList, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 登录之前校验
     */
    private void beforeLogin() {
        String account = binding.etAccount.getText().toString();
        // Checks run in order and stop at the first problem, so at most one toast appears: phone,
        // then code, then agreement.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show("请先输入手机号");
            return;
        } else if (account.length() > 11) {
            ToastUtil.show("手机号最多为11位");
            return;
        }
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (!binding.cbAgree.isChecked()) {
            ToastUtil.show("请先阅读并勾选页面协议");
            return;
        }
        requestLogin(account, code);
    }

    /**
     * 登录
     *
     * @param account 账号 手机号
     * @param code    验证码
     */
    private void requestLogin(String account, String code) {
        // Only the code is RSA-encrypted; the phone number is sent as typed. Success yields just a
        // first result, whose refresh token refreshToken then exchanges.
        MainApiUrl.getInstance().codeLogin(account, RSAUtils.rsaEncode(code), new AuthObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The subscription joins the activity's disposable container only while it is not
                // yet disposed; the loading popup is shown either way.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                loadingPopupView.show();
            }

            @Override
            public void onSuccess(LoginResultBean res, String msg) {
                // A null body counts as failure, and the popup opened in onSubscribe must be
                // closed here because no later step will close it.
                if (res != null) {
                    refreshToken(res);
                } else {
                    loadingPopupView.dismiss();
                    ToastUtil.show("登录失败");
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                loadingPopupView.dismiss();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 微信登录
     */
    private void weChatLogin(String code) {
        MainApiUrl.getInstance().weChatLogin(code, new AuthObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                loadingPopupView.show();
            }

            @Override
            public void onSuccess(LoginResultBean res, String msg) {
                if (res != null) {
                    //判断手机号是否为空
                    if (!TextUtils.isEmpty(res.getUserMobile())) {
                        refreshToken(res);
                    } else {
                        loadingPopupView.dismiss();
                        Intent intent = new Intent(LoginActivity.this, AccountBindActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("login", res);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    loadingPopupView.dismiss();
                    ToastUtil.show("登录失败");
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                loadingPopupView.dismiss();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 刷新令牌
     */
    private void refreshToken(LoginResultBean loginData) {
        // This observer overrides no onSubscribe, so it shows no popup of its own and relies on
        // the one opened by the preceding login call.
        MainApiUrl.getInstance().refreshToken(loginData.getRefreshToken(), new AuthObserver() {
            @Override
            public void onSuccess(LoginResultBean res, String msg) {
                if (res != null) {
                    // The refreshed result, not the first login result, is saved and passed on, so
                    // its Person is the one requestCurrentInfo publishes.
                    CommonAppConfig.getInstance().userPasswordLoginSuccess(res);
                    requestCurrentInfo(res);
                } else {
                    loadingPopupView.dismiss();
                    ToastUtil.show("登录失败");
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                loadingPopupView.dismiss();
                ToastUtil.show("登录失败:" + msg);
            }
        });
    }

    /**
     * 查询当前用户信息
     */
    private void requestCurrentInfo(LoginResultBean loginData) {
        // On a non-null profile this publishes user state, navigates and finishes; the popup is
        // dismissed only on the null and failure paths.
        MainApiUrl.getInstance().getUserInfo(new CommonObserver<ExpertInfo>() {
            @Override
            public void onSuccess(ExpertInfo beanList, String msg) {
                if (beanList != null) {
                    finishOtherActivities();
                    LiveDataBus.getInstance().get("user_information", Person.class).setValue(loginData.getPeron());
                    LiveDataBus.getInstance().get("flag_user_login", Boolean.class).setValue(true);
                    //登录以后的处理
                    SPUtil.getInstance().encode("user_info", beanList);
                    LiveDataBus.getInstance().get("user_info", ExpertInfo.class).setValue(beanList);
                    // An empty nickname or avatar leaves that IM field unchanged and sends no
                    // change event for it.
                    if (!TextUtils.isEmpty(beanList.getUserNickname())) {
                        HXIMHelper.getInstance().getUserProfileManager().setCurrentUserNick(beanList.getUserNickname());
                        EaseEvent nickEvent = EaseEvent.create("nick_name_change", EaseEvent.TYPE.CONTACT);
                        nickEvent.message = beanList.getUserNickname();
                        LiveDataXBus.get().with("nick_name_change").setValue(nickEvent);
                    }
                    if (!TextUtils.isEmpty(beanList.getUserHeader())) {
                        HXIMHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(beanList.getUserHeader());
                        EaseEvent nickEvent = EaseEvent.create("avatar_change", EaseEvent.TYPE.CONTACT);
                        nickEvent.message = beanList.getUserHeader();
                        LiveDataXBus.get().with("avatar_change").setValue(nickEvent);
                    }
                    // Navigates before finishing so this screen is closed once MainActivity opens;
                    // a screen the login interceptor blocked ("path") opens over it. MainActivity
                    // skips the interceptors (it needs no login) so it starts first.
                    ARouter.getInstance().build("/main/MainActivity").greenChannel().navigation();
                    // All of this screen's extras, including path itself, are forwarded to that
                    // route.
                    String path = getIntent().getStringExtra("path");
                    if (!TextUtils.isEmpty(path)) {
                        ARouter.getInstance().build(path).with(getIntent().getExtras()).navigation();
                    }
                    finish();
                } else {
                    // A null profile closes the popup without a message, leaving the user on this
                    // screen even though refreshToken already saved the credentials.
                    loadingPopupView.dismiss();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                loadingPopupView.dismiss();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 微信授权
     */
    private IWXAPI wxAPI;
    /**
     * Read in onCreate; an empty value makes getWeChatCode stop with a toast before wxAPI is used.
     */
    private String appID;

    private void getWeChatCode() {
        if (TextUtils.isEmpty(appID)) {
            Toast.makeText(this, "未获取授权信息", Toast.LENGTH_SHORT).show();
            return;
        }

        // Without the WeChat app installed, nothing is sent and no code will arrive on the bus.
        if (!wxAPI.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            // scope requests user-info authorization; state is a fixed value sent along with the
            // request.
            req.scope = "snsapi_userinfo";
            req.state = "ims_app_login";
            // sendReq only hands the request to WeChat; the code returns later under
            // "wechat_login_code", so nothing follows here.
            wxAPI.sendReq(req);
        }
    }

    /**
     * 初始化微信登录回调监听
     */
    private void initWxLoginObserve() {
        // Registered with this activity as lifecycle owner; no removal is done elsewhere in this
        // class.
        LiveDataXBus.get().with("wechat_login_code", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String code) {
                // Empty codes are ignored, so only a non-empty code starts weChatLogin.
                if (!TextUtils.isEmpty(code)) {
                    WLog.e("微信登录--登录", "获取授权码");
                    weChatLogin(code);
                }
            }
        });
    }

    /**
     * onStop and onPause only log a timestamp; the one cleanup step, cancelling the timer, is in
     * onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
        WLog.e("显示测试", "Login onDestroy:" + System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing text into the views of a destroyed screen.
        if (null != timer) {
            timer.cancel();
        }
        WLog.e("显示测试", "Login onDestroy:" + System.currentTimeMillis());
    }

    @Override
    protected void onPause() {
        super.onPause();
        WLog.e("显示测试", "Login onPause:" + System.currentTimeMillis());
    }
}
