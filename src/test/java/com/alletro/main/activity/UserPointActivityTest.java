/*
 * Checks the points screen against stub wallet rows: the balance, the list of this month's
 * records, refresh and load-more paging, and the rules link. Rows are seeded for user 1001 through
 * WalletRows before the screen loads or refreshes, so the list only shows what was stored by then.
 * Each test opens the screen through its route after signing in, and waits until the adapter
 * exists and the balance text is filled.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alletro.main.R;
import com.alletro.stubserver.WalletRows;

import org.junit.Test;
import org.robolectric.Shadows;

/** My points: the balance, this month's records (refresh, paging) and the rules. */
public class UserPointActivityTest extends WalletTestBase {

    /**
     * Opens the screen signed in as 1001 and returns only once the adapter is set and the balance
     * has some text, so tests read a loaded screen.
     */
    private static UserPointActivity openPoints() throws InterruptedException {
        signIn(1001);
        UserPointActivity a = open("/main/UserPointActivity", UserPointActivity.class);
        awaitUntil(() -> a.pointListAdapter != null && !text(a.binding.tvPointNumber).isEmpty());
        return a;
    }

    @Test
    public void showsThePointsAndThisMonthsRecords() throws Exception {
        WalletRows.points(1001, true, 5, "签到奖励");
        UserPointActivity a = openPoints();
        // The balance is awaited rather than read at once, since the first non-empty text may not
        // yet reflect the seeded +5 record.
        awaitUntil(() -> "125".equals(text(a.binding.tvPointNumber)));
        assertEquals(1, count(a.binding.rvList));
        assertEquals("签到奖励", text(row(a.binding.rvList, 0).findViewById(R.id.tv_detail)));
        assertEquals("+5", text(row(a.binding.rvList, 0).findViewById(R.id.tv_number)));
    }

    @Test
    public void aLoggedOutUserSignsInFirst() throws Exception {
        assertLoginFirst("/main/UserPointActivity");
    }

    @Test
    public void pullToRefreshAndLoadMore() throws Exception {
        UserPointActivity a = openPoints();
        // Nothing is seeded here, so the first load is empty and the 21 rows below can only appear
        // through the refresh.
        assertEquals(0, count(a.binding.rvList));
        // Even i are income and odd i are expenses, so i = 1 is stored as an expense of 1.
        for (int i = 1; i <= 21; i++) {
            WalletRows.points(1001, i % 2 == 0, i, "记录" + i);
        }
        pullToRefresh(a.binding.refreshLayout);
        // A refresh brings back a first page of 20 of the 21 rows.
        awaitUntil(() -> count(a.binding.rvList) == 20);
        // Asking for row 20, one past the first page, is what the test relies on to reach the list
        // end and load the second page.
        row(a.binding.rvList, 20);
        awaitUntil(() -> count(a.binding.rvList) == 21);
        // The row at index 20 shows -1, which is record 1, an odd and so negative entry.
        assertEquals("-1", text(row(a.binding.rvList, 20).findViewById(R.id.tv_number)));
    }

    @Test
    public void theRulesOpenThePointsRulePage() throws Exception {
        UserPointActivity a = openPoints();
        a.binding.tvPointRule.performClick();
        Intent rules = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(WebViewServiceActivity.class.getName(), rules.getComponent().getClassName());
        // Type 4 is the extra the rules page is opened with.
        assertEquals(4, rules.getIntExtra("type", 0));
    }
}
