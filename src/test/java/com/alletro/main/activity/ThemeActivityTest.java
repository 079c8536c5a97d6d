/*
 * Tests ThemeActivity: its banner, its menu grid, the located-city header with its recommendation
 * grid, and a DropDownMenu whose content view is the filtered product list. DiscoveryTestSupport
 * helpers tap rows, open menu tabs and popups, and wait for the list's product names. menu() and
 * results() look the views up again on each call, so assertions read the current content view.
 * Some tests add products or set a location before open(), so that these are in place when the
 * screen loads.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.tapBanner;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.addProducts;
import static com.alletro.main.discovery.DiscoveryTestSupport.awaitNames;
import static com.alletro.main.discovery.DiscoveryTestSupport.chooseAddress;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropContent;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropPopup;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropTab;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
import static com.alletro.main.discovery.DiscoveryTestSupport.locatedIn;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.stubserver.ExtraRows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.Test;

/** The village page (ThemeActivity, 乡镇度假): banner, menu, recommendations and the filtered list. */
public class ThemeActivityTest extends AppTestBase {

    /**
     * A bare intent is enough; the screen is opened with no extras.
     */
    private static ThemeActivity open() {
        return launch(new Intent(app(), ThemeActivity.class), ThemeActivity.class);
    }

    private static DropDownMenu menu(ThemeActivity a) {
        return a.findViewById(R.id.drop_down_menu);
    }

    /**
     * The menu's content view is cast to the RecyclerView that the filters act on.
     */
    private static RecyclerView results(ThemeActivity a) {
        return (RecyclerView) dropContent(menu(a));
    }

    @Test
    public void theBannerOpensTheAdvertisedVillageProduct() throws Exception {
        ThemeActivity a = open();
        Banner<?, ?> banner = a.findViewById(R.id.banner);
        // The banner fills asynchronously. One real item must be present before position 0 is
        // tapped.
        waitFor(() -> banner.getRealCount() == 1);
        tapBanner(banner, 0);
        assertEquals(2004L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
    }

    @Test
    public void theMenuOpensOneAndTwoDayTripsAndToastsTheRest() {
        ThemeActivity a = open();
        RecyclerView items = a.findViewById(R.id.rv_menu);
        // Rows 0 and 1 pass travelType 1 and 2 to VillageTravelActivity. Row 3 only shows a toast.
        clickRow(items, 0);
        assertEquals(1, started(VillageTravelActivity.class).getIntExtra("travelType", 0));
        clickRow(items, 1);
        assertEquals(2, started(VillageTravelActivity.class).getIntExtra("travelType", 0));
        clickRow(items, 3);
        assertEquals("正在开发中，敬请期待", latestToast());
    }

    @Test
    public void theLocatedCityIsShownAndItsRecommendationsComeOnRefresh() throws Exception {
        ExtraRows.add("products", "{\"productId\":5601,\"productName\":\"肥西老母鸡农家乐\",\"isHidden\":0,\"minPrice\":60,"
                + "\"category\":\"BEAUTIFUL_TOWNSHIP\",\"productServicerId\":1002,\"productTypeId\":1,\"endCityName\":\"合肥市\"}");
        // The location is set before open() so that the header shows 合肥市.
        locatedIn("合肥市", 31.82, 117.23);
        ThemeActivity a = open();
        assertEquals("合肥市", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
        RecyclerView grid = a.findViewById(R.id.rv_list);
        // Three recommendations come first. tv_title_change swaps in the next batch, which must
        // contain the product added above.
        waitFor(() -> names(grid).size() == 3);
        a.findViewById(R.id.tv_title_change).performClick();
        awaitNames(grid, "肥西老母鸡农家乐");
        clickRow(grid, 0);
        assertEquals(5601L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
    }

    @Test
    public void aFailedLocationShowsTheDefaultCity() {
        // The test uses a LocationResultInfo built from these arguments as a failed location, and
        // expects the header to show the default 合肥.
        CommonAppConfig.getInstance().setLocation(new LocationResultInfo(1, 2, null));
        ThemeActivity a = open();
        assertEquals("合肥", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void destinationSortTravelTypeAndDaysFilterTheList() throws Exception {
        ThemeActivity a = open();
        // Two products are expected before any filter is applied.
        waitFor(() -> names(results(a)).size() == 2);
        dropTab(menu(a), 1);
        // Row 4 of the sort popup is 高价优先, so the two names must come back with the higher price
        // first.
        clickRow((RecyclerView) dropPopup(menu(a), 1), 4); // 高价优先
        awaitNames(results(a), "宏村乡居三日游", "徽州古村落乡村游");
        dropTab(menu(a), 2);
        clickRow((RecyclerView) dropPopup(menu(a), 2), 1); // 跟团游
        awaitNames(results(a), "徽州古村落乡村游");
        dropTab(menu(a), 2);
        // Choosing the same travel type a second time clears that filter, and the list returns to
        // two products.
        clickRow((RecyclerView) dropPopup(menu(a), 2), 1); // again: cancelled
        waitFor(() -> names(results(a)).size() == 2);
        dropTab(menu(a), 3);
        clickRow((RecyclerView) dropPopup(menu(a), 3), 1); // 一日游
        awaitNames(results(a), "徽州古村落乡村游");
        dropTab(menu(a), 0);
        chooseAddress(a.getSupportFragmentManager(), "安徽省", "黄山市", "黄山区");
        // For a district with no products, names() must be empty while the adapter still counts
        // one item.
        waitFor(() -> names(results(a)).isEmpty() && results(a).getAdapter().getItemCount() == 1);
    }

    @Test
    public void theListLoadsMoreOpensAProductAndTheSearchBarSearches() throws Exception {
        // Nine added products, together with what is already there, make ten on the first page.
        // Triggering load-more must then bring exactly one more.
        addProducts(9, 5701, "村居", "BEAUTIFUL_TOWNSHIP", 1003, 3410, 1);
        ThemeActivity a = open();
        waitFor(() -> names(results(a)).size() == 10);
        ((BaseQuickAdapter<?, ?>) results(a).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(results(a)).size() == 11);
        clickRow(results(a), 0);
        // Row 0 must still be product 2004 after the extra products are added.
        assertEquals(2004L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
        a.findViewById(R.id.ll_search).performClick();
        started(SearchActivity.class);
    }
}
