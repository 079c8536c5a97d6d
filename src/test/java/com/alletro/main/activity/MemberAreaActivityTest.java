/*
 * Checks MemberAreaActivity's "积分换购" tab. The tab is found by its title text and selected, then it
 * must be the current page with a highlighted title. Its goods list must hold two items, and
 * tapping the first opens GoodsActivity with goodId 9301.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Shadows;

/** The member zone (reached through its manifest entry; nothing starts it): its points-exchange tab. */
public class MemberAreaActivityTest extends WalletTestBase {

    @Test
    public void thePointsTabListsTheGoods() throws Exception {
        signIn(1001);
        MemberAreaActivity a = launch(new Intent(app(), MemberAreaActivity.class), MemberAreaActivity.class);
        TextView title = findText(a.binding.indicator, "积分换购");
        // The title text may have no click listener of its own, so the loop climbs to the nearest
        // ancestor that has one and clicks that.
        View tab = title;
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        idle();
        assertEquals(1, a.binding.vp.getCurrentItem());
        // The selected title turns #0aaa6e.
        assertEquals(Color.parseColor("#0aaa6e"), title.getCurrentTextColor());

        awaitUntil(() -> count(goods(a)) == 2);
        row(goods(a), 0).performClick();
        Intent good = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), good.getComponent().getClassName());
        assertEquals(9301L, good.getLongExtra("goodId", 0));
    }

    /** The points page's list (the pager's own RecyclerView holds the pages). */
    private static RecyclerView goods(MemberAreaActivity a) {
        // findViewByPosition(1) is the second page, the points page. It is only found once the
        // pager has laid it out, which the earlier idle() allows.
        RecyclerView pages = findList(a.binding.vp);
        return findList(pages.getLayoutManager().findViewByPosition(1));
    }
}
