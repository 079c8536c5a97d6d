/*
 * Checks IdCardInputActivity, where the name and ID number are typed in by hand. The typed helper
 * opens the screen with a route, fills both fields and presses next. A valid pair starts
 * FaceLivenessExpActivity with the entries and route. A number that fails its check digit shows a
 * reason and starts nothing.
 */
package com.alletro.main.activity.baidu;

import static com.alletro.main.activity.baidu.BaiduTestSupport.ID_NUMBER;
import static com.alletro.main.activity.baidu.BaiduTestSupport.NAME;
import static com.alletro.main.activity.baidu.BaiduTestSupport.nothingStarted;
import static com.alletro.main.activity.baidu.BaiduTestSupport.open;
import static com.alletro.main.activity.baidu.BaiduTestSupport.started;
import static com.alletro.main.activity.baidu.BaiduTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;

/** Typing the name and ID number in (ID-card OCR off), then on to the liveness capture. */
public class IdCardInputActivityTest extends AppTestBase {

    /**
     * Presses next straight away without idling; started and nothingStarted idle the looper before
     * they look for a new activity.
     */
    private static IdCardInputActivity typed(String name, String number) {
        IdCardInputActivity a = open(IdCardInputActivity.class, "toPath", "/main/BankCardAddActivity");
        ((EditText) a.findViewById(R.id.edit_name)).setText(name);
        ((EditText) a.findViewById(R.id.edit_num)).setText(number);
        a.findViewById(R.id.btn_next).performClick();
        return a;
    }

    @Test
    public void aSeededNameAndNumberGoOnToTheLivenessCaptureWithTheWayOn() {
        typed(NAME, ID_NUMBER);
        Intent next = started(FaceLivenessExpActivity.class);
        assertEquals(NAME, next.getStringExtra("username"));
        assertEquals(ID_NUMBER, next.getStringExtra("idNumber"));
        assertEquals("/main/BankCardAddActivity", next.getStringExtra("toPath"));
    }

    @Test
    public void aNumberThatFailsItsCheckDigitIsRefused() {
        // The same first 17 digits as the seeded number, which ends in 9; a final 4 cannot satisfy
        // the check digit, so the screen refuses it.
        IdCardInputActivity a = typed(NAME, "340104199001011234");
        assertEquals("身份证号填写不合法", text(a, R.id.text_invalid));
        assertNull(nothingStarted());
    }
}
