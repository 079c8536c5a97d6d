package com.alletro.main.activity.baidu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.BaseActivity;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.alletro.commons.AppApplication;
import com.alletro.main.R;

import java.io.File;

/**
 * 身份证识别。Started by CameraExpActivity with the photo ("filePath") and its side ("idCardSide",
 * "front" or "back"). It shows the photo and asks the Baidu OCR SDK for its access token, which
 * recognition needs. A failure comes back to the camera screen as RESULT_OK with "err_msg" (it
 * shows the message and lets the user take the photo again). With a token the photo goes on to
 * IdCardConfirmActivity (with "toPath", handed on), where name and ID number are filled in and
 * checked before the liveness step.
 */
public class IdCardRecognizeActivity extends BaseActivity {

    private static final String TAG = "IdCardRecognizeActivity";

    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_recognize);
        AppApplication.addDestroyActivity(this, TAG);

        Intent intent = getIntent();
        filePath = intent.getStringExtra("filePath");
        String idCardSide = intent.getStringExtra("idCardSide");
        TextView tvStatus = findViewById(R.id.tv_status);
        tvStatus.setText("back".equals(idCardSide) ? "正在识别身份证国徽面…" : "正在识别身份证人像面…");

        if (TextUtils.isEmpty(filePath) || !new File(filePath).isFile()) {
            returnError("未找到身份证照片，请重新拍摄");
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            returnError("身份证照片无法读取，请重新拍摄");
            return;
        }
        ((ImageView) findViewById(R.id.iv_id_card)).setImageBitmap(bitmap);
        recognize();
    }

    private void recognize() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                runOnUiThread(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (result == null || TextUtils.isEmpty(result.getAccessToken())) {
                        returnError("身份证识别失败，请重新拍摄");
                        return;
                    }
                    Intent intent = new Intent(IdCardRecognizeActivity.this, IdCardConfirmActivity.class);
                    intent.putExtra(IdCardConfirmActivity.EXT_ID_IMAGE_PATH, filePath);
                    intent.putExtra("toPath", getIntent().getStringExtra("toPath"));
                    startActivity(intent);
                    finish();
                });
            }

            @Override
            public void onError(OCRError error) {
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        returnError("身份证识别失败：" + error.getMessage());
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Back to the camera screen, which shows the message.
     */
    private void returnError(String errMsg) {
        Intent data = new Intent();
        data.putExtra("err_msg", errMsg);
        setResult(RESULT_OK, data);
        finish();
    }
}
