/*
 * Checks the orders screen, whose pager has six tabs by order state, with tab 0 listing all
 * orders. The inherited helpers open it on a given tab and read each tab's list. Among 1001's
 * orders, one is awaiting acceptance (待小二接单) and shows on tab 2; more orders are added with
 * BookingRows.order(status).
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.findText;
import static com.alletro.main.activity.BookingSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.main.R;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.fragments.UserOrderFragment;
import com.alletro.main.login.LoginActivity;
import com.alletro.stubserver.BookingRows;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My orders: six tabs by state, opened on the tab asked for. */
public class UserOrderActivityTest extends OrderTestBase {

    @Test
    public void opensOnTheTabAskedForWithItsOrders() throws Exception {
        UserOrderActivity a = openOrders(2);
        assertEquals(2, a.binding.vp.getCurrentItem());
        assertEquals(1, rows(orderList(a, 2)));
        assertNotNull(findText(orderList(a, 2), "待小二接单"));
    }

    @Test
    public void eachTabListsTheOrdersInItsStates() throws Exception {
        // Five more orders, one per status, join the two already there, so the all tab shows 7.
        for (int status : new int[]{1, 4, 5, 7, 9}) {
            BookingRows.order(status);
        }
        UserOrderActivity a = openOrders(0);
        assertEquals(7, rows(orderList(a, 0)));
        String[] titles = {"待付款", "待出行", "出行中", "待评价", "退款/售后"};
        // Expected counts for tabs 1 to 5, in the order of titles; the refund tab has 2.
        int[] counts = {1, 1, 1, 1, 2};
        for (int tab = 1; tab <= 5; tab++) {
            findText(a.binding.indicator, titles[tab - 1]).performClick();
            // A final copy of tab for the lambda, which can only capture effectively final locals.
            int t = tab;
            awaitUntil(() -> orderList(a, t) != null && orderList(a, t).getAdapter() != null);
            idle();
            assertEquals(tab, a.binding.vp.getCurrentItem());
            // The title is the failure message, naming the tab whose count is wrong.
            assertEquals(titles[tab - 1], counts[tab - 1], rows(orderList(a, tab)));
        }
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() throws Exception {
        ARouter.getInstance().build("/main/UserOrderActivity").withInt("type", 0).navigation(app(), new LoginNavigationCallbackImpl());
        assertEquals(LoginActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRebuiltScreenKeepsTheTabsOrderState() throws Exception {
        signIn(1001);
        // Opened on tab 2 and then rebuilt; the shown page must come back with the same order.
        UserOrderActivity a = rebuilt(Robolectric.buildActivity(UserOrderActivity.class,
                new Intent(app(), UserOrderActivity.class).putExtra("type", 2)).setup());
        awaitUntil(() -> shownList(a) != null && shownList(a).getAdapter() != null);
        idle();
        assertEquals(1, rows(shownList(a)));
        assertNotNull(findText(shownList(a), "待小二接单"));
    }

    /**
     * The list of the page currently shown, or null while that page or its view is missing, so
     * awaitUntil can poll it.
     */
    private static RecyclerView shownList(UserOrderActivity a) {
        UserOrderFragment page = shownPage(a, UserOrderFragment.class);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_list);
    }
}
