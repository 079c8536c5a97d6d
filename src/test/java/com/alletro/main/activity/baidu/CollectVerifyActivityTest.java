/*
 * Drives CollectVerifyActivity through the face-key token request and the identity check with
 * different keys, names, numbers and capture types. Each test sets the keys, then stages the image
 * in the IntentUtil singleton and opens the screen. It then waits for the asynchronous outcome: a
 * started success or failure screen, a toast, or the retry view. The network test breaks the base
 * URL system property only while the first request runs and restores it before retrying.
 */
package com.alletro.main.activity.baidu;

import static com.alletro.main.activity.baidu.BaiduTestSupport.ID_NUMBER;
import static com.alletro.main.activity.baidu.BaiduTestSupport.NAME;
import static com.alletro.main.activity.baidu.BaiduTestSupport.VALID_ID;
import static com.alletro.main.activity.baidu.BaiduTestSupport.faceKeys;
import static com.alletro.main.activity.baidu.BaiduTestSupport.open;
import static com.alletro.main.activity.baidu.BaiduTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alletro.commons.http.HttpFactory;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.baidu.idl.face.platform.ui.utils.IntentUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The online identity check against the ID records: a token for the face keys, then the check;
 * a match goes on to the success screen, a secure capture's bad status to the failure screen, and
 * every other failure ends the spinner.
 */
public class CollectVerifyActivityTest extends AppTestBase {

    /**
     * The key pair the test server accepts; the wrong-secret test changes only the secret.
     */
    private static final String KEY = "stub-face-api-key";
    private static final String SECRET = "stub-face-secret-key";

    /**
     * secType 0 stages the plain image and 1 the secure one. The other is set to null so an image
     * left in the singleton by an earlier test cannot be sent.
     */
    private static CollectVerifyActivity check(int secType, String name, String number) {
        IntentUtil.getInstance().setBase64Img(secType == 0 ? "ZmFjZQ==" : null);
        IntentUtil.getInstance().setSecBase64Img(secType == 1 ? "c2VjLWZhY2U=" : null);
        Intent intent = new Intent(app(), CollectVerifyActivity.class).putExtra("secType", secType)
                .putExtra("username", name).putExtra("idNumber", number).putExtra("toPath", "/main/ExpertActivity");
        return open(CollectVerifyActivity.class, intent);
    }

    /**
     * Polls rather than idling once, because the check finishes off the main thread.
     */
    private static void awaitToast(String text) throws InterruptedException {
        awaitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMatchingRecordGoesOnToTheSuccessScreenWithTheWayOn() throws Exception {
        faceKeys(KEY, SECRET);
        CollectVerifyActivity a = check(0, NAME, ID_NUMBER);
        Intent next = awaitStartedActivity();
        assertEquals(CollectionSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NAME, next.getStringExtra("userName"));
        assertEquals(ID_NUMBER, next.getStringExtra("idCardNum"));
        assertEquals("/main/ExpertActivity", next.getStringExtra("toPath"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aNameTheRecordDoesNotHoldFailsTheCheck() throws Exception {
        faceKeys(KEY, SECRET);
        // The number is a seeded record, but the name is not the one stored with it, so the check
        // fails with a toast and the screen closes.
        CollectVerifyActivity a = check(0, "李四", ID_NUMBER);
        awaitToast("检测失败");
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSecureCaptureOfAnUnknownNumberOpensTheFailureScreen() throws Exception {
        faceKeys(KEY, SECRET);
        // A secure capture of a number no record holds leads to the failure screen rather than a
        // toast.
        check(1, NAME, VALID_ID);
        Intent next = awaitStartedActivity();
        assertEquals(CollectFailureActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the assertion instead of matching by chance.
        assertEquals(2, next.getIntExtra("verify_status", 0));
    }

    @Test
    public void keysTheServiceDoesNotKnowEndTheCheck() throws Exception {
        faceKeys(KEY, "wrong-secret");
        CollectVerifyActivity a = check(0, NAME, ID_NUMBER);
        awaitToast("检测失败");
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutKeysTheCheckDoesNotStart() throws Exception {
        // No keys are set in this test, so the screen refuses to start the check and closes.
        CollectVerifyActivity a = check(0, NAME, ID_NUMBER);
        awaitToast("请先获取授权");
        assertTrue(a.isFinishing());
    }

    @Test
    public void anUnreachableServiceOffersARetry() throws Exception {
        HttpFactory.getInstance();
        // The original base URL is kept so the finally block can restore it for the retry and for
        // later tests.
        String base = System.getProperty("app.base.url");
        faceKeys(KEY, SECRET);
        CollectVerifyActivity a;
        // An unparsable base URL makes the first request fail without reaching any server, which
        // brings up the network-error views.
        System.setProperty("app.base.url", "not a url");
        try {
            a = check(0, NAME, ID_NUMBER);
            awaitUntil(() -> a.findViewById(R.id.btn_retry).getVisibility() == View.VISIBLE);
        } finally {
            // Restored before the retry, so tapping retry reaches the real service and the same
            // seeded identity passes.
            System.setProperty("app.base.url", base);
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_net_error).getVisibility());

        tap(a, "重试");
        // The retry button hides at once, before the new request has answered.
        assertEquals(View.GONE, a.findViewById(R.id.btn_retry).getVisibility());
        Intent next = awaitStartedActivity();
        assertEquals(CollectionSuccessActivity.class.getName(), next.getComponent().getClassName());
    }
}
