/*
 * Opens the leisure-travel page directly and checks its banner and its filtered list against the
 * server's products. The list sits inside a DropDownMenu, and results() takes it from the menu's
 * content view. Each filter is a tab whose popup is reached by index: 0 for destination, 1 for
 * sort, 2 for days and 3 for the price range. Filters stack, so each expected list follows from
 * the filters set before it.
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
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.Test;

/** The 都市休闲 page (CityTravelActivity): its banner and the filtered free-travel list. */
public class CityTravelActivityTest extends AppTestBase {

    private static CityTravelActivity open() {
        return launch(new Intent(app(), CityTravelActivity.class), CityTravelActivity.class);
    }

    private static DropDownMenu menu(CityTravelActivity a) {
        return a.findViewById(R.id.drop_down_menu);
    }

    private static RecyclerView results(CityTravelActivity a) {
        return (RecyclerView) dropContent(menu(a));
    }

    @Test
    public void theBannerOpensTheAdvertisedProduct() throws Exception {
        CityTravelActivity a = open();
        Banner<?, ?> banner = a.findViewById(R.id.banner);
        // The banner fills after loading, and one real item is expected.
        waitFor(() -> banner.getRealCount() == 1);
        tapBanner(banner, 0);
        // The advertised product's id arrives as the productId extra.
        assertEquals(2003L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
    }

    @Test
    public void destinationSortDaysAndSpendFilterTheList() throws Exception {
        CityTravelActivity a = open();
        // Eight products are listed before any filter.
        waitFor(() -> names(results(a)).size() == 8);
        dropTab(menu(a), 0);
        chooseAddress(a.getSupportFragmentManager(), "安徽省", "合肥市");
        // The 合肥市 destination leaves three of them.
        awaitNames(results(a), "三河古镇一日游", "巢湖滨湖二日游", "合肥古镇美女陪游");

        dropTab(menu(a), 1);
        clickRow((RecyclerView) dropPopup(menu(a), 1), 4); // 高价优先
        awaitNames(results(a), "巢湖滨湖二日游", "合肥古镇美女陪游", "三河古镇一日游");

        dropTab(menu(a), 2);
        clickRow((RecyclerView) dropPopup(menu(a), 2), 1); // 一日游
        // Keeping only one-day trips leaves two, still in high-price order.
        awaitNames(results(a), "合肥古镇美女陪游", "三河古镇一日游");

        dropTab(menu(a), 3);
        View range = dropPopup(menu(a), 3);
        ((EditText) range.findViewById(R.id.et_max_price)).setText("200");
        // A maximum of 200 leaves only 三河古镇一日游.
        range.findViewById(R.id.tv_complete).performClick();
        awaitNames(results(a), "三河古镇一日游");
        // The tab is opened again to reach the same popup view for the reset.
        dropTab(menu(a), 3);
        range.findViewById(R.id.tv_reset).performClick();
        // Reset removes only the price limit, so destination, sort and days still apply and two
        // items come back.
        awaitNames(results(a), "合肥古镇美女陪游", "三河古镇一日游");
    }

    @Test
    public void theListLoadsMoreAndOpensAProduct() throws Exception {
        // Adds three products with ids starting at 5501. The list then holds 8 + 3 = 11 items, one
        // more than the first page of 10.
        addProducts(3, 5501, "城市漫步", "FREE_TRAVEL", 1002, 3401, 1);
        CityTravelActivity a = open();
        waitFor(() -> names(results(a)).size() == 10);
        ((BaseQuickAdapter<?, ?>) results(a).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(results(a)).size() == 11);
        // Row 10 is the only item on the second page, product 5503.
        clickRow(results(a), 10);
        assertEquals(5503L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
    }
}
