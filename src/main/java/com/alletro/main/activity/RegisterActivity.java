package com.alletro.main.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityRegisterBinding;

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
        countDown();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_register_submit) {
            register();
        } else if (id == R.id.tv_send_code) {
            //todo 验证码获取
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
        timer.start();
        requestCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    private void requestCode() {

    }

    /**
     * 提交输入信息 进行注册
     */
    private void register() {

    }
}
