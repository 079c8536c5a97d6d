/*
 * Checks the failure screen's texts and buttons for two kinds of input: an "err_code" from a
 * capture and a "verify_status" from the online check. Recollect only closes this screen, while
 * close also finishes the earlier flow screens still open.
 */
package com.alletro.main.activity.baidu;

import static com.alletro.main.activity.baidu.BaiduTestSupport.open;
import static com.alletro.main.activity.baidu.BaiduTestSupport.tap;
import static com.alletro.main.activity.baidu.BaiduTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;

/** Why the identity check failed, and the way out: recollect, or close the whole flow. */
public class CollectFailureActivityTest extends AppTestBase {

    /**
     * Puts a single int extra under the given key, so each test chooses which of the two failure
     * kinds the screen reads.
     */
    private static CollectFailureActivity failed(String key, int value) {
        return open(CollectFailureActivity.class, new Intent(app(), CollectFailureActivity.class).putExtra(key, value));
    }

    @Test
    public void aRiskyCaptureAsksForTheUserFacingTheCameraAndRecollectGoesBack() {
        // The assertions below fix which message and tip this error code is shown with.
        CollectFailureActivity a = failed("err_code", 223120);
        assertEquals("身份核验失败", text(a, R.id.text_err_message));
        assertEquals("请确保是本人操作且正脸采集", text(a, R.id.text_err_tips));
        tap(a, "重新采集");
        assertTrue(a.isFinishing());
    }

    @Test
    public void aMissingPoliceRecordOnlyOffersClosingTheFlow() {
        // An earlier flow screen is opened first, so the test can see that closing finishes it as
        // well and not only this screen.
        IdCardInputActivity input = open(IdCardInputActivity.class);
        CollectFailureActivity a = failed("verify_status", 2);
        assertEquals("公安网不存在或质量低", text(a, R.id.text_err_message));
        // For this status the recollect button is hidden, leaving close as the only way out.
        assertEquals(View.GONE, a.findViewById(R.id.btn_recollect).getVisibility());
        assertFalse(input.isFinishing());

        tap(a, "关闭");
        assertTrue(a.isFinishing());
        assertTrue(input.isFinishing());
    }
}
