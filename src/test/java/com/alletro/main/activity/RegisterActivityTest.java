/*
 * Registers a new number through the register screen reached by its router path, then checks the
 * refusals for a missing or wrong SMS code and the tips link and back button. Registration goes in
 * order: send the code, read it for that number from StubServer.smsCode, then submit. A success
 * starts the main screen, finishes this one and leaves the app signed in.
 */
package com.alletro.main.activity;

import static com.alletro.main.login.AccountTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.CommonAppConfig;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.stubserver.StubServer;

import org.junit.Test;

/**
 * Registration with a new mobile and its SMS code (the login's "register" link).
 */
public class RegisterActivityTest extends AppTestBase {

    private static final String PHONE = "13900000009";

    private static RegisterActivity open() throws InterruptedException {
        // The route reaches the register screen only while nobody is signed in; the started intent
        // is checked before it is launched.
        ARouter.getInstance().build("/main/RegisterActivity").navigation();
        Intent intent = awaitStartedActivity();
        assertEquals("a signed-out user passes the login interceptor here",
                RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return launch(intent, RegisterActivity.class);
    }

    @Test
    public void aNewPhoneRegistersAndSignsIn() throws Exception {
        RegisterActivity a = open();
        a.binding.etAccount.setText(PHONE);
        a.binding.tvSendCode.performClick();
        awaitUntil(() -> "验证码已发送".equals(latestToast()));
        // After the send the send button is disabled.
        assertFalse(a.binding.tvSendCode.isEnabled());
        // The code is looked up for this number under the login_sms purpose.
        a.binding.etCode.setText(StubServer.smsCode(PHONE, "login_sms"));
        a.binding.tvRegisterSubmit.performClick();
        Intent next = awaitStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertTrue(CommonAppConfig.getInstance().isLogin());
        // The new account's id is above 1005, beyond the existing users the tests sign in as.
        assertTrue(CommonAppConfig.getInstance().getUserId() > 1005);
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        RegisterActivity a = open();
        a.binding.etAccount.setText(PHONE);
        a.binding.tvRegisterSubmit.performClick();
        // Without a code, submitting is refused on the spot with a prompt.
        assertEquals("请输入验证码", latestToast());
        a.binding.etCode.setText("123456");
        a.binding.tvRegisterSubmit.performClick();
        // A wrong code goes to the server and its message is shown as given, and the user stays
        // signed out.
        awaitUntil(() -> "验证码错误或已失效".equals(latestToast()));
        assertFalse(CommonAppConfig.getInstance().isLogin());
    }

    @Test
    public void theTipsLinkAndBack() throws Exception {
        RegisterActivity a = open();
        a.binding.tvTips.performClick();
        // The tips link only shows a toast here.
        assertEquals("跳转webview", latestToast());
        a.binding.toolbar.llBack.performClick();
        assertTrue(a.isFinishing());
    }
}
