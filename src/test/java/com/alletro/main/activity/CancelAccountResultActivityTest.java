/*
 * Drives the cancellation result screen through its three outcomes and checks the status text, the
 * activity result and the session state after each one. Two tests reach the screen the way the app
 * does: the cancel screen's agree-and-cancel step returns an intent, which is then launched here.
 * The refusal test builds its intent by hand, with a result extra of 1 and a message.
 * assertSignedOut links the screen's outcome to the session by checking the local login flag, the
 * login LiveData flag, the chat client's current user and, last, the server's answer to the old
 * token.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.login.AccountTestSupport;
import com.alletro.main.retorfit.MainApiUrl;
import com.hyphenate.chat.EMClient;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The cancellation outcome: done (and signed out), refused, or funds remain and a forced
 * cancellation.
 */
public class CancelAccountResultActivityTest extends AppTestBase {

    /** The code a request with this (old) token gets from the server now. */
    private static int answerFor(String token) throws InterruptedException {
        // Stores the given token under access_token before the request, so that getUserInfo is
        // sent with that token rather than with whatever the app holds after sign-out.
        SPUtil.getInstance().encode("access_token", token);
        // Zero means no answer yet; the callbacks below replace it with 200 on success or with the
        // failure code.
        AtomicInteger code = new AtomicInteger();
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
        // Blocks until either callback has run. The atomic holder lets the waiting thread see a
        // value set from the callback.
        awaitUntil(() -> code.get() != 0);
        return code.get();
    }

    /**
     * Checks, in order, the status text, the hidden force button, RESULT_OK for the caller, the
     * local and LiveData login flags, the cleared chat user, and finally a 401 for the old token,
     * which shows the server dropped the session as well.
     */
    private static void assertSignedOut(CancelAccountResultActivity r, String oldToken) throws InterruptedException {
        assertEquals("账号注销成功", r.binding.tvStatus.getText().toString());
        assertEquals(View.GONE, r.binding.btnCancelForce.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        assertFalse(CommonAppConfig.getInstance().isLogin());
        assertEquals(Boolean.FALSE, LiveDataBus.getInstance().get("flag_user_login", Boolean.class).getValue());
        assertNull(EMClient.getInstance().getCurrentUser());
        // This check runs last because answerFor overwrites the stored token.
        assertEquals(401, answerFor(oldToken));
    }

    @Test
    public void aDoneCancellationSignsOutAndClosesTheOtherScreens() throws Exception {
        // In these tests user 1005 leads straight to the done outcome, while user 1001 below leads
        // to the funds-remain outcome.
        signIn(1005);
        // Signs in to chat too, so the null current chat user in assertSignedOut shows that
        // cancellation also signed out of chat.
        AccountTestSupport.imLogin(1005);
        // Read before cancelling, while the session still holds the token.
        String token = CommonAppConfig.getInstance().getToken();
        CancelAccountActivity first = CancelAccountActivityTest.open();
        Intent intent = CancelAccountActivityTest.agreeAndCancel(first);
        CancelAccountResultActivity r = launch(intent, CancelAccountResultActivity.class);
        // The cancel screen must already be finishing once the result screen is up.
        assertTrue(first.isFinishing());
        assertSignedOut(r, token);
    }

    @Test
    public void aRefusalShowsTheServersMessageAndKeepsTheSession() {
        signIn(1001);
        Intent intent = new Intent(app(), CancelAccountResultActivity.class);
        // Result 1 is shown as a refusal, with msg displayed as the reason.
        intent.putExtra("result", 1L);
        intent.putExtra("msg", "账号存在未完成的订单");
        CancelAccountResultActivity r = launch(intent, CancelAccountResultActivity.class);
        assertEquals("账号注销失败", r.binding.tvStatus.getText().toString());
        assertEquals("账号存在未完成的订单", r.binding.tvTip.getText().toString());
        // The funds list appears only in the forced-cancellation outcome, so it stays hidden on a
        // refusal.
        assertEquals(View.GONE, r.binding.rvList.getVisibility());
        assertTrue(CommonAppConfig.getInstance().isLogin());
        // Going back after a refusal only closes the screen, and the session stays signed in.
        r.binding.toolbar.llBack.performClick();
        assertTrue(r.isFinishing());
    }

    @Test
    public void withFundsLeftTheUserAgreesAndForcesTheCancellation() throws Exception {
        signIn(1001);
        String token = CommonAppConfig.getInstance().getToken();
        Intent intent = CancelAccountActivityTest.agreeAndCancel(CancelAccountActivityTest.open());
        CancelAccountResultActivity r = launch(intent, CancelAccountResultActivity.class);
        assertEquals(View.VISIBLE, r.binding.rvList.getVisibility());
        // Six rows of remaining items are expected for user 1001.
        assertEquals(6, r.binding.rvList.getAdapter().getItemCount());
        // The force button stays disabled until the agreement text is tapped.
        assertFalse(r.binding.btnCancelForce.isEnabled());
        r.binding.tvAgreeContent.performClick();
        assertTrue(r.binding.btnCancelForce.isEnabled());
        r.binding.btnCancelForce.performClick();
        // Forcing the cancellation is asynchronous. Waiting on the login flag keeps the signed-out
        // checks from running before the server has answered.
        awaitUntil(() -> !CommonAppConfig.getInstance().isLogin());
        assertSignedOut(r, token);
    }
}
