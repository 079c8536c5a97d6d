/*
 * Checks the daily sign-in screen: the month title, the seven-day week grid with today's mark,
 * signing in, a failed sign-in, and the invite task. The screen is treated as loaded once its
 * sign-in button turns enabled. Today's cell is found by matching each day bean's date string
 * against the adapter's idea of today. Relaunching the screen after a sign-in shows that the
 * signed state comes back from the server side and not only from the first screen.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alletro.commons.utils.SPUtil;
import com.alletro.main.R;

import org.junit.Test;

import java.util.Calendar;

/** Daily sign-in: this week's days with the signed ones marked, signing in, and the invite task. */
public class UserSignInActivityTest extends WalletTestBase {

    /**
     * The button turning enabled is taken as the sign that the week and today's status have
     * loaded.
     */
    private static UserSignInActivity openSignIn() throws InterruptedException {
        signIn(1001);
        UserSignInActivity a = open("/main/UserSignInActivity", UserSignInActivity.class);
        awaitUntil(() -> a.binding.tvSignIn.isEnabled());
        return a;
    }

    /** Whether today's cell in the week grid carries the signed mark. */
    private static boolean todayMarked(UserSignInActivity a) {
        for (int i = 0; i < a.signDayBeanList.size(); i++) {
            if (a.signDayBeanList.get(i).getDateStr().equals(a.signInAdapter.getToDayStr())) {
                return row(a.binding.rvSignDate, i).findViewById(R.id.iv_signed_flag).getVisibility() == View.VISIBLE;
            }
        }
        throw new AssertionError("today is not in the week");
    }

    @Test
    public void signingInMarksTodayAndIsKept() throws Exception {
        UserSignInActivity a = openSignIn();
        Calendar now = Calendar.getInstance();
        // The month is year-month with the month not zero-padded, for example year-3 for March,
        // since Calendar months start at 0.
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1), text(a.binding.tvMonth));
        assertEquals(7, count(a.binding.rvSignDate));
        assertEquals("今日签到", text(a.binding.tvSignIn));
        assertFalse(todayMarked(a));

        a.binding.tvSignIn.performClick();
        // A successful sign-in is seen as the toast that also reports the +5 points.
        awaitUntil(() -> "签到成功，积分+5".equals(toast()));
        assertTrue(todayMarked(a));
        assertEquals("已签到", text(a.binding.tvSignIn));
        assertFalse(a.binding.tvSignIn.isEnabled());

        // A fresh screen must load the signed state on its own: 已签到 with the button disabled.
        UserSignInActivity again = launch(new Intent(app(), UserSignInActivity.class), UserSignInActivity.class);
        awaitUntil(() -> "已签到".equals(text(again.binding.tvSignIn)));
        assertFalse(again.binding.tvSignIn.isEnabled());
        assertTrue(todayMarked(again));
    }

    @Test
    public void aLoggedOutUserSignsInFirst() throws Exception {
        assertLoginFirst("/main/UserSignInActivity");
    }

    @Test
    public void aFailedSignInLeavesTodayUnmarked() throws Exception {
        UserSignInActivity a = openSignIn();
        // Replacing the token with an invalid one makes the sign-in request fail with 请先登录.
        SPUtil.getInstance().encode("access_token", "expired");
        a.binding.tvSignIn.performClick();
        awaitUntil(() -> "请先登录".equals(toast()));
        assertFalse(todayMarked(a));
        assertEquals("今日签到", text(a.binding.tvSignIn));
    }

    @Test
    public void theInviteTaskOpensInviteFriends() throws Exception {
        UserSignInActivity a = openSignIn();
        a.binding.tvGotoInvite.performClick();
        assertEquals(InviteFriendActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }
}
