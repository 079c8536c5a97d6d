/*
 * Covers the search screen's two fragments: a tag page for typing and history, and a result page
 * listing matching products. Helpers find a fragment by class in the activity's fragment manager
 * and read product names out of the result adapter's data. Tests type a term and tap search, then
 * wait for the adapter to fill, checking which page is visible, the saved history, paging and the
 * detail intent. A keyWord extra skips the tag page and makes back close the screen.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.addProducts;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.fragments.SearchTagFragment;
import com.alletro.main.fragments.TravelSearchResultFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Product search: the tag (input and history) page and the result page. */
public class SearchActivityTest extends AppTestBase {

    /**
     * Returns the first added fragment of the class and fails the test when there is none.
     */
    private static <T extends Fragment> T page(SearchActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static View tagPage(SearchActivity a) {
        return page(a, SearchTagFragment.class).requireView();
    }

    private static View resultPage(SearchActivity a) {
        return page(a, TravelSearchResultFragment.class).requireView();
    }

    @SuppressWarnings("unchecked")
    private static List<String> results(SearchActivity a) {
        RecyclerView list = resultPage(a).findViewById(R.id.rv_list);
        List<String> out = new ArrayList<>();
        // Before a search the result list may have no adapter, so an empty list is returned rather
        // than reading a null adapter.
        if (list.getAdapter() != null) {
            for (NvyouLineProduct p : ((BaseQuickAdapter<NvyouLineProduct, ?>) list.getAdapter()).getData()) {
                out.add(p.getProductName());
            }
        }
        return out;
    }

    /**
     * Sets the text and taps search on the tag page; the text is passed as is, so blank input
     * reaches the screen's own check.
     */
    private static void search(SearchActivity a, String text) {
        ((EditText) tagPage(a).findViewById(R.id.search_content)).setText(text);
        tagPage(a).findViewById(R.id.tv_start_search).performClick();
    }

    @Test
    public void aTypedTermShowsMatchingProductsAndIsKeptInTheHistory() throws Exception {
        SearchActivity a = launch(new Intent(app(), SearchActivity.class), SearchActivity.class);
        assertTrue(page(a, SearchTagFragment.class).isVisible());
        search(a, "黄山");
        waitFor(() -> results(a).size() == 3);
        assertTrue(page(a, TravelSearchResultFragment.class).isVisible());
        assertFalse(page(a, SearchTagFragment.class).isVisible());
        // Only the term just searched is stored.
        assertEquals(List.of("黄山"), CommonAppConfig.getInstance().getSearchHistory());

        // The delete icon on the result page returns to the tag page for a new term.
        resultPage(a).findViewById(R.id.iv_delete).performClick();
        waitFor(() -> page(a, SearchTagFragment.class).isVisible());
        search(a, "西湖");
        waitFor(() -> results(a).equals(List.of("西湖慢游一日")));

        resultPage(a).findViewById(R.id.ll_back).performClick();
        waitFor(() -> page(a, SearchTagFragment.class).isVisible());
        // a tag from the history searches again and moves to the front
        clickRow(tagPage(a).findViewById(R.id.rv_search_history), 1);
        waitFor(() -> results(a).size() == 3);
        // After 西湖 went to the front, 黄山 was row 1; searching it again moves it back to the front.
        assertEquals(List.of("黄山", "西湖"), CommonAppConfig.getInstance().getSearchHistory());
    }

    @Test
    public void aBlankTermIsRefused() {
        SearchActivity a = launch(new Intent(app(), SearchActivity.class), SearchActivity.class);
        // Whitespace counts as blank: nothing is searched, the tag page stays and no history is
        // saved, so it reads null rather than empty.
        search(a, "  ");
        assertEquals("请输入搜索关键字", latestToast());
        assertTrue(page(a, SearchTagFragment.class).isVisible());
        assertEquals(null, CommonAppConfig.getInstance().getSearchHistory());
    }

    @Test
    public void aResultOpensItsProductWithItsServicerAndMoreResultsLoadOnScroll() throws Exception {
        // Eleven products named with the term, one more than a page of 10; the first result opens
        // with product 5101 and servicer 1002 below.
        addProducts(11, 5101, "湖景房", "FREE_TRAVEL", 1002, 3401, 1);
        SearchActivity a = launch(new Intent(app(), SearchActivity.class), SearchActivity.class);
        search(a, "湖景房");
        waitFor(() -> results(a).size() == 10);
        RecyclerView list = resultPage(a).findViewById(R.id.rv_list);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> results(a).size() == 11);

        clickRow(list, 0);
        Intent detail = started(TravelDetailActivity.class);
        assertEquals(5101L, detail.getLongExtra("productId", 0));
        assertEquals(1002L, detail.getLongExtra("expertId", 0));
    }

    @Test
    public void aGivenKeywordOpensStraightOnResultsAndBackCloses() throws Exception {
        // With a keyWord extra the results show at once, the search box holds the word, and back
        // closes the screen instead of going to the tag page.
        SearchActivity a = launch(new Intent(app(), SearchActivity.class).putExtra("keyWord", "杭州"), SearchActivity.class);
        assertTrue(page(a, TravelSearchResultFragment.class).isVisible());
        waitFor(() -> results(a).size() == 2);
        assertEquals("杭州", ((EditText) resultPage(a).findViewById(R.id.search_content)).getText().toString());
        resultPage(a).findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
    }
}
