/*
 * Covers setting the withdrawal password on TransPasswordActivity: requesting an SMS code,
 * checking the three fields and submitting. open() signs in user 1002, reaches the screen through
 * its ARouter path from the main screen, and launches the intent that the navigation started.
 * fill() types the code, password and confirmation, then presses submit. withdraw() then asks the
 * server directly whether a given password is accepted, so the change is checked beyond the
 * screen's toast.
 */
package com.alletro.main.activity;

import static com.alletro.main.login.AccountTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.bean.dto.WithdrawalDto;
import com.alletro.main.login.AccountTestSupport;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.stubserver.StubServer;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Setting the withdrawal password with an SMS code (the settings' "trade password" row).
 */
public class TransPasswordActivityTest extends AppTestBase {

    /**
     * The phone number the screen must prefill for user 1002.
     */
    private static final String PHONE = "13800000002";

    private static TransPasswordActivity open() throws InterruptedException {
        signIn(1002);
        // The main screen is started before the route is navigated. The intent the route starts is
        // then awaited and launched.
        AccountTestSupport.startMainScreen();
        ARouter.getInstance().build("/main/TransPasswordActivity").navigation();
        return launch(awaitStartedActivity(), TransPasswordActivity.class);
    }

    private static void fill(TransPasswordActivity a, String code, String password, String again) {
        a.binding.etCode.setText(code);
        a.binding.etPassword.setText(password);
        a.binding.etPasswordAgain.setText(again);
        a.binding.tvSubmit.performClick();
    }

    /** What a withdrawal with this password now gets from the server. */
    private static String withdraw(String password) throws InterruptedException {
        // A one-coin withdrawal to account type 2. Only the password varies, so the returned
        // message shows whether that password is accepted.
        WithdrawalDto dto = new WithdrawalDto();
        dto.setAccountType(2);
        dto.setAccount("pay@example.com");
        dto.setWithdrawalCoin("1");
        dto.setWithdrawalPassword(password);
        // Both callbacks store their message, and the result is polled until one of them has run.
        AtomicReference<String> answer = new AtomicReference<>();
        MainApiUrl.getInstance().withdrawApply(dto, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                answer.set(msg);
            }

            @Override
            public void onFailure(String msg, int code) {
                answer.set(msg);
            }
        });
        awaitUntil(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void theCodeAndANewPasswordSetItOnTheServer() throws Exception {
        TransPasswordActivity a = open();
        assertEquals(PHONE, a.binding.etAccount.getText().toString());

        a.binding.tvSendCode.performClick();
        awaitUntil(() -> "验证码已发送".equals(latestToast()));
        // The send button is disabled once the code has gone out.
        assertFalse(a.binding.tvSendCode.isEnabled());
        // StubServer.smsCode gives the code issued to this phone for "withdrawal_sms", so the
        // submit can succeed.
        fill(a, StubServer.smsCode(PHONE, "withdrawal_sms"), "135790", "135790");
        awaitUntil(a::isFinishing);
        assertEquals("修改成功", latestToast());
        // After the change, the password set up earlier must be refused with 提现密码错误.
        assertEquals("the seeded password no longer opens withdrawals", "提现密码错误", withdraw("223344"));
    }

    @Test
    public void theInputIsCheckedBeforeAnyRequest() throws Exception {
        TransPasswordActivity a = open();
        // Each fill is rejected on the screen, in order: an empty code, a non-digit character,
        // then a mismatched confirmation. No progress dialog may appear.
        fill(a, "", "135790", "135790");
        assertEquals("请输入验证码", latestToast());
        fill(a, "111111", "13579a", "13579a");
        assertEquals("交易密码必须为6位数字", latestToast());
        fill(a, "111111", "135790", "135791");
        assertEquals("请重新确认交易密码", latestToast());
        assertFalse(AccountTestSupport.dialogShowing());
    }

    @Test
    public void withoutAPhoneNoCodeIsAskedAndNoCountdownRuns() throws Exception {
        TransPasswordActivity a = open();
        // With the phone cleared, the button must stay enabled and keep its label, which shows
        // that no countdown started.
        a.binding.etAccount.setText("");
        a.binding.tvSendCode.performClick();
        awaitUntil(() -> "请先输入手机号".equals(latestToast()));
        assertTrue(a.binding.tvSendCode.isEnabled());
        assertEquals("发送验证码", a.binding.tvSendCode.getText().toString());
    }

    @Test
    public void aCodeNeverSentIsRefusedAndTheScreenStays() throws Exception {
        TransPasswordActivity a = open();
        // 123456 was never sent, so the server answers 验证码错误或已失效 and the screen stays open.
        fill(a, "123456", "135790", "135790");
        awaitUntil(() -> "验证码错误或已失效".equals(latestToast()));
        assertFalse(a.isFinishing());
        assertFalse(AccountTestSupport.dialogShowing());
    }
}
