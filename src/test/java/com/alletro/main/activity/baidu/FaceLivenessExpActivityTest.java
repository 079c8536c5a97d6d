/*
 * Checks FaceLivenessExpActivity for a signed-in user with the face SDK config set. It fetches and
 * stores the face key pair from the app's server and, given liveness images, stages the best one
 * and starts CollectVerifyActivity with the identity and route. When the detection time runs out
 * it shows a dialog. Recollect on that dialog keeps the capture going, and return closes it.
 */
package com.alletro.main.activity.baidu;

import static com.alletro.main.activity.baidu.BaiduTestSupport.ID_NUMBER;
import static com.alletro.main.activity.baidu.BaiduTestSupport.NAME;
import static com.alletro.main.activity.baidu.BaiduTestSupport.faceConfig;
import static com.alletro.main.activity.baidu.BaiduTestSupport.idle;
import static com.alletro.main.activity.baidu.BaiduTestSupport.open;
import static com.alletro.main.activity.baidu.BaiduTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.R;
import com.alletro.lvxiaoer.AppTestBase;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.utils.IntentUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

/**
 * The liveness capture: the face keys come from the app's server; a capture's best image goes to
 * the online check; a timeout offers recollecting or leaving.
 */
public class FaceLivenessExpActivityTest extends AppTestBase {

    /**
     * Signs in and sets the SDK config before opening, because the screen reads both while it
     * starts.
     */
    private static FaceLivenessExpActivity openCapture() {
        signIn(1005);
        faceConfig();
        return open(FaceLivenessExpActivity.class, "username", NAME, "idNumber", ID_NUMBER,
                "toPath", "/main/ExpertActivity");
    }

    /**
     * Advances the main looper by 15000 ms, the detection time set in faceConfig, so the capture's
     * timeout fires; the latest dialog is the one it shows.
     */
    private static Dialog timeOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theKeysAreFetchedAndTheBestImageGoesToTheOnlineCheck() throws Exception {
        FaceLivenessExpActivity a = openCapture();
        // The keys arrive asynchronously; once the secret is stored, both values are checked.
        awaitUntil(() -> CommonAppConfig.getInstance().getFaceValue() != null);
        assertEquals("stub-face-api-key", CommonAppConfig.getInstance().getFaceKey());
        assertEquals("stub-face-secret-key", CommonAppConfig.getInstance().getFaceValue());

        // Two candidates whose keys end in scores 0.82 and 0.95; the assertions below expect the
        // 0.95 entry's plain image to be the one staged.
        HashMap<String, ImageInfo> images = new HashMap<>();
        images.put("Eye_0_0.82", new ImageInfo("bGVzcw==", "c2VjLWxlc3M="));
        images.put("Mouth_1_0.95", new ImageInfo("YmVzdA==", "c2VjLWJlc3Q="));
        // The second map is empty, so only the first map supplies the candidates.
        assertTrue(a.deliverLivenessImages(images, new HashMap<>()));
        idle();

        Intent next = started(CollectVerifyActivity.class);
        assertEquals("YmVzdA==", IntentUtil.getInstance().getBase64Img());
        // secType 0 matches the setSecType(0) in faceConfig, so the plain image is the one used.
        assertEquals(0, next.getIntExtra("secType", -1));
        assertEquals(NAME, next.getStringExtra("username"));
        assertEquals(ID_NUMBER, next.getStringExtra("idNumber"));
        assertEquals("/main/ExpertActivity", next.getStringExtra("toPath"));
    }

    @Test
    public void aTimeoutOffersToRecollectOrToLeave() {
        FaceLivenessExpActivity a = openCapture();
        Dialog dialog = timeOut();
        assertTrue(dialog.isShowing());
        // Recollect dismisses the dialog and keeps the screen open for another capture.
        dialog.findViewById(R.id.btn_dialog_recollect).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        // A second full timeout shows the dialog again, which proves recollecting restarted the
        // detection clock.
        Dialog again = timeOut();
        assertTrue(again.isShowing());
        again.findViewById(R.id.btn_dialog_return).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
