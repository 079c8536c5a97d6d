/*
 * Hosts UserCollectionFragment in a bare FragmentActivity. open attaches it, keeps its root view
 * in page and waits for the expected row count. The tests store collections for the signed-in
 * user, turn on manage mode through tv_manager, select and delete rows, and check the toast or the
 * hidden bottom bar when there is nothing to act on.
 */
package com.alletro.main.fragments;

import static com.alletro.main.UserCentreSupport.collect;
import static com.alletro.main.UserCentreSupport.idle;
import static com.alletro.main.UserCentreSupport.rows;
import static com.alletro.main.UserCentreSupport.tapRow;
import static com.alletro.main.UserCentreSupport.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The collections page as a fragment (nothing in the app hosts it; UserCollectionActivity lists
 * collections itself), shown here in a plain activity: the list and deleting in manage mode.
 */
public class UserCollectionFragmentTest extends AppTestBase {

    /**
     * Replaced on each open, so after a second open the helpers read the new fragment's views.
     */
    private View page;

    private RecyclerView list() {
        return page.findViewById(R.id.rv_result);
    }

    private void open(int expectedRows) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCollectionFragment fragment = UserCollectionFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Taken after commitNow, which has already created the view.
        page = fragment.requireView();
        // Waits for the asynchronous load to reach the given count; 0 is a valid target for an
        // empty account.
        awaitUntil(() -> rows(list()) == expectedRows);
    }

    @Test
    public void listsAndDeletesCollections() throws Exception {
        signIn(1001);
        collect(2001, "三河古镇一日游");
        collect(2006, "西湖慢游一日");
        open(2);
        // Manage mode relabels the button and shows the bottom bar that holds the delete action.
        page.findViewById(R.id.tv_manager).performClick();
        assertEquals("完成", ((TextView) page.findViewById(R.id.tv_manager)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_bottom).getVisibility());
        // Selects the second row, so the delete removes it and leaves one.
        tapRow(list(), 1);
        page.findViewById(R.id.tv_delete).performClick();
        awaitUntil(() -> rows(list()) == 1);
    }

    @Test
    public void manageAndDeleteNeedSomethingToWorkOn() throws Exception {
        signIn(1001);
        collect(2001, "三河古镇一日游");
        open(1);
        page.findViewById(R.id.tv_manager).performClick();
        // Nothing is selected, so the delete is refused with a prompt instead of a request.
        page.findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("请先选择", toast());

        // User 1002 has no collections, so the page opens empty.
        signIn(1002);
        open(0);
        page.findViewById(R.id.tv_manager).performClick();
        idle();
        // With an empty list, manage mode leaves the bottom bar hidden.
        assertEquals(View.GONE, page.findViewById(R.id.ll_bottom).getVisibility());
    }
}
