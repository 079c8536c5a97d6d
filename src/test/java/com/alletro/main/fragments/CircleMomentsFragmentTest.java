/*
 * Exercises the first circle page, the child fragment tagged "f0", which is shown without moving
 * the pager. Tests seed or edit CircleRows, open the tab, wait for the list's adapter, and then
 * find posts by id with rowOf, because paging and refresh can move rows. While logged out, taps on
 * an author name, the top button, like or publish start LoginActivity. After signIn the same taps
 * reach the user circle, chat or follow, the like endpoints and CircleReleaseActivity. Other cases
 * cover the login event reload, a failed load, sharing, the comment sheet and hiding the publish
 * button on scroll.
 */
package com.alletro.main.fragments;

import static com.alletro.main.CircleSupport.findText;
import static com.alletro.main.CircleSupport.pullToRefresh;
import static com.alletro.main.CircleSupport.row;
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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.dialogs.ShareFragmentDialog;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.CircleReleaseActivity;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.main.activity.UserCircleActivity;
import com.alletro.main.adapter.MomentAdapter;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.dialogs.CommentSheetDialog;
import com.alletro.main.login.LoginActivity;
import com.alletro.stubserver.CircleRows;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The 动态 page of the circle tab: every post, paged; its authors, follow and chat, share,
 * comments, likes and the publish button. Seeded posts, newest first: 8004 by 1001 (no servicer),
 * 8003 by 1004, 8002 by 1003, 8001 by 1002; 1001 follows 1002 and liked 8001 and 8002.
 */
public class CircleMomentsFragmentTest extends AppTestBase {

    private CircleMomentsFragment page;
    private RecyclerView list;

    /**
     * No pager move is needed here, because page 0 is created together with the tab; the wait
     * covers an adapter that is not yet attached when the tab opens.
     */
    private void open() throws InterruptedException {
        CircleFragment circle = CircleFragmentTest.openCircleTab();
        page = (CircleMomentsFragment) circle.getChildFragmentManager().findFragmentByTag("f0");
        list = page.requireView().findViewById(R.id.rv_list);
        awaitUntil(() -> list.getAdapter() != null);
    }

    private MomentAdapter adapter() {
        return (MomentAdapter) list.getAdapter();
    }

    /**
     * Scans the adapter data for the post's id and fails the test if it is not loaded; callers
     * look positions up again after reloads, because new posts shift them.
     */
    private int rowOf(long circleId) {
        for (int i = 0; i < adapter().getData().size(); i++) {
            if (adapter().getData().get(i).getId() == circleId) {
                return i;
            }
        }
        throw new AssertionError("no post " + circleId);
    }

    /**
     * The row JSON is built by concatenation, so content must hold no quotes or backslashes; every
     * added post gets the address 合肥市.
     */
    private static void addMoment(long id, long userId, String content, String time) {
        CircleRows.add("circles", "{\"id\":" + id + ",\"userId\":" + userId + ",\"dynamicContent\":\"" + content
                + "\",\"address\":\"合肥市\",\"createTime\":\"" + time + "\"}");
    }

    @Test
    public void postsLoadPageByPageAndAPullRefreshesThem() throws Exception {
        // Eight older posts by 1004 plus the four seeded ones make 12. The first page holds 10,
        // and scrolling to the end brings the other 2, with the oldest, 旧动态1, landing last at
        // index 11.
        for (int i = 1; i <= 8; i++) {
            addMoment(9000 + i, 1004, "旧动态" + i, "2025-04-0" + i + " 10:00:00");
        }
        open();
        SwipeRefreshLayout refresh = page.requireView().findViewById(R.id.refresh_layout);
        assertEquals(10, adapter().getData().size());
        assertEquals("第一次用旅小二，推荐！", text(list, 0, R.id.tv_content));
        assertFalse(refresh.isRefreshing());

        scrollToEnd(list);
        awaitUntil(() -> adapter().getData().size() == 12);
        assertEquals("旧动态1", adapter().getData().get(11).getDynamicContent());

        // A post newer than all the others must head the list after the pull; the spinner stopping
        // marks the reload as done.
        addMoment(9100, 1002, "刚发的动态", "2025-06-01 10:00:00");
        pullToRefresh(refresh);
        awaitUntil(() -> !refresh.isRefreshing());
        assertEquals("刚发的动态", text(list, 0, R.id.tv_content));
    }

    @Test
    public void aLoginReloadsThePostsWithTheUsersLikes() throws Exception {
        open();
        assertEquals("1", adapter().getData().get(rowOf(8001)).getIsThumbsUp());
        signIn(1001);
        // The reload is triggered by posting true on flag_user_login after signIn; the wait ends
        // when 8001's isThumbsUp turns from "1" to "0".
        LiveDataBus.getInstance().get("flag_user_login", Boolean.class).setValue(true);
        awaitUntil(() -> "0".equals(adapter().getData().get(rowOf(8001)).getIsThumbsUp()));
        assertEquals("私信", text(list, rowOf(8001), R.id.tv_top_right));
    }

    @Test
    public void aFailedLoadStopsTheSpinnerAndShowsTheEmptyList() throws Exception {
        // A row whose id is not a number is expected to make the whole load fail; the spinner must
        // still stop, and the list shows its empty text with no rows.
        CircleRows.add("circles", "{\"id\":\"broken\",\"createTime\":\"2025-07-01 10:00:00\"}");
        open();
        SwipeRefreshLayout refresh = page.requireView().findViewById(R.id.refresh_layout);
        assertFalse(refresh.isRefreshing());
        assertEquals(0, adapter().getData().size());
        assertNotNull(findText(list, "没有动态呦~"));
    }

    @Test
    public void anAuthorOpensTheShopOfAServicerOrTheCircleOfAUser() throws Exception {
        open();
        // The author of 8001, 1002, is a servicer, so the avatar opens the shop. The author of
        // 8004, 1001, is not, so the name opens the user circle, and only after signIn.
        tap(list, rowOf(8001), R.id.iv_head);
        assertEquals(1002L, started(ServiceShopActivity.class).getLongExtra("serviceUserId", -1));

        tap(list, rowOf(8004), R.id.tv_name);
        started(LoginActivity.class);

        signIn(1001);
        tap(list, rowOf(8004), R.id.tv_name);
        assertEquals(1001L, started(UserCircleActivity.class).getLongExtra("userId", -1));
    }

    @Test
    public void theTopButtonFollowsTheAuthorThenOpensTheChat() throws Exception {
        open();
        tap(list, rowOf(8002), R.id.tv_top_right);
        started(LoginActivity.class);

        signIn(1001);
        // The pull reloads the list as 1001; the wait is on 8001's isfollow becoming "0", after
        // which its top button opens the chat with 1002.
        pullToRefresh(page.requireView().findViewById(R.id.refresh_layout));
        awaitUntil(() -> "0".equals(adapter().getData().get(rowOf(8001)).getIsfollow()));
        tap(list, rowOf(8001), R.id.tv_top_right);
        Intent chat = started(ChatActivity.class);
        assertEquals("1002", chat.getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));

        // The author of 8002, 1003, is not followed, so the button reads +关注. One tap writes a
        // follows row from 1001 to 1003 and turns the button into 私信, and the next tap opens the
        // chat.
        assertEquals("+关注", text(list, rowOf(8002), R.id.tv_top_right));
        tap(list, rowOf(8002), R.id.tv_top_right);
        awaitUntil(() -> "关注成功".equals(toast()));
        assertEquals("私信", text(list, rowOf(8002), R.id.tv_top_right));
        assertEquals(1, CircleRows.count("follows", "fuserId", 1001, "bfuserId", 1003));
        tap(list, rowOf(8002), R.id.tv_top_right);
        assertEquals("1003", started(ChatActivity.class).getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
    }

    @Test
    public void aPostIsSharedAsALinkToItsPage() throws Exception {
        open();
        tap(list, rowOf(8002), R.id.ll_share);
        ShareFragmentDialog share = (ShareFragmentDialog) page.getChildFragmentManager().findFragmentByTag("ShareFragmentDialog");
        assertNotNull(share);
        Field f = ShareFragmentDialog.class.getDeclaredField("shareInfo");
        f.setAccessible(true);
        ShareInfo info = (ShareInfo) f.get(share);
        assertEquals(CommonAppConfig.DYNAMIC_H5_URL + 8002, info.getWebUrl());
        assertEquals("黄山王小二", info.getTitle());
        assertEquals("[动态] 黄山云海，等你来看。", info.getDescription());

        RecyclerView targets = share.getDialog().findViewById(R.id.rv_share);
        // The first share target is tapped; with its client app absent the dialog toasts, and it
        // is expected to be dismissed, either still being removed or already detached.
        row(targets, 0).performClick();
        assertEquals("您还未安装微信客户端", toast());
        assertTrue(share.isRemoving() || !share.isAdded());
    }

    @Test
    public void theCommentButtonShowsThePostsComments() throws Exception {
        open();
        tap(list, rowOf(8001), R.id.ll_comment);
        CommentSheetDialog sheet = (CommentSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // getCircleId ties the sheet to the tapped post; the comments arrive after it shows, hence
        // the polling for a seeded comment.
        assertEquals(8001L, sheet.getCircleId());
        awaitUntil(() -> findText(sheet.findViewById(R.id.rv_list), "看着好美！") != null);
    }

    @Test
    public void aLikeAndAnUnlikeChangeTheCountAndTheServer() throws Exception {
        signIn(1001);
        open();
        // The row is looked up once and reused for both taps, so the list is expected to keep its
        // order while the likes change.
        int row = rowOf(8004);
        assertEquals("0", text(list, row, R.id.tv_like));
        tap(list, row, R.id.ll_like);
        awaitUntil(() -> "点赞成功".equals(toast()));
        assertEquals("1", text(list, row, R.id.tv_like));
        assertEquals(1, CircleRows.count("likes", "userId", 1001, "circleId", 8004));

        tap(list, row, R.id.ll_like);
        awaitUntil(() -> "取消点赞成功".equals(toast()));
        assertEquals("0", text(list, row, R.id.tv_like));
        assertEquals(0, CircleRows.count("likes", "userId", 1001, "circleId", 8004));
    }

    @Test
    public void aLoggedOutLikeAsksForTheLogin() throws Exception {
        open();
        tap(list, rowOf(8003), R.id.ll_like);
        started(LoginActivity.class);
        // No likes row for 8003 from any user shows that the logged-out tap never reached the
        // server.
        assertEquals(0, CircleRows.count("likes", "circleId", 8003));
    }

    @Test
    public void aLikeOfAPostDeletedMeanwhileIsRefused() throws Exception {
        signIn(1001);
        open();
        int row = rowOf(8003);
        // The post is deleted on the server after it is shown, so the row still exists locally;
        // the like must be refused and the row's isThumbsUp stay "1".
        CircleRows.remove("circles", "id", 8003);
        tap(list, row, R.id.ll_like);
        awaitUntil(() -> "点赞失败".equals(toast()));
        assertEquals("1", adapter().getData().get(row).getIsThumbsUp());
    }

    @Test
    public void thePublishButtonOpensTheEditorOrTheLogin() throws Exception {
        open();
        View add = page.requireView().findViewById(R.id.iv_add_circle);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        started(LoginActivity.class);

        signIn(1001);
        add.performClick();
        started(CircleReleaseActivity.class);

        row(list, 0);
        // Scrolling down by 300 hides the publish button; scrolling back by only 100 shows it
        // again, so a partial upward scroll is enough.
        list.scrollBy(0, 300);
        assertEquals(View.GONE, add.getVisibility());
        list.scrollBy(0, -100);
        assertEquals(View.VISIBLE, add.getVisibility());
    }
}
