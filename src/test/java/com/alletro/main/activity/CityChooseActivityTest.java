/*
 * Opens the city picker through its router path. The chosen city is read from the selected_city
 * value on the LiveDataBus, which chosen() turns into a name, or null when nothing has been
 * chosen. Search results and the main list fill asynchronously, so each step waits with waitFor on
 * the adapter's rows before reading them. The main list is one RecyclerView whose rows are
 * different sections: row 1 holds the located city, row 2 a nested hot-city list, and rows 3
 * onward the A–Z groups. Choosing from the search results or the A–Z list closes the picker.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
import static com.alletro.main.discovery.DiscoveryTestSupport.locatedIn;
import static com.alletro.main.discovery.DiscoveryTestSupport.row;
import static com.alletro.main.discovery.DiscoveryTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;

/** Choosing a city: by search, or from the located, hot and A–Z lists. */
public class CityChooseActivityTest extends AppTestBase {

    private static CityChooseActivity open() throws InterruptedException {
        // Sets ARouter up before navigating. The intent that the navigation starts is then
        // launched as the activity.
        ARouter.init(app());
        ARouter.getInstance().build("/main/CityChooseActivity").navigation();
        return launch(awaitStartedActivity(), CityChooseActivity.class);
    }

    private static String chosen() {
        NvyouCity c = LiveDataBus.getInstance().get("selected_city", NvyouCity.class).getValue();
        // Null means nothing has been chosen, as after the tap on a failed location.
        return c == null ? null : c.getCityName();
    }

    private static RecyclerView cities(CityChooseActivity a) {
        return a.findViewById(R.id.rv_city);
    }

    @Test
    public void aCitySearchedByNameOrSpellingIsChosen() throws Exception {
        CityChooseActivity a = open();
        EditText input = a.findViewById(R.id.search_content);
        RecyclerView results = a.findViewById(R.id.rv_search_result);
        // zzz matches no city, so the list shows a single row holding the empty message.
        input.setText("zzz");
        waitFor(() -> results.getAdapter().getItemCount() == 1 && withText(row(results, 0), "没有找到相关城市") != null);
        // the empty view shows before the answer: a late answer would clear the next search's list
        settle();
        a.findViewById(R.id.iv_delete).performClick();
        // The clear button hides the results list.
        assertEquals(View.GONE, results.getVisibility());

        // huang matches by spelling, giving the single row 黄山市.
        input.setText("huang");
        waitFor(() -> results.getAdapter().getItemCount() == 1 && withText(row(results, 0), "黄山市") != null);
        clickRow(results, 0);
        waitFor(() -> "黄山市".equals(chosen()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCityIsChosenFromTheLocatedHotAndAllCitiesLists() throws Exception {
        locatedIn("合肥市", 31.82, 117.23);
        CityChooseActivity a = open();
        // The outer list has seven rows. The hot list inside it fills separately, so it is awaited
        // on its own.
        waitFor(() -> cities(a).getAdapter() != null && cities(a).getAdapter().getItemCount() == 7);
        assertEquals("合肥市", ((TextView) row(cities(a), 1).findViewById(R.id.cp_location_name)).getText().toString());
        waitFor(() -> {
            RecyclerView hot = row(cities(a), 2).findViewById(R.id.cp_hot_list);
            return hot.getAdapter() != null && hot.getAdapter().getItemCount() == 3;
        });
        // the A–Z list follows the spelling: 北京 first
        assertNotNull(withText(row(cities(a), 3), "北京市"));
        assertNotNull(withText(row(cities(a), 6), "黄山市"));

        // Tapping row 3 as a whole chooses 北京市 and closes the picker.
        clickRow(cities(a), 3);
        assertEquals("北京市", chosen());
        assertTrue(a.isFinishing());

        // A second picker is opened because the first one has finished.
        CityChooseActivity again = open();
        waitFor(() -> cities(again).getAdapter() != null);
        RecyclerView hotAgain = row(cities(again), 2).findViewById(R.id.cp_hot_list);
        waitFor(() -> hotAgain.getAdapter().getItemCount() == 3);
        // The third hot entry is expected to be 杭州市.
        clickRow(hotAgain, 2);
        assertEquals("杭州市", chosen());
    }

    @Test
    public void theLocatedRowOffersToLocateAgainWhenLocatingFailed() throws Exception {
        // Stores a location whose last argument is null, and the located row then reads 定位失败.
        com.alletro.commons.CommonAppConfig.getInstance().setLocation(new com.alletro.commons.bean.LocationResultInfo(1, 2, null));
        CityChooseActivity a = open();
        waitFor(() -> cities(a).getAdapter() != null);
        assertEquals("定位失败", ((TextView) row(cities(a), 1).findViewById(R.id.cp_location_name)).getText().toString());
        clickRow(cities(a), 1);
        // Tapping the failed row offers to locate again and leaves the chosen city null.
        assertEquals("重新定位", latestToast());
        assertEquals(null, chosen());
    }
}
