/*
 * Robolectric tests of the points exchange grid. They cover its contents from the stub wallet
 * rows, its login-only route, a pull-to-refresh that reloads and pages through more goods, and a
 * tap that opens a good's page. Opening waits for paging to end, since the grid keeps loading
 * pages until it gets an empty one.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.main.R;
import com.alletro.stubserver.WalletRows;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;
import org.robolectric.Shadows;

/** Points exchange: the goods grid (refresh, paging) and a good's page. */
public class PointExchangeActivityTest extends WalletTestBase {

    private static PointExchangeActivity openExchange() throws InterruptedException {
        signIn(1001);
        PointExchangeActivity a = open("/main/PointExchangeActivity", PointExchangeActivity.class);
        awaitPagingEnded(a);
        return a;
    }

    /**
     * Waits until the grid is filled and has paged to its end: once laid out, its load-more footer
     * asks for the next page by itself, until an empty page ends it.
     */
    private static void awaitPagingEnded(PointExchangeActivity a) throws InterruptedException {
        awaitUntil(() -> {
            // No adapter yet, or a refresh still running, means the data is not final, so the wait
            // goes on.
            if (a.pointAdapter == null || a.binding.refreshLayout.isRefreshing()) {
                return false;
            }
            // Measuring and laying out the grid by hand binds its rows and load-more footer. Per
            // the note above, the footer then asks for the next page.
            layOut(a.binding.rvList);
            return a.pointAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        });
    }

    private static void layOut(RecyclerView list) {
        // Exact specs of 720 by 4000 give the grid a fixed size to lay out in.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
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
        // Adds goods 3 to 11, worth 30 to 110 points: nine goods beside the two already listed,
        // eleven in all.
        for (int i = 3; i <= 11; i++) {
            WalletRows.pointGood("商品" + i, i * 10);
        }
        pullToRefresh(a.binding.refreshLayout);
        // Page 1 (ten goods) replaces the grid, page 2 adds the eleventh, page 3 is empty.
        awaitPagingEnded(a);
        assertEquals(11, count(a.binding.rvList));
        // Position 10 is the eleventh good, the last one added.
        assertEquals("商品11", text(row(a.binding.rvList, 10).findViewById(R.id.tv_title)));
    }

    @Test
    public void aGoodOpensItsPage() throws Exception {
        PointExchangeActivity a = openExchange();
        row(a.binding.rvList, 1).performClick();
        Intent good = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), good.getComponent().getClassName());
        // The tapped good's id, 9302, is passed as the goodId extra.
        assertEquals(9302L, good.getLongExtra("goodId", 0));
    }
}
