/*
 * Tests one beauty category screen, opened with a BeautyTopBean extra. list waits until the
 * activity has fragments, then returns the rv_list of the first BeautyChildFragment it finds. One
 * test adds ten products to sub-category 11, pages through the list, and opens a product. The
 * other recreates the activity and checks that the new instance's page loads its list again.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.awaitNames;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.bean.BeautyTopBean;
import com.alletro.main.fragments.BeautyChildFragment;
import com.alletro.stubserver.ExtraRows;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** One beauty category (BeautyChildActivity, reached through its manifest entry) and its first sub-category's list. */
public class BeautyChildActivityTest extends AppTestBase {

    /**
     * Fragments attach after launch, so it polls before searching; a screen without a
     * BeautyChildFragment fails with "no page".
     */
    private static RecyclerView list(BeautyChildActivity a) throws InterruptedException {
        waitFor(() -> !a.getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof BeautyChildFragment) {
                return f.requireView().findViewById(R.id.rv_list);
            }
        }
        throw new AssertionError("no page");
    }

    @Test
    public void theFirstSubCategoryListsItsProductsPageByPageAndOpensThem() throws Exception {
        // Ten added rows in sub-category 11 have productOrder values 6301 to 6310. The first page
        // then holds 10 rows and a load more brings it to 11, so the stub already has one more
        // product in this sub-category.
        for (int i = 1; i <= 10; i++) {
            ExtraRows.add("products", "{\"productId\":" + (6300 + i) + ",\"productName\":\"古镇陪游" + i + "\",\"isHidden\":0,"
                    + "\"minPrice\":99,\"category\":\"BEAUTY\",\"productServicerId\":1004,\"femaleSubclassId\":11,\"productOrder\":" + (6300 + i) + "}");
        }
        // Only the type id and name are set. The name becomes the screen title and the id of 1
        // picks which category's sub-categories load.
        BeautyTopBean type = new BeautyTopBean();
        type.setFemaleTypeId(1L);
        type.setFemaleName("美女导游");
        BeautyChildActivity a = launch(new Intent(app(), BeautyChildActivity.class).putExtra("type", type), BeautyChildActivity.class);
        assertEquals("美女导游", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = list(a);
        waitFor(() -> names(list).size() == 10);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(list).size() == 11);
        clickRow(list, 0);
        Intent detail = started(TravelDetailActivity.class);
        // Row 0 is stub product 2008, not one of the added rows, and its servicer 1004 goes along
        // as the expertId extra.
        assertEquals(2008L, detail.getLongExtra("productId", 0));
        assertEquals(1004L, detail.getLongExtra("expertId", 0));
    }

    @Test
    public void aRebuiltScreenKeepsTheSubCategorysList() throws Exception {
        BeautyTopBean type = new BeautyTopBean();
        type.setFemaleTypeId(1L);
        type.setFemaleName("美女导游");
        // An ActivityController is kept so that rebuilt can recreate this instance; list(c.get())
        // first makes sure the original page exists.
        ActivityController<BeautyChildActivity> c = Robolectric.buildActivity(BeautyChildActivity.class,
                new Intent(app(), BeautyChildActivity.class).putExtra("type", type)).setup();
        list(c.get());
        RecyclerView list = list(rebuilt(c));
        waitFor(() -> !names(list).isEmpty());
    }
}
