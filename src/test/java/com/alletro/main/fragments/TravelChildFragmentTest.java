/*
 * Hosts a TravelChildFragment built with one of its type constants and waits on the item names its
 * rv_list shows, which come from the stub server. A row click is checked through the extras of the
 * started TravelDetailActivity. The guess-you-like case adds products first, so that its list
 * spans more than one page.
 */
package com.alletro.main.fragments;

import static com.alletro.main.discovery.DiscoveryTestSupport.addProducts;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.host;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.TravelDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

/** One product list per kind (special offers, nearby trips, guess-you-like); no screen creates it, so it is shown alone. */
public class TravelChildFragmentTest extends AppTestBase {

    /**
     * Looks the list up again on each call, so it always reads the current view.
     */
    private static RecyclerView list(TravelChildFragment f) {
        return f.requireView().findViewById(R.id.rv_list);
    }

    @Test
    public void specialOffersOpenWithTheirServicer() throws Exception {
        TravelChildFragment offers = host(new TravelChildFragment(TravelChildFragment.TYPE_ROUTE_SELECTED));
        waitFor(() -> names(list(offers)).size() == 3);
        clickRow(list(offers), 0);
        Intent detail = started(TravelDetailActivity.class);
        assertEquals(2002L, detail.getLongExtra("productId", 0));
        // Both the product and its servicer are passed to the detail screen.
        assertEquals(1002L, detail.getLongExtra("expertId", 0));
    }

    @Test
    public void nearbyTripsAreThoseOfTheCityAndGuessYouLikeLoadsPageByPage() throws Exception {
        TravelChildFragment around = host(new TravelChildFragment(TravelChildFragment.TYPE_TRAVEL_AROUND));
        waitFor(() -> names(list(around)).size() == 3);
        // Only products of the current city appear, and this named one is among them.
        assertTrue(names(list(around)).contains("三河古镇一日游"));

        // Adds extra products before the page loads, so the first page stops at 10 and the list
        // still has more to fetch.
        addProducts(5, 6501, "猜你喜欢", "FREE_TRAVEL", 1002, 3401, 1);
        TravelChildFragment guess = host(new TravelChildFragment(TravelChildFragment.TYPE_GUESS_LIKE));
        waitFor(() -> names(list(guess)).size() == 10);
        ((BaseQuickAdapter<?, ?>) list(guess).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(list(guess)).size() == 13);
    }
}
