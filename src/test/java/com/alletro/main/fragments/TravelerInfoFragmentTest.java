/*
 * Opens CommonInformationActivity through its ARouter path as user 1001, then finds the list
 * inside its TravelerInfoFragment. The tests seed traveller rows with BookingRows and check paging
 * by scrolling to the last row. They also check that a row click or the add button starts
 * TravelerInfoDetailActivity, and that a RESULT_OK from it reloads the list.
 */
package com.alletro.main.fragments;

import static com.alletro.main.activity.BookingSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.main.R;
import com.alletro.main.activity.BookingSupport;
import com.alletro.main.activity.CommonInformationActivity;
import com.alletro.main.activity.OrderTestBase;
import com.alletro.main.activity.TravelerInfoDetailActivity;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.stubserver.BookingRows;

import org.junit.Test;

/** My saved travellers, the page of my common information. */
public class TravelerInfoFragmentTest extends OrderTestBase {

    /**
     * Static because the static helpers share it. It is set anew by openTravellers, which each
     * test calls first.
     */
    private static CommonInformationActivity host;

    private static RecyclerView openTravellers() throws Exception {
        signIn(1001);
        ARouter.getInstance().build("/main/CommonInformationActivity").navigation();
        // The router only starts the activity, so the captured intent is launched by hand to get a
        // live screen.
        host = launch(awaitStartedActivity(), CommonInformationActivity.class);
        // list returns null until the fragment has a view, which is why both checks are polled
        // together.
        awaitUntil(() -> list() != null && list().getAdapter() != null);
        BookingSupport.idle();
        return list();
    }

    /**
     * Picks the fragment by type and skips any instance without a view.
     */
    private static RecyclerView list() {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof TravelerInfoFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_list);
            }
        }
        return null;
    }

    @Test
    public void listsTheSavedTravellersAndLoadsMore() throws Exception {
        // Seeds 49 more travellers. The first page then stops at 50 rows, and scrolling to the
        // last row loads the rest, 51 in all.
        BookingRows.travellers(49);
        RecyclerView list = openTravellers();
        assertEquals(50, rows(list));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitUntil(() -> rows(list) == 51);
    }

    @Test
    public void aTravellerOpensItsDetailAndAChangeReloads() throws Exception {
        RecyclerView list = openTravellers();
        rowWith(list, "张三").performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(TravelerInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("张三", ((UserIDCardInfo) detail.getSerializableExtra("cardInfo")).getName());

        host.findViewById(R.id.iv_add_travel).performClick();
        Intent add = shadowOf(host).getNextStartedActivity();
        // The add intent carries no card, which is what tells it apart from opening an existing
        // traveller.
        assertNull(add.getSerializableExtra("cardInfo"));
        // The new row is stored before the result is delivered, so the reload that RESULT_OK
        // causes must show it.
        BookingRows.travellers(1);
        shadowOf(host).receiveResult(add, Activity.RESULT_OK, null);
        awaitUntil(() -> findText(list, "旅客1") != null);
        // The existing traveller is still listed after the reload.
        assertNotNull(findText(list, "张小宝"));
    }
}
