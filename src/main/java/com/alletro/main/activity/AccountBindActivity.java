/*
 * Binds a phone number to an account that arrived through a third-party login, then completes
 * sign-in. The login result comes in as the "login" intent extra. The user requests an SMS code,
 * which starts a 60-second countdown that disables the send button, then submits the phone number
 * and code. A successful bind triggers a token refresh with the carried refresh token; the
 * refreshed result is stored in SPUtil and broadcast over LiveDataBus, the main screen is opened,
 * and this screen closes.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.LoginResultBean;
import com.alletro.commons.bean.Person;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.AuthObserver;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.RSAUtils;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityAccountBindBinding;
import com.alletro.main.retorfit.MainApiUrl;

public class AccountBindActivity extends BaseActivity implements View.OnClickListener {

    ActivityAccountBindBinding binding;
    CountDownTimer timer;
    /**
     * Login result passed in by the caller; when the extra is missing it is null and bindAndLogin
     * refuses to proceed.
     */
    LoginResultBean loginResultBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_bind);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("绑定账号");
        // countDown only builds the timer and getCode starts it; it is built here so the timer
        // already exists before any click and before onDestroy cancels it.
        countDown();
        loginResultBean = (LoginResultBean) getIntent().getSerializableExtra("login");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_bind_and_login) {//绑定并登陆
            // Only the length is checked: 1 to 11 characters pass, while an empty field or 12 or
            // more characters are rejected.
            if (binding.etPhoneNumber.getText().toString().length() <= 0 || binding.etPhoneNumber.getText().toString().length() >= 12) {
                ToastUtil.show("号码位数不正确");
                return;
            }
            if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                ToastUtil.show("请填写验证码");
                return;
            }
            bindAndLogin(binding.etPhoneNumber.getText().toString(), binding.etCode.getText().toString());
        } else if (id == R.id.tv_send_code) {//发送验证码
            // Same length rule as for binding, applied before a code can be requested.
            if (binding.etPhoneNumber.getText().toString().length() <= 0 || binding.etPhoneNumber.getText().toString().length() >= 12) {
                ToastUtil.show("号码位数不正确");
                return;
            }
            getCode(binding.etPhoneNumber.getText().toString());
        } else if (id == R.id.tv_tips) {
            Toast.makeText(AccountBindActivity.this, "跳转webview", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.ll_back) {
            finish();
        }
    }

    /**
     * 验证码发送倒计时
     */
    private void countDown() {
        // The timer runs 60,000 ms with 1,000 ms ticks, and each tick shows whole seconds left
        // (59,400 ms remaining displays "59s后获取"). The button stays disabled until onFinish
        // restores its text and enables it.
        timer = new CountDownTimer(60000, 1000) {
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

    //获取验证码
    private void getCode(String phoneNumber) {
        // The countdown starts before the request is sent and keeps running whatever the request's
        // result.
        timer.start();
        requestCode(phoneNumber);
    }

    private void requestCode(String phone) {
        /**
         * 验证码接口
         */
        MainApiUrl.getInstance().requestBindingCode(phone, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("验证码已发送");
            }

            @Override
            public void onFailure(String error, int errorCode) {
                ToastUtil.show(error);
            }
        });
    }


    //绑定并登陆
    private void bindAndLogin( String phone,String code) {
        // Without the third-party access token there is nothing to bind to, so the user is asked
        // to log in again.
        if(loginResultBean==null||loginResultBean.getAccessToken()==null){
            ToastUtil.show("第三方登录失效，请重新登录");
            return;
        }
        // The code goes through RSAUtils.rsaEncode before sending, and the third-party access
        // token is sent together with the phone number.
        MainApiUrl.getInstance().bindingWeChat(phone, RSAUtils.rsaEncode(code),loginResultBean.getAccessToken(), new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                    // Binding alone does not sign the user in, so a fresh token pair is fetched
                    // next.
                    refreshToken();
            }

            @Override
            public void onFailure(String error, int errorCode) {
                ToastUtil.show(error);
            }
        });
    }

    private void refreshToken() {
        // Uses the refresh token from the incoming login result, not one read from storage.
        MainApiUrl.getInstance().refreshToken(loginResultBean.getRefreshToken(), new AuthObserver() {
            @Override
            public void onSuccess(LoginResultBean loginBean, String msg) {
                // A null result leaves the user on this screen with no message.
                if (loginBean != null) {
                    SPUtil.getInstance().encode("access_token", loginBean.getAccessToken());
                    SPUtil.getInstance().encode("refresh_token", loginBean.getRefreshToken());
                    Person peron = loginBean.getPeron();
                    SPUtil.getInstance().encode("user_information", peron);
                    // getUserId() must be non-null here, because longValue unboxes it.
                    SPUtil.getInstance().encode("user_id", peron.getUserId().longValue());
                    // Other open activities are finished first, then listeners of
                    // "user_information" and "flag_user_login" are notified, and only then is the
                    // main screen opened by its route and this screen closed.
                    finishOtherActivities();
                    LiveDataBus.getInstance().get("user_information", Person.class).postValue(peron);
                    LiveDataBus.getInstance().get("flag_user_login", Boolean.class).postValue(true);//消息广播，通知用户状态更新了
                    ARouter.getInstance().build("/main/MainActivity").navigation();
                    finish();

                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                ToastUtil.show(error);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer write to the binding after the activity is
        // destroyed.
        timer.cancel();
    }
}
