/*
 * Tests ExpertLineActivity as a picker. Launched with a long "expertId", it lists that servicer's
 * routes, and tapping a row finishes it with RESULT_OK and the chosen NvyouLineProduct under
 * "data". Without the extra, the list shows only its empty placeholder.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.row;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;

/** Picking one of a servicer's routes (ExpertLineActivity, reached through its manifest entry). */
public class ExpertLineActivityTest extends AppTestBase {

    @Test
    public void aChosenRouteIsReturnedToTheCaller() throws Exception {
        // The id goes in as a long extra. Servicer 1003 has three routes in the stub data.
        ExpertLineActivity a = launch(new Intent(app(), ExpertLineActivity.class).putExtra("expertId", 1003L), ExpertLineActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_list);
        waitFor(() -> names(list).size() == 3);
        clickRow(list, 1);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The Robolectric shadow keeps the result intent after finishing. That lets the serialized
        // product be compared with the name shown in row 1.
        NvyouLineProduct chosen = (NvyouLineProduct) shadowOf(a).getResultIntent().getSerializableExtra("data");
        assertEquals(names(list).get(1), chosen.getProductName());
    }

    @Test
    public void withoutAServicerThereAreNoRoutes() {
        ExpertLineActivity a = launch(new Intent(app(), ExpertLineActivity.class), ExpertLineActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_list);
        // No waitFor is used here: with no servicer, the placeholder row is already present right
        // after launch.
        assertNotNull(withText(row(list, 0), "暂无线路~"));
    }
}
