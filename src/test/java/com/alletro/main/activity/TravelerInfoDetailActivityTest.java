/*
 * Tests the traveller screen opened from the user's common information, with no extra for a new
 * traveller or with KEY_CARD_INFO for a saved one. On submit, the checks run in a fixed order:
 * name, then card number, then traveller type, and each missing value gets its own toast. The
 * adult and child boxes exclude each other. A saved traveller opens with the name locked and its
 * type box checked, and the manager control deletes it.
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.idle;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alletro.main.R;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.customs.SmoothCheckBox;
import com.alletro.stubserver.BookingRows;

import org.junit.Test;

/** A saved traveller of my common information: adding one, and seeing one to delete it. */
public class TravelerInfoDetailActivityTest extends OrderTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click lets the validation toast, or the save request, run before the test
     * checks.
     */
    private static void submit(Activity a) {
        a.findViewById(R.id.btn_submit).performClick();
        idle();
    }

    @Test
    public void aTravellerIsAddedOnceNameNumberAndOneTypeAreGiven() throws Exception {
        signIn(1001);
        TravelerInfoDetailActivity a = launch(new Intent(app(), TravelerInfoDetailActivity.class), TravelerInfoDetailActivity.class);
        // With every field empty, only the first check (the name) reports a problem.
        submit(a);
        assertEquals("请输入姓名", toast());
        type(a, R.id.et_chinese_name, "王五");
        submit(a);
        // The card-number check answers with the toast text 身份证号 as it stands.
        assertEquals("身份证号", toast());
        type(a, R.id.et_card_number, "340104201601011234");
        submit(a);
        assertEquals("请选择旅客类型", toast());

        SmoothCheckBox adult = a.findViewById(R.id.cb_adult);
        SmoothCheckBox child = a.findViewById(R.id.cb_child);
        // Checking child after adult leaves adult unchecked, so exactly one type is kept.
        adult.setChecked(true);
        child.setChecked(true);
        assertFalse(adult.isChecked());
        type(a, R.id.et_phone_number, "13900000010");
        submit(a);
        // A complete submit saves asynchronously. Waiting for the screen to finish orders the
        // toast and result checks after the save.
        awaitUntil(a::isFinishing);
        assertEquals("添加成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("13900000010", BookingRows.travellerTel("王五"));
    }

    @Test
    public void aSavedTravellerIsShownReadOnlyAndDeleted() throws Exception {
        signIn(1001);
        UserIDCardInfo info = new UserIDCardInfo();
        info.setPersonCardId(9901L);
        info.setName("张三");
        info.setIdCard("340104199001011239");
        info.setTel("13800000001");
        // A personType of "0" is expected to show as the adult box checked.
        info.setPersonType("0");
        Intent intent = new Intent(app(), TravelerInfoDetailActivity.class);
        intent.putExtra(TravelerInfoDetailActivity.KEY_CARD_INFO, info);
        TravelerInfoDetailActivity a = launch(intent, TravelerInfoDetailActivity.class);
        assertEquals("张三", ((EditText) a.findViewById(R.id.et_chinese_name)).getText().toString());
        // A saved traveller's name field is disabled, so it cannot be edited in place.
        assertFalse(a.findViewById(R.id.et_chinese_name).isEnabled());
        assertTrue(((SmoothCheckBox) a.findViewById(R.id.cb_adult)).isChecked());

        // ll_manager deletes the shown traveller. The null phone lookup below confirms the server
        // dropped the record.
        a.findViewById(R.id.ll_manager).performClick();
        awaitUntil(a::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNull(BookingRows.travellerTel("张三"));
    }
}
