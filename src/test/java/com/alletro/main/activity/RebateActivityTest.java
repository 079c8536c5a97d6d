/*
 * Opens the rebate screen for different users and checks the totals, the invited users list, its
 * empty state and the link to the bill. openRebate() waits until the adapter exists and the profit
 * shows a value in yuan, so tests start from a loaded header.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alletro.main.R;
import com.alletro.stubserver.WalletRows;

import org.junit.Test;

/** Promotion rebate: the total and the invite count, the invited users (paged) and the bill. */
public class RebateActivityTest extends WalletTestBase {

    private static RebateActivity openRebate(long userId) throws InterruptedException {
        signIn(userId);
        RebateActivity a = launch(new Intent(app(), RebateActivity.class), RebateActivity.class);
        awaitUntil(() -> a.rebateUserAdapter != null && text(a.binding.tvProfit).startsWith("¥"));
        return a;
    }

    @Test
    public void showsTheRebateAndTheInvitedUsers() throws Exception {
        RebateActivity a = openRebate(1002);
        assertEquals("¥20.00", text(a.binding.tvProfit));
        // The invite count fills in on its own, so it gets a separate wait.
        awaitUntil(() -> text(a.binding.tvInviteCount).equals("2"));
        assertEquals(2, count(a.binding.rvList));
        assertEquals(View.VISIBLE, a.binding.llInviteItemTitle.getVisibility());
        assertEquals("西湖小美", text(row(a.binding.rvList, 0).findViewById(R.id.tv_name)));
    }

    @Test
    public void invitedUsersComeTenAtATime() throws Exception {
        // Eleven invitees for user 1001, plus the one already there, make 12: 10 on the first page
        // and the rest on the next.
        for (int i = 1; i <= 11; i++) {
            WalletRows.invitedUser(1001, "好友" + i);
        }
        RebateActivity a = openRebate(1001);
        assertEquals(10, count(a.binding.rvList));
        // Binding row 10, just past the first page's ten, asks for the next page; the returned
        // view is not used.
        row(a.binding.rvList, 10);
        awaitUntil(() -> count(a.binding.rvList) == 12);
    }

    @Test
    public void withNobodyInvitedTheEmptyListOffersToInvite() throws Exception {
        RebateActivity a = openRebate(1004);
        assertEquals(0, count(a.binding.rvList));
        assertEquals(View.GONE, a.binding.llInviteItemTitle.getVisibility());
        // With nobody invited, the list's empty view carries an invite button, found through the
        // list itself.
        a.binding.rvList.findViewById(R.id.btn_invite).performClick();
        assertEquals(InviteFriendActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRebateDetailOpensTheBills() throws Exception {
        RebateActivity a = openRebate(1002);
        // The rebate detail link opens the user's bill screen.
        a.binding.tvRebateDetail.performClick();
        assertEquals(UserBillActivity.class.getName(), next());
    }
}
