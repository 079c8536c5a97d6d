/*
 * LoginActivity is launched directly and driven through its binding views. The tests wait on the
 * stub server for SMS codes and on started activities, then check the session in CommonAppConfig,
 * the bus events and the toasts. WeChat sign-in is played in two halves: tapping must start an
 * intent into the WeChat package, then weChatAuthorises builds WeChat's answer through the SDK and
 * launches WXEntryActivity with it. The bound-account case first binds the WeChat user to a phone
 * through MainApiUrl, chaining the code request into the binding call and waiting on a latch.
 */
package com.alletro.main.login;

import static com.alletro.main.login.AccountTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.LoginResultBean;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.RSAUtils;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.lvxiaoer.wxapi.WXEntryActivity;
import com.alletro.main.MainActivity;
import com.alletro.main.activity.AccountBindActivity;
import com.alletro.main.activity.RegisterActivity;
import com.alletro.main.activity.WebViewServiceActivity;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.stubserver.StubServer;
import com.hyphenate.easeui.model.EaseEvent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;

/**
 * Sign-in: an SMS code, phone and code, WeChat (its app played by the test), the policy links,
 * the way to registration.
 */
public class LoginActivityTest extends AppTestBase {

    private static LoginActivity open() {
        return launch(new Intent(app(), LoginActivity.class), LoginActivity.class);
    }

    private static void askCode(LoginActivity a, String mobile) throws InterruptedException {
        a.binding.etAccount.setText(mobile);
        a.binding.tvSendCode.performClick();
        // The code is read back from the stub server, which also confirms that the request reached
        // it.
        awaitUntil(() -> StubServer.smsCode(mobile, "login_sms") != null);
    }

    /** The WeChat app answers the SendAuth request with an authorisation code. */
    static void weChatAuthorises(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // In the WeChat SDK, errCode 0 marks a successful response.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "ims_app_login";
        // WXEntryActivity receives the answer as though WeChat had sent it, and it carries the
        // sign-in on from there.
        launch(AccountTestSupport.weChatAnswer(resp), WXEntryActivity.class);
    }

    @Test
    public void sendingACodeStartsTheCountdown() throws Exception {
        LoginActivity a = open();
        askCode(a, "13800000001");
        // During the countdown the button is disabled and its text ends with the seconds suffix.
        assertFalse(a.binding.tvSendCode.isEnabled());
        assertTrue(a.binding.tvSendCode.getText().toString().endsWith("s后获取"));
        awaitUntil(() -> "验证码已发送".equals(latestToast()));
    }

    @Test
    public void anEmptyPhoneGetsNoCode() {
        LoginActivity a = open();
        // With no phone typed, no code is requested and the button stays enabled.
        a.binding.tvSendCode.performClick();
        assertEquals("请先输入手机号", latestToast());
        assertTrue(a.binding.tvSendCode.isEnabled());
    }

    @Test
    public void phoneAndCodeSignInOpensTheMainScreen() throws Exception {
        LoginActivity a = open();
        AccountTestSupport.signInWithCode(a, "13800000001");
        Intent next = awaitStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // This phone signs in as user 1001, whose cached profile supplies the nickname.
        assertEquals(1001L, CommonAppConfig.getInstance().getUserId());
        assertEquals("旅行者小张", CommonAppConfig.getInstance().getUserInfo().getUserNickname());
        // Both buses announce the sign-in: a login flag and a nickname-change event.
        assertEquals(Boolean.TRUE, LiveDataBus.getInstance().get("flag_user_login", Boolean.class).getValue());
        assertEquals("旅行者小张", ((EaseEvent) LiveDataXBus.get().with("nick_name_change").getValue()).message);
        // The login screen finishes once the main screen has been started.
        assertTrue(a.isFinishing());
    }

    @Test
    public void signInWaitsForTheAgreement() {
        LoginActivity a = open();
        a.binding.etAccount.setText("13800000001");
        a.binding.etCode.setText("111111");
        // The agreement box is unticked, so sign-in is refused before any request and no loading
        // dialog appears.
        a.binding.login.performClick();
        assertEquals("请先阅读并勾选页面协议", latestToast());
        assertFalse(AccountTestSupport.dialogShowing());
    }

    @Test
    public void aRefusedCodeShowsTheServersMessageAndTakesTheLoadingDown() throws Exception {
        LoginActivity a = open();
        a.binding.etAccount.setText("13800000001");
        // This code was never sent by the server, so the server refuses it.
        a.binding.etCode.setText("123456");
        a.binding.cbAgree.setChecked(true);
        a.binding.login.performClick();
        // Checked straight after the click, while the request is still pending.
        assertTrue(AccountTestSupport.dialogShowing());
        awaitUntil(() -> "验证码错误或已失效".equals(latestToast()));
        assertFalse(AccountTestSupport.dialogShowing());
        // A refused code leaves no session behind.
        assertFalse(CommonAppConfig.getInstance().isLogin());
    }

    @Test
    public void weChatSignInOfAnUnboundAccountOpensTheBindScreen() throws Exception {
        // WeChat must be installed before the tap, or the page reports it missing.
        AccountTestSupport.installWeChat();
        LoginActivity a = open();
        // Tapping llCheck ticks the agreement, the same as checking cbAgree.
        a.binding.llCheck.performClick();
        a.binding.llWeChat.performClick();
        // The authorisation request leaves the app as an activity started in the WeChat package.
        Intent toWeChat = shadowOf(app()).getNextStartedActivity();
        assertEquals(AccountTestSupport.WECHAT_PACKAGE, toWeChat.getComponent().getPackageName());

        // For a WeChat user bound to no phone, the server's login result goes to the bind screen
        // and is not stored.
        weChatAuthorises("wxcode-1005");
        Intent next = awaitStartedActivity();
        assertEquals(AccountBindActivity.class.getName(), next.getComponent().getClassName());
        LoginResultBean login = (LoginResultBean) next.getSerializableExtra("login");
        // The login result reaches the bind screen with its user and an access token.
        assertEquals(1005L, login.getPeron().getUserId().longValue());
        assertNotNull(login.getAccessToken());
        // No session is stored until the account is bound.
        assertFalse(CommonAppConfig.getInstance().isLogin());
    }

    @Test
    public void weChatSignInOfABoundAccountOpensTheMainScreen() throws Exception {
        // Signs user 1005 in on the stub server; the first returned string is passed as the token
        // to the binding call.
        String[] t = StubServer.signIn(1005);
        CountDownLatch bound = new CountDownLatch(1);
        MainApiUrl.getInstance().requestBindingCode("13900000005", new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The binding code is read from the stub server and RSA-encoded before it is sent,
                // because the binding call takes it in that form.
                String code = RSAUtils.rsaEncode(StubServer.smsCode("13900000005", "binding_sms"));
                MainApiUrl.getInstance().bindingWeChat("13900000005", code, t[0], new CommonObserver<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        bound.countDown();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        // The latch is counted down only when both calls succeed; if either fails it stays at one
        // and the wait never passes.
        awaitUntil(() -> bound.getCount() == 0);

        AccountTestSupport.installWeChat();
        LoginActivity a = open();
        // The agreement is ticked through the checkbox directly this time.
        a.binding.cbAgree.setChecked(true);
        a.binding.llWeChat.performClick();
        assertEquals(AccountTestSupport.WECHAT_PACKAGE, shadowOf(app()).getNextStartedActivity().getComponent().getPackageName());
        weChatAuthorises("wxcode-1005");
        // A WeChat user that is already bound goes straight to the main screen and is stored as
        // the signed-in user.
        assertEquals(MainActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        assertEquals(1005L, CommonAppConfig.getInstance().getUserId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void weChatSignInWaitsForTheAgreementAndForWeChat() {
        LoginActivity a = open();
        a.binding.llWeChat.performClick();
        assertEquals("请先阅读并勾选页面协议", latestToast());
        // Once the agreement is ticked, the next refusal is the missing WeChat app, and nothing is
        // started.
        a.binding.llCheck.performClick();
        a.binding.llWeChat.performClick();
        assertEquals("您的设备未安装微信客户端", latestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void policyLinksRegistrationAndClose() throws Exception {
        LoginActivity a = open();
        Spanned policy = (Spanned) a.binding.tvPolicy.getText();
        // The policy text carries two clickable spans, handled here in span order.
        ClickableSpan[] links = policy.getSpans(0, policy.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The type extra each link must pass to the web screen, in the same span order.
        int[] types = {1, 3};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(a.binding.tvPolicy);
            Intent web = shadowOf(app()).getNextStartedActivity();
            assertEquals(WebViewServiceActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(types[i], web.getIntExtra("type", 0));
        }
        a.binding.tvRegister.performClick();
        assertEquals(RegisterActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        // The close button finishes the login screen.
        a.binding.ivClose.performClick();
        assertTrue(a.isFinishing());
    }
}
