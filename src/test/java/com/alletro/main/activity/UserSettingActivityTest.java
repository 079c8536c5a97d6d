/*
 * Checks the settings screen, which is reached only through the login-checking route. The route is
 * navigated with LoginNavigationCallbackImpl, so a signed-out user gets the login screen carrying
 * the blocked path, and a signed-in user gets the settings screen. Robolectric hands back started
 * intents newest first and consumes each one it returns, so the helpers either drain or peek at
 * that queue. The logout test captures the token first, then checks that logout clears local login
 * state, the login LiveData flag and the IM user. Finally it shows that the server no longer
 * accepts the old token.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.main.R;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.login.AccountTestSupport;
import com.alletro.main.login.LoginActivity;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.stubserver.StubServer;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Settings (login-only, opened from the Mine tab's gear through the login interceptor).
 */
public class UserSettingActivityTest extends AppTestBase {

    /**
     * Returns the first intent started by the route, which is the login screen when no one is
     * signed in.
     */
    private static Intent route() throws InterruptedException {
        ARouter.getInstance().build("/main/UserSettingActivity").navigation(app(), new LoginNavigationCallbackImpl());
        return awaitStartedActivity();
    }

    private static UserSettingActivity open() throws InterruptedException {
        // Other screens, such as the main screen, may already have been started, so the loop takes
        // intents off the queue until the settings one turns up.
        ARouter.getInstance().build("/main/UserSettingActivity").navigation(app(), new LoginNavigationCallbackImpl());
        // Screens started before (the main screen's own) are passed over: only the route's counts.
        Intent[] intent = new Intent[1];
        // Each pass consumes one started intent. A non-matching one is dropped, and the wait ends
        // once the settings intent has been caught.
        awaitUntil(() -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && UserSettingActivity.class.getName().equals(next.getComponent().getClassName())) {
                intent[0] = next;
            }
            return intent[0] != null;
        });
        return launch(intent[0], UserSettingActivity.class);
    }

    /** Starts the main screen as the splash does and waits until it has cached the profile. */
    private static void startMainScreen() throws InterruptedException {
        // The main screen loads the profile into CommonAppConfig; the wait ends once getUserInfo
        // is no longer null.
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitUntil(() -> CommonAppConfig.getInstance().getUserInfo() != null);
    }

    /** Signs in on the login screen with the code the server sent to the phone. */
    private static void signInWithCode(LoginActivity a, String mobile) throws InterruptedException {
        ((EditText) a.findViewById(R.id.et_account)).setText(mobile);
        // The code is only read after the stub server records one for this number under the
        // login_sms purpose, since the send is asynchronous.
        a.findViewById(R.id.tv_send_code).performClick();
        awaitUntil(() -> StubServer.smsCode(mobile, "login_sms") != null);
        ((EditText) a.findViewById(R.id.et_code)).setText(StubServer.smsCode(mobile, "login_sms"));
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        a.findViewById(R.id.login).performClick();
    }

    /**
     * Uses peek, so the queue is left as it is for the next check.
     */
    private static boolean startedLast(Class<?> cls) {
        Intent last = shadowOf(app()).peekNextStartedActivity();
        return last != null && cls.getName().equals(last.getComponent().getClassName());
    }

    /**
     * Taps a row and returns the class of the screen it started.
     */
    private static String started(View row) throws InterruptedException {
        row.performClick();
        return awaitStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aSignedOutUserSignsInFirstAndThenLandsHere() throws Exception {
        Intent login = route();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries the blocked route as "path", so the screen can be opened after
        // sign-in.
        assertEquals("/main/UserSettingActivity", login.getStringExtra("path"));

        // This phone number belongs to stub user 1002, which the assertion below checks.
        signInWithCode(launch(login, LoginActivity.class), "13800000002");
        // The blocked screen is started last, over the main screen (started activities are
        // handed back newest first).
        awaitUntil(() -> startedLast(UserSettingActivity.class));
        // The settings intent is consumed here, so the main screen becomes the next one in the
        // queue.
        shadowOf(app()).getNextStartedActivity();
        assertTrue(startedLast(MainActivity.class));
        assertEquals(1002L, CommonAppConfig.getInstance().getUserId());
    }

    @Test
    public void showsTheProfileTheMainScreenLoadedAndTheVersion() throws Exception {
        signIn(1001);
        startMainScreen();
        UserSettingActivity a = open();
        // The nickname comes from the profile the main screen cached, so the test waits for it
        // instead of reading it at once.
        awaitUntil(() -> "旅行者小张".equals(a.binding.tvNickName.getText().toString()));
        assertEquals("V 1.0", a.binding.tvCurrentVersion.getText().toString());
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        signIn(1001);
        UserSettingActivity a = open();
        assertEquals(UserInfoActivity.class.getName(), started(a.binding.llUserInfo));
        assertEquals(TransPasswordActivity.class.getName(), started(a.binding.llPayPassword));
        assertEquals(QuestionFeedBackActivity.class.getName(), started(a.binding.llFeedBack));
        assertEquals(AboutUsActivity.class.getName(), started(a.binding.llAbout));
        assertEquals(AccountSafeActivity.class.getName(), started(a.binding.llAccountSafe));
        a.binding.llPrivatePolicy.performClick();
        // The privacy policy row opens its page with type 1, and the service terms row with type
        // 3.
        assertEquals(1, shadowOf(app()).getNextStartedActivity().getIntExtra("type", 0));
        a.binding.llServiceItems.performClick();
        assertEquals(3, shadowOf(app()).getNextStartedActivity().getIntExtra("type", 0));
        a.binding.toolbar.llBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void loggingOutEndsTheSessionHereAndOnTheServer() throws Exception {
        signIn(1001);
        // The token is kept before logout, so the server can be asked with it afterwards.
        String token = CommonAppConfig.getInstance().getToken();
        // The IM account is signed in too, so logout has an IM session to end.
        AccountTestSupport.imLogin(1001);
        UserSettingActivity a = open();
        a.binding.tvLoginOut.performClick();
        Intent next = awaitStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertFalse(CommonAppConfig.getInstance().isLogin());
        assertEquals(Boolean.FALSE, LiveDataBus.getInstance().get("flag_user_login", Boolean.class).getValue());
        assertNull(EMClient.getInstance().getCurrentUser());

        // The old token is put back in local storage, so the request below goes out with it.
        SPUtil.getInstance().encode("access_token", token);
        AtomicInteger code = new AtomicInteger();
        // Success is recorded as 200 and failure as its code. 0 stays the marker for no answer
        // yet.
        MainApiUrl.getInstance().getUserInfo(new CommonObserver<ExpertInfo>() {
            @Override
            public void onSuccess(ExpertInfo data, String msg) {
                code.set(200);
            }

            @Override
            public void onFailure(String msg, int c) {
                code.set(c);
            }
        });
        awaitUntil(() -> code.get() != 0);
        // A 401 for the old token shows the server ended that session as well.
        assertEquals(401, code.get());
    }
}
