package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alletro.main.R;
import com.alletro.stubserver.WalletRows;

import org.junit.Test;
import org.robolectric.Shadows;

/** Points exchange: the goods grid (refresh, paging) and a good's page. */
public class PointExchangeActivityTest extends WalletTestBase {

    private static PointExchangeActivity openExchange() throws InterruptedException {
        signIn(1001);
        PointExchangeActivity a = open("/main/PointExchangeActivity", PointExchangeActivity.class);
        awaitUntil(() -> a.pointAdapter != null && !a.binding.refreshLayout.isRefreshing());
        return a;
    }

    @Test
    public void listsTheGoodsForPoints() throws Exception {
        PointExchangeActivity a = openExchange();
        assertEquals(2, count(a.binding.rvList));
        assertEquals("旅小二定制水杯", text(row(a.binding.rvList, 0).findViewById(R.id.tv_title)));
        assertEquals("100积分", text(row(a.binding.rvList, 0).findViewById(R.id.tv_point)));
    }

    @Test
    public void aLoggedOutUserSignsInFirst() throws Exception {
        assertLoginFirst("/main/PointExchangeActivity");
    }

    @Test
    public void pullToRefreshAndLoadMore() throws Exception {
        PointExchangeActivity a = openExchange();
        for (int i = 3; i <= 11; i++) {
            WalletRows.pointGood("商品" + i, i * 10);
        }
        pullToRefresh(a.binding.refreshLayout);
        awaitUntil(() -> count(a.binding.rvList) == 10);
        row(a.binding.rvList, 9);
        awaitUntil(() -> count(a.binding.rvList) == 11);
    }

    @Test
    public void aGoodOpensItsPage() throws Exception {
        PointExchangeActivity a = openExchange();
        row(a.binding.rvList, 1).performClick();
        Intent good = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), good.getComponent().getClassName());
        assertEquals(9302L, good.getLongExtra("goodId", 0));
    }
}
