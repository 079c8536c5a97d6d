/*
 * Shows user settings: the user card comes from the "user_info" LiveDataBus channel and the app
 * version from the package. Each row click routes to another screen. Logging out shows a loading
 * view and calls the server logout API. The IM logout then runs whether that call succeeds or
 * fails. Only a successful IM logout closes the other activities, clears local user data, posts
 * false on "flag_user_login", opens the main route and finishes. If the IM logout fails, the
 * loading view is hidden and the user stays on this screen.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.EMCallBack;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.im.HXIMHelper;
import com.alletro.main.R;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.databinding.ActivityUserSettingBinding;
import com.alletro.main.retorfit.MainApiUrl;

/**
 * 用户设置
 */
@Route(path = "/main/UserSettingActivity")
public class UserSettingActivity extends BaseActivity implements View.OnClickListener {

    ActivityUserSettingBinding binding;
    /**
     * Filled by localVersion() in onCreate and used only for the version label.
     */
    String localVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_setting);
        binding.setClickListener(this);
        statusBarChoose(2);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("设置");
        binding.toolbar.tvTitle.setTextColor(getColor(R.color.textColor_title));
        setInitHeight(binding.statusView.getId());
        // Observing with this activity as lifecycle owner stops updates once the screen is
        // destroyed; each new ExpertInfo rebinds the user card.
        LiveDataBus.getInstance().get("user_info", ExpertInfo.class).observe(this, new Observer<ExpertInfo>() {
            @Override
            public void onChanged(ExpertInfo userInfo) {
                binding.setUserInfo(userInfo);
            }
        });
        localVersion();
    }

    private void localVersion() {
        localVersion = CommonUtil.getAppVersionName(this);
        // When the version name is empty the label keeps its layout text; otherwise "1.2" shows as
        // "V 1.2".
        if (!TextUtils.isEmpty(localVersion)) {
            binding.tvCurrentVersion.setText(String.format("V %s", localVersion));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_user_info) {
            // Unlike the other rows, this navigation passes LoginNavigationCallbackImpl as the
            // navigation callback.
            ARouter.getInstance().build("/main/UserInfoActivity").navigation(this, new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_pay_password) {
            ARouter.getInstance().build("/main/TransPasswordActivity").navigation();
        } else if (id == R.id.ll_feed_back) {
            // The feedback screen is gated by the same login check used elsewhere, redirecting to
            // the login route first.
            if (!CommonAppConfig.getInstance().isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
                return;
            }
            startActivity(new Intent(UserSettingActivity.this, QuestionFeedBackActivity.class));
        } else if (id == R.id.ll_private_policy) {
            Intent intent = new Intent(this, WebViewServiceActivity.class);
            // The same WebViewServiceActivity serves both documents; the "type" extra selects
            // which one to load.
            intent.putExtra("type", WebViewServiceActivity.PRIVATE_POLICY);
            startActivity(intent);
        } else if (id == R.id.ll_service_items) {
            Intent intent = new Intent(this, WebViewServiceActivity.class);
            intent.putExtra("type", WebViewServiceActivity.USER_AGREEMENT);
            startActivity(intent);
        } else if (id == R.id.ll_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (id == R.id.tv_login_out) {
            // The loading view shown here is hidden only inside logOutHx's callbacks, after the
            // server call and then the IM logout finish.
            showLoading();
            loginOutApp();
        } else if (id == R.id.ll_app_version) {

        } else if (id == R.id.ll_account_safe) {
            startActivity(new Intent(UserSettingActivity.this, AccountSafeActivity.class));
        }
    }

    /**
     * 服务端退出登录接口，无论成功失败都退出环信
     */
    private void loginOutApp() {
        MainApiUrl.getInstance().loginOut(new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                logOutHx();
            }

            @Override
            public void onFailure(String msg, int code) {
                logOutHx();
            }
        });
    }

    private void logOutHx() {
        // Callbacks are wrapped in runOnUiThread, since they touch views and call
        // LiveData.setValue, which must run on the main thread.
        HXIMHelper.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        WLog.e("IM", "IM退出成功");
                        // Other activities are closed and local user data cleared before the
                        // logged-out flag is posted and the main route opened; this screen
                        // finishes last.
                        finishOtherActivities();
                        releaseUserData();
                        LiveDataBus.getInstance().get("flag_user_login", Boolean.class).setValue(false);
                        ARouter.getInstance().build("/main/MainActivity").navigation();
                        finish();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // Nothing is cleared locally on IM failure, even though the server logout
                        // was already requested.
                        WLog.e("IM", "IM退出失败");
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    private void releaseUserData() {
        // All local session clearing is delegated to CommonAppConfig.loginOut.
        CommonAppConfig.getInstance().loginOut();
    }
}
