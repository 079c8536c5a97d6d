/*
 * Tests the traveller create screen in its two modes, each reached through the picker's own
 * intent. In add mode, a short name or card number is refused with a toast, and a complete entry
 * is saved and the screen finishes with RESULT_OK. In view mode, a saved traveller is shown
 * read-only, and the next button deletes it on the server.
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.idle;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.main.R;
import com.alletro.stubserver.BookingRows;

import org.junit.Test;

/** Adding a traveller of a fixed type, and seeing a saved one to delete it. */
public class TravelerCreateActivityTest extends OrderTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Runs pending main-thread work after the click, so the toast or request it causes has started
     * before the test reads it.
     */
    private static void next(Activity a) {
        a.findViewById(R.id.tv_next).performClick();
        idle();
    }

    @Test
    public void anAdultIsAddedWithPhoneOnceNameAndNumberAreComplete() throws Exception {
        TravelerAddActivity picker = TravelerAddActivityTest.openPicker(1);
        picker.findViewById(R.id.ll_add_travel).performClick();
        // The screen is started with the exact intent the picker sent, so its type extra is the
        // one the adult picker chose.
        TravelerCreateActivity a = launch(shadowOf(picker).getNextStartedActivity(), TravelerCreateActivity.class);
        assertEquals("成人", ((TextView) a.findViewById(R.id.tv_traveler_type)).getText().toString());

        // A one-character name counts as incomplete, so the name toast comes before any
        // card-number check.
        type(a, R.id.et_name, "李");
        next(a);
        assertEquals("请完善游客姓名", toast());
        type(a, R.id.et_name, "李四");
        // A five-digit card number is refused with its own toast. The 18-digit number below
        // passes.
        type(a, R.id.et_card_number, "34010");
        next(a);
        assertEquals("请完善游客证件号码", toast());
        type(a, R.id.et_card_number, "340104198801011234");
        type(a, R.id.et_phone_number, "13900000009");
        next(a);
        // The save is asynchronous, so the test waits for the screen to finish before reading the
        // toast and the result.
        awaitUntil(a::isFinishing);
        assertEquals("添加成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // This reads the stored phone back from the stub server, which proves the record was saved
        // and not just shown.
        assertEquals("13900000009", BookingRows.travellerTel("李四"));
    }

    @Test
    public void aSavedTravellerIsShownReadOnlyAndDeleted() throws Exception {
        TravelerAddActivity picker = TravelerAddActivityTest.openPicker(1);
        RecyclerView list = picker.findViewById(R.id.rv_list);
        assertEquals("13800000001", BookingRows.travellerTel("张三"));
        // The modify icon on a saved row opens the same screen in view mode, with type 0 sent as a
        // long.
        rowWith(list, "张三").findViewById(R.id.iv_modify).performClick();
        Intent view = shadowOf(picker).getNextStartedActivity();
        assertEquals(0L, view.getLongExtra("type", -1));
        TravelerCreateActivity a = launch(view, TravelerCreateActivity.class);
        assertEquals("删除旅行者", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        EditText name = a.findViewById(R.id.et_name);
        assertEquals("张三", name.getText().toString());
        // Tapping the locked name field shows a toast instead of allowing an edit.
        name.performClick();
        assertEquals("姓名与证件号码不可修改", toast());

        // In view mode the next button deletes. A null phone afterwards means the server no longer
        // holds the traveller.
        next(a);
        awaitUntil(a::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNull(BookingRows.travellerTel("张三"));
    }
}
