package com.alletro.main.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

/** The QR scanner opened from the Mine tab's scan icon (plain Intent, no extras). */
public class ScanActivityTest extends AppTestBase {

    private static final String CODE = "https://h5.travel.example/activity/index.html?id=7";

    private static ScanActivity open() {
        return launch(new Intent(app(), ScanActivity.class), ScanActivity.class);
    }

    private static ZBarView scanner(ScanActivity a) {
        return a.findViewById(R.id.zbarview);
    }

    /** The camera hands a decoded text to the screen; returns whether the scanner took it. */
    private static boolean scan(ScanActivity a, String text) {
        // False means the stub dropped the text because the camera is closed or not spotting. The
        // delegate call is only posted, so the looper is idled next to let the activity handle it.
        boolean taken = scanner(a).deliverDecodedText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }

    @Test
    public void aScannedLinkOpensAsAWebPageAndTheScannerCloses() {
        // Granted before launch so the camera opens at start-up and the first scan is taken.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity a = open();
        assertTrue(scan(a, CODE));
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(ScanWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(CODE, web.getStringExtra("url"));
        assertTrue(a.isFinishing());

        // Launching the captured intent checks the receiving side: the web page loads exactly the
        // url extra.
        WebView page = launch(web, ScanWebViewActivity.class).findViewById(R.id.webview);
        assertEquals(CODE, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theCameraIsAskedForAndScansOnlyOnceGranted() {
        ScanActivity a = open();
        PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Without the permission the camera never opened, so the text is dropped.
        assertFalse(scan(a, CODE));

        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(scan(a, CODE));

        // The shadow grant comes first because the stub's startCamera checks the context's
        // permission state, not the result array passed here.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(scan(a, CODE));
        assertEquals(ScanWebViewActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyResultKeepsTheScannerScanning() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity a = open();
        // An empty text is still taken by the scanner, yet nothing starts and the screen stays
        // open. The later true shows spotting was restarted, since each taken result stops it.
        assertTrue(scan(a, ""));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertTrue(scan(a, CODE));
    }

    @Test
    public void theDarkHintComesAndGoesWithTheLight() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity a = open();
        String tip = scanner(a).getScanBoxView().getTipText();
        // True differs from the not-dark state that startCamera sets, so this change reaches the
        // delegate.
        scanner(a).deliverAmbientBrightness(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tip + "\n环境过暗，请打开闪光灯", scanner(a).getScanBoxView().getTipText());
        scanner(a).deliverAmbientBrightness(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tip, scanner(a).getScanBoxView().getTipText());
    }

    @Test
    public void backClosesTheScanner() {
        ScanActivity a = open();
        a.findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
    }
}
