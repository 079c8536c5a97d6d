/*
 * Opens the follows tab of the follows-and-fans screen as user 1001 and checks paging and a chat
 * opened from a row. It also checks the confirm dialog that guards an unfollow, the row state
 * shown while the request runs, and the row's return when the server refuses. Following again is
 * covered too, with the rows compared against the server's follows table.
 */
package com.alletro.main.fragments;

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
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.utils.SPUtil;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.FansAndFocusActivity;
import com.alletro.main.adapter.UserListAdapter;
import com.alletro.main.dialogs.CancelFollowFragmentDialog;
import com.alletro.stubserver.CircleRows;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * 我的关注, the first tab of 关注与粉丝: the people the user follows (seeded: 1001 follows 合肥李导,
 * 1002), chat, unfollow after confirming, and following again.
 */
public class FocusListFragmentTest extends AppTestBase {

    private FansAndFocusActivity activity;
    private RecyclerView list;

    /**
     * Without a type extra the screen shows its first tab, tagged f0. The wait ends once that
     * fragment sets the list's adapter.
     */
    private void open() throws InterruptedException {
        signIn(1001);
        activity = Robolectric.buildActivity(FansAndFocusActivity.class, new Intent()).setup().get();
        list = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rv_list);
        awaitUntil(() -> list.getAdapter() != null);
    }

    private UserListAdapter adapter() {
        return (UserListAdapter) list.getAdapter();
    }

    /**
     * The unfollow dialog lives in the f0 fragment's child manager; this returns null once the
     * dialog is dismissed.
     */
    private CancelFollowFragmentDialog dialog() {
        return (CancelFollowFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("f0")
                .getChildFragmentManager().findFragmentByTag("CancelFollowFragmentDialog");
    }

    @Test
    public void myFollowsLoadPageByPage() throws Exception {
        // Twenty extra follows by 1001 plus the seeded one make 21: the first page holds 20 and
        // the scroll loads the last. The seeded 合肥李导 still heads the list.
        for (int i = 10; i < 30; i++) {
            CircleRows.add("users", "{\"userId\":" + (7700 + i) + ",\"userNickname\":\"驴友" + i + "\"}");
            CircleRows.add("follows", "{\"id\":" + (9700 + i) + ",\"fuserId\":1001,\"bfuserId\":" + (7700 + i)
                    + ",\"createTime\":\"2025-03-" + i + " 10:00:00\",\"isDel\":0}");
        }
        open();
        assertEquals(20, adapter().getData().size());
        scrollToEnd(list);
        awaitUntil(() -> adapter().getData().size() == 21);
        assertEquals("合肥李导", adapter().getData().get(0).getUserNickname());
        assertEquals("已关注", text(list, 0, R.id.tv_follow_cancel));
    }

    @Test
    public void aFollowOpensTheChat() throws Exception {
        open();
        row(list, 0).performClick();
        // Row 0 is the seeded follow of 1002, so the chat opens with that id.
        assertEquals("1002", started(ChatActivity.class).getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
    }

    @Test
    public void anUnfollowIsConfirmedFirstAndTheRowCanBeFollowedAgain() throws Exception {
        open();
        // Cancelling in the dialog dismisses it and leaves the follow untouched.
        tap(list, 0, R.id.tv_follow_cancel);
        assertEquals("取消关注", ((TextView) dialog().getDialog().findViewById(R.id.tv_cancel_follow)).getText().toString());
        dialog().getDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertNull(dialog());
        assertEquals("已关注", text(list, 0, R.id.tv_follow_cancel));

        tap(list, 0, R.id.tv_follow_cancel);
        // Confirming marks the row at once; the server's answer then shows +关注 and removes the
        // follows row.
        dialog().getDialog().findViewById(R.id.tv_cancel_follow).performClick();
        assertEquals(Integer.valueOf(2), adapter().getData().get(0).getIsDel()); // 处理中 until the server answers
        awaitUntil(() -> "取消关注成功".equals(toast()));
        assertEquals("+关注", text(list, 0, R.id.tv_follow_cancel));
        assertEquals(0, CircleRows.count("follows", "fuserId", 1001, "bfuserId", 1002));

        // Tapping +关注 follows again without any dialog.
        tap(list, 0, R.id.tv_follow_cancel);
        awaitUntil(() -> "关注成功".equals(toast()));
        assertEquals("已关注", text(list, 0, R.id.tv_follow_cancel));
        assertEquals(1, CircleRows.count("follows", "fuserId", 1001, "bfuserId", 1002));
    }

    @Test
    public void aRefusedUnfollowPutsTheRowBack() throws Exception {
        open();
        // Replacing the stored access token makes the server refuse the unfollow, so the row
        // returns to 已关注 and the follows row stays.
        SPUtil.getInstance().encode("access_token", "expired");
        tap(list, 0, R.id.tv_follow_cancel);
        dialog().getDialog().findViewById(R.id.tv_cancel_follow).performClick();
        awaitUntil(() -> "取消关注失败".equals(toast()));
        assertEquals("已关注", text(list, 0, R.id.tv_follow_cancel));
        assertEquals(1, CircleRows.count("follows", "fuserId", 1001, "bfuserId", 1002));
    }

    @Test
    public void aFailedLoadStopsTheSpinner() throws Exception {
        // A follow row with a string id makes the load fail: the spinner stops and the empty text
        // shows.
        CircleRows.add("follows", "{\"id\":\"broken\",\"fuserId\":1001,\"bfuserId\":1003,\"createTime\":\"2025-06-01 10:00:00\"}");
        open();
        SwipeRefreshLayout refresh = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView()
                .findViewById(R.id.refresh_layout);
        assertFalse(refresh.isRefreshing());
        assertNotNull(findText(list, "还没有关注哦~"));
    }
}
