/*
 * Drives the user circle screen against the server rows kept in CircleRows. Each test signs in (or
 * deliberately does not), reaches the screen for a user id through open(), then taps the header,
 * post rows, dialogs and bottom bar, and checks both the views and the server rows. open() is the
 * only place activity and list are set, and it must finish before any row is read, because it
 * waits out the profile load and the automatic second page. On one's own circle the add header is
 * a list row but not adapter data, so a post sits one row past its data index.
 */
package com.alletro.main.activity;

import static com.alletro.main.CircleSupport.findText;
import static com.alletro.main.CircleSupport.idle;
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.dialogs.ShareFragmentDialog;
import com.alletro.commons.utils.SPUtil;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.adapter.UserCircleAdapter;
import com.alletro.main.dialogs.CircleDeleteFragmentDialog;
import com.alletro.main.dialogs.CommentSheetDialog;
import com.alletro.main.login.LoginActivity;
import com.alletro.stubserver.CircleRows;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * A user's circle, reached through the route /main/UserCircleActivity (login only): the profile
 * header and the user's posts; on one's own circle the add header and deleting, on another's
 * following and chat. Seeded: 1001 (旅行者小张) wrote 8004; 1004 (西湖小美) wrote 8003 and is
 * followed by no one.
 */
public class UserCircleActivityTest extends AppTestBase {

    /**
     * Set by open() for the test that calls it; both stay null until then.
     */
    private UserCircleActivity activity;
    private RecyclerView list;

    /**
     * Routes by ARouter with the id as the "userId" long extra, then launches the Intent that
     * routing started for UserCircleActivity, and settles the screen before returning.
     */
    private void open(long userId) throws InterruptedException {
        ARouter.getInstance().build("/main/UserCircleActivity").withLong("userId", userId).navigation();
        activity = launch(started(UserCircleActivity.class), UserCircleActivity.class);
        list = activity.findViewById(R.id.rv_list);
        // the follow button needs the profile; a short first page asks for the next one by itself,
        // and an answer to it after a reload would be taken for page 1
        awaitUntil(() -> list.getAdapter() != null && label(R.id.tv_name).length() > 0
                && adapter().getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
        settle();
    }

    /**
     * The cast holds because the list is backed by UserCircleAdapter; valid only after open().
     */
    private UserCircleAdapter adapter() {
        return (UserCircleAdapter) list.getAdapter();
    }

    /**
     * Reads a view's current text by id; the view must be a TextView or the cast throws.
     */
    private String label(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aLoggedOutUserIsSentToTheLogin() throws Exception {
        // No signIn here, so the login navigation callback sends the route to LoginActivity with
        // the original path in its "path" extra.
        ARouter.getInstance().build("/main/UserCircleActivity").withLong("userId", 1004L)
                .navigation(null, new com.alletro.main.arouter.LoginNavigationCallbackImpl());
        assertEquals("/main/UserCircleActivity", started(LoginActivity.class).getStringExtra("path"));
    }

    @Test
    public void myCircleShowsMyProfileAndPostsUnderTheAddHeader() throws Exception {
        signIn(1001);
        open(1001);
        assertEquals("我的动态", label(R.id.tv_type));
        assertEquals("旅行者小张", label(R.id.tv_name));
        // The profile's follow count as seeded for 1001.
        assertEquals("1", label(R.id.tv_follow_count));
        // The follow and chat bottom bar is hidden on one's own circle.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // The data holds only post 8004; the add header takes row 0, so the post is row 1.
        assertEquals(1, adapter().getData().size());
        assertNotNull(row(list, 0).findViewById(R.id.iv_add_circle));
        assertEquals("第一次用旅小二，推荐！", text(list, 1, R.id.tv_content));
        // The more button, which opens the delete dialog, shows on one's own posts.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_more).getVisibility());
    }

    @Test
    public void anotherUsersCircleShowsTheirPostsPageByPage() throws Exception {
        // Ten more posts by 1004, ids 9010 to 9019, make 11 in all, so a first page of 10 leaves
        // one for the next page.
        for (int i = 10; i < 20; i++) {
            CircleRows.add("circles", "{\"id\":" + (9000 + i) + ",\"userId\":1004,\"dynamicContent\":\"西湖" + i
                    + "\",\"createTime\":\"2025-04-" + i + " 10:00:00\"}");
        }
        signIn(1001);
        open(1004);
        assertEquals("TA的动态", label(R.id.tv_type));
        assertEquals("西湖小美", label(R.id.tv_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // First page only: ten of the eleven posts.
        assertEquals(10, adapter().getData().size());
        assertEquals("西湖边的下午茶。", text(list, 0, R.id.tv_content));
        // No more button on someone else's post, and no add header, so row 0 is already a post.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_more).getVisibility());
        // Reaching the end of the list asks for page 2, which holds the one remaining post.
        scrollToEnd(list);
        awaitUntil(() -> adapter().getData().size() == 11);
    }

    @Test
    public void theAddHeaderOpensTheEditorAndANewPostIsShownOnReturn() throws Exception {
        signIn(1001);
        open(1001);
        row(list, 0).findViewById(R.id.iv_add_circle).performClick();
        Intent editor = started(CircleReleaseActivity.class);
        // The new post is put on the server before the result is delivered, so the reload that
        // RESULT_OK triggers fetches two posts.
        CircleRows.add("circles", "{\"id\":9500,\"userId\":1001,\"dynamicContent\":\"新动态\",\"createTime\":\"2025-08-01 10:00:00\"}");
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, null);
        awaitUntil(() -> adapter().getData().size() == 2);
        // The newest post lands directly under the header, at row 1.
        assertEquals("新动态", text(list, 1, R.id.tv_content));
    }

    @Test
    public void aPostIsDeletedOnceConfirmed() throws Exception {
        signIn(1001);
        open(1001);
        // The more button opens the confirm dialog, which is found by its fragment tag.
        tap(list, 1, R.id.iv_more);
        CircleDeleteFragmentDialog dialog = (CircleDeleteFragmentDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("CircleDeleteFragmentDialog");
        // The confirm button uses the id tv_cancel_follow but reads 删除.
        TextView delete = dialog.getDialog().findViewById(R.id.tv_cancel_follow);
        assertEquals("删除", delete.getText().toString());
        // Cancelling must leave post 8004 on the server.
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertEquals(1, CircleRows.count("circles", "id", 8004));

        tap(list, 1, R.id.iv_more);
        dialog = (CircleDeleteFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("CircleDeleteFragmentDialog");
        dialog.getDialog().findViewById(R.id.tv_cancel_follow).performClick();
        // Done when the adapter is empty and the list shows its empty text 暂无动态~.
        awaitUntil(() -> adapter().getData().isEmpty() && findText(list, "暂无动态~") != null);
        assertEquals(0, CircleRows.count("circles", "id", 8004));
    }

    @Test
    public void aLikeAndAnUnlikeChangeTheCountAndTheServer() throws Exception {
        signIn(1001);
        open(1004);
        // Post 8003 starts at zero likes, so one tap shows 1 and adds a likes row; the second tap
        // takes both back.
        tap(list, 0, R.id.ll_like);
        awaitUntil(() -> "点赞成功".equals(toast()));
        assertEquals("1", text(list, 0, R.id.tv_like));
        assertEquals(1, CircleRows.count("likes", "userId", 1001, "circleId", 8003));
        tap(list, 0, R.id.ll_like);
        awaitUntil(() -> "取消点赞成功".equals(toast()));
        assertEquals("0", text(list, 0, R.id.tv_like));
        assertEquals(0, CircleRows.count("likes", "userId", 1001, "circleId", 8003));
    }

    @Test
    public void theCommentButtonShowsThePostsComments() throws Exception {
        // 1004 views 1003's circle, whose first post is 8002 with the comment 想去！.
        signIn(1004);
        open(1003);
        tap(list, 0, R.id.ll_comment);
        // The comment sheet is a plain Dialog rather than a fragment, so it is taken as
        // Robolectric's latest shown dialog.
        CommentSheetDialog sheet = (CommentSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(8002L, sheet.getCircleId());
        awaitUntil(() -> findText(sheet.findViewById(R.id.rv_list), "想去！") != null);
    }

    @Test
    public void aPostIsSharedAsALinkToItsPage() throws Exception {
        signIn(1001);
        open(1004);
        tap(list, 0, R.id.ll_share);
        ShareFragmentDialog share = (ShareFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("ShareFragmentDialog");
        // shareInfo is private, so reflection reads the ShareInfo the dialog was given; its web
        // URL is DYNAMIC_H5_URL with the post id appended, here 8003.
        Field f = ShareFragmentDialog.class.getDeclaredField("shareInfo");
        f.setAccessible(true);
        assertEquals(CommonAppConfig.DYNAMIC_H5_URL + 8003, ((ShareInfo) f.get(share)).getWebUrl());
    }

    @Test
    public void anotherUserIsFollowedUnfollowedAndChattedWith() throws Exception {
        signIn(1001);
        open(1004);
        // 1004 is followed by no one, so the label starts as +关注.
        assertEquals("+关注", label(R.id.tv_add_follow));
        activity.findViewById(R.id.ll_follow).performClick();
        awaitUntil(() -> "关注成功".equals(toast()));
        assertEquals("已关注", label(R.id.tv_add_follow));
        assertEquals(1, CircleRows.count("follows", "fuserId", 1001, "bfuserId", 1004));

        // The same button toggles: a second click unfollows and removes the follows row.
        activity.findViewById(R.id.ll_follow).performClick();
        awaitUntil(() -> "取关成功".equals(toast()));
        assertEquals("+关注", label(R.id.tv_add_follow));
        assertEquals(0, CircleRows.count("follows", "fuserId", 1001, "bfuserId", 1004));

        activity.findViewById(R.id.ll_got_to_chat).performClick();
        // Chat opens with the other user's id, as a string, for the conversation id.
        assertEquals("1004", started(ChatActivity.class).getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
    }

    @Test
    public void aRefusedFollowSaysSoAndKeepsTheLabel() throws Exception {
        signIn(1001);
        open(1004);
        // The token is overwritten after the screen has loaded, so only the follow request carries
        // it; the request is refused, the label stays and no follows row is written.
        SPUtil.getInstance().encode("access_token", "expired");
        activity.findViewById(R.id.ll_follow).performClick();
        awaitUntil(() -> "关注失败".equals(toast()));
        assertEquals("+关注", label(R.id.tv_add_follow));
        assertFalse(activity.isFinishing());
        assertTrue(CircleRows.count("follows", "fuserId", 1001, "bfuserId", 1004) == 0);
    }
}
