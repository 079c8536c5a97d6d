/*
 * Robolectric tests of the offline events screen, reached only through its ARouter route with the
 * login navigation callback. A logged-out navigation is sent to the login screen. A signed-in user
 * sees the events from the stub data, signs up for one and cancels again after a confirmation
 * popup.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.data;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
import static com.alletro.main.discovery.DiscoveryTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Offline events: the list, signing up and cancelling (login-only route). */
public class OfflineActionActivityTest extends AppTestBase {

    /**
     * Routes through ARouter with the login callback, then launches whatever activity that
     * navigation started. Callers sign in first, so the started activity is the events screen
     * rather than the login screen.
     */
    private static OfflineActionActivity open() throws InterruptedException {
        ARouter.init(app());
        ARouter.getInstance().build("/main/OfflineActionActivity").navigation(app(), new LoginNavigationCallbackImpl());
        return launch(awaitStartedActivity(), OfflineActionActivity.class);
    }

    /**
     * Reads the text of the view with that id inside the row at that position; the view must be a
     * TextView.
     */
    private static String field(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theRouteAsksALoggedOutUserToLogIn() throws Exception {
        ARouter.init(app());
        ARouter.getInstance().build("/main/OfflineActionActivity").navigation(app(), new LoginNavigationCallbackImpl());
        // No sign-in happens in this test, so the login callback's navigation lands on
        // LoginActivity instead of the events screen.
        assertEquals("com.alletro.main.login.LoginActivity", awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eventsAreListedWithTheirPlacesLeft() throws Exception {
        signIn(1001);
        OfflineActionActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // The list fills asynchronously, so both events must be bound before any row is read.
        waitFor(() -> data(list).size() == 2);
        assertEquals("黄山徒步挑战", field(list, 0, R.id.tv_title));
        assertEquals("剩余119", field(list, 1, R.id.tv_remaining_count));
        // A row tap only shows this toast; no other screen is opened.
        row(list, 0).performClick();
        assertEquals("跳转详情页面", latestToast());
    }

    @Test
    public void aUserSignsUpAndCancelsAfterConfirming() throws Exception {
        signIn(1001);
        OfflineActionActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        waitFor(() -> data(list).size() == 2);
        assertEquals("我要报名", field(list, 0, R.id.tv_apply));
        row(list, 0).findViewById(R.id.tv_apply).performClick();
        waitFor(() -> "已报名".equals(field(list, 0, R.id.tv_apply)));
        assertEquals("报名成功", latestToast());
        // Signing up changes the remaining places shown on the same row, here to 79.
        assertEquals("剩余79", field(list, 0, R.id.tv_remaining_count));

        // Tapping the button of an event already signed up for asks for confirmation. Idling the
        // main looper lets that dialog show before getLatestDialog picks it up.
        row(list, 0).findViewById(R.id.tv_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "我要报名".equals(field(list, 0, R.id.tv_apply)));
        assertEquals("取消报名成功", latestToast());
    }
}
