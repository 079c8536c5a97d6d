/*
 * Tests SearchResultFragment hosted on its own. The page reads its search text from a
 * SearchViewModel scoped to the host activity, so the test takes the same activity-scoped model
 * and drives it directly. It checks that the text appears, that the third filter tab lists three
 * product types and shows the one chosen, and that the delete button switches the model's page
 * back to SearchViewModel.SEARCH_TAG.
 */
package com.alletro.main.fragments;

import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropPopup;
import static com.alletro.main.discovery.DiscoveryTestSupport.dropTab;
import static com.alletro.main.discovery.DiscoveryTestSupport.host;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.AppApplication;
import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.viewmodel.SearchViewModel;

import org.junit.Test;

/**
 * The unfinished filtered result page SearchResultFragment (SearchActivity shows
 * TravelSearchResultFragment instead, so it is shown alone): the searched text, its filter tabs,
 * and clearing back to the tag page.
 */
public class SearchResultFragmentTest extends AppTestBase {

    @Test
    public void itShowsTheSearchedTextOffersTheProductTypesAndClearsBackToTheTags() throws Exception {
        SearchResultFragment page = host(SearchResultFragment.newInstance());
        // Getting the model from the page's activity with the application factory returns the same
        // instance the fragment observes. A new instance would not reach the page.
        SearchViewModel model = new ViewModelProvider(page.requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(SearchViewModel.class);
        model.initSearch("黄山");
        // The model's updates reach the page through observers on the main looper, so the looper
        // is idled before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("黄山", ((EditText) page.requireView().findViewById(R.id.search_content)).getText().toString());

        DropDownMenu menu = page.requireView().findViewById(R.id.drop_down_menu);
        // Tab index 2 opens the product type filter. Its popup list fills asynchronously with
        // three types, and choosing row 1 puts "二日游" into the menu.
        dropTab(menu, 2);
        RecyclerView types = (RecyclerView) dropPopup(menu, 2);
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        clickRow(types, 1);
        assertNotNull(withText(menu, "二日游"));

        page.requireView().findViewById(R.id.iv_delete).performClick();
        waitFor(() -> SearchViewModel.SEARCH_TAG.equals(model.getPageChange().getValue()));
    }
}
