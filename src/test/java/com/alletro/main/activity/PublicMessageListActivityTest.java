/*
 * Covers the public message list for types 0, 1 and 2, each checked by its title. Each test signs
 * in, opens the list with a type extra and waits on settled(), which lays the RecyclerView out at
 * a fixed size so the load-more footer runs, then reports whether paging has ended. Reading a
 * message is a round trip: tap a row, launch the detail it starts, wait for RESULT_OK and feed
 * that result back so the list reloads. The last test marks messages read outside the screen,
 * spoils the token and checks a refused reload keeps the old rows.
 */
package com.alletro.main.activity;

import static com.alletro.main.UserCentreSupport.row;
import static com.alletro.main.UserCentreSupport.rows;
import static com.alletro.main.UserCentreSupport.tapRow;
import static com.alletro.main.UserCentreSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.retorfit.MainApiUrl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/** Public messages of one type: the list, reading one, marking all read, and a failed refresh. */
public class PublicMessageListActivityTest extends AppTestBase {

    private PublicMessageListActivity open(int type) {
        Intent intent = new Intent(app(), PublicMessageListActivity.class).putExtra("type", type);
        return launch(intent, PublicMessageListActivity.class);
    }

    private static boolean unread(RecyclerView list, int position) {
        // A row counts as unread while its unread flag view is visible.
        return row(list, position).findViewById(R.id.tv_unread_flag).getVisibility() == View.VISIBLE;
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Whether the list holds count rows and has paged to its end: once laid out, its load-more
     * footer asks for page 2 by itself, and an answer for page 2 that lands after a reload
     * would take the list's place (see the report on PublicMessageListActivity).
     */
    private static boolean settled(RecyclerView list, int count) {
        if (rows(list) != count) {
            return false;
        }
        // Robolectric lays nothing out unless asked, so the list is measured and laid out at 1080
        // by 1920 here; without it the footer never binds and the status cannot reach End.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
    }

    @Test
    public void readsAMessageAndTheListShowsItRead() throws Exception {
        signIn(1001);
        PublicMessageListActivity a = open(0);
        assertEquals("系统消息", title(a));
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Type 0 holds two messages, the first of them unread.
        awaitUntil(() -> settled(list, 2));
        assertTrue(unread(list, 0));
        tapRow(list, 0);
        Intent detail = awaitStartedActivity();
        assertEquals(PublicMessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        PublicMessageDetailActivity d = launch(detail, PublicMessageDetailActivity.class);
        awaitUntil(() -> shadowOf(d).getResultCode() == Activity.RESULT_OK);
        // Handing RESULT_OK back to the list is what makes it reload; the intent is null since
        // only the code is used.
        shadowOf(a).receiveResult(detail, Activity.RESULT_OK, null);
        // Only the opened message turns read; the second row still shows unread.
        awaitUntil(() -> settled(list, 2) && !unread(list, 0));
        assertTrue(unread(list, 1));
    }

    @Test
    public void marksAllRead() throws Exception {
        signIn(1001);
        PublicMessageListActivity a = open(1);
        assertEquals("订单消息", title(a));
        RecyclerView list = a.findViewById(R.id.rv_list);
        awaitUntil(() -> settled(list, 1));
        assertTrue(unread(list, 0));
        a.findViewById(R.id.ll_manager).performClick();
        // The toast alone is not enough: the wait also needs the reloaded list to settle with its
        // one row shown as read.
        awaitUntil(() -> "已读设置成功".equals(toast()) && settled(list, 1) && !unread(list, 0));
    }

    @Test
    public void aFailedRefreshStopsTheSpinner() throws Exception {
        signIn(1001);
        PublicMessageListActivity a = open(2);
        assertEquals("客服消息", title(a));
        RecyclerView list = a.findViewById(R.id.rv_list);
        awaitUntil(() -> settled(list, 1));
        assertTrue(unread(list, 0));
        // Meanwhile the message is read elsewhere, and then the session ends: the reload is
        // refused, so the list keeps what it showed.
        AtomicBoolean read = new AtomicBoolean();
        // Marks type 2 read on the server through the API client, outside the screen, so a reload
        // that succeeded would clear the unread flag.
        MainApiUrl.getInstance().oneKeyReadMessage(2, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                read.set(true);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        awaitUntil(read::get);
        // Overwriting the stored token makes the next request fail as a lapsed session.
        SPUtil.getInstance().encode("access_token", "expired");
        SwipeRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        // SwipeRefreshLayout keeps its listener in a private field, so reflection fetches it to
        // run the refresh as a swipe would, after setRefreshing(true) shows the spinner.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The spinner must stop even though the request failed.
        awaitUntil(() -> !refresh.isRefreshing());
        // The old row is still there and still unread, so the failed reload did not replace the
        // list.
        assertEquals(1, rows(list));
        assertTrue(unread(list, 0));
    }
}
