/*
 * Tests TravelActivity, whose DropDownMenu holds destination, product-type and sort filters over a
 * paged product list. menu() and results() look the views up again on every call. Each filter step
 * opens a tab, picks a popup row or completes the city popup, and then waits for the list's names
 * to change. The destination popup is kept in pop and reused each time its tab is reopened.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.addProducts;
import static com.alletro.main.discovery.DiscoveryTestSupport.awaitNames;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropContent;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropPopup;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropTab;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

/** Destination products under filters (TravelActivity, reached through its manifest entry). */
public class TravelActivityTest extends AppTestBase {

    private static TravelActivity open() {
        return launch(new Intent(app(), TravelActivity.class), TravelActivity.class);
    }

    private static DropDownMenu menu(TravelActivity a) {
        return a.findViewById(R.id.dropDownMenu);
    }

    private static RecyclerView results(TravelActivity a) {
        return (RecyclerView) dropContent(menu(a));
    }

    @Test
    public void destinationCitiesProductTypeAndSortFilterTheList() throws Exception {
        TravelActivity a = open();
        // Before any filter the list holds five products, the one-day trips.
        waitFor(() -> names(results(a)).size() == 5); // one-day trips
        dropTab(menu(a), 0);
        View pop = dropPopup(menu(a), 0);
        RecyclerView cities = pop.findViewById(R.id.rv_city);
        // The city list fills after the province is picked, and it must hold two cities before one
        // is clicked.
        waitFor(() -> cities.getAdapter().getItemCount() == 2); // 安徽省 is picked first
        clickRow(cities, 0);
        // A city choice takes effect only after tv_complete. The chosen city's name then appears
        // in the menu.
        pop.findViewById(R.id.tv_complete).performClick();
        waitFor(() -> names(results(a)).size() == 2);
        assertNotNull(withText(menu(a), "合肥市"));

        dropTab(menu(a), 1);
        RecyclerView types = (RecyclerView) dropPopup(menu(a), 1);
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        // Row 1 of the type popup is 二日游, which leaves one two-day trip in 合肥市.
        clickRow(types, 1); // 二日游
        awaitNames(results(a), "巢湖滨湖二日游");

        dropTab(menu(a), 0);
        // Picking a second city replaces the first one rather than adding to it.
        clickRow(cities, 1); // 黄山市 instead (one city at a time)
        pop.findViewById(R.id.tv_complete).performClick();
        awaitNames(results(a), "黄山日出二日游");
        dropTab(menu(a), 0);
        pop.findViewById(R.id.tv_reset).performClick();
        // Reset followed by complete removes the city filter. The two-day filter stays, so two
        // products remain.
        pop.findViewById(R.id.tv_complete).performClick(); // every city
        waitFor(() -> names(results(a)).size() == 2);
        dropTab(menu(a), 2);
        // Sort row 4 puts the higher-priced trip first.
        clickRow((RecyclerView) dropPopup(menu(a), 2), 4); // 高价优先
        awaitNames(results(a), "黄山日出二日游", "巢湖滨湖二日游");
    }

    @Test
    public void aKeywordOpensTheTripsThatMatchIt() throws Exception {
        // The "keyWord" extra narrows the list to matching trips from the first load.
        TravelActivity a = launch(new Intent(app(), TravelActivity.class).putExtra("keyWord", "西湖"), TravelActivity.class);
        awaitNames(results(a), "西湖慢游一日");
    }

    @Test
    public void theListLoadsMoreAndOpensAProductWithItsServicer() throws Exception {
        // Twenty added products fill a first page of twenty. Load-more must then bring five more.
        addProducts(20, 6401, "一日行", "FREE_TRAVEL", 1002, 3401, 1);
        TravelActivity a = open();
        waitFor(() -> names(results(a)).size() == 20);
        ((BaseQuickAdapter<?, ?>) results(a).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(results(a)).size() == 25);
        clickRow(results(a), 0);
        Intent detail = started(TravelDetailActivity.class);
        // The ids are only bounded because any product can end up in row 0. The detail must still
        // receive both a productId and an expertId.
        assertEquals(true, detail.getLongExtra("productId", 0) > 2000);
        assertEquals(true, detail.getLongExtra("expertId", 0) > 1000);
    }
}
