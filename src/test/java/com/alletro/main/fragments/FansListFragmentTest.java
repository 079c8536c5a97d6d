/*
 * Opens the fans tab of the follows-and-fans screen for a signed-in user and checks the paged
 * list, a tap that opens a chat, and the empty and failed states. It uses follow rows seeded into
 * the server tables.
 */
package com.alletro.main.fragments;

import static com.alletro.main.CircleSupport.findText;
import static com.alletro.main.CircleSupport.row;
import static com.alletro.main.CircleSupport.scrollToEnd;
import static com.alletro.main.CircleSupport.started;
import static com.alletro.main.CircleSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.FansAndFocusActivity;
import com.alletro.main.adapter.UserListAdapter;
import com.alletro.stubserver.CircleRows;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * 我的粉丝, the second tab of 关注与粉丝: who follows the user (seeded: 1001 and 1003 follow
 * 1002), and a chat with a fan.
 */
public class FansListFragmentTest extends AppTestBase {

    private FansAndFocusActivity activity;
    private RecyclerView list;

    /**
     * The type extra 1 selects the second tab, whose fragment carries the tag f1. The wait ends
     * once that fragment has set the list's adapter.
     */
    private void open(long userId) throws InterruptedException {
        signIn(userId);
        activity = Robolectric.buildActivity(FansAndFocusActivity.class, new Intent().putExtra("type", 1)).setup().get();
        list = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.rv_list);
        awaitUntil(() -> list.getAdapter() != null);
    }

    private UserListAdapter adapter() {
        return (UserListAdapter) list.getAdapter();
    }

    @Test
    public void myFansLoadPageByPage() throws Exception {
        // Twenty new fans of 1002 with follow days 10 to 29. The newest, 粉丝29, heads a first page
        // of 20, and scrolling loads the two seeded fans for 22 in all.
        for (int i = 10; i < 30; i++) {
            CircleRows.add("users", "{\"userId\":" + (7700 + i) + ",\"userNickname\":\"粉丝" + i + "\"}");
            CircleRows.add("follows", "{\"id\":" + (9700 + i) + ",\"fuserId\":" + (7700 + i)
                    + ",\"bfuserId\":1002,\"createTime\":\"2025-06-" + i + " 10:00:00\",\"isDel\":0}");
        }
        open(1002);
        assertEquals(20, adapter().getData().size());
        assertEquals("粉丝29", text(list, 0, R.id.tv_nick_name));
        assertEquals("关注时间:2025.06.29", text(list, 0, R.id.tv_time));
        // Rows in the fans list hide the unfollow button.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_follow_cancel).getVisibility());
        scrollToEnd(list);
        awaitUntil(() -> adapter().getData().size() == 22);
    }

    @Test
    public void aFanOpensTheChat() throws Exception {
        open(1002);
        // The first of the two seeded fans is 黄山王小二, user 1003, so the chat opens with
        // conversation id 1003.
        assertEquals("黄山王小二", text(list, 0, R.id.tv_nick_name));
        row(list, 0).performClick();
        assertEquals("1003", started(ChatActivity.class).getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
    }

    @Test
    public void noFansShowsTheEmptyList() throws Exception {
        // User 1005 has no fans, so the list shows its empty text.
        open(1005);
        assertEquals(0, adapter().getData().size());
        assertNotNull(findText(list, "您还没有粉丝"));
    }

    @Test
    public void aFailedLoadStopsTheSpinner() throws Exception {
        // A follow row with a string id makes the load fail; the refresh spinner must still stop.
        CircleRows.add("follows", "{\"id\":\"broken\",\"fuserId\":1004,\"bfuserId\":1002,\"createTime\":\"2025-06-01 10:00:00\"}");
        open(1002);
        SwipeRefreshLayout refresh = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView()
                .findViewById(R.id.refresh_layout);
        assertFalse(refresh.isRefreshing());
    }
}
