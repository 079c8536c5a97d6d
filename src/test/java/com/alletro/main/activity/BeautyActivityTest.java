/*
 * Tests the beauty page against stub products. The results list is the content view of the
 * DropDownMenu. groupTours waits for the first tab's answer and then switches to the 跟团游 tab,
 * where the stub holds three beauty products. From there the tests apply sub tags, the destination
 * dialog, day and sort filters and load more, and they check which product ids the detail screen
 * is started with. ExtraRows and addProducts add rows for single tests.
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
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.tapText;
import static com.alletro.main.discovery.DiscoveryTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.stubserver.ExtraRows;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

import java.util.List;

/** The beauty (丽人) page: hot products, sub tags, travel-type tabs and the filtered list. */
public class BeautyActivityTest extends AppTestBase {

    /**
     * Launches without signing in; every test below runs as a guest.
     */
    private static BeautyActivity open() {
        return launch(new Intent(app(), BeautyActivity.class), BeautyActivity.class);
    }

    private static DropDownMenu menu(BeautyActivity a) {
        return a.findViewById(R.id.drop_down_menu);
    }

    private static RecyclerView results(BeautyActivity a) {
        return (RecyclerView) dropContent(menu(a));
    }

    private static void groupTours(BeautyActivity a) throws InterruptedException {
        waitFor(() -> results(a).getAdapter().getItemCount() > 0); // the first (自驾游) answer is in
        tapText(a.findViewById(R.id.indicator), "跟团游");
    }

    @Test
    public void hotBeautyProductsOpenTheirDetail() throws Exception {
        BeautyActivity a = open();
        RecyclerView hot = a.findViewById(R.id.rv_hot);
        waitFor(() -> names(hot).size() == 3);
        clickRow(hot, 0);
        long id = started(TravelDetailActivity.class).getLongExtra("productId", 0);
        // The hot list holds three products, and the test accepts any id from 2006 to 2008 for the
        // first row rather than fixing their order.
        assertEquals(true, id >= 2006 && id <= 2008);
    }

    @Test
    public void theTravelTypeTabsSwitchTheList() throws Exception {
        // A product with travelType 1 lands on the default 自驾游 tab, so that tab shows exactly this
        // one row while 跟团游 shows the stub's three.
        ExtraRows.add("products", "{\"productId\":5301,\"productName\":\"自驾赏花\",\"isHidden\":0,\"minPrice\":88,"
                + "\"category\":\"BEAUTY\",\"productServicerId\":1004,\"productTypeId\":1,\"travelType\":1,\"areaNo\":\"330106\"}");
        BeautyActivity a = open();
        awaitNames(results(a), "自驾赏花");
        groupTours(a);
        waitFor(() -> names(results(a)).size() == 3);
        tapText(a.findViewById(R.id.indicator), "自驾游");
        awaitNames(results(a), "自驾赏花");
    }

    @Test
    public void aSubTagFiltersTheListAndAllClearsIt() throws Exception {
        BeautyActivity a = open();
        groupTours(a);
        waitFor(() -> names(results(a)).size() == 3);
        RecyclerView tags = a.findViewById(R.id.rv_tag);
        // The tag adapter stays null until the tags arrive, hence the null guard. Its four rows
        // put 全部 at position 0 and 湖景讲解 at 2.
        waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 4);
        assertNotNull(withText(com.alletro.main.discovery.DiscoveryTestSupport.row(tags, 2), "湖景讲解"));
        clickRow(tags, 2);
        awaitNames(results(a), "西湖慢游一日");
        clickRow(tags, 0); // 全部
        waitFor(() -> names(results(a)).size() == 3);
    }

    @Test
    public void theDestinationDialogFiltersByTheChosenArea() throws Exception {
        BeautyActivity a = open();
        groupTours(a);
        waitFor(() -> names(results(a)).size() == 3);
        dropTab(menu(a), 0);
        // Picking province, city and district filters the list to one product, and the menu tab
        // then shows the city and district joined together.
        chooseAddress(a.getSupportFragmentManager(), "安徽省", "合肥市", "蜀山区");
        awaitNames(results(a), "合肥古镇美女陪游");
        assertNotNull(withText(menu(a), "合肥市蜀山区"));
    }

    @Test
    public void daysAndSortFilterTheListAndATapAgainCancels() throws Exception {
        BeautyActivity a = open();
        groupTours(a);
        waitFor(() -> names(results(a)).size() == 3);
        dropTab(menu(a), 1);
        // Position 2 of the days popup is 二日游. No product matches it, so the adapter holds a
        // single placeholder row with 暂无数据~ and no product names.
        clickRow((RecyclerView) dropPopup(menu(a), 1), 2); // 二日游
        waitFor(() -> names(results(a)).isEmpty() && results(a).getAdapter().getItemCount() == 1);
        assertNotNull(withText(com.alletro.main.discovery.DiscoveryTestSupport.row(results(a), 0), "暂无数据~"));
        dropTab(menu(a), 1);
        clickRow((RecyclerView) dropPopup(menu(a), 1), 2); // again: cancelled
        waitFor(() -> names(results(a)).size() == 3);

        dropTab(menu(a), 2);
        clickRow((RecyclerView) dropPopup(menu(a), 2), 4); // 高价优先
        // Sorting by highest price first puts the three group tours in the order listed.
        awaitNames(results(a), "龙井茶园旅拍", "合肥古镇美女陪游", "西湖慢游一日");
    }

    @Test
    public void theResultListLoadsMoreAndOpensAProduct() throws Exception {
        // Ten added products plus the stub's three give a first page of 10 and 13 after one load
        // more. The added product named 丽人1 carries id 5201.
        addProducts(10, 5201, "丽人", "BEAUTY", 1004, 3301, 1);
        BeautyActivity a = open();
        groupTours(a);
        waitFor(() -> names(results(a)).size() == 10);
        ((BaseQuickAdapter<?, ?>) results(a).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        // loadMoreToLoading triggers the page request directly instead of scrolling to the list's
        // end.
        waitFor(() -> names(results(a)).size() == 13);
        List<String> all = names(results(a));
        clickRow(results(a), all.indexOf("丽人1"));
        assertEquals(5201L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
    }

    @Test
    public void theSearchBarOpensSearch() {
        BeautyActivity a = open();
        // The search bar's container, not an inner view, takes the tap.
        a.findViewById(R.id.ll_search).performClick();
        started(SearchActivity.class);
    }
}
