/*
 * Starts the main screen under Robolectric, switches to the find tab and drives its two pages. The
 * recommended page has a banner, drop-down filters, a destination dialog and paging; the nearby
 * page needs a signed-in user and a located city. The helpers walk from the activity to the tab
 * fragment and its child fragments on each call rather than caching them, so every lookup sees the
 * views as they are after the latest reload. Most checks wait on the result list, because its
 * loads finish asynchronously.
 */
package com.alletro.main.fragments;

import static com.alletro.main.discovery.DiscoveryTestSupport.tapBanner;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.count;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropContent;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropPopup;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropTab;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
import static com.alletro.main.discovery.DiscoveryTestSupport.locatedIn;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.row;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.main.R;
import com.alletro.main.activity.ServiceSearchActivity;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.stubserver.ExtraRows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The find-a-servicer tab (推荐 and 附近) of MainActivity against the server stand-in. */
public class FindServiceFragmentTest extends AppTestBase {

    /**
     * Kept so that a test can pause and resume the activity to make the nearby page reload.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity findTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        // Idles the looper after setup and again after the tab click, so the tab's fragments are
        // attached before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_tab_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Empties Robolectric's queue of started activities, so later started checks see only what
        // the test's own taps open.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop what the start itself opened
        }
        return a;
    }

    /**
     * Throws when the tab fragment is not among the activity's fragments, so a missing tab fails
     * the test at once.
     */
    private static FindServiceFragment page(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindServiceFragment) {
                return (FindServiceFragment) f;
            }
        }
        throw new AssertionError("no find tab");
    }

    /**
     * Returns the first child fragment of the tab that is of the given class, or null when there
     * is none.
     */
    private static <T extends Fragment> T child(MainActivity a, Class<T> cls) {
        for (Fragment f : page(a).getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private static DropDownMenu menu(MainActivity a) {
        return child(a, FindRecommendFragment.class).requireView().findViewById(R.id.drop_down_menu);
    }

    /**
     * The drop-down menu's content view is the recommended result list.
     */
    private static RecyclerView results(MainActivity a) {
        return (RecyclerView) dropContent(menu(a));
    }

    @Test
    public void theTitlesSwitchBetweenRecommendedAndNearby() {
        MainActivity a = findTab();
        ViewPager2 pager = page(a).requireView().findViewById(R.id.vp_find);
        assertEquals(0, pager.getCurrentItem());
        tapText(page(a).requireView().findViewById(R.id.indicator_find), "附近");
        assertEquals(1, pager.getCurrentItem());
        tapText(page(a).requireView().findViewById(R.id.indicator_find), "推荐");
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theSearchIconOpensServicerSearch() {
        MainActivity a = findTab();
        a.findViewById(R.id.search_find).performClick();
        started(ServiceSearchActivity.class);
    }

    @Test
    public void theServicerBannerOpensTheServicersShop() throws Exception {
        MainActivity a = findTab();
        Banner<?, ?> banner = child(a, FindRecommendFragment.class).requireView().findViewById(R.id.banner_find_recommend);
        waitFor(() -> banner.getRealCount() == 1);
        tapBanner(banner, 0);
        assertEquals(1004L, started(ServiceShopActivity.class).getLongExtra("serviceUserId", 0));
    }

    @Test
    public void recommendedServicersAreFilteredByGenderDaysAndSortAndOpenTheirShop() throws Exception {
        MainActivity a = findTab();
        // Three servicers are seeded. Drop-down tab 3 filters by gender, tab 2 by trip days, and
        // tab 1 sets the sort.
        waitFor(() -> count(results(a)) == 3);

        dropTab(menu(a), 3);
        clickRow((RecyclerView) dropPopup(menu(a), 3), 2); // 女
        waitFor(() -> names(results(a)).equals(List.of("西湖小美")));

        dropTab(menu(a), 2);
        clickRow((RecyclerView) dropPopup(menu(a), 2), 2); // 二日游: both filters apply, no one left
        waitFor(() -> names(results(a)).isEmpty());

        dropTab(menu(a), 3);
        clickRow((RecyclerView) dropPopup(menu(a), 3), 2); // 女 again: unchecked, 二日游 stays
        waitFor(() -> names(results(a)).size() == 2);
        assertTrue(names(results(a)).containsAll(List.of("合肥李导", "黄山王小二")));

        dropTab(menu(a), 1);
        clickRow((RecyclerView) dropPopup(menu(a), 1), 3); // 销量多到少
        // Either order is accepted for the sort by sales.
        waitFor(() -> names(results(a)).equals(List.of("合肥李导", "黄山王小二"))
                || names(results(a)).equals(List.of("黄山王小二", "合肥李导")));

        clickRow(results(a), 0);
        // This only checks that the first row opens some servicer's shop.
        assertTrue(started(ServiceShopActivity.class).getLongExtra("serviceUserId", 0) > 1000);
    }

    @Test
    public void theDestinationDialogFiltersByTheChosenCity() throws Exception {
        MainActivity a = findTab();
        waitFor(() -> count(results(a)) == 3);
        // Tab 0 opens the destination dialog rather than a drop-down. The dialog is added to the
        // recommended fragment's parent manager under its class name.
        dropTab(menu(a), 0);
        DialogFragment dialog = (DialogFragment) child(a, FindRecommendFragment.class).getParentFragmentManager()
                .findFragmentByTag("AddressChooseDialogFragment");
        assertNotNull(dialog);
        View sheet = dialog.requireDialog().findViewById(android.R.id.content);
        RecyclerView choices = sheet.findViewById(R.id.rv_list);
        waitFor(() -> count(choices) == 4); // a header and three provinces
        // Choosing a province replaces the rows with its cities, with 杭州市 at row 1. Confirming
        // that city leaves only 西湖小美.
        clickRow(choices, 2); // 浙江省
        waitFor(() -> ((TextView) row(choices, 1).findViewById(R.id.tv_content)) != null
                && "杭州市".equals(((TextView) row(choices, 1).findViewById(R.id.tv_content)).getText().toString()));
        clickRow(choices, 1);
        sheet.findViewById(R.id.tv_ensure).performClick();
        waitFor(() -> names(results(a)).equals(List.of("西湖小美")));
    }

    @Test
    public void moreServicersLoadPageByPage() throws Exception {
        // Nine extra servicers in the same region join the three seeded ones for twelve in all.
        // The first page holds at least ten, and loadMoreToLoading starts the next page directly
        // instead of through a scroll.
        for (int i = 1; i <= 9; i++) {
            ExtraRows.add("users", "{\"userId\":" + (8800 + i) + ",\"userNickname\":\"小二" + i + "\",\"servicerType\":1,\"servicerStatus\":1,"
                    + "\"userSex\":0,\"servicerRegion\":\"340100\",\"serviceCitys\":\"合肥市\",\"totalExperienceValue\":1}");
        }
        MainActivity a = findTab();
        waitFor(() -> count(results(a)) >= 10);
        RecyclerView list = results(a);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(list).size() == 12);
    }

    @Test
    public void nearbyServicersNeedALogin() {
        MainActivity a = findTab();
        tapText(page(a).requireView().findViewById(R.id.indicator_find), "附近");
        FindNearbyFragment nearby = child(a, FindNearbyFragment.class);
        RecyclerView list = nearby.requireView().findViewById(R.id.rv_list);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertNotNull(com.alletro.main.discovery.DiscoveryTestSupport.withText(list, "您的附近还没有小二呦~"));
        // Without a sign-in, the nearby page loads nothing, shows its empty text and keeps
        // pull-to-refresh off.
        assertTrue(!nearby.requireView().findViewById(R.id.refresh_layout).isEnabled());
    }

    @Test
    public void nearbyServicersOfTheLocatedCityShowTheirDistanceAndReloadWhenTheCityChanges() throws Exception {
        signIn(1001);
        MainActivity a = findTab();
        tapText(page(a).requireView().findViewById(R.id.indicator_find), "附近");
        FindNearbyFragment nearby = child(a, FindNearbyFragment.class);
        RecyclerView list = nearby.requireView().findViewById(R.id.rv_list);
        // Signed in as 1001 and located in the first city, only 合肥李导 is listed, with a distance
        // label of 6.5km.
        waitFor(() -> list.getAdapter() != null && names(list).equals(List.of("合肥李导")));
        String distance = ((TextView) row(list, 0).findViewById(R.id.tv_distance)).getText().toString();
        assertEquals("6.5km", distance);

        // Moving the location to 黄山市 and pausing then resuming the activity reloads the page,
        // which then lists both 黄山王小二 and 合肥李导. The row index is looked up because their order is
        // not checked.
        locatedIn("黄山市", 29.71, 118.31);
        controller.pause().resume();
        waitFor(() -> names(list).size() == 2);
        assertTrue(names(list).containsAll(List.of("黄山王小二", "合肥李导")));
        clickRow(list, names(list).indexOf("黄山王小二"));
        assertEquals(1003L, started(ServiceShopActivity.class).getLongExtra("serviceUserId", 0));
    }
}
