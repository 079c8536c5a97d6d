/*
 * Drives the search screen's two fragments: the tag page, for entering a keyword and managing
 * history, and the result page. Each fragment is found in the fragment manager by class, and the
 * tests check which one is visible. Searches go to the server, and the result page can still hold
 * the previous search's posts, so the tests wait on the adapter's data and not only on the page
 * switch. The search history lives in CommonAppConfig. Tests seed it with addNewSearchHistory
 * before opening the screen and read it back with getSearchHistory. The tests show that the list
 * runs newest first and that it is null when empty. open() sets activity, and the helpers read it.
 */
package com.alletro.main.activity;

import static com.alletro.main.CircleSupport.idle;
import static com.alletro.main.CircleSupport.row;
import static com.alletro.main.CircleSupport.text;
import static com.alletro.main.CircleSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.CommonAppConfig;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.adapter.MomentAdapter;
import com.alletro.main.fragments.CircleSearchResultFragment;
import com.alletro.main.fragments.CircleSearchTagFragment;

import org.junit.Test;

import java.util.Arrays;

/**
 * Circle search: the tag page (keyword, history) and the switch to the result page and back.
 * Seeded nicknames: 旅行者小张 (post 8004), 合肥李导 (8001), 黄山王小二 (8002), 西湖小美 (8003).
 */
public class CircleSearchActivityTest extends AppTestBase {

    private CircleSearchActivity activity;

    private void open(Intent intent) {
        activity = launch(intent, CircleSearchActivity.class);
    }

    private void open() {
        open(new Intent(app(), CircleSearchActivity.class));
    }

    /**
     * Returns the first attached fragment of the given class.
     */
    private Fragment page(Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        // An AssertionError makes a missing page show up as a test failure that names the fragment
        // class.
        throw new AssertionError(cls.getSimpleName());
    }

    private View tagView(int id) {
        // requireView throws if the tag page has no view yet, so this only works once the activity
        // is up.
        return page(CircleSearchTagFragment.class).requireView().findViewById(id);
    }

    private RecyclerView history() {
        return (RecyclerView) tagView(R.id.rv_search_history);
    }

    private RecyclerView results() {
        return page(CircleSearchResultFragment.class).requireView().findViewById(R.id.rv_list);
    }

    private void awaitResults(int count) throws InterruptedException {
        // The adapter can be unset until the result page binds, so each poll checks for null
        // before reading the size.
        awaitUntil(() -> results().getAdapter() != null && ((MomentAdapter) results().getAdapter()).getData().size() == count);
    }

    /** Waits for the one post a search finds (the page keeps the previous search's posts until then). */
    private void awaitResult(String nickname) throws InterruptedException {
        awaitUntil(() -> {
            MomentAdapter adapter = (MomentAdapter) results().getAdapter();
            // Matching the nickname as well as the count keeps a single leftover post from an
            // earlier search from passing.
            return adapter != null && adapter.getData().size() == 1
                    && nickname.equals(adapter.getData().get(0).getUserNickname());
        });
        // Also checks the bound row, so the name appears on screen and not only in the data.
        assertEquals(nickname, text(results(), 0, R.id.tv_name));
    }

    private void type(String text) {
        ((EditText) tagView(R.id.search_content)).setText(text);
    }

    @Test
    public void aKeywordShowsThePostsOfMatchingUsersAndIsKeptInTheHistory() throws Exception {
        open();
        assertTrue(page(CircleSearchTagFragment.class).isVisible());
        // The history list is hidden while there is no history.
        assertEquals(View.GONE, history().getVisibility());
        // The spaces around the keyword are trimmed, so the history stores 李导 alone.
        type(" 李导 ");
        tagView(R.id.tv_start_search).performClick();
        idle();
        assertTrue(page(CircleSearchResultFragment.class).isVisible());
        assertFalse(page(CircleSearchTagFragment.class).isVisible());
        awaitResult("合肥李导");
        assertEquals(Arrays.asList("李导"), CommonAppConfig.getInstance().getSearchHistory());
    }

    @Test
    public void aBlankKeywordIsRefused() {
        open();
        type("  ");
        tagView(R.id.tv_start_search).performClick();
        assertEquals("请输入搜索关键字", toast());
        assertTrue(page(CircleSearchTagFragment.class).isVisible());
        // A refused keyword is not added, so the history stays null.
        assertNull(CommonAppConfig.getInstance().getSearchHistory());
    }

    @Test
    public void theKeyboardsSearchKeySearchesToo() throws Exception {
        open();
        type("小");
        ((EditText) tagView(R.id.search_content)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // Three seeded nicknames contain 小 (旅行者小张, 黄山王小二 and 西湖小美), while 合肥李导 does not.
        awaitResults(3);
        assertEquals(Arrays.asList("小"), CommonAppConfig.getInstance().getSearchHistory());
    }

    @Test
    public void aHistoryTagSearchesAgainAndTheClearButtonReturnsToTheTags() throws Exception {
        // Added in this order, the list shows 李导 then 小美, so row 1 is 小美.
        CommonAppConfig.getInstance().addNewSearchHistory("小美");
        CommonAppConfig.getInstance().addNewSearchHistory("李导");
        open();
        assertEquals(View.VISIBLE, history().getVisibility());
        row(history(), 1).performClick();
        idle();
        awaitResult("西湖小美");

        // The clear button on the result page returns to the tag page.
        page(CircleSearchResultFragment.class).requireView().findViewById(R.id.iv_delete).performClick();
        idle();
        assertTrue(page(CircleSearchTagFragment.class).isVisible());
        // Row 0 is the newest entry, 李导.
        row(history(), 0).performClick();
        idle();
        awaitResult("合肥李导");
        // The result page's back button also returns to the tags instead of closing the activity.
        page(CircleSearchResultFragment.class).requireView().findViewById(R.id.ll_back).performClick();
        idle();
        assertTrue(page(CircleSearchTagFragment.class).isVisible());
    }

    @Test
    public void historyTagsAreDeletedOneByOneOrAllAtOnce() {
        // Adding a to d makes the list show d, c, b, a, so row 0 is d.
        for (String word : new String[]{"a", "b", "c", "d"}) {
            CommonAppConfig.getInstance().addNewSearchHistory(word);
        }
        open();
        // a long press marks one tag deletable
        row(history(), 0).performLongClick();
        idle();
        // Only the long-pressed row shows its delete mark. INVISIBLE, unlike GONE, keeps the other
        // rows' layout.
        assertEquals(View.VISIBLE, row(history(), 0).findViewById(R.id.iv_del_tag).getVisibility());
        assertEquals(View.INVISIBLE, row(history(), 1).findViewById(R.id.iv_del_tag).getVisibility());
        row(history(), 0).findViewById(R.id.iv_del_tag).performClick();
        idle();
        // Deleting row 0 removes d and leaves c, b, a.
        assertEquals(Arrays.asList("c", "b", "a"), CommonAppConfig.getInstance().getSearchHistory());

        // edit mode deletes several, 完成 ends it
        tagView(R.id.ll_delete_history).performClick();
        idle();
        assertEquals(View.VISIBLE, tagView(R.id.ll_search_delete).getVisibility());
        // Row 1 is b. After b is removed the list is c, a, so the second tap on row 1 removes a.
        row(history(), 1).findViewById(R.id.iv_del_tag).performClick();
        idle();
        row(history(), 1).findViewById(R.id.iv_del_tag).performClick();
        idle();
        assertEquals(Arrays.asList("c"), CommonAppConfig.getInstance().getSearchHistory());
        tagView(R.id.tv_finish).performClick();
        idle();
        // Finishing edit mode shows the edit entry again and hides the delete marks.
        assertEquals(View.VISIBLE, tagView(R.id.ll_delete_history).getVisibility());
        assertEquals(View.INVISIBLE, row(history(), 0).findViewById(R.id.iv_del_tag).getVisibility());

        // 全部删除
        CommonAppConfig.getInstance().addNewSearchHistory("e");
        // e is added so there is something left to delete all of. The edit entry is opened first
        // to reach the delete-all button.
        tagView(R.id.ll_delete_history).performClick();
        tagView(R.id.tv_delete_all).performClick();
        idle();
        // Deleting everything returns the history to null, not an empty list, and hides the list.
        assertNull(CommonAppConfig.getInstance().getSearchHistory());
        assertEquals(View.GONE, history().getVisibility());
    }

    @Test
    public void backFromTheTagPageClosesTheSearch() {
        open();
        tagView(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aKeywordInTheIntentOpensStraightOnTheResults() throws Exception {
        // A keyWord extra skips the tag page and runs the search at once.
        open(new Intent(app(), CircleSearchActivity.class).putExtra("keyWord", "王小二"));
        assertTrue(page(CircleSearchResultFragment.class).isVisible());
        awaitResult("黄山王小二");
    }
}
