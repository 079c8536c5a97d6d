/*
 * Checks MainActivity's tab bar and home page. The tab test clicks each of the five tabs in turn
 * and uses shown() to find the single visible fragment. The other tests follow the home page's
 * expert link to the find-service tab and wait for the order ticker to show a masked buyer name.
 */
package com.alletro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.fragments.CircleFragment;
import com.alletro.main.fragments.ConversationListFragment;
import com.alletro.main.fragments.FindServiceFragment;
import com.alletro.main.fragments.HomeFragment;
import com.alletro.main.fragments.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The main screen's five tabs, each showing its fragment, and the home page's link to the experts.
 */
public class MainActivityTest extends AppTestBase {

    /**
     * Scans every fragment in the manager; returns null if none is visible, and fails if two are.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                // A second visible fragment finds visible already set, so the assert fails instead
                // of silently keeping the later one.
                assertEquals("only one tab is shown", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HomeFragment);

        // Home is clicked last because it is already shown at start; ending on it also proves
        // selection moves back from Mine.
        int[] tabs = {R.id.tv_tab_find, R.id.tv_tab_circle, R.id.fl_tab_message, R.id.tv_tab_mine, R.id.tv_tab_home};
        Class<?>[] fragments = {FindServiceFragment.class, CircleFragment.class, ConversationListFragment.class,
                MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            View tab = activity.findViewById(tabs[i]);
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragments[i].getSimpleName(), fragments[i].isInstance(shown(activity)));
            // The message tab's clickable view is a frame, so its selected state is checked on
            // tv_tab_message instead of the clicked view.
            assertTrue(tab.isSelected() || activity.findViewById(R.id.tv_tab_message).isSelected());
        }
        assertFalse(activity.findViewById(R.id.tv_tab_mine).isSelected());
    }

    @Test
    public void theHomePagesExpertLinkOpensTheFindServiceTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_service_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FindServiceFragment);
    }

    @Test
    public void theOrderTickerMasksTheBuyersName() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View ticker = activity.findViewById(R.id.banner_notice);
        // The ticker's text view is filled in later, so the test waits for it instead of reading
        // it straight after setup.
        awaitUntil(() -> ticker.findViewById(R.id.tv_content) != null);
        String text = ((TextView) ticker.findViewById(R.id.tv_content)).getText().toString();
        // The pattern needs a fixed prefix, exactly one shown character, two literal asterisks, a
        // space, a fixed phrase and at least one more character.
        assertTrue(text, text.matches("用户.\\*\\* 购买了.+"));
    }
}
