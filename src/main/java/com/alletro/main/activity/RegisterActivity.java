/*
 * Signs the user in with a phone number and an SMS code. The send-code button starts a 60-second
 * countdown and requests a code for the entered number. Submit checks that a code was typed,
 * RSA-encodes it and calls codeLogin. On success the login result is stored, other activities are
 * finished, a login flag is posted on LiveDataBus, the main route is opened and this screen
 * closes.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.LoginResultBean;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.AuthObserver;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.RSAUtils;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityRegisterBinding;
import com.alletro.main.retorfit.MainApiUrl;

@Route(path = "/main/RegisterActivity")
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        CommonUtil.setViewHeightAsStatus(binding.statusView,this);
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("手机号登录注册");
        // Only builds the timer; it starts when a code is requested, and onDestroy relies on it
        // having been created here.
        countDown();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_register_submit) {
            register();
        } else if (id == R.id.tv_send_code) {
            getCode();
        } else if (id == R.id.tv_tips) {
            //todo 跳转到webview
            Toast.makeText(RegisterActivity.this, "跳转webview", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.ll_back) {
            finish();
        }
    }

    CountDownTimer timer;

    private void countDown() {
        // Ticks every second for 60 s, keeping the button disabled and showing the whole seconds
        // left. For example, 41500 ms left shows "41s后获取". onFinish re-enables the button.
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

    private void getCode() {
        // The countdown starts before the request, so it runs even if sending fails. The phone
        // number is sent without any check.
        timer.start();
        requestCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from touching the views after the screen is gone.
        timer.cancel();
    }

    private void requestCode() {
        MainApiUrl.getInstance().requestLoginCode(binding.etAccount.getText().toString(), new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 提交输入信息 进行注册: an SMS login registers a mobile the server does not know yet.
     */
    private void register() {
        String code = binding.etCode.getText().toString();
        // Only the code is checked for emptiness. The phone number is passed as typed, and only
        // the code is RSA-encoded.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        showLoading();
        MainApiUrl.getInstance().codeLogin(binding.etAccount.getText().toString(), RSAUtils.rsaEncode(code), new AuthObserver() {
            @Override
            public void onSuccess(LoginResultBean res, String msg) {
                hideLoading();
                // The login is stored before flag_user_login is set and the main route is opened,
                // so both run after the login has been saved.
                CommonAppConfig.getInstance().userPasswordLoginSuccess(res);
                finishOtherActivities();
                LiveDataBus.getInstance().get("flag_user_login", Boolean.class).setValue(true);
                ARouter.getInstance().build("/main/MainActivity").navigation();
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
                ToastUtil.show(msg);
            }
        });
    }
}
