/*
 * Checks the month's income or expense detail screen, which picks its view from the int "type"
 * extra. Each test seeds three point records for user 1001, two gains of 5 and 7 and one deduction
 * of 3, and then launches the screen directly with an intent. The list is read once the adapter
 * exists.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alletro.main.R;
import com.alletro.stubserver.WalletRows;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;

/** This month's point income or expense (reached through its manifest entry; nothing starts it). */
public class UserPointDetailActivityTest extends WalletTestBase {

    private static UserPointDetailActivity openDetail(int type) throws InterruptedException {
        signIn(1001);
        // The seeded rows give an income total of 5 + 7 = 12 and an expense total of 3.
        WalletRows.points(1001, true, 5, "签到奖励");
        WalletRows.points(1001, false, 3, "兑换商品");
        WalletRows.points(1001, true, 7, "评价奖励");
        UserPointDetailActivity a = launch(new Intent(app(), UserPointDetailActivity.class).putExtra("type", type),
                UserPointDetailActivity.class);
        awaitUntil(() -> a.pointListAdapter != null);
        return a;
    }

    @Test
    public void theIncomeViewListsThisMonthsGains() throws Exception {
        // Type 0 is the income view.
        UserPointDetailActivity a = openDetail(0);
        assertEquals("本月积分收入", text(a.binding.toolbar.tvTitle));
        // 收入12 is the sum of the two gains, 5 and 7.
        assertEquals("收入12", text(a.binding.tvDetail));
        assertEquals(2, count(a.binding.rvList));
        for (int i = 0; i < 2; i++) {
            // Every listed row in the income view must carry a + sign.
            assertTrue(text(row(a.binding.rvList, i).findViewById(R.id.tv_number)).startsWith("+"));
        }
    }

    @Test
    public void theExpenseViewListsThisMonthsDeductions() throws Exception {
        // Type 1 is the expense view, which lists only the single deduction of 3.
        UserPointDetailActivity a = openDetail(1);
        assertEquals("本月积分支出", text(a.binding.toolbar.tvTitle));
        assertEquals("支出3", text(a.binding.tvDetail));
        assertEquals(1, count(a.binding.rvList));
        assertEquals("-3", text(row(a.binding.rvList, 0).findViewById(R.id.tv_number)));
    }

    @Test
    public void loadingMoreEndsWithTheWholeMonth() throws Exception {
        UserPointDetailActivity a = openDetail(0);
        // Asking for the last row pushes the list to its end, so a further page is requested.
        row(a.binding.rvList, 1);
        // Both gains already fit on the first page, so the load-more state turns to End and the
        // count stays at 2.
        awaitUntil(() -> a.pointListAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(2, count(a.binding.rvList));
    }
}
