/*
 * Tests the follows and fans screen reached by the ARouter path "/main/FansAndFocusActivity".
 * open() signs in and builds the route with an optional "type" int. It lets ARouter fire the
 * intent, captures that intent and launches the activity from it, so the extras arrive exactly as
 * routing set them. Tab checks read the ViewPager2 position and the fragment tags "f0" and "f1",
 * which FragmentStateAdapter gives each page by its item id.
 */
package com.alletro.main.activity;

import static com.alletro.main.CircleSupport.findText;
import static com.alletro.main.CircleSupport.idle;
import static com.alletro.main.CircleSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.fragments.FansListFragment;
import com.alletro.main.fragments.FocusListFragment;
import com.alletro.main.login.LoginActivity;

import org.junit.Test;

/**
 * 关注与粉丝, reached through the route /main/FansAndFocusActivity (login only): the follows tab
 * and the fans tab; the "type" extra picks the first one shown.
 */
public class FansAndFocusActivityTest extends AppTestBase {

    /**
     * Navigation alone only records an intent; launching that intent is what creates the activity
     * under test. A null type leaves the extra out, so the screen falls back to its default tab.
     */
    static FansAndFocusActivity open(Integer type) throws InterruptedException {
        signIn(1001);
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build("/main/FansAndFocusActivity");
        if (type != null) {
            card.withInt("type", type);
        }
        card.navigation();
        Intent intent = started(FansAndFocusActivity.class);
        return launch(intent, FansAndFocusActivity.class);
    }

    @Test
    public void aLoggedOutUserIsSentToTheLogin() throws Exception {
        // Navigating signed out, with LoginNavigationCallbackImpl as the callback, ends at
        // LoginActivity. The login intent carries the blocked route under "path".
        ARouter.getInstance().build("/main/FansAndFocusActivity").navigation(null, new LoginNavigationCallbackImpl());
        assertEquals("/main/FansAndFocusActivity", started(LoginActivity.class).getStringExtra("path"));
    }

    @Test
    public void theFollowsTabComesFirstAndATitleTapShowsTheFans() throws Exception {
        FansAndFocusActivity activity = open(null);
        ViewPager2 pager = activity.findViewById(R.id.vp);
        assertEquals("关注与粉丝", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f0") instanceof FocusListFragment);

        TextView fans = findText(activity.findViewById(R.id.indicator), "我的粉丝");
        TextView follows = findText(activity.findViewById(R.id.indicator), "我的关注");
        // The two titles must differ in colour, since colour is what marks the current tab.
        assertNotEquals(fans.getCurrentTextColor(), follows.getCurrentTextColor());
        fans.performClick();
        // idle() lets the page change and its fragment transaction finish before "f1" is looked
        // up.
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f1") instanceof FansListFragment);

        activity.findViewById(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTypeExtraOpensTheFansTab() throws Exception {
        // type 1 starts on the fans page instead of page 0.
        FansAndFocusActivity activity = open(1);
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.vp)).getCurrentItem());
    }
}
