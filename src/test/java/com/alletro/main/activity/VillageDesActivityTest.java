/*
 * Checks the village destinations page: its city list shows the two stub village cities in order,
 * and its banner opens the advertised product's detail screen. Both lists load asynchronously, so
 * the test waits on their data before reading or tapping.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.tapBanner;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.bean.NvyouCity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.discovery.DiscoveryTestSupport;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The village destinations page (VillageDesActivity, reached through its manifest entry). */
public class VillageDesActivityTest extends AppTestBase {

    @Test
    public void theBannerOpensItsProductAndTheVillageCitiesAreShown() throws Exception {
        VillageDesActivity a = launch(new Intent(app(), VillageDesActivity.class), VillageDesActivity.class);
        RecyclerView cities = a.findViewById(R.id.rv_cities);
        // The cities are read from the adapter data rather than from the drawn rows, once both
        // have arrived.
        waitFor(() -> DiscoveryTestSupport.data(cities).size() == 2);
        List<String> shown = new ArrayList<>();
        for (Object c : DiscoveryTestSupport.data(cities)) {
            shown.add(((NvyouCity) c).getCityName());
        }
        // The order is checked as well as the names.
        assertEquals(List.of("合肥市", "黄山市"), shown);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_title).getVisibility());

        Banner<?, ?> banner = a.findViewById(R.id.banner);
        // getRealCount counts the banner's own items, so it is 1 here.
        waitFor(() -> banner.getRealCount() == 1);
        tapBanner(banner, 0);
        // The banner item opens the travel detail for product 2004.
        assertEquals(2004L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
    }
}
