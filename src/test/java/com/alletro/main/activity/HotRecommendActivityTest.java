/*
 * Tests HotRecommendActivity: hot scenic spots in rv_list, and a DropDownMenu whose content view
 * is the product list. The tabs used are 0 destination, 1 sort, 2 days and 3 spend range; each
 * choice refreshes the list. awaitNames checks the expected names in order. menu() and results()
 * look the views up afresh on each call, and spend() opens tab 3, types the range and confirms it.
 * With no filter, eight stub products are listed.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.addProducts;
import static com.alletro.main.discovery.DiscoveryTestSupport.awaitNames;
import static com.alletro.main.discovery.DiscoveryTestSupport.chooseAddress;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropContent;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropPopup;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropTab;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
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

import org.junit.Test;

/** The 目的地 page (HotRecommendActivity): hot scenic spots and the filtered product list. */
public class HotRecommendActivityTest extends AppTestBase {

    private static HotRecommendActivity open() {
        return launch(new Intent(app(), HotRecommendActivity.class), HotRecommendActivity.class);
    }

    private static DropDownMenu menu(HotRecommendActivity a) {
        return a.findViewById(R.id.drop_down_menu);
    }

    /**
     * The cast relies on the menu's content view being the product RecyclerView.
     */
    private static RecyclerView results(HotRecommendActivity a) {
        return (RecyclerView) dropContent(menu(a));
    }

    /**
     * The bounds go in as raw text, so the activity's own parsing and validation is what gets
     * tested.
     */
    private static void spend(HotRecommendActivity a, String min, String max) {
        dropTab(menu(a), 3);
        View range = dropPopup(menu(a), 3);
        ((EditText) range.findViewById(R.id.et_min_price)).setText(min);
        ((EditText) range.findViewById(R.id.et_max_price)).setText(max);
        range.findViewById(R.id.tv_complete).performClick();
    }

    @Test
    public void hotScenicSpotsSearchForTheirName() throws Exception {
        HotRecommendActivity a = open();
        RecyclerView spots = a.findViewById(R.id.rv_list);
        // The adapter is set only once the spots load, hence the null check before counting three.
        waitFor(() -> spots.getAdapter() != null && spots.getAdapter().getItemCount() == 3);
        clickRow(spots, 0);
        // Tapping spot 0 searches for its name, which arrives as SearchActivity's "keyWord".
        assertEquals("三河古镇", started(SearchActivity.class).getStringExtra("keyWord"));
    }

    @Test
    public void destinationSortAndDaysFilterTheList() throws Exception {
        HotRecommendActivity a = open();
        waitFor(() -> names(results(a)).size() == 8);
        dropTab(menu(a), 0);
        // Choosing province, then city, narrows the eight products to three.
        chooseAddress(a.getSupportFragmentManager(), "安徽省", "黄山市");
        awaitNames(results(a), "黄山日出二日游", "徽州古村落乡村游", "宏村乡居三日游");

        dropTab(menu(a), 1);
        // Sorting keeps the destination filter: the same three come back, only in a new order.
        clickRow((RecyclerView) dropPopup(menu(a), 1), 3); // 低价优先
        awaitNames(results(a), "徽州古村落乡村游", "黄山日出二日游", "宏村乡居三日游");

        dropTab(menu(a), 2);
        // The days filter combines with both earlier choices and leaves one product.
        clickRow((RecyclerView) dropPopup(menu(a), 2), 2); // 二日游
        awaitNames(results(a), "黄山日出二日游");
    }

    @Test
    public void aSpendRangeFiltersTheListAndResetDropsIt() throws Exception {
        HotRecommendActivity a = open();
        waitFor(() -> names(results(a)).size() == 8);
        spend(a, "300", "400");
        // The 300 to 400 range keeps two of the eight. Reset in the same popup clears the range,
        // and all eight return.
        awaitNames(results(a), "巢湖滨湖二日游", "龙井茶园旅拍");
        dropTab(menu(a), 3);
        dropPopup(menu(a), 3).findViewById(R.id.tv_reset).performClick();
        waitFor(() -> names(results(a)).size() == 8);
    }

    @Test
    public void aPriceThatIsNotANumberIsRefused() throws Exception {
        HotRecommendActivity a = open();
        waitFor(() -> names(results(a)).size() == 8);
        // "1e" cannot be read as a price, so confirming is refused with a toast and the list still
        // holds all eight.
        spend(a, "1e", "");
        assertEquals("请输入正确的价格格式", latestToast());
        assertEquals(8, names(results(a)).size());
    }

    @Test
    public void theListLoadsMoreAndOpensAProduct() throws Exception {
        // Four added products make twelve. The first page stops at ten, and one load-more adds the
        // last two.
        addProducts(4, 5401, "湖畔", "FREE_TRAVEL", 1002, 3401, 1);
        HotRecommendActivity a = open();
        waitFor(() -> names(results(a)).size() == 10);
        ((BaseQuickAdapter<?, ?>) results(a).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(results(a)).size() == 12);
        clickRow(results(a), 0);
        // Row 0 is still product 2001 after paging.
        assertEquals(2001L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
    }
}
