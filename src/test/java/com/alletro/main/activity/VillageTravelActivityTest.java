/*
 * Checks the village trip screen for one-day and two-day trips, with a self-drive tab and a group
 * tab. Before each test, four trips are added to the stub server's product rows. Each test opens
 * the screen for a day count and reads the result list of the filter page currently shown. It then
 * switches tabs, applies destination, price and sort filters, taps a row, or pages on after a
 * failed load. The helpers re-find the list on every call because a tab switch changes which page
 * is shown.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.awaitNames;
import static com.alletro.main.discovery.DiscoveryTestSupport.chooseAddress;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropContent;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropPopup;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropTab;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.tapText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.fragments.VillageTravelFilterFragment;
import com.alletro.stubserver.ExtraRows;
import com.alletro.stubserver.StoredRows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Village trips of one or two days (VillageTravelActivity), self-drive and group tabs. */
public class VillageTravelActivityTest extends AppTestBase {

    @Before
    public void villageTrips() {
        // Each row is id, name, travelType (1 self-drive, 0 group, as the names show),
        // productTypeId (the day count) and areaNo, so every tab and day pair has one trip.
        String[][] trips = {{"5801", "自驾乡村一日", "1", "1", "340104"}, {"5802", "跟团乡村一日", "0", "1", "341003"},
                {"5803", "自驾乡村二日", "1", "2", "341003"}, {"5804", "跟团乡村二日", "0", "2", "341003"}};
        for (String[] t : trips) {
            // minPrice is set to the id, so 5803 costs 5803, which is above the 5000 cap used in
            // the price test.
            ExtraRows.add("products", "{\"productId\":" + t[0] + ",\"productName\":\"" + t[1] + "\",\"isHidden\":0,\"minPrice\":" + t[0]
                    + ",\"category\":\"BEAUTIFUL_TOWNSHIP\",\"productServicerId\":1003,\"travelType\":" + t[2]
                    + ",\"productTypeId\":" + t[3] + ",\"areaNo\":\"" + t[4] + "\"}");
        }
    }

    /**
     * The extra named "travelType" carries the day count: 1 gives the one-day title and 2 the
     * two-day one.
     */
    private static VillageTravelActivity open(int days) {
        return launch(new Intent(app(), VillageTravelActivity.class).putExtra("travelType", days), VillageTravelActivity.class);
    }

    private static DropDownMenu menu(VillageTravelActivity a) {
        // The list is the drop-down menu's content inside whichever filter fragment is shown now.
        return shownPage(a, VillageTravelFilterFragment.class).requireView().findViewById(R.id.drop_down_menu);
    }

    private static RecyclerView results(VillageTravelActivity a) {
        return (RecyclerView) dropContent(menu(a));
    }

    @Test
    public void oneDayTripsShowSelfDriveThenGroupTours() throws Exception {
        VillageTravelActivity a = open(1);
        assertEquals("美丽乡镇一日游", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // The self-drive tab comes first, so only the one-day self-drive trip shows before any tab
        // is tapped.
        awaitNames(results(a), "自驾乡村一日");
        tapText(a.findViewById(R.id.indicator), "乡村跟团游");
        // The group tab lists the added trip and also a product the stub server already stores.
        awaitNames(results(a), "跟团乡村一日", "徽州古村落乡村游");
    }

    @Test
    public void twoDayTripsAreFilteredByDestinationSortAndSpendAndOpenTheirServicer() throws Exception {
        VillageTravelActivity a = open(2);
        assertEquals("美丽乡镇二日游", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        tapText(a.findViewById(R.id.indicator), "乡村跟团游");
        awaitNames(results(a), "跟团乡村二日");
        tapText(a.findViewById(R.id.indicator), "乡镇自驾游");
        awaitNames(results(a), "自驾乡村二日");

        dropTab(menu(a), 0);
        chooseAddress(a.getSupportFragmentManager(), "安徽省", "合肥市");
        // The first city leaves no trip. One item remains but it carries no product name, which
        // the test takes as the empty state.
        waitFor(() -> results(a).getAdapter().getItemCount() == 1 && com.alletro.main.discovery.DiscoveryTestSupport.names(results(a)).isEmpty());
        dropTab(menu(a), 0);
        chooseAddress(a.getSupportFragmentManager(), "安徽省", "黄山市");
        // The second city matches the areaNo of 5803, so the trip returns.
        awaitNames(results(a), "自驾乡村二日");

        dropTab(menu(a), 2);
        View range = dropPopup(menu(a), 2);
        ((EditText) range.findViewById(R.id.et_max_price)).setText("5000");
        range.findViewById(R.id.tv_complete).performClick();
        waitFor(() -> results(a).getAdapter().getItemCount() == 1 && com.alletro.main.discovery.DiscoveryTestSupport.names(results(a)).isEmpty());
        dropTab(menu(a), 2);
        // The popup view is kept from before, so reset is tapped on the same view after the tab is
        // reopened.
        range.findViewById(R.id.tv_reset).performClick();
        awaitNames(results(a), "自驾乡村二日");

        dropTab(menu(a), 1);
        // The fourth sort option keeps the single matching trip.
        clickRow((RecyclerView) dropPopup(menu(a), 1), 3);
        awaitNames(results(a), "自驾乡村二日");
        clickRow(results(a), 0);
        // The row's productServicerId 1003 reaches the servicer screen as "serviceUserId".
        assertEquals(1003L, started(ServiceShopActivity.class).getLongExtra("serviceUserId", 0));
    }

    @Test
    public void aRebuiltScreenKeepsTheTabAndTheDays() throws Exception {
        VillageTravelActivity a = rebuilt(Robolectric.buildActivity(VillageTravelActivity.class,
                new Intent(app(), VillageTravelActivity.class).putExtra("travelType", 2)).setup());
        awaitNames(results(a), "自驾乡村二日");
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        // Ten more one-day self-drive products, ids 5811 to 5820. With 5801 from the setup, eleven
        // match in total.
        for (int i = 1; i <= 10; i++) {
            ExtraRows.add("products", "{\"productId\":" + (5810 + i) + ",\"productName\":\"自驾一日" + i + "\",\"isHidden\":0,\"minPrice\":1,"
                    + "\"category\":\"BEAUTIFUL_TOWNSHIP\",\"productServicerId\":1003,\"travelType\":1,\"productTypeId\":1,\"productOrder\":" + i + "}");
        }
        VillageTravelActivity a = open(1);
        waitFor(() -> com.alletro.main.discovery.DiscoveryTestSupport.names(results(a)).size() == 10);
        // Product 5820 gets a non-numeric price, so the next page load fails and the status
        // becomes Fail instead of adding rows.
        StoredRows.set("products", "productId", 5820, "minPrice", "x"); // the next page cannot be read
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) results(a).getAdapter();
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        StoredRows.set("products", "productId", 5820, "minPrice", 1);
        // Once the price is readable again, the retry appends the eleventh name.
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> com.alletro.main.discovery.DiscoveryTestSupport.names(results(a)).size() == 11);
    }
}
