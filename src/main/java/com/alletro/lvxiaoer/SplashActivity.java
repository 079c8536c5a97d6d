/*
 * Decides where the app goes at launch. Without stored consent it shows the privacy popup, and
 * refusing leads to a tip popup that either offers the policy again or finishes the activity.
 * After consent, a first-time user gets a three-page guide banner whose last-page button records
 * first use and opens the main screen. A returning user with a stored id and token gets a token
 * refresh, and any other user goes straight to the main route. The handler field carries an
 * 8-second fallback, delayRun, which the refresh callbacks and onDestroy remove so it cannot fire
 * once the activity has moved on.
 */
package com.alletro.lvxiaoer;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.LoginResultBean;
import com.alletro.commons.bean.Person;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.AuthObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.lvxiaoer.databinding.ActivitySplashBinding;
import com.alletro.lvxiaoer.wxapi.GuidePage;
import com.alletro.main.MainActivity;
import com.alletro.main.retorfit.MainApiUrl;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    ActivitySplashBinding binding;
    private PolicyPopWindow popwindow;
    Handler handler;
    private RefuseTipPopwindow refuseTipPopwindow;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The flag defaults to false, so a fresh install starts with the privacy popup.
        boolean isAgreeFlag = SPUtil.getInstance().decodeBool("app_agree_private", false);
        if (isAgreeFlag) {
            isShowGuide();
        } else {
            popPrivate();
        }
    }

    private void isShowGuide() {
        // Defaults to true, so the guide shows until the go button on the last page writes false.
        boolean isFirstUser = SPUtil.getInstance().decodeBool("app_first_user", true);
        if (!isFirstUser) {
            handler = new Handler();
            // If the refresh call has not answered within 8000 ms, that is 8 seconds, delayRun
            // opens the main screen as logged out.
            handler.postDelayed(delayRun, 8000);
            // A refresh is tried only with a user id above 0 and a non-empty token. Otherwise the
            // fallback is cancelled and the main route opens at once.
            if (CommonAppConfig.getInstance().getUserId() > 0 && !TextUtils.isEmpty(CommonAppConfig.getInstance().getToken())) {
                String refreshToken = CommonAppConfig.getInstance().getRefreshToken();
                requestRefreshToken(refreshToken);
            } else {
                if (handler != null) {
                    handler.removeCallbacks(delayRun);
                    handler = null;
                }
                ARouter.getInstance().build("/main/MainActivity").navigation();
                finish();
            }
        } else {
            //隐藏原生图片，显示Banner
            initGuideBanner();
        }
    }

    /**
     * Fallback for a slow refresh. It posts false on flag_user_login before it navigates, so
     * listeners treat the user as logged out.
     */
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            LiveDataBus.getInstance().get("flag_user_login", Boolean.class).postValue(false);
            ARouter.getInstance().build("/main/MainActivity").navigation();
            finish();
        }
    };

    private void popPrivate() {
        // The popup is built and dimmed only on the first call. Later calls, such as the one from
        // the tip's onAgain, reuse the same instance.
        if (popwindow == null) {
            popwindow = new PolicyPopWindow(SplashActivity.this, new PolicyPopWindow.PolicyAgreeCallBack() {
                @Override
                public void onRefuse() {
                    popwindow.dismiss();
                    initRefuseTipPopWindow();
                }

                @Override
                public void onAgree() {
                    popwindow.dismiss();
                    // Consent is persisted before isShowGuide runs, so the next launch skips the
                    // popup.
                    SPUtil.getInstance().encode("app_agree_private", true);
                    isShowGuide();
                }
            });

            // 000000 is an octal literal equal to 0, so this is the same fully transparent color
            // as the tip's ColorDrawable(0).
            ColorDrawable cd = new ColorDrawable(000000);
            popwindow.setBackgroundDrawable(cd);
            popwindow.backgroundalpha(SplashActivity.this, 0.5f);
        }

        if (handler == null) {
            handler = new Handler();
        }
        // Showing is posted to the handler instead of done directly. During onCreate it therefore
        // runs after the current message, once the root view can supply the window token that
        // showAtLocation needs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (popwindow != null) {
                    popwindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0);
                }
            }
        });

    }

    private void initRefuseTipPopWindow() {
        if (refuseTipPopwindow == null) {
            refuseTipPopwindow = new RefuseTipPopwindow(SplashActivity.this, new RefuseTipPopwindow.RefuseTipCallBack() {
                @Override
                public void onRefuse() {
                    refuseTipPopwindow.dismiss();
                    if (popwindow != null) {
                        popwindow.dismiss();
                    }
                    // Finishing here ends the launch without consent. The policy flag stays false,
                    // so the popup returns on the next launch.
                    finish();
                }

                @Override
                public void onAgain() {
                    refuseTipPopwindow.dismiss();
                    popPrivate();
                }
            });
            ColorDrawable cd = new ColorDrawable(0);
            refuseTipPopwindow.setBackgroundDrawable(cd);
            refuseTipPopwindow.backgroundalpha(SplashActivity.this, 0.5f);
        }
        refuseTipPopwindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0);
    }

    private void initGuideBanner() {
        // Only the third page is marked as the end, so its go button is the only one shown.
        List<GuidePage> guidePages = new ArrayList<>();
        GuidePage guide1 = new GuidePage();
        guide1.setTitle("专注女性旅行");
        guide1.setSubTitle("全方位满足个性化需求！");
        guide1.setTextColor("#F49525");
        guide1.setResId(R.mipmap.guide_page1);
        guidePages.add(guide1);

        GuidePage guide2 = new GuidePage();
        guide2.setTitle("约个小二带你玩");
        guide2.setSubTitle("旅途不迷茫，小二来帮忙！");
        guide2.setTextColor("#357ACC");
        guide2.setResId(R.mipmap.guide_page2);
        guidePages.add(guide2);

        GuidePage guide3 = new GuidePage();
        guide3.setTitle("一站式自由行");
        guide3.setSubTitle("你只管出门，剩下的交给我们！");
        guide3.setTextColor("#66D193");
        guide3.setResId(R.mipmap.guide_page3);
        guide3.setEnd(true);
        guidePages.add(guide3);
        GuideAdapter adapter = new GuideAdapter(guidePages);
        adapter.setListener(this);
        // Passing false to setAdapter, together with isAutoLoop(false), keeps the pages from
        // cycling on their own, so the user moves through them by swiping.
        binding.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(adapter, false)
                .setIndicator(new CircleIndicator(this))
                .isAutoLoop(false)
                .start();
        binding.ivPic.setVisibility(View.GONE);
    }

    //刷新Token
    private void requestRefreshToken(String refreshToken) {
        MainApiUrl.getInstance().refreshToken(refreshToken, new AuthObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // When mCompositeDisposable exists, the disposable is registered in it alongside
                // the activity's other subscriptions.
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(disposable);
                }
            }

            @Override
            public void onSuccess(LoginResultBean result, String msg) {
                //刷新成功即登录成功
                if (result != null) {
                    // Stores the new access and refresh tokens, the user record and its id. It
                    // then announces the user and a true login flag on the bus before opening the
                    // main route.
                    SPUtil.getInstance().encode("access_token", result.getAccessToken());
                    SPUtil.getInstance().encode("refresh_token", result.getRefreshToken());

                    Person wholeUserInfo = result.getPeron();
                    SPUtil.getInstance().encode("user_information", wholeUserInfo);
                    SPUtil.getInstance().encode("user_id", wholeUserInfo.getUserId().longValue());

                    LiveDataBus.getInstance().get("user_information", Person.class).postValue(wholeUserInfo);
                    LiveDataBus.getInstance().get("flag_user_login", Boolean.class).postValue(true);

                    ARouter.getInstance().build("/main/MainActivity").navigation();
                    finish();
                } else {
                    LiveDataBus.getInstance().get("flag_user_login", Boolean.class).postValue(false);
                    ARouter.getInstance().build("/main/MainActivity").navigation();
                    if (handler != null) {
                        handler.removeCallbacks(delayRun);
                        handler = null;
                    }
                    finish();
                }
                // This runs after either branch, so the fallback is removed even where the success
                // branch did not remove it itself.
                if (handler != null) {
                    handler.removeCallbacks(delayRun);
                    handler = null;
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                if (handler != null) {
                    handler.removeCallbacks(delayRun);
                    handler = null;
                }
                LiveDataBus.getInstance().get("flag_user_login", Boolean.class).postValue(false);
                // On failure, a false login flag is posted first and the main screen is then
                // started with an explicit Intent rather than the route.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing delayRun here keeps the 8-second fallback from navigating after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacks(delayRun);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_goto) {
            // Writing false to app_first_user sends later launches down the returning-user branch
            // of isShowGuide.
            SPUtil.getInstance().encode("app_first_user", false);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }
}
