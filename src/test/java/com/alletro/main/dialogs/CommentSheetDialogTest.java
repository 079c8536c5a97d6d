/*
 * Drives the post comment sheet the way a user reaches it. A circle search finds the post, tapping
 * the post's comment button opens the sheet, and the list and the input box are read from the
 * latest shown dialog. Comments and replies share one flat list. Each comment row is followed by
 * its shown replies and a closing row that holds the 展开更多回复 link, so the seeded comment takes
 * three rows. Tests add or count rows through CircleRows, so they check both what is shown and
 * what was stored. open() must run first, since it sets sheet and list for adapter() and send().
 */
package com.alletro.main.dialogs;

import static com.alletro.main.CircleSupport.findText;
import static com.alletro.main.CircleSupport.idle;
import static com.alletro.main.CircleSupport.row;
import static com.alletro.main.CircleSupport.scrollToEnd;
import static com.alletro.main.CircleSupport.tap;
import static com.alletro.main.CircleSupport.text;
import static com.alletro.main.CircleSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.CircleSearchActivity;
import com.alletro.main.adapter.CircleCommentAdapter;
import com.alletro.main.fragments.CircleSearchResultFragment;
import com.alletro.stubserver.CircleRows;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A post's comment sheet, opened from a post's 评论 button: comments with their first reply and a
 * "more replies" row, new comments and replies, and paging. Seeded on post 8001: comment 8101 by
 * 旅行者小张 (1001) with the reply 8201 by 合肥李导 (1002).
 */
public class CommentSheetDialogTest extends AppTestBase {

    /**
     * Set by open(), and null before it runs.
     */
    private CommentSheetDialog sheet;
    private RecyclerView list;

    /** Opens the sheet of the post found by a circle search for the keyword. */
    private void open(String keyword) throws InterruptedException {
        // The keyWord extra selects the post: "李导" finds post 8001, and "西湖" finds a post with no
        // comments.
        CircleSearchActivity activity = Robolectric.buildActivity(CircleSearchActivity.class,
                new Intent().putExtra("keyWord", keyword)).setup().get();
        // The result list is inside the CircleSearchResultFragment, so that fragment is found
        // among the activity's fragments first.
        RecyclerView posts = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CircleSearchResultFragment).findFirst().get()
                .requireView().findViewById(R.id.rv_list);
        awaitUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        // The comment button opens a plain Dialog rather than a fragment, so it is taken from
        // ShadowDialog.
        tap(posts, 0, R.id.ll_comment);
        sheet = (CommentSheetDialog) ShadowDialog.getLatestDialog();
        list = sheet.findViewById(R.id.rv_list);
        // the next page is asked for as soon as the end of a short list shows: wait for it too
        awaitUntil(() -> !adapter().getData().isEmpty()
                && adapter().getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
    }

    private CircleCommentAdapter adapter() {
        return (CircleCommentAdapter) list.getAdapter();
    }

    /** Types into the input box that the sheet opened and sends it. */
    private void send(String text) {
        // After the sheet opens its input box, the latest dialog is that input dialog, not the
        // sheet.
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message);
        input.setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /**
     * Adds a reply from user 1003 to comment 8101, addressed to 1001, the author of that comment.
     * Its createTime sets its place among the replies: 8202 comes before 8203.
     */
    private static void addReply(long id, String content, String time) {
        CircleRows.add("circleReplies", "{\"id\":" + id + ",\"commentId\":8101,\"cuserId\":1003,\"bcuserId\":1001,"
                + "\"replyContent\":\"" + content + "\",\"createTime\":\"" + time + "\",\"status\":0}");
    }

    @Test
    public void aPostsCommentsShowWithTheirFirstReplyAndTheRestOnRequest() throws Exception {
        addReply(8202, "我也想去", "2025-05-02 10:00:00");
        addReply(8203, "同去同去", "2025-05-03 10:00:00");
        open("李导");
        assertEquals("看着好美！", text(list, 0, R.id.tv_content));
        assertEquals("旅行者小张", text(list, 0, R.id.tv_name));
        assertEquals("欢迎来玩~", text(list, 1, R.id.tv_content));
        assertEquals("旅行者小张", text(list, 1, R.id.tv_bname));
        // At first only the first reply shows, and the two added replies stay behind the more link
        // on row 2.
        assertEquals("展开更多回复", text(list, 2, R.id.tv_more));

        row(list, 2).performClick();
        // Expanding inserts the two added replies: the comment, three replies and the closing row
        // make 5.
        awaitUntil(() -> adapter().getData().size() == 5);
        assertEquals("我也想去", text(list, 2, R.id.tv_content));
        assertEquals("同去同去", text(list, 3, R.id.tv_content));
        // Once every reply shows, the closing row hides its link.
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.tv_more).getVisibility());
    }

    @Test
    public void aPostWithoutCommentsSaysSo() throws Exception {
        open("西湖");
        assertNotNull(findText(list, "暂无评论，快来抢沙发吧~"));
    }

    @Test
    public void aNewCommentIsAddedAtTheTop() throws Exception {
        // User 1003 signs in, and the new comment shows that user's nickname, 黄山王小二.
        signIn(1003);
        open("李导");
        sheet.findViewById(R.id.rl_input).performClick();
        idle();
        send("下次带上我");
        // The 3 seeded rows plus the new comment and its closing row make 5. The new comment is
        // placed at row 0.
        awaitUntil(() -> adapter().getData().size() == 5);
        assertEquals("下次带上我", text(list, 0, R.id.tv_content));
        assertEquals("黄山王小二", text(list, 0, R.id.tv_name));
        assertEquals(1, CircleRows.count("circleComments", "dynamicId", 8001, "cuserId", 1003, "content", "下次带上我"));
    }

    @Test
    public void aReplyToACommentOrToAReplyGoesUnderTheComment() throws Exception {
        signIn(1003);
        open("李导");
        // Replying to the comment at row 0 addresses its author, user 1001, and the hint names
        // that user.
        tap(list, 0, R.id.tv_reply);
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message);
        assertEquals("回复 @旅行者小张:", input.getHint().toString());
        send("谢谢分享");
        awaitUntil(() -> "回复成功".equals(toast()));
        // The new reply goes right under the comment at row 1 and pushes seeded reply 8201 down to
        // row 2.
        assertEquals("谢谢分享", text(list, 1, R.id.tv_content));
        assertEquals(1, CircleRows.count("circleReplies", "commentId", 8101, "bcuserId", 1001, "replyContent", "谢谢分享"));

        // Row 2 now holds reply 8201 by 合肥李导 (1002). Replying to it still files the reply under
        // comment 8101, but addresses it to 1002.
        tap(list, 2, R.id.tv_reply);
        input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message);
        assertEquals("回复 @合肥李导:", input.getHint().toString());
        send("李导好");
        // After the first reply the list had 4 rows, and this reply makes 5. It also lands at row
        // 1, with tv_bname naming the user it answers.
        awaitUntil(() -> adapter().getData().size() == 5);
        assertEquals("李导好", text(list, 1, R.id.tv_content));
        assertEquals("合肥李导", text(list, 1, R.id.tv_bname));
        assertEquals(1, CircleRows.count("circleReplies", "commentId", 8101, "bcuserId", 1002, "replyContent", "李导好"));
    }

    @Test
    public void anEmptyInputIsNotSent() throws Exception {
        signIn(1003);
        open("李导");
        sheet.findViewById(R.id.rl_input).performClick();
        idle();
        // Text of spaces only is refused like empty text.
        send("   ");
        assertEquals("请输入文字", toast());
        // Post 8001 still has only its seeded comment stored.
        assertEquals(1, CircleRows.count("circleComments", "dynamicId", 8001));
    }

    @Test
    public void aCommentOfALoggedOutUserIsRefused() throws Exception {
        // No one is signed in, so sending fails with a toast, and the list keeps its 3 seeded
        // rows.
        open("李导");
        sheet.findViewById(R.id.rl_input).performClick();
        idle();
        send("匿名评论");
        awaitUntil(() -> "评论发送失败".equals(toast()));
        assertEquals(3, adapter().getData().size());
    }

    @Test
    public void commentsLoadPageByPage() throws Exception {
        // i runs from 10 to 29, giving ids 9810–9829 dated the 10th to the 29th of June. The
        // newest, "评论29", therefore heads the list.
        for (int i = 10; i < 30; i++) {
            CircleRows.add("circleComments", "{\"id\":" + (9800 + i) + ",\"dynamicId\":8001,\"cuserId\":1004,\"content\":\"评论"
                    + i + "\",\"createTime\":\"2025-06-" + i + " 10:00:00\",\"status\":0}");
        }
        open("李导");
        // 20 comments without replies: two rows each
        assertEquals(40, adapter().getData().size());
        assertEquals("评论29", text(list, 0, R.id.tv_content));
        scrollToEnd(list);
        // Scrolling to the end asks for page two, which adds the seeded comment's 3 rows: 40 + 3 =
        // 43, starting at row 40.
        awaitUntil(() -> adapter().getData().size() == 43);
        assertEquals("看着好美！", text(list, 40, R.id.tv_content));
    }

    @Test
    public void aPostWithoutIdShowsNoComments() throws Exception {
        CircleSearchActivity activity = Robolectric.buildActivity(CircleSearchActivity.class).setup().get();
        // The sheet is built directly on an activity with a negative post id, instead of being
        // reached from a post.
        CommentSheetDialog dialog = new CommentSheetDialog(activity);
        dialog.setCircleId(-1);
        dialog.show();
        assertEquals("获取评论失败", toast());
        assertTrue(!((SwipeRefreshLayout) dialog.findViewById(R.id.refresh_layout)).isRefreshing());
    }
}
