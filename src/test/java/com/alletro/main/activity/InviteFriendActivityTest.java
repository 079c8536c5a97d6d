/*
 * Tests InviteFriendActivity through its route, with WalletTestBase supplying sign-in, route
 * opening, WeChat installation and next-started helpers. openInvite waits until both the invite
 * code and the invite count are filled, because the tests read both. The code is also cached in
 * SPUtil under "user_invite_code" as JSON keyed by user id. Sharing depends on the profile's
 * avatar: after signInWithProfile the card reaches WeChat, and after plain signIn nothing starts.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alletro.commons.utils.SPUtil;

import org.junit.Test;

/** Inviting friends: the invite card, the rebate summary, sharing the card to WeChat, the details. */
public class InviteFriendActivityTest extends WalletTestBase {

    private static InviteFriendActivity openInvite() throws InterruptedException {
        InviteFriendActivity a = open("/main/InviteFriendActivity", InviteFriendActivity.class);
        awaitUntil(() -> text(a.binding.tvInviteCode).startsWith("邀请码:") && !text(a.binding.tvInviteCount).isEmpty());
        return a;
    }

    /** Taps a share button until the card (with the avatar loaded) goes to WeChat; returns what WeChat got. */
    private static Intent shareUntilSent(android.view.View button) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it saw.
        Intent[] sent = {null};
        // Clicks repeat until one actually starts an activity. A click made before the avatar has
        // loaded starts nothing.
        awaitUntil(() -> {
            button.performClick();
            sent[0] = shadowOf(app()).getNextStartedActivity();
            return sent[0] != null;
        });
        return sent[0];
    }

    @Test
    public void showsTheInviteCardAndTheRebateSummary() throws Exception {
        signInWithProfile(1002);
        InviteFriendActivity a = openInvite();
        // User 1002 gets code LD1002, and the cache maps "1002" to the same code. The summary
        // shows 20.00 earned from 2 invites.
        assertEquals("邀请码:LD1002", text(a.binding.tvInviteCode));
        assertNotNull(a.binding.ivCode.getDrawable());
        assertEquals("LD1002", JSON.parseObject(SPUtil.getInstance().decodeString("user_invite_code")).get("1002"));
        assertEquals("20.00", text(a.binding.tvProfit));
        assertEquals("2", text(a.binding.tvInviteCount));
    }

    @Test
    public void aLoggedOutUserSignsInFirst() throws Exception {
        assertLoginFirst("/main/InviteFriendActivity");
    }

    @Test
    public void theCardIsSharedToWeChatOnceTheAvatarHasLoaded() throws Exception {
        installWeChat();
        signInWithProfile(1001);
        InviteFriendActivity a = openInvite();
        assertEquals("1", text(a.binding.tvInviteCount));
        assertEquals("com.tencent.mm", shareUntilSent(a.binding.llWx).getComponent().getPackageName());
        assertEquals("com.tencent.mm", shareUntilSent(a.binding.llWxFriends).getComponent().getPackageName());
    }

    @Test
    public void withoutAnAvatarNothingIsShared() throws Exception {
        installWeChat();
        signIn(1001);
        InviteFriendActivity a = openInvite();
        a.binding.llWx.performClick();
        // idle() runs pending work first, so a null next() means no share was started at all.
        idle();
        assertNull(next());
    }

    @Test
    public void bothSummaryPartsOpenTheRebateDetails() throws Exception {
        signIn(1001);
        InviteFriendActivity a = openInvite();
        a.binding.llProfit.performClick();
        assertEquals(RebateActivity.class.getName(), next());
        a.binding.llPoint.performClick();
        assertEquals(RebateActivity.class.getName(), next());
    }

    @Test
    public void aFailedCodeRequestSaysSo() throws Exception {
        signIn(1001);
        // The token "expired" makes the code request fail. The code field stays empty and the
        // failure toast appears.
        SPUtil.getInstance().encode("access_token", "expired");
        InviteFriendActivity a = open("/main/InviteFriendActivity", InviteFriendActivity.class);
        awaitUntil(() -> "获取邀请码失败".equals(toast()));
        assertEquals("", text(a.binding.tvInviteCode));
    }
}
