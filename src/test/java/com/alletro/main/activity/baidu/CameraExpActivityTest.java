/*
 * Follows the ID-card photo path from CameraExpActivity through IdCardRecognizeActivity and back.
 * The camera screen is opened with the extras IdentityVerifyActivity passes. Tapping the shutter
 * label starts the system capture intent, and the test feeds a bitmap back as its result. The
 * camera screen then saves the photo and starts recognition for a result. The recognizer's refusal
 * is handed back to the camera by hand and must appear as a toast.
 */
package com.alletro.main.activity.baidu;

import static com.alletro.main.activity.baidu.BaiduTestSupport.idle;
import static com.alletro.main.activity.baidu.BaiduTestSupport.open;
import static com.alletro.main.activity.baidu.BaiduTestSupport.tap;
import static com.alletro.main.activity.baidu.BaiduTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.alletro.commons.baidu.utils.FileUtil;
import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * The ID-card photo (started as IdentityVerifyActivity starts it): the picture goes to recognition
 * with the way on ("toPath"); the refused OCR licence comes back as a message.
 */
public class CameraExpActivityTest extends AppTestBase {

    /**
     * Builds the intent with the extras the camera screen reads: where to save, which card side,
     * the native token and flag, and the route to continue to.
     */
    private static CameraExpActivity openCamera() {
        Intent intent = new Intent(app(), CameraExpActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(app()).getAbsolutePath());
        intent.putExtra("contentType", "IDCardFront");
        // The cast picks the String overload of putExtra; a bare null would match several
        // overloads and not compile.
        intent.putExtra("nativeToken", (String) null);
        intent.putExtra("nativeEnable", true);
        intent.putExtra("toPath", "/main/BankCardAddActivity");
        return open(CameraExpActivity.class, intent);
    }

    @Test
    public void aPhotoGoesToRecognitionAndTheRefusedLicenceIsToasted() {
        CameraExpActivity camera = openCamera();
        tap(camera, "拍照");
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // ACTION_IMAGE_CAPTURE without an output URI returns its thumbnail in the "data" extra, so
        // a 64x40 bitmap there stands in for the shot.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888));
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, photo);
        idle();

        // The second result request is the recognizer, started only after the photo was written to
        // files/pic.jpg with a non-zero length.
        ShadowActivity.IntentForResult recognize = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(IdCardRecognizeActivity.class.getName(), recognize.intent.getComponent().getClassName());
        assertEquals("front", recognize.intent.getStringExtra("idCardSide"));
        String path = recognize.intent.getStringExtra("filePath");
        assertEquals(new File(app().getFilesDir(), "pic.jpg").getAbsolutePath(), path);
        assertTrue(new File(path).length() > 0);
        assertEquals("/main/BankCardAddActivity", recognize.intent.getStringExtra("toPath"));

        // The recognizer runs on the very intent the camera built and finishes at once.
        // Robolectric does not pass one activity's result to another on its own, so the test hands
        // the code and intent back to the camera.
        IdCardRecognizeActivity recognizer = open(IdCardRecognizeActivity.class, recognize.intent);
        assertTrue(recognizer.isFinishing());
        shadowOf(camera).receiveResult(recognize.intent, shadowOf(recognizer).getResultCode(),
                shadowOf(recognizer).getResultIntent());
        // The toast joins the camera's failure prefix with the recognizer's own message about the
        // refused OCR licence.
        assertEquals("身份证识别失败：文字识别授权验证失败：无法验证 license", toast());
    }
}
