/*
 * Opens servicer pages directly with Robolectric after signing in as 1002 and checks what they
 * show: the titles of three pages, the register page's single type row and its submit, and the
 * order page's empty list.
 */
package com.alletro.main.expert;

import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The servicer pages nothing in the app starts (reachable through their manifest entries): the
 * personal-info and play-style pages, the type choice of ServiceRegisterActivity and OrderActivity.
 */
public class ExpertStaticPagesTest extends AppTestBase {

    private static <T extends Activity> T open(Class<T> cls) {
        signIn(1002);
        // setup runs create, start and resume, so views and bindings exist by the time the caller
        // reads them.
        return Robolectric.buildActivity(cls).setup().get();
    }

    @Test
    public void theInfoAndPlayStylePagesShowTheirTitles() {
        assertEquals("个人信息", text(open(ExpertInfoActivity.class).binding.toolbar.tvTitle));
        // These two pages are searched for their title text across the whole decor view, while the
        // info page exposes its title through its binding.
        assertNotNull(withText(open(ExpertPlayStyleActivity.class).getWindow().getDecorView(), "达人玩法"));
        assertNotNull(withText(open(PlayStyleActivity.class).getWindow().getDecorView(), "玩法介绍"));
    }

    @Test
    public void theRegisterPageOffersATypeButItsSubmitGoesNowhere() {
        ServiceRegisterActivity a = open(ServiceRegisterActivity.class);
        assertEquals(1, count(a.binding.rvList));
        // Id 0 taps the row itself, which selects the type and enables submit.
        tapRow(a.binding.rvList, 0, 0);
        assertTrue(a.binding.tvSubmit.isEnabled());
        a.binding.tvSubmit.performClick();
        // Submitting starts no activity and leaves the page open; both are checked so neither a
        // navigation nor a finish goes unnoticed.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void theOrderPageOpensWithoutAList() {
        OrderActivity a = open(OrderActivity.class);
        assertEquals(0, a.orderAdapter.getData().size());
        assertFalse(a.isFinishing());
    }
}
