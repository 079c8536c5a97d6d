/*
 * Runs keyword searches on CommonSearchActivity against stub product data. A "keyWord" extra fills
 * the search box and runs the first search, and clicking ll_right searches again with whatever the
 * box holds. Results are read from rv_list through DiscoveryTestSupport helpers, and waitFor polls
 * because they arrive after the action. The second test adds extra products so the results span
 * more than one page.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.addProducts;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.row;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

/** Keyword search of products (CommonSearchActivity, reached through its manifest entry with "keyWord"). */
public class CommonSearchActivityTest extends AppTestBase {

    @Test
    public void theGivenKeywordIsSearchedAndTheTitleBarSearchesAgain() throws Exception {
        CommonSearchActivity a = launch(new Intent(app(), CommonSearchActivity.class).putExtra("keyWord", "黄山"),
                CommonSearchActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Three stub products match "黄山".
        waitFor(() -> names(list).size() == 3);
        EditText box = a.findViewById(R.id.search_content);
        assertEquals("黄山", box.getText().toString());

        box.setText("没有的线路");
        a.findViewById(R.id.ll_right).performClick();
        // An unmatched keyword leaves no product names, yet row 0 still exists: it is the empty
        // view with its placeholder text.
        waitFor(() -> names(list).isEmpty());
        assertNotNull(withText(row(list, 0), "暂无数据~"));

        box.setText(" ");
        a.findViewById(R.id.ll_right).performClick(); // blank: every product
        // A blank query lists all eight stub products. Row 0 then opens product 2001, whose detail
        // intent carries servicer 1002.
        waitFor(() -> names(list).size() == 8);
        clickRow(list, 0);
        Intent detail = started(TravelDetailActivity.class);
        assertEquals(2001L, detail.getLongExtra("productId", 0));
        assertEquals(1002L, detail.getLongExtra("expertId", 0));
    }

    @Test
    public void moreResultsLoadPageByPage() throws Exception {
        // Three added products on top of the eight base ones make eleven. The first page stops at
        // ten, and one load-more brings in the last one.
        addProducts(3, 6601, "黄山小径", "FREE_TRAVEL", 1003, 3410, 1);
        CommonSearchActivity a = launch(new Intent(app(), CommonSearchActivity.class), CommonSearchActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_list);
        waitFor(() -> names(list).size() == 10);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(list).size() == 11);
    }
}
