/*
 * Checks that the /main/ServiceOrderActivity route opens a seven-tab pager on the tab its type
 * extra picks. Without a session, the login callback sends the user to sign-in with the route path
 * attached.
 */
package com.alletro.main.expert;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.login.LoginActivity;

import org.junit.Test;

/** The servicer's order list: seven tabs, opened on the tab its caller names (login only). */
public class ServiceOrderActivityTest extends AppTestBase {

    @Test
    public void theRouteOpensOnTheTabItsTypeNames() throws Exception {
        signIn(1002);
        // Each pair is a type and its expected tab: -1 opens tab 0, 6 opens tab 1, and types 1 to
        // 5 open tabs 2 to 6, so type 2 lands on tab 3.
        int[][] typeToTab = {{-1, 0}, {6, 1}, {1, 2}, {2, 3}, {3, 4}, {4, 5}, {5, 6}};
        for (int[] pair : typeToTab) {
            ARouter.getInstance().build("/main/ServiceOrderActivity").withInt("type", pair[0])
                    .navigation(app(), new LoginNavigationCallbackImpl());
            ServiceOrderActivity a = launch(awaitStartedActivity(), ServiceOrderActivity.class);
            assertEquals(7, a.binding.vp.getAdapter().getCount());
            assertEquals(pair[1], a.binding.vp.getCurrentItem());
        }
    }

    @Test
    public void aLoggedOutUserSignsInFirst() throws Exception {
        // No signIn precedes this navigation, so it ends at the login screen.
        ARouter.getInstance().build("/main/ServiceOrderActivity").withInt("type", 2)
                .navigation(app(), new LoginNavigationCallbackImpl());
        Intent next = awaitStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/main/ServiceOrderActivity", next.getStringExtra("path"));
    }
}
