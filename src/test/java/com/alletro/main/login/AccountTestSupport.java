package com.alletro.main.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.alletro.commons.CommonAppConfig;
import com.alletro.main.MainActivity;
import com.alletro.stubserver.StubServer;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers for the sign-in and account tests: a stored session, the WeChat app's presence and its
 * answers, the latest toast and the loading popup.
 */
public final class AccountTestSupport {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    private AccountTestSupport() {
    }

    /**
     * Starts the main screen as the app does after the splash and waits until it has cached the
     * signed-in user's profile ("user_info").
     */
    public static void startMainScreen() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 800 && CommonAppConfig.getInstance().getUserInfo() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (CommonAppConfig.getInstance().getUserInfo() == null) {
            throw new AssertionError("the main screen cached no profile");
        }
        // What the main screen started itself (its permission request) is not the test's concern.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Signs in on the login screen with the phone and the code the server sent to it. */
    public static void signInWithCode(LoginActivity a, String mobile) throws InterruptedException {
        a.binding.etAccount.setText(mobile);
        a.binding.tvSendCode.performClick();
        for (int i = 0; i < 800 && StubServer.smsCode(mobile, "login_sms") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        a.binding.etCode.setText(StubServer.smsCode(mobile, "login_sms"));
        a.binding.cbAgree.setChecked(true);
        a.binding.login.performClick();
    }

    /** Logs the IM client in, as the main screen does for a signed-in user. */
    public static void imLogin(long userId) {
        EMClient.getInstance().login(String.valueOf(userId), "token", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** Makes the WeChat app present on the device, as the WeChat SDK looks for it. */
    public static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = WECHAT_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * The intent the WeChat app sends back to this app's WXEntryActivity with its answer: the
     * SDK's own channel, sent from a context named as the WeChat app.
     */
    public static Intent weChatAnswer(BaseResp resp) {
        Context app = RuntimeEnvironment.getApplication();
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return WECHAT_PACKAGE;
            }
        };
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + "wx_app_key_placeholder";
        if (!MMessageActV2.send(weChat, args)) {
            throw new AssertionError("the WeChat SDK refused the answer");
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a loading popup (or any dialog) is still up. */
    public static boolean dialogShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }
}
