/*
 * Runs a ZBar camera view that decodes QR codes and opens the decoded text in ScanWebViewActivity.
 * In onCreate the activity registers itself as the scanner's delegate. It starts the camera and
 * recognition in onStart, or in the permission result when the camera is granted, and stops the
 * camera in onStop. Decode results and brightness changes come back through the delegate
 * callbacks. A non-empty result hands off to the web screen and closes this one, while an empty
 * result restarts recognition.
 */
package com.alletro.main.scan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.PermissionUtil;
import com.alletro.main.R;

public class ScanActivity extends BaseActivity implements View.OnClickListener, QRCodeView.Delegate {

    private ZBarView mZBarView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        mZBarView = findViewById(R.id.zbarview);
        // Without this the decode and brightness callbacks below would never reach this activity.
        mZBarView.setDelegate(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty decode does not leave the screen; startSpot resumes recognition so the user can
        // keep scanning.
        if (!TextUtils.isEmpty(result)) {
            Intent intent = new Intent(this, ScanWebViewActivity.class);
            Bundle bundle = new Bundle();
            // The raw scanned text is passed as is under the "url" key of the extras bundle, with
            // no check that it is a URL.
            bundle.putString("url", result);
            intent.putExtras(bundle);
            startActivity(intent);
            // finish takes the scanner off the back stack, so going back from the web screen does
            // not return here.
            finish();
        } else {
            mZBarView.startSpot();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZBarView.getScanBoxView().getTipText();
        if (isDark) {
            // The contains check keeps the low-light hint from being appended again on every
            // repeated dark callback.
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                mZBarView.getScanBoxView().setTipText(tipText + "\n环境过暗，请打开闪光灯");
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                // Cuts the tip at the start of the hint, restoring the earlier text; anything
                // placed after the hint is dropped with it.
                tipText = tipText.substring(0, tipText.indexOf("\n环境过暗，请打开闪光灯"));
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera runs only between onStart and onStop; onStop releases it. Without the camera
        // permission it is asked for first, and the camera starts once it is granted.
        if (PermissionUtil.checkOnePermission(this, PermissionUtil.PERMISSION_CAMERA)) {
            mZBarView.startCamera();
            mZBarView.startSpotAndShowRect();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only PermissionUtil's request code and only the first grant result are checked; a denial
        // leaves the camera off.
        if (requestCode == PermissionUtil.PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mZBarView.startCamera();
            mZBarView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        // The camera is stopped on every onStop, so onStart must start it again when the screen
        // returns.
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Passes the destroy event on to the scanner view before the activity itself is torn down.
        mZBarView.onDestroy();
        super.onDestroy();
    }
}
