/*
 * Checks the 美丽乡村 page: its banner, its two tabbed trip lists, the drop-down filters, paging, a
 * failed page, and recreation. The int "type" extra picks the starting tab. Each tab shows a
 * VillageFilterFragment whose DropDownMenu holds the results list as its content. The menu has
 * three tabs: destination, sort and price range. Products can be added to, or changed in, the
 * stub's stored rows before or during a test, so the lists read them on the next request.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.tapBanner;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.addProducts;
import static com.alletro.main.discovery.DiscoveryTestSupport.awaitNames;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropContent;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropPopup;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropTab;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.fragments.VillageFilterFragment;
import com.alletro.stubserver.StoredRows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The 美丽乡村 page (VillageFilterActivity, reached through its manifest entry) and its two lists. */
public class VillageFilterActivityTest extends AppTestBase {

    /**
     * The tab index goes in as the "type" extra.
     */
    private static VillageFilterActivity open(int tab) {
        return launch(new Intent(app(), VillageFilterActivity.class).putExtra("type", tab), VillageFilterActivity.class);
    }

    /**
     * Looks up the menu in whichever VillageFilterFragment is currently shown, so after a tab
     * switch it returns the new tab's menu.
     */
    private static DropDownMenu menu(VillageFilterActivity a) {
        VillageFilterFragment page = shownPage(a, VillageFilterFragment.class);
        assertNotNull("no page shown", page);
        return page.requireView().findViewById(R.id.drop_down_menu);
    }

    /**
     * The drop-down's content view is the results RecyclerView.
     */
    private static RecyclerView results(VillageFilterActivity a) {
        return (RecyclerView) dropContent(menu(a));
    }

    @Test
    public void theBannerOpensTheAdvertisedProduct() throws Exception {
        VillageFilterActivity a = open(0);
        Banner<?, ?> banner = a.findViewById(R.id.banner);
        waitFor(() -> banner.getRealCount() == 1);
        tapBanner(banner, 0);
        assertEquals(2004L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
    }

    @Test
    public void theTabsListSelfDriveAndGroupVillageTripsAndOpenTheServicersShop() throws Exception {
        VillageFilterActivity a = open(1);
        // Tab 1 and the 乡镇自驾游 tab each list a different stub trip.
        awaitNames(results(a), "徽州古村落乡村游");
        tapText(a.findViewById(R.id.indicator), "乡镇自驾游");
        awaitNames(results(a), "宏村乡居三日游");
        clickRow(results(a), 0);
        // Opening a trip here goes to the servicer's shop, with the servicer's id 1003.
        assertEquals(1003L, started(ServiceShopActivity.class).getLongExtra("serviceUserId", 0));
    }

    @Test
    public void aDestinationIsAppliedOnlyWhenCompleteAndSortAndSpendFilterTheList() throws Exception {
        addProducts(2, 6101, "蜀山农家", "BEAUTIFUL_TOWNSHIP", 1002, 3401, 1);
        VillageFilterActivity a = open(1);
        // Three names are listed: the stub's existing trip and the two added here.
        waitFor(() -> names(results(a)).size() == 3);
        dropTab(menu(a), 0);
        View pop = dropPopup(menu(a), 0);
        // Completing with nothing chosen is refused. A destination applies only once a province, a
        // city and an area are all picked.
        pop.findViewById(R.id.tv_complete).performClick();
        assertEquals("请先完善选择", latestToast());
        clickRow(pop.findViewById(R.id.rv_province), 0); // 安徽省
        clickRow(pop.findViewById(R.id.rv_city), 0);     // 合肥市
        clickRow(pop.findViewById(R.id.rv_area), 2);     // 蜀山区
        pop.findViewById(R.id.tv_complete).performClick();
        // Only the two trips added for that area remain.
        awaitNames(results(a), "蜀山农家1", "蜀山农家2");

        dropTab(menu(a), 1);
        clickRow((RecyclerView) dropPopup(menu(a), 1), 4); // 高价优先
        // High-price-first puts 蜀山农家2 before 蜀山农家1, so 2 is the dearer one.
        awaitNames(results(a), "蜀山农家2", "蜀山农家1");
        dropTab(menu(a), 2);
        View range = dropPopup(menu(a), 2);
        ((EditText) range.findViewById(R.id.et_max_price)).setText("100");
        range.findViewById(R.id.tv_complete).performClick();
        // A maximum of 100 keeps only 蜀山农家1.
        awaitNames(results(a), "蜀山农家1");
    }

    @Test
    public void moreTripsLoadPageAfterPage() throws Exception {
        // Twenty added trips plus the stub's existing one make 21, so pages of 10 come in as 10,
        // 20 and then 21.
        addProducts(20, 6201, "村游", "BEAUTIFUL_TOWNSHIP", 1002, 3401, 1);
        VillageFilterActivity a = open(1);
        waitFor(() -> names(results(a)).size() == 10);
        ((BaseQuickAdapter<?, ?>) results(a).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(results(a)).size() == 20);
        ((BaseQuickAdapter<?, ?>) results(a).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(results(a)).size() == 21);
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        addProducts(20, 6201, "村游", "BEAUTIFUL_TOWNSHIP", 1002, 3401, 1);
        VillageFilterActivity a = open(1);
        waitFor(() -> names(results(a)).size() == 10);
        // A text minPrice on product 6215 makes the second page unreadable, so that load fails.
        StoredRows.set("products", "productId", 6215, "minPrice", "x"); // the next page cannot be read
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) results(a).getAdapter();
        adapter.getLoadMoreModule().loadMoreToLoading();
        // The load-more state must reach Fail before the row is repaired.
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        StoredRows.set("products", "productId", 6215, "minPrice", 114);
        // After the price is set back to a number, the same page is asked for again and loads.
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(results(a)).size() == 20);
    }

    @Test
    public void aRebuiltScreenKeepsEachTabsTrips() throws Exception {
        // The activity is built and then rebuilt, and the tab opened with type 1 must list its
        // trips again.
        VillageFilterActivity a = rebuilt(Robolectric.buildActivity(VillageFilterActivity.class,
                new Intent(app(), VillageFilterActivity.class).putExtra("type", 1)).setup());
        awaitNames(results(a), "徽州古村落乡村游");
    }
}
