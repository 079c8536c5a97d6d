/*
 * Tests the coupon screen, whose pager holds four tab fragments in a.fragments (free to claim,
 * unused, used, expired) under a tab indicator. A tab's list exists only once its fragment has a
 * view, so list() returns null until then. openCoupons() and showTab() poll until the wanted list
 * has an adapter before any row is read. For 1001 there are two free coupons, one unused (新人立减20)
 * and one expired (过期券); tests add more through StoredRows and WalletRows before opening the
 * screen.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.main.R;
import com.alletro.main.databinding.FragmentUserCouponBinding;
import com.alletro.stubserver.StoredRows;
import com.alletro.stubserver.WalletRows;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Coupons: the free ones to claim, and my unused, used and expired ones, each on its tab. */
public class UserCouponActivityTest extends WalletTestBase {

    /**
     * Signs in as 1001 and returns only after the free tab's list has its adapter.
     */
    private static UserCouponActivity openCoupons() throws InterruptedException {
        signIn(1001);
        UserCouponActivity a = open("/main/UserCouponActivity", UserCouponActivity.class);
        awaitUntil(() -> list(a, 0) != null && list(a, 0).getAdapter() != null);
        return a;
    }

    /** The list on a tab (0 free, 1 unused, 2 used, 3 expired), or null before the tab has its view. */
    private static RecyclerView list(UserCouponActivity a, int tab) {
        View view = a.fragments.get(tab).getView();
        return view == null ? null : (RecyclerView) view.findViewById(R.id.rv_list);
    }

    /**
     * Clicks the indicator tab with the given title, then reads the pager's current item, so it
     * waits on whichever page the click actually selected.
     */
    private static void showTab(UserCouponActivity a, String title) throws InterruptedException {
        View tab = findText(a.binding.indicator, title);
        tab.performClick();
        idle();
        int index = a.binding.vp.getCurrentItem();
        awaitUntil(() -> list(a, index) != null && list(a, index).getAdapter() != null);
    }

    /**
     * Depth-first search of the view tree; true as soon as root or any descendant is an instance
     * of type.
     */
    private static boolean hasView(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (hasView(((ViewGroup) root).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void listsTheFreeCouponsUnderAnUnderlinedTab() throws Exception {
        UserCouponActivity a = openCoupons();
        assertEquals(2, count(list(a, 0)));
        assertEquals("新人立减20", text(row(list(a, 0), 0).findViewById(R.id.tv_coupon_name)));
        assertNotNull(findText(a.binding.indicator, "已过期"));
        // The underline under the selected tab comes from a LinePagerIndicator somewhere inside
        // the indicator view.
        assertEquals(true, hasView(a.binding.indicator, LinePagerIndicator.class));
    }

    @Test
    public void aCouponWithNoneToClaimShowsAsAllTaken() throws Exception {
        // Adds a third free coupon and sets its remaining amount to 0; it lists third, at row 2,
        // as 100% claimed.
        StoredRows.set("coupons", "couponId", WalletRows.coupon("限量券", 5, 50), "couponAmount", 0);
        UserCouponActivity a = openCoupons();
        assertEquals("已抢 100%", text(row(list(a, 0), 2).findViewById(R.id.tv_used_percentage)));
    }

    @Test
    public void aLoggedOutUserSignsInFirst() throws Exception {
        assertLoginFirst("/main/UserCouponActivity");
    }

    @Test
    public void eachStatusHasItsTab() throws Exception {
        UserCouponActivity a = openCoupons();
        showTab(a, "未使用");
        assertEquals(1, a.binding.vp.getCurrentItem());
        assertEquals("新人立减20", text(row(list(a, 1), 0).findViewById(R.id.tv_coupon_name)));
        assertEquals(1, count(list(a, 1)));
        showTab(a, "已使用");
        assertEquals(0, count(list(a, 2)));
        showTab(a, "已过期");
        assertEquals(1, count(list(a, 3)));
        assertEquals("过期券", text(row(list(a, 3), 0).findViewById(R.id.tv_coupon_name)));
    }

    @Test
    public void aClaimedCouponLeavesTheFreeListAndJoinsMineOnRefresh() throws Exception {
        UserCouponActivity a = openCoupons();
        showTab(a, "未使用");
        assertEquals(1, count(list(a, 1)));
        showTab(a, "免费领劵");
        // Claiming the second free coupon drops it from the free list at once, but the unused tab,
        // already loaded, keeps its old count until pulled to refresh.
        row(list(a, 0), 1).findViewById(R.id.tv_take).performClick();
        awaitUntil(() -> "领取成功".equals(toast()));
        assertEquals(1, count(list(a, 0)));

        showTab(a, "未使用");
        assertEquals(1, count(list(a, 1)));
        // The refresh layout is reached through the data binding of the unused tab's fragment
        // view.
        FragmentUserCouponBinding unused = DataBindingUtil.getBinding(a.fragments.get(1).getView());
        pullToRefresh(unused.refreshLayout);
        awaitUntil(() -> count(list(a, 1)) == 2);
    }

    @Test
    public void aCouponClaimedBeforeStaysListed() throws Exception {
        UserCouponActivity a = openCoupons();
        // The first free coupon, 新人立减20, is one 1001 already holds; claiming it again must not
        // remove it from the free list.
        row(list(a, 0), 0).findViewById(R.id.tv_take).performClick();
        idle();
        // There is no toast or change to wait for, so a fixed pause lets any answer arrive before
        // the list is counted.
        Thread.sleep(300);
        idle();
        assertEquals(2, count(list(a, 0)));
    }

    @Test
    public void bothListsLoadMoreOnScroll() throws Exception {
        // Nine more coupons make 11 free ones, one more than a first page of 10.
        for (int i = 1; i <= 9; i++) {
            WalletRows.giveCoupon(1001, WalletRows.coupon("券" + i, i, 10 * i));
        }
        UserCouponActivity a = openCoupons();
        assertEquals(10, count(list(a, 0)));
        // Asking for the row at position 10 takes the list to its end, where the next page loads.
        row(list(a, 0), 10);
        awaitUntil(() -> count(list(a, 0)) == 11);

        // One more coupon given to 1001 makes the unused tab also run past a page of 10.
        WalletRows.giveCoupon(1001, 9102);
        showTab(a, "未使用");
        assertEquals(10, count(list(a, 1)));
        row(list(a, 1), 10);
        awaitUntil(() -> count(list(a, 1)) == 11);
    }

    @Test
    public void aRebuiltScreenKeepsEachTabsCoupons() throws Exception {
        signIn(1001);
        UserCouponActivity a = rebuilt(Robolectric.buildActivity(UserCouponActivity.class).setup());
        findText(a.binding.indicator, "已过期").performClick();
        idle();
        // rebuilt() recreates the screen, so the expired tab's fragment is found by its tag in the
        // fragment manager rather than through a.fragments.
        Fragment expired = a.getSupportFragmentManager().findFragmentByTag("f3");
        awaitUntil(() -> count(expired.requireView().findViewById(R.id.rv_list)) == 1);
        assertEquals("过期券", text(row(expired.requireView().findViewById(R.id.rv_list), 0).findViewById(R.id.tv_coupon_name)));
    }
}
