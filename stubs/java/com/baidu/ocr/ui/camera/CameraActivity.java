// Stand-in for the Baidu OCR SDK and its camera UI (com.baidu.ocr), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Baidu OCR UI's com.baidu.ocr.ui.camera.CameraActivity, the screen that
 * photographs an ID card. Without the SDK's own camera, the picture comes from the system camera
 * app (拍照, ACTION_IMAGE_CAPTURE) or the gallery (相册, ACTION_GET_CONTENT). The picture is saved
 * as JPEG to the "outputFilePath" extra, shown, and handlePicture is called with the
 * "contentType" extra. hideView takes the picture away again, back to taking one.
 */
public class CameraActivity extends Activity {

    private static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    private static final String KEY_CONTENT_TYPE = "contentType";
    private static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    private static final int REQUEST_CODE_TAKE_PICTURE = 2001;
    private static final int REQUEST_CODE_PICK_IMAGE = 2002;

    private String mOutputFilePath;
    private String mContentType;
    private LinearLayout mTakeLayout;
    private ImageView mPictureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = getIntent();
        mOutputFilePath = intent.getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (mOutputFilePath == null) {
            mOutputFilePath = new File(getFilesDir(), "pic.jpg").getAbsolutePath();
        }
        mContentType = intent.getStringExtra(KEY_CONTENT_TYPE);
        setContentView(buildContent());
    }

    private View buildContent() {
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        mTakeLayout = new LinearLayout(this);
        mTakeLayout.setOrientation(LinearLayout.VERTICAL);
        mTakeLayout.setGravity(Gravity.CENTER);

        TextView hint = new TextView(this);
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(16);
        hint.setGravity(Gravity.CENTER);
        hint.setText(CONTENT_TYPE_ID_CARD_BACK.equals(mContentType) ? "请拍摄身份证国徽面" : "请拍摄身份证人像面");
        mTakeLayout.addView(hint, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.addView(button("相册", v -> pickImage()));
        buttons.addView(button("拍照", v -> takePicture()));
        buttons.addView(button("关闭", v -> finish()));
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = (int) (32 * density);
        mTakeLayout.addView(buttons, buttonsParams);
        root.addView(mTakeLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        mPictureView = new ImageView(this);
        mPictureView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mPictureView.setVisibility(View.GONE);
        root.addView(mPictureView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    private TextView button(String text, View.OnClickListener listener) {
        float density = getResources().getDisplayMetrics().density;
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(17);
        int pad = (int) (16 * density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(listener);
        return button;
    }

    private void takePicture() {
        launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_TAKE_PICTURE, "无法打开相机");
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        launch(intent, REQUEST_CODE_PICK_IMAGE, "无法打开相册");
    }

    private void launch(Intent intent, int requestCode, String failure) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, failure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap picture = null;
        if (requestCode == REQUEST_CODE_TAKE_PICTURE && data.getExtras() != null) {
            // ACTION_IMAGE_CAPTURE without an EXTRA_OUTPUT Uri returns only a small thumbnail
            // Bitmap in the "data" extra, so this stub saves a low-resolution picture, unlike the
            // Baidu OCR camera screen, which takes the photo with its own camera.
            Object thumbnail = data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                picture = (Bitmap) thumbnail;
            }
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE && data.getData() != null) {
            picture = readImage(data.getData());
        } else {
            return;
        }
        if (picture == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!savePicture(picture)) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        mPictureView.setImageBitmap(picture);
        mPictureView.setVisibility(View.VISIBLE);
        mTakeLayout.setVisibility(View.GONE);
        handlePicture(mContentType);
    }

    private Bitmap readImage(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private boolean savePicture(Bitmap picture) {
        File file = new File(mOutputFilePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Called on the main thread once the picture is saved at the output path; contentType is the
     * launch extra (e.g. "IDCardFront"). The picture stays shown.
     */
    public void handlePicture(String contentType) {
    }

    /**
     * Takes the shown picture away, back to taking a new one.
     */
    public void hideView() {
        if (mPictureView != null) {
            mPictureView.setImageDrawable(null);
            mPictureView.setVisibility(View.GONE);
        }
        if (mTakeLayout != null) {
            mTakeLayout.setVisibility(View.VISIBLE);
        }
    }
}
