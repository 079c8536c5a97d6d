/*
 * Robolectric tests cover a servicer's shop as another user sees it, opened with the
 * "serviceUserId" extra. The shop loads the profile, tags, abilities, cities, the newest circle
 * posts and paged routes. Its follow button needs a login, switches to a message button once
 * followed, and is hidden on one's own shop. Tests wait on loaded texts and counts, then check the
 * intents that rows and buttons start.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.count;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
import static com.alletro.main.discovery.DiscoveryTestSupport.names;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.discovery.DiscoveryTestSupport;
import com.alletro.main.expert.ServiceMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

/** A servicer's shop as a user sees it. */
public class ServiceShopActivityTest extends AppTestBase {

    /**
     * Launches the shop for the given servicer id, signed in only if the test has done so first.
     */
    private static ServiceShopActivity open(long servicer) {
        return launch(new Intent(app(), ServiceShopActivity.class).putExtra("serviceUserId", servicer), ServiceShopActivity.class);
    }

    private static String text(ServiceShopActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theShopShowsTheServicersProfileTagsAbilitiesAndServiceArea() throws Exception {
        // Servicer 1003 has two tags, one language, one capability and one service city, and the
        // abilities section shows.
        ServiceShopActivity a = open(1003);
        waitFor(() -> "黄山王小二".equals(text(a, R.id.tv_name)));
        RecyclerView tags = a.findViewById(R.id.rv_tags);
        waitFor(() -> count(tags) == 2);
        assertEquals(1, count(a.findViewById(R.id.rv_language_talent)));
        assertEquals(1, count(a.findViewById(R.id.rv_service_talent)));
        RecyclerView cities = a.findViewById(R.id.rv_service_cities);
        waitFor(() -> count(cities) == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_talent).getVisibility());
    }

    @Test
    public void theNewestPostOpensTheServicersCircle() throws Exception {
        signIn(1001);
        // ARouter is initialised with the app so navigation through it can start activities. The
        // started class is then checked by name.
        ARouter.init(app());
        ServiceShopActivity a = open(1002);
        RecyclerView circle = a.findViewById(R.id.rv_circle);
        waitFor(() -> !text(a, R.id.tv_name).isEmpty());
        // Two circle posts must load and the circle section must be visible before it is tapped.
        waitFor(() -> count(circle) == 2 && a.findViewById(R.id.ll_service_circle).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.ll_service_circle).performClick();
        Intent next = awaitStartedActivity();
        assertEquals("com.alletro.main.activity.UserCircleActivity", next.getComponent().getClassName());
        // The circle opens for the shop's servicer, 1002, not the signed-in user 1001.
        assertEquals(1002L, next.getLongExtra("userId", 0));
    }

    @Test
    public void theServicersRoutesLoadPageByPageAndOpenTheirDetail() throws Exception {
        // 19 added routes plus 3 existing ones make 22: a first page of 20, then 2 more after
        // load-more.
        DiscoveryTestSupport.addProducts(19, 5901, "黄山线路", "FREE_TRAVEL", 1003, 3410, 1);
        ServiceShopActivity a = open(1003);
        RecyclerView routes = a.findViewById(R.id.rv_route);
        waitFor(() -> names(routes).size() == 20);
        ((BaseQuickAdapter<?, ?>) routes.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> names(routes).size() == 22);
        clickRow(routes, 0);
        Intent detail = started(TravelDetailActivity.class);
        assertEquals(1003L, detail.getLongExtra("expertId", 0));
        // The route detail gets the servicer as "expertId" and a product id above 2000.
        assertTrue(detail.getLongExtra("productId", 0) > 2000);
    }

    @Test
    public void followingNeedsALogin() throws Exception {
        // No sign-in here, so tapping follow must start the login screen instead of following.
        ARouter.init(app());
        ServiceShopActivity a = open(1003);
        waitFor(() -> "黄山王小二".equals(text(a, R.id.tv_name)));
        a.findViewById(R.id.ll_attention).performClick();
        assertEquals("com.alletro.main.login.LoginActivity", awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFollowedServicerCanBeMessaged() throws Exception {
        signIn(1001);
        ServiceShopActivity a = open(1003);
        waitFor(() -> "黄山王小二".equals(text(a, R.id.tv_name)));
        // Servicer 1003 starts unfollowed by user 1001.
        waitFor(() -> "关注".equals(text(a, R.id.tv_attention_status)));
        a.findViewById(R.id.ll_attention).performClick();
        waitFor(() -> "私信".equals(text(a, R.id.tv_attention_status)));
        assertEquals("关注成功", latestToast());

        // A second shop instance shows "私信" straight away, so the follow was stored by the server
        // and not only changed on screen.
        ServiceShopActivity again = open(1003);
        waitFor(() -> "黄山王小二".equals(text(again, R.id.tv_name)));
        waitFor(() -> "私信".equals(text(again, R.id.tv_attention_status)));
        again.findViewById(R.id.ll_attention).performClick();
        Intent chat = started(ChatActivity.class);
        // The chat is opened with the servicer's nickname.
        assertEquals("黄山王小二", chat.getStringExtra("nickname"));
    }

    @Test
    public void onTheirOwnShopAServicerOpensTheirServicePage() throws Exception {
        signIn(1003);
        ServiceShopActivity a = open(1003);
        waitFor(() -> "黄山王小二".equals(text(a, R.id.tv_name)));
        // On one's own shop the follow button is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_attention).getVisibility());
        // Tapping the name opens the servicer's own service page while the shop keeps showing the
        // name.
        a.findViewById(R.id.tv_name).performClick();
        started(ServiceMainActivity.class);
        assertNotNull(withText(a.findViewById(android.R.id.content), "黄山王小二"));
    }
}
