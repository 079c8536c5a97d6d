/*
 * Checks that IdCardRecognizeActivity, given a photo path with no file, finishes at once and
 * returns its reason in the "err_msg" result extra.
 */
package com.alletro.main.activity.baidu;

import static com.alletro.main.activity.baidu.BaiduTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

import java.io.File;

/** ID-card recognition sends a missing photo back to the camera screen with its reason. */
public class IdCardRecognizeActivityTest extends AppTestBase {

    @Test
    public void aMissingPhotoIsSentBackToBeTakenAgain() {
        // A path in the files directory that nothing in this test writes to.
        String missing = new File(app().getFilesDir(), "none.jpg").getAbsolutePath();
        IdCardRecognizeActivity a = open(IdCardRecognizeActivity.class, "idCardSide", "front", "filePath", missing);
        assertTrue(a.isFinishing());
        // The result code is still RESULT_OK; the caller tells failure apart by the message in the
        // intent, as the camera test's toast shows.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("未找到身份证照片，请重新拍摄", shadowOf(a).getResultIntent().getStringExtra("err_msg"));
    }
}
