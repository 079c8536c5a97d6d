/*
 * Extends the OCR camera screen so that a captured ID-card front photo is handed to
 * IdCardRecognizeActivity for recognition. handlePicture lets the base class handle the picture
 * first, then on the UI thread starts recognition with the file path, the card side and the
 * forwarded "toPath" extra. When recognition returns RESULT_OK with data, onActivityResult hides
 * the view and shows its "err_msg" as a toast.
 */
package com.alletro.main.activity.baidu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.alletro.commons.AppApplication;

import java.io.File;

/**
 * 身份证识别自定义界面，基于自定义 Activity；采集完成识别身份证，并识别。
 **/
public class CameraExpActivity extends CameraActivity {

    private static final String TAG = CameraExpActivity.class.getSimpleName();
    public static final int REQUEST_CODE_RECOGNIZE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with AppApplication under TAG.
        AppApplication.addDestroyActivity(this, TAG);
    }

    @Override
    public void handlePicture(final String contentType) {
        super.handlePicture(contentType);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every capture is passed on as the same fixed file, pic.jpg in the app's internal
                // files directory.
                String filePath = new File(getFilesDir(), "pic.jpg").getAbsolutePath();
                // Only "IDCardFront" starts recognition; any other contentType, including null or
                // empty, gets nothing beyond the base handling.
                if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                    // 正面照片识别
                    Intent intent = new Intent(CameraExpActivity.this, IdCardRecognizeActivity.class);
                    intent.putExtra("idCardSide", "front");
                    intent.putExtra("filePath", filePath);
                    intent.putExtra("toPath", getIntent().getStringExtra("toPath"));
                    startActivityForResult(intent, REQUEST_CODE_RECOGNIZE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RECOGNIZE && resultCode == Activity.RESULT_OK && data != null) {
            hideView();
            String errMsg = data.getStringExtra("err_msg");
            showToast(errMsg);
        }
    }

    private void showToast(String msg) {
        Toast toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

}
