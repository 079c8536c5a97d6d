/*
 * Builds MainActivity, taps the circle entry of the tab bar and picks the CircleFragment out of
 * the activity's fragments; openCircleTab() is also used by the two page tests in this package.
 * The tests check that the pager starts on page 0 with CircleMomentsFragment first, that the
 * selected title turns white whether it is chosen by a tap or by a page change, and that the
 * search button starts CircleSearchActivity.
 */
package com.alletro.main.fragments;

import static com.alletro.main.CircleSupport.findText;
import static com.alletro.main.CircleSupport.idle;
import static com.alletro.main.CircleSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.main.R;
import com.alletro.main.activity.CircleSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The circle tab of the main screen: its two pages (动态, 关注) by title or swipe, and its search
 * button.
 */
public class CircleFragmentTest extends AppTestBase {

    /** The main screen with its circle tab shown, as a tap on the tab bar shows it. */
    static CircleFragment openCircleTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each idle() drains the main looper, so posted work, such as the fragment transaction
        // from the tab tap, runs before the fragments are searched.
        idle();
        activity.findViewById(R.id.tv_tab_circle).performClick();
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleFragment) {
                return (CircleFragment) f;
            }
        }
        // A missing CircleFragment fails the calling test here, rather than later with a null.
        throw new AssertionError("the circle tab is not shown");
    }

    @Test
    public void aTitleTapOrASwipeSwitchesThePageAndMarksItsTitle() {
        CircleFragment circle = openCircleTab();
        ViewPager2 pager = circle.requireView().findViewById(R.id.vp_find);
        TextView moments = findText(circle.requireView(), "动态");
        TextView follow = findText(circle.requireView(), "关注");
        assertEquals(0, pager.getCurrentItem());
        assertNotEquals(moments.getCurrentTextColor(), follow.getCurrentTextColor());
        assertTrue(circle.getChildFragmentManager().getFragments().get(0) instanceof CircleMomentsFragment);

        follow.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        // 0xffffffff is opaque white, the colour of the selected title; the other title only has
        // to differ from it.
        assertEquals(0xffffffff, follow.getCurrentTextColor());
        assertNotEquals(0xffffffff, moments.getCurrentTextColor());

        // The pager is set directly, as a swipe would do, to check that the title colours follow
        // page changes and not only title taps.
        pager.setCurrentItem(0);
        idle();
        assertEquals(0xffffffff, moments.getCurrentTextColor());
        assertNotEquals(0xffffffff, follow.getCurrentTextColor());
    }

    @Test
    public void theSearchButtonOpensCircleSearch() throws Exception {
        CircleFragment circle = openCircleTab();
        circle.requireView().findViewById(R.id.search_find).performClick();
        started(CircleSearchActivity.class);
    }
}
