/*
 * Exercises the second page of the circle tab, reached by moving the vp_find pager to item 1 and
 * looking up the child fragment tagged "f1". Each test seeds or edits CircleRows, opens the page,
 * and reads the MomentAdapter's data and row views. Tests that sign in wait until the list has an
 * adapter before touching it. The cases cover the login overlay, paging and pull refresh, author
 * and chat taps, sharing, the comment sheet, and like toggling, including a refusal after the
 * token is replaced.
 */
package com.alletro.main.fragments;

import static com.alletro.main.CircleSupport.findText;
import static com.alletro.main.CircleSupport.idle;
import static com.alletro.main.CircleSupport.pullToRefresh;
import static com.alletro.main.CircleSupport.scrollToEnd;
import static com.alletro.main.CircleSupport.started;
import static com.alletro.main.CircleSupport.tap;
import static com.alletro.main.CircleSupport.text;
import static com.alletro.main.CircleSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.dialogs.ShareFragmentDialog;
import com.alletro.commons.utils.SPUtil;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.main.adapter.MomentAdapter;
import com.alletro.main.dialogs.CommentSheetDialog;
import com.alletro.main.login.LoginActivity;
import com.alletro.stubserver.CircleRows;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The 关注 page of the circle tab: posts of the people the user follows (seeded: 1001 follows
 * 1002, whose post 8001 1001 has liked), for logged-in users only.
 */
public class CircleFollowFragmentTest extends AppTestBase {

    /**
     * Set by open() and used by every test and by adapter(); both stay null until open() runs.
     */
    private CircleFollowFragment page;
    private RecyclerView list;

    private void open() {
        CircleFragment circle = CircleFragmentTest.openCircleTab();
        ((ViewPager2) circle.requireView().findViewById(R.id.vp_find)).setCurrentItem(1, false);
        idle();
        page = (CircleFollowFragment) circle.getChildFragmentManager().findFragmentByTag("f1");
        list = page.requireView().findViewById(R.id.rv_list);
    }

    private void openSignedIn() throws InterruptedException {
        signIn(1001);
        open();
        // The adapter may not be attached when open() returns, so this polls until list has one;
        // the logged-out test calls open() directly and skips this wait.
        awaitUntil(() -> list.getAdapter() != null);
    }

    private MomentAdapter adapter() {
        return (MomentAdapter) list.getAdapter();
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() throws Exception {
        open();
        View overlay = page.requireView().findViewById(R.id.not_login);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        page.requireView().findViewById(R.id.tv_login).performClick();
        started(LoginActivity.class);
    }

    @Test
    public void followedPeoplesPostsLoadPageByPageAsChats() throws Exception {
        // Adds 20 posts by 1002 with ids 9010 to 9029 and createTime rising with i. Together with
        // the seeded post 8001 that makes 21: the first load shows 20, headed by the i = 29 post,
        // and scrolling to the end fetches the one left.
        for (int i = 10; i < 30; i++) {
            CircleRows.add("circles", "{\"id\":" + (9000 + i) + ",\"userId\":1002,\"dynamicContent\":\"李导动态" + i
                    + "\",\"createTime\":\"2025-06-" + i + " 10:00:00\"}");
        }
        openSignedIn();
        assertEquals(View.GONE, page.requireView().findViewById(R.id.not_login).getVisibility());
        assertEquals(20, adapter().getData().size());
        assertEquals("李导动态29", text(list, 0, R.id.tv_content));
        assertEquals("私信", text(list, 0, R.id.tv_top_right));

        scrollToEnd(list);
        awaitUntil(() -> adapter().getData().size() == 21);
        assertEquals("今天带客人逛三河古镇，天气真好！", adapter().getData().get(20).getDynamicContent());

        // Deleting every post by 1002 leaves the followed feed empty, so the pull must clear the
        // old rows, stop the spinner and show the empty-list text.
        CircleRows.remove("circles", "userId", 1002);
        SwipeRefreshLayout refresh = page.requireView().findViewById(R.id.refresh_layout);
        pullToRefresh(refresh);
        awaitUntil(() -> adapter().getData().isEmpty());
        assertFalse(refresh.isRefreshing());
        assertNotNull(findText(list, "没有动态哦~"));
    }

    @Test
    public void anAuthorOpensTheShopAndTheTopButtonTheChat() throws Exception {
        openSignedIn();
        tap(list, 0, R.id.iv_head);
        // The -1 default makes a missing serviceUserId extra fail the equality check.
        assertEquals(1002L, started(ServiceShopActivity.class).getLongExtra("serviceUserId", -1));
        tap(list, 0, R.id.tv_top_right);
        assertEquals("1002", started(ChatActivity.class).getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
    }

    @Test
    public void aPostIsSharedAsALinkToItsPage() throws Exception {
        openSignedIn();
        tap(list, 0, R.id.ll_share);
        ShareFragmentDialog share = (ShareFragmentDialog) page.getChildFragmentManager().findFragmentByTag("ShareFragmentDialog");
        // The dialog's shareInfo field is opened with setAccessible and read; the expected link is
        // DYNAMIC_H5_URL with the post id appended, so 8001 gives DYNAMIC_H5_URL + "8001".
        Field f = ShareFragmentDialog.class.getDeclaredField("shareInfo");
        f.setAccessible(true);
        assertEquals(CommonAppConfig.DYNAMIC_H5_URL + 8001, ((ShareInfo) f.get(share)).getWebUrl());
    }

    @Test
    public void theCommentButtonShowsThePostsComments() throws Exception {
        openSignedIn();
        tap(list, 0, R.id.ll_comment);
        // CommentSheetDialog is a Dialog, so it is fetched as the latest dialog Robolectric has
        // seen; its comments arrive after it shows, hence the polling for a seeded comment.
        CommentSheetDialog sheet = (CommentSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        awaitUntil(() -> findText(sheet.findViewById(R.id.rv_list), "看着好美！") != null);
    }

    @Test
    public void anUnlikeAndALikeChangeTheCountAndTheServer() throws Exception {
        openSignedIn();
        // In the seed data 1001 already likes 8001, so the first tap is an unlike: the count goes
        // from 1 to 0 and the likes row is deleted. The second tap restores both.
        assertEquals("1", text(list, 0, R.id.tv_like));
        tap(list, 0, R.id.ll_like);
        awaitUntil(() -> "取消点赞成功".equals(toast()));
        assertEquals("0", text(list, 0, R.id.tv_like));
        assertEquals(0, CircleRows.count("likes", "userId", 1001, "circleId", 8001));

        tap(list, 0, R.id.ll_like);
        awaitUntil(() -> "点赞成功".equals(toast()));
        assertEquals("1", text(list, 0, R.id.tv_like));
        assertEquals(1, CircleRows.count("likes", "userId", 1001, "circleId", 8001));
    }

    @Test
    public void aRefusedUnlikeSaysSoAndKeepsTheLike() throws Exception {
        openSignedIn();
        // Replacing the stored access_token with a bad value makes the server refuse the unlike;
        // the shown count and the likes row must both stay at 1.
        SPUtil.getInstance().encode("access_token", "expired");
        tap(list, 0, R.id.ll_like);
        awaitUntil(() -> "取消点赞失败".equals(toast()));
        assertEquals("1", text(list, 0, R.id.tv_like));
        assertEquals(1, CircleRows.count("likes", "userId", 1001, "circleId", 8001));
    }
}
