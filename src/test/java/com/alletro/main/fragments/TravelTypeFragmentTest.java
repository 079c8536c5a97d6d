/*
 * Both pages are built around a DropDownMenu: its tabs open filter popups and its content view is
 * the result list, and menu and results fetch these. Each test opens a tab, picks a row in its
 * popup, and confirms with tv_complete where the popup has that button. It then waits for the
 * result names to narrow. The start page is added beside a destination page in the same activity,
 * because it relies on the lists that page requests. Each test ends by opening a result and
 * checking an extra on the detail intent.
 */
package com.alletro.main.fragments;

import static com.alletro.main.discovery.DiscoveryTestSupport.awaitNames;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropContent;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropPopup;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropTab;
import static com.alletro.main.discovery.DiscoveryTestSupport.host;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.TravelDetailActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * The destination-search page TravelTypeFragment and its start-city twin TravelTypeStartFragment.
 * No screen creates them: they are shown in a plain activity, the start page beside the
 * destination page whose requests fill the shared province and product-type lists.
 */
public class TravelTypeFragmentTest extends AppTestBase {

    private static DropDownMenu menu(androidx.fragment.app.Fragment f) {
        return f.requireView().findViewById(R.id.drop_down_menu);
    }

    /**
     * The menu's content view must be a RecyclerView; any other view makes the cast throw.
     */
    private static RecyclerView results(androidx.fragment.app.Fragment f) {
        return (RecyclerView) dropContent(menu(f));
    }

    @Test
    public void destinationAndProductTypeFilterTheListAndAProductOpens() throws Exception {
        TravelTypeFragment page = host(TravelTypeFragment.newInstance());
        // With no filter set, all five products are listed.
        waitFor(() -> names(results(page)).size() == 5);
        dropTab(menu(page), 0);
        View pop = dropPopup(menu(page), 0);
        RecyclerView cities = pop.findViewById(R.id.rv_city);
        // The popup's city list fills asynchronously, so the test waits for both entries before
        // clicking one.
        waitFor(() -> cities.getAdapter().getItemCount() == 2);
        clickRow(cities, 1); // 黄山市
        // A city pick takes effect only once tv_complete is pressed.
        pop.findViewById(R.id.tv_complete).performClick();
        awaitNames(results(page), "徽州古村落乡村游");
        dropTab(menu(page), 1);
        // The type tab's popup is itself the list, and a row click filters at once with no confirm
        // step.
        RecyclerView types = (RecyclerView) dropPopup(menu(page), 1);
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        clickRow(types, 1); // 二日游
        awaitNames(results(page), "黄山日出二日游");
        clickRow(results(page), 0);
        assertEquals(1003L, started(TravelDetailActivity.class).getLongExtra("expertId", 0));
    }

    @Test
    public void theStartPageFiltersByStartCityAndDestination() throws Exception {
        TravelTypeFragment destinations = host(TravelTypeFragment.newInstance());
        TravelTypeStartFragment page = TravelTypeStartFragment.newInstance();
        // Adds the start page through the destination page's manager, so both pages share one
        // activity and are live together.
        destinations.getParentFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFor(() -> names(results(page)).size() == 5);
        dropTab(menu(page), 0);
        View start = dropPopup(menu(page), 0);
        RecyclerView startCities = start.findViewById(R.id.rv_city);
        waitFor(() -> startCities.getAdapter().getItemCount() == 2);
        // Tab 0 of this page is the start-city filter; it narrows the five products to two.
        clickRow(startCities, 0); // 合肥市
        start.findViewById(R.id.tv_complete).performClick();
        // The comparison is made on sets, because the order of the results is not part of the
        // check.
        waitFor(() -> new HashSet<>(names(results(page))).equals(Set.of("三河古镇一日游", "合肥古镇美女陪游")));
        dropTab(menu(page), 2);
        // Tab 2 here is the product type, so on this page the filter tabs sit in a different order
        // than on the destination page.
        clickRow((RecyclerView) dropPopup(menu(page), 2), 1); // 二日游
        waitFor(() -> new HashSet<>(names(results(page))).equals(Set.of("巢湖滨湖二日游", "黄山日出二日游")));
        dropTab(menu(page), 1);
        View end = dropPopup(menu(page), 1);
        clickRow(end.findViewById(R.id.rv_city), 0); // 合肥市
        end.findViewById(R.id.tv_complete).performClick();
        // With start city, type and destination all set, one product is left.
        awaitNames(results(page), "巢湖滨湖二日游");
        clickRow(results(page), 0);
        assertEquals(2002L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
    }
}
