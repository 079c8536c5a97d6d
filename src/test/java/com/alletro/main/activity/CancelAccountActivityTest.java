/*
 * Tests the first account-cancellation screen against the stub server. agreeAndCancel taps the
 * agreement, presses cancel, and waits until CancelAccountResultActivity is started for a result,
 * then returns that intent. The tests read the numeric "result" and "msg" extras for different
 * signed-in users and feed the result back to check the screen closes. A separate test covers a
 * request the server refuses.
 */
package com.alletro.main.activity;

import static com.alletro.main.login.AccountTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.utils.SPUtil;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.scan.ScanWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * The first cancellation step, opened from account and security.
 */
public class CancelAccountActivityTest extends AppTestBase {

    /**
     * Signing in has to happen before this call, because each test chooses the user.
     */
    static CancelAccountActivity open() {
        return launch(new Intent(app(), CancelAccountActivity.class), CancelAccountActivity.class);
    }

    /** Agrees and asks the server; returns the result screen's intent. */
    static Intent agreeAndCancel(CancelAccountActivity a) throws InterruptedException {
        // The cancel button is enabled only after the agreement text is tapped.
        assertFalse(a.binding.btnCancelAccount.isEnabled());
        a.binding.tvAgreeContent.performClick();
        assertTrue(a.binding.btnCancelAccount.isEnabled());
        a.binding.btnCancelAccount.performClick();
        ShadowActivity shadow = shadowOf(a);
        // The request is asynchronous, so it polls until a for-result start is queued before
        // popping it.
        awaitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(CancelAccountActivity.REQUEST_CANCEL_ACCOUNT_RESULT, started.requestCode);
        assertEquals(CancelAccountResultActivity.class.getName(), started.intent.getComponent().getClassName());
        return started.intent;
    }

    @Test
    public void showsTheConditionsAndOpensTheNotice() {
        signIn(1001);
        CancelAccountActivity a = open();
        // The conditions list shows three rows.
        assertEquals(3, a.binding.rvList.getAdapter().getItemCount());
        a.binding.tvCancelIntroduce.performClick();
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(ScanWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(CommonAppConfig.CANCEL_ACCOUNT_INTRODUCE, web.getStringExtra("url"));
    }

    @Test
    public void aCleanAccountIsCancelledAndTheScreenClosesOnTheResult() throws Exception {
        signIn(1005);
        CancelAccountActivity a = open();
        Intent result = agreeAndCancel(a);
        // User 1005 gets result 0 with the 注销成功 message. The extra is read as a Serializable, so
        // the comparison is against a Long.
        assertEquals(0L, result.getSerializableExtra("result"));
        assertEquals("注销成功", result.getStringExtra("msg"));

        // Feeding RESULT_OK back from the result screen makes this screen finish.
        shadowOf(a).receiveResult(result, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void anAccountWithFundsGetsTheForceOutcome() throws Exception {
        signIn(1001);
        Intent result = agreeAndCancel(open());
        // User 1001 gets result 2 instead of 0.
        assertEquals(2L, result.getSerializableExtra("result"));
    }

    @Test
    public void aRefusedRequestIsToldAndNothingOpens() throws Exception {
        signIn(1005);
        // Replacing the stored access token makes the server refuse, which shows up as the 请先登录
        // toast.
        SPUtil.getInstance().encode("access_token", "expired");
        CancelAccountActivity a = open();
        // Checking the box directly enables the button without going through the agreement text's
        // click handler.
        a.binding.ivAgree.setChecked(true);
        a.binding.btnCancelAccount.performClick();
        awaitUntil(() -> "请先登录".equals(latestToast()));
        // After a refusal no result screen is queued, and the back button still closes the screen.
        assertEquals(null, shadowOf(a).getNextStartedActivityForResult());
        a.binding.toolbar.llBack.performClick();
        assertTrue(a.isFinishing());
    }
}
