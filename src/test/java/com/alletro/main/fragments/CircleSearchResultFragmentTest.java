/*
 * Drives the circle search screen under Robolectric with a keyword extra and checks the result
 * list. It covers paging, the empty and failed states, and each row action, against rows seeded
 * into the server tables and counted there afterwards. Each test must call search first, because
 * search sets the page and list fields that every assertion reads. search returns only after the
 * first load has stopped the refresh spinner, whether that load succeeded or failed.
 */
package com.alletro.main.fragments;

import static com.alletro.main.CircleSupport.findText;
import static com.alletro.main.CircleSupport.scrollToEnd;
import static com.alletro.main.CircleSupport.started;
import static com.alletro.main.CircleSupport.tap;
import static com.alletro.main.CircleSupport.text;
import static com.alletro.main.CircleSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.dialogs.ShareFragmentDialog;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.CircleSearchActivity;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.main.activity.UserCircleActivity;
import com.alletro.main.adapter.MomentAdapter;
import com.alletro.main.dialogs.CommentSheetDialog;
import com.alletro.stubserver.CircleRows;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The result page of circle search: posts whose author's nickname (or text) holds the keyword,
 * paged, with the same author, follow, share, comment and like actions as the circle tab.
 */
public class CircleSearchResultFragmentTest extends AppTestBase {

    private CircleSearchResultFragment page;
    private RecyclerView list;

    /**
     * Starts the activity with the keyword under the key keyWord and keeps the last result
     * fragment found among its fragments; page stays null if there is none. The wait on the
     * refresh layout is what makes the first page's data readable as soon as this returns.
     */
    private void search(String keyword) throws InterruptedException {
        Intent intent = new Intent(app(), CircleSearchActivity.class).putExtra("keyWord", keyword);
        CircleSearchActivity activity = Robolectric.buildActivity(CircleSearchActivity.class, intent).setup().get();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleSearchResultFragment) {
                page = (CircleSearchResultFragment) f;
            }
        }
        list = page.requireView().findViewById(R.id.rv_list);
        awaitUntil(() -> !((SwipeRefreshLayout) page.requireView().findViewById(R.id.refresh_layout)).isRefreshing());
    }

    /**
     * The cast holds only while the list's adapter is the moment adapter the page installs.
     */
    private MomentAdapter adapter() {
        return (MomentAdapter) list.getAdapter();
    }

    @Test
    public void resultsLoadPageByPage() throws Exception {
        // Ten extra posts by user 1004, ids 9001 to 9010, whom the keyword matches. With the one
        // seeded matching post the search has eleven results, so a first page of ten leaves
        // exactly one for the load triggered by scrolling to the end.
        for (int i = 1; i <= 10; i++) {
            CircleRows.add("circles", "{\"id\":" + (9000 + i) + ",\"userId\":1004,\"dynamicContent\":\"西湖" + i
                    + "\",\"createTime\":\"2025-04-" + (10 + i) + " 10:00:00\"}");
        }
        search("小美");
        assertEquals(10, adapter().getData().size());
        scrollToEnd(list);
        awaitUntil(() -> adapter().getData().size() == 11);
    }

    @Test
    public void noMatchShowsTheEmptyList() throws Exception {
        search("没有这个人");
        assertEquals(0, adapter().getData().size());
        assertNotNull(findText(list, "暂无数据~"));
    }

    @Test
    public void aFailedSearchStopsTheSpinner() throws Exception {
        // A row whose id is a string rather than a number makes the response for this keyword
        // fail. The spinner must still stop and the empty text must still show.
        CircleRows.add("circles", "{\"id\":\"broken\",\"dynamicContent\":\"坏数据\",\"createTime\":\"2025-07-01 10:00:00\"}");
        search("坏数据");
        assertFalse(((SwipeRefreshLayout) page.requireView().findViewById(R.id.refresh_layout)).isRefreshing());
        assertNotNull(findText(list, "暂无数据~"));
    }

    @Test
    public void anAuthorOpensTheShopOfAServicerOrTheCircleOfAUser() throws Exception {
        signIn(1002);
        search("小");
        // Row 1's author, 1004, is a servicer, so the avatar opens that shop. Row 0's author,
        // 1001, gets his circle page from the name.
        tap(list, 1, R.id.iv_head);
        assertEquals(1004L, started(ServiceShopActivity.class).getLongExtra("serviceUserId", -1));
        tap(list, 0, R.id.tv_name);
        assertEquals(1001L, started(UserCircleActivity.class).getLongExtra("userId", -1));
    }

    @Test
    public void theTopButtonFollowsTheAuthorThenOpensTheChat() throws Exception {
        signIn(1002);
        search("西湖");
        // As 1002, who does not yet follow 1004 (the author of the first 西湖 post), the button
        // reads +关注. After the follow it reads 私信 and opens the chat keyed by the author's id as a
        // string.
        assertEquals("+关注", text(list, 0, R.id.tv_top_right));
        tap(list, 0, R.id.tv_top_right);
        awaitUntil(() -> "关注成功".equals(toast()));
        assertEquals(1, CircleRows.count("follows", "fuserId", 1002, "bfuserId", 1004));
        assertEquals("私信", text(list, 0, R.id.tv_top_right));
        tap(list, 0, R.id.tv_top_right);
        assertEquals("1004", started(ChatActivity.class).getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
    }

    @Test
    public void aPostIsSharedAsALinkToItsPage() throws Exception {
        search("西湖");
        tap(list, 0, R.id.ll_share);
        // The share dialog is added to the page's child fragment manager. Its private shareInfo
        // field is read by reflection to check the link: the post page URL followed by the first
        // result's id, 8003.
        ShareFragmentDialog share = (ShareFragmentDialog) page.getChildFragmentManager().findFragmentByTag("ShareFragmentDialog");
        Field f = ShareFragmentDialog.class.getDeclaredField("shareInfo");
        f.setAccessible(true);
        assertEquals(CommonAppConfig.DYNAMIC_H5_URL + 8003, ((ShareInfo) f.get(share)).getWebUrl());
    }

    @Test
    public void theCommentButtonShowsThePostsComments() throws Exception {
        search("李导");
        tap(list, 0, R.id.ll_comment);
        // The comment sheet is a plain dialog, so the latest one shown is taken. Its comments load
        // after it opens, hence the wait for the seeded comment text.
        CommentSheetDialog sheet = (CommentSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        awaitUntil(() -> findText(sheet.findViewById(R.id.rv_list), "看着好美！") != null);
    }

    @Test
    public void aLikeAndAnUnlikeChangeTheCountAndTheServer() throws Exception {
        signIn(1002);
        search("李导");
        // Post 8001 starts with one like. A like as 1002 makes the count 2 and adds one likes row,
        // and the unlike returns both to where they were.
        tap(list, 0, R.id.ll_like);
        awaitUntil(() -> "点赞成功".equals(toast()));
        assertEquals("2", text(list, 0, R.id.tv_like));
        assertEquals(1, CircleRows.count("likes", "userId", 1002, "circleId", 8001));
        tap(list, 0, R.id.ll_like);
        awaitUntil(() -> "取消点赞成功".equals(toast()));
        assertEquals("1", text(list, 0, R.id.tv_like));
        assertEquals(0, CircleRows.count("likes", "userId", 1002, "circleId", 8001));
    }
}
