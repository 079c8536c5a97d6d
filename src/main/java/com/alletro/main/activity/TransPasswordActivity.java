/*
 * Sets a six-digit transaction password after SMS verification; the screen is reachable through
 * the ARouter path shown. The phone field is prefilled from the cached user info. Send code checks
 * the phone, starts a 60-second countdown and requests a code. Submit checks the phone, the code
 * and both password entries, then sends the RSA-encoded code and password through editUserInfo and
 * closes the screen on success. The countdown timer is created once, reused by later sends and
 * cancelled in onDestroy.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.RSAUtils;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.databinding.ActivityTransPasswordBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/main/TransPasswordActivity")
public class TransPasswordActivity extends BaseActivity implements View.OnClickListener {

    ActivityTransPasswordBinding binding;
    /**
     * Created on the first send and null until then.
     */
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_trans_password);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("交易密码设置");

        ExpertInfo userInfo = CommonAppConfig.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getUserMobile() != null){
            binding.etAccount.setText(userInfo.getUserMobile());
        }
    }

    private void countDown(){
        // Counts down 60 s in 1 s ticks, disabling the button until onFinish re-enables it.
        // Integer division of the remaining millis gives whole seconds; for example, 42500 ms
        // shows 42s.
        timer = new CountDownTimer(60000,1000) {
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
    public void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back){
            finish();
        }else if (id == R.id.tv_submit){//修改交易密码
            String phone = binding.etAccount.getText().toString();
            if (TextUtils.isEmpty(phone)){
                ToastUtil.show("请先输入手机号");
                return;
            }else {
                // Only the upper bound of 11 characters is checked, so shorter numbers pass.
                if (phone.length() > 11){
                    ToastUtil.show("手机号最多为11位");
                    return;
                }
            }
            String codeText = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(codeText)){
                ToastUtil.show("请输入验证码");
                return;
            }
            String transPassword = binding.etPassword.getText().toString();
            if (transPassword.length() != 6){
                ToastUtil.show("交易密码必须为6位数字");
                return;
            }
            // matches() requires the whole string to be exactly six digits. For example, "12a456"
            // passes the length check above but fails here with the same message.
            String pattern = "\\d{6}";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(binding.etPassword.getText().toString());
            if (!m.matches()){
                ToastUtil.show("交易密码必须为6位数字");
                return;
            }
            String transAgainPassword = binding.etPasswordAgain.getText().toString();
            // The confirmation must equal the first entry exactly.
            if (!transPassword.equals(transAgainPassword)){
                ToastUtil.show("请重新确认交易密码");
                return;
            }
            EditUserInfo info =new EditUserInfo();
            // Only the code and the password go into the request, each RSA-encoded; the phone
            // number is not set on it.
            info.setWithdrawalSms(RSAUtils.rsaEncode(codeText));
            info.setWithdrawalPassword(RSAUtils.rsaEncode(binding.etPassword.getText().toString()));
            modifyTransPassword(info);
        }else if (id == R.id.tv_send_code){//发送验证码
            requestCode(binding.etAccount.getText().toString());
        }

    }

    /**
     * The subscription joins mCompositeDisposable only while that container is live. The
     * confirmation field is cleared as the request starts, so a failed attempt has to be confirmed
     * again. Success shows the server message and closes the screen; failure shows the error and
     * stays.
     */
    private void modifyTransPassword(EditUserInfo info){
        MainApiUrl.getInstance().editUserInfo(info, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                binding.etPasswordAgain.setText("");
                showLoading();
            }

            @Override
            public void onSuccess(String data, String message) {
                ToastUtil.show(message);
                hideLoading();
                finish();
            }

            @Override
            public void onFailure(String errMsg, int showType) {
                ToastUtil.show(errMsg);
                hideLoading();
            }
        });
    }

    /**
     * Repeats submit's phone checks. The timer starts before the request goes out and is not
     * stopped on failure, so the button stays disabled for the full minute either way.
     */
    private void requestCode(String account) {
        if (TextUtils.isEmpty(account)){
            ToastUtil.show("请先输入手机号");
            return;
        }else {
            if (account.length() > 11){
                ToastUtil.show("手机号最多为11位");
                return;
            }
        }
        if (timer == null){
            countDown();
        }
        timer.start();
        MainApiUrl.getInstance().requestTransPasswordCode(account, new CommonObserver<String>() {
            @Override
            public void onSuccess(String s, String message) {
                ToastUtil.show(message);
            }

            @Override
            public void onFailure(String errMsg, int showType) {
                ToastUtil.show(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from touching the binding after the activity is
        // gone.
        if (timer != null){
            timer.cancel();
        }
    }
}
