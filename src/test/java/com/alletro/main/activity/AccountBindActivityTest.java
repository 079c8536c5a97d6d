/*
 * Follows the phone-binding screen for user 1005 after a WeChat login, against StubServer. open()
 * builds the LoginResultBean that LoginActivity would pass as the "login" extra, with or without
 * tokens. askCode types a number, taps send and waits until the stub server has recorded a
 * "binding_sms" code for it. The tests then read that code back from the server to complete the
 * binding. A final getUserInfo call confirms on the server that the phone was bound.
 */
package com.alletro.main.activity;

import static com.alletro.main.login.AccountTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.LoginResultBean;
import com.alletro.commons.bean.Person;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.stubserver.StubServer;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Binding a phone to a WeChat-only account (user 1005) after its WeChat login, then signing in.
 */
public class AccountBindActivityTest extends AppTestBase {

    /**
     * The new mobile for user 1005; one test instead uses a number the server reports as bound to
     * another account.
     */
    private static final String PHONE = "13900000005";

    /** The screen as LoginActivity opens it after a WeChat login without a bound mobile. */
    private static AccountBindActivity open(boolean withToken) {
        LoginResultBean login = new LoginResultBean();
        // Without tokens the bean carries only the person, which the screen must refuse before
        // calling the server.
        if (withToken) {
            String[] t = StubServer.signIn(1005);
            login.setAccessToken(t[0]);
            login.setRefreshToken(t[1]);
        }
        Person person = new Person();
        person.setUserId(1005L);
        login.setPeron(person);
        Intent intent = new Intent(app(), AccountBindActivity.class);
        intent.putExtra("login", login);
        return launch(intent, AccountBindActivity.class);
    }

    private static void askCode(AccountBindActivity a, String phone) throws InterruptedException {
        a.binding.etPhoneNumber.setText(phone);
        a.binding.tvSendCode.performClick();
        // Sending the code is asynchronous, so the test waits until the stub server holds a code
        // for this phone and purpose.
        awaitUntil(() -> StubServer.smsCode(phone, "binding_sms") != null);
    }

    @Test
    public void sendingABindingCodeStartsTheCountdown() throws Exception {
        AccountBindActivity a = open(true);
        askCode(a, PHONE);
        // Right after the send, the button is disabled while its countdown runs.
        assertFalse(a.binding.tvSendCode.isEnabled());
        awaitUntil(() -> "验证码已发送".equals(latestToast()));
    }

    @Test
    public void bindingThePhoneSignsInAndOpensTheMainScreen() throws Exception {
        AccountBindActivity a = open(true);
        askCode(a, PHONE);
        // The code is the one the stub server issued, so the bind request is accepted.
        a.binding.etCode.setText(StubServer.smsCode(PHONE, "binding_sms"));
        a.binding.tvBindAndLogin.performClick();
        Intent next = awaitStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // After the bind, the app is signed in as 1005 and the main screen has opened.
        assertEquals(1005L, CommonAppConfig.getInstance().getUserId());

        AtomicReference<ExpertInfo> info = new AtomicReference<>();
        // The user's info is fetched through the app's own call to prove the server now holds the
        // bound mobile.
        MainApiUrl.getInstance().getUserInfo(new CommonObserver<ExpertInfo>() {
            @Override
            public void onSuccess(ExpertInfo data, String msg) {
                info.set(data);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        awaitUntil(() -> info.get() != null);
        assertEquals(PHONE, info.get().getUserMobile());
    }

    @Test
    public void aPhoneAndACodeAreNeededBeforeAnyRequest() {
        AccountBindActivity a = open(true);
        // With no phone typed, the length check answers first; with a phone but no code, the code
        // check answers.
        a.binding.tvSendCode.performClick();
        assertEquals("号码位数不正确", latestToast());
        a.binding.etPhoneNumber.setText(PHONE);
        a.binding.tvBindAndLogin.performClick();
        assertEquals("请填写验证码", latestToast());
        // Neither check started a request, so the send button never entered its countdown.
        assertTrue(a.binding.tvSendCode.isEnabled());
    }

    @Test
    public void withoutTheWeChatTokenTheUserIsSentBackToLogin() {
        AccountBindActivity a = open(false);
        a.binding.etPhoneNumber.setText(PHONE);
        a.binding.etCode.setText("123456");
        a.binding.tvBindAndLogin.performClick();
        // Without the WeChat tokens the screen answers at once with its re-login toast.
        assertEquals("第三方登录失效，请重新登录", latestToast());
    }

    @Test
    public void aPhoneOfAnotherAccountIsRefusedWithTheServersMessage() throws Exception {
        AccountBindActivity a = open(true);
        askCode(a, "13800000001");
        a.binding.etCode.setText(StubServer.smsCode("13800000001", "binding_sms"));
        a.binding.tvBindAndLogin.performClick();
        // The server's own message is shown, and nothing is signed in.
        awaitUntil(() -> "该手机号已绑定其他账号".equals(latestToast()));
        assertFalse(CommonAppConfig.getInstance().isLogin());
    }

    @Test
    public void theTipsLinkAndBack() {
        AccountBindActivity a = open(true);
        // The tips link shows a toast, and the toolbar's back closes the screen.
        a.binding.tvTips.performClick();
        assertEquals("跳转webview", latestToast());
        a.binding.toolbar.llBack.performClick();
        assertTrue(a.isFinishing());
    }
}
