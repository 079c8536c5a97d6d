/*
 * Tests the screen for picking an order's travellers from the saved ones. openPicker signs in,
 * opens the picker for adults with a maximum count, and waits until the list has loaded. One test
 * checks that picks beyond that count are refused and that only the chosen travellers are
 * returned. The other checks that the list reloads from the server after the create screen reports
 * a change.
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.main.R;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.stubserver.BookingRows;

import org.junit.Test;

import java.util.List;

/** Picking the travellers of an order from the saved ones; the list reloads after a change. */
public class TravelerAddActivityTest extends OrderTestBase {

    /** The picker as the order screen opens it for adults, once the saved travellers are shown. */
    static TravelerAddActivity openPicker(int size) throws InterruptedException {
        // Signing in comes first, because the picker loads the saved travellers of the signed-in
        // user.
        signIn(1001);
        Intent intent = new Intent(app(), TravelerAddActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("size", size);
        TravelerAddActivity a = launch(intent, TravelerAddActivity.class);
        // The adapter is only set once the first load has finished. The idle call that follows
        // runs any pending main-thread work, so the rows are laid out before the caller counts
        // them.
        awaitUntil(() -> ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter() != null);
        BookingSupport.idle();
        return a;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void atMostTheCountAskedForIsPickedAndReturned() throws Exception {
        BookingRows.travellers(1);
        TravelerAddActivity a = openPicker(1);
        RecyclerView list = a.findViewById(R.id.rv_list);
        // The test expects three rows after seeding one traveller with BookingRows.travellers(1).
        assertEquals(3, rows(list));
        BookingSupport.clickRow(list, "旅客1");
        // With size 1, the first pick fills the quota, so this second tap is refused with the
        // count toast and is not added.
        BookingSupport.clickRow(list, "张三");
        assertEquals("出行人数量为1", toast());

        a.findViewById(R.id.tv_next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result list holds only the first pick, 旅客1, which shows the refused tap left no
        // trace.
        List<UserIDCardInfo> picked = (List<UserIDCardInfo>) shadowOf(a).getResultIntent().getSerializableExtra("list");
        assertEquals(1, picked.size());
        assertEquals("旅客1", picked.get(0).getName());
    }

    @Test
    public void aTravellerAddedOrRemovedReloadsTheList() throws Exception {
        TravelerAddActivity a = openPicker(1);
        RecyclerView list = a.findViewById(R.id.rv_list);
        a.findViewById(R.id.ll_add_children).performClick();
        Intent create = shadowOf(a).getNextStartedActivity();
        assertEquals(TravelerCreateActivity.class.getName(), create.getComponent().getClassName());
        // getLongExtra returns the default -1 when the extra is missing or is not a long, so this
        // checks that cardType was sent as the long 1.
        assertEquals(1L, create.getLongExtra("cardType", -1));

        // The server rows are changed before the result arrives, so the reload that receiveResult
        // triggers can only reach four rows by fetching again.
        BookingRows.travellers(2);
        shadowOf(a).receiveResult(create, Activity.RESULT_OK, null);
        awaitUntil(() -> rows(list) == 4);
    }
}
