/*
 * Robolectric tests cover searching servicers by nickname with no sign-in. Typed text is sent by
 * the search button or the Enter key, and results appear in a list whose rows open the servicer's
 * shop. An empty query is refused before any adapter exists. Results page in tens with load-more.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.awaitNames;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.row;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.stubserver.ExtraRows;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

/** Searching servicers by name. */
public class ServiceSearchActivityTest extends AppTestBase {

    /**
     * Opens the search screen with no user signed in.
     */
    private static ServiceSearchActivity open() {
        return launch(new Intent(app(), ServiceSearchActivity.class), ServiceSearchActivity.class);
    }

    @Test
    public void servicersAreFoundByNameAndOpenTheirShop() throws Exception {
        ServiceSearchActivity a = open();
        EditText input = a.findViewById(R.id.et_question);
        RecyclerView list = a.findViewById(R.id.rv_list);
        // "小" matches two seeded nicknames.
        input.setText("小");
        a.findViewById(R.id.tv_search).performClick();
        waitFor(() -> names(list).size() == 2);

        input.setText("西湖");
        // Enter on the field searches the same way as the button.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitNames(list, "西湖小美");
        clickRow(list, 0);
        // The only match, 西湖小美, opens the shop of servicer 1004.
        assertEquals(1004L, started(ServiceShopActivity.class).getLongExtra("serviceUserId", 0));

        input.setText("没有这个人");
        a.findViewById(R.id.tv_search).performClick();
        waitFor(() -> names(list).isEmpty());
        // With no results the list is empty, and row 0 is the empty view showing "没有相关搜索内容~".
        assertNotNull(withText(row(list, 0), "没有相关搜索内容~"));
    }

    @Test
    public void anEmptySearchIsRefused() {
        ServiceSearchActivity a = open();
        a.findViewById(R.id.tv_search).performClick();
        assertEquals("搜索内容不能为空", latestToast());
        // An empty query shows a toast and leaves the list with no adapter, so the adapter is only
        // set by a real search.
        assertNull(((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter());
    }

    @Test
    public void moreResultsLoadPageByPage() throws Exception {
        // Nine extra servicers named 小二1 to 小二9 join the two seeded matches for "小", making 11.
        // The first page shows 10 and load-more adds the 11th.
        for (int i = 1; i <= 9; i++) {
            ExtraRows.add("users", "{\"userId\":" + (8800 + i) + ",\"userNickname\":\"小二" + i + "\",\"servicerType\":1,"
                    + "\"servicerStatus\":1,\"userSex\":0}");
        }
        ServiceSearchActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        ((EditText) a.findViewById(R.id.et_question)).setText("小");
        a.findViewById(R.id.tv_search).performClick();
        waitFor(() -> names(list).size() == 10);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(list).size() == 11);
    }
}
