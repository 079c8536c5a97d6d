/*
 * Gates the start of real-name verification behind a two-stage SDK setup, then sends the user on
 * to capture or type in their ID card. `initLicense` first copies thresholds from the console
 * config into the face SDK's `FaceConfig`. It then initializes the face SDK with the license, and
 * on success requests an OCR access token. Only a non-empty token sets `mIsInitSuccess` and
 * relabels the button. A click needs both the agreement checkbox and `mIsInitSuccess`, then opens
 * either the camera page or the manual input page, forwarding `toPath`. The face SDK is released
 * in `onDestroy`.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.alletro.commons.AppApplication;
import com.alletro.commons.baidu.manager.ConsoleConfigManager;
import com.alletro.commons.baidu.model.ConsoleConfig;
import com.alletro.commons.baidu.utils.FileUtil;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.activity.baidu.CameraExpActivity;
import com.alletro.main.activity.baidu.FaceHomeAgreementActivity;
import com.alletro.main.activity.baidu.IdCardInputActivity;
import com.alletro.main.databinding.ActivityIdentityVerifyBinding;

/**
 * 实名认证页面
 */

public class IdentityVerifyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used as the log tag and also as the key under which this page registers with
     * `AppApplication.addDestroyActivity`.
     */
    private static final String TAG = "IdentityVerifyActivity";
    ActivityIdentityVerifyBinding binding;
    /**
     * Set in `setFaceConfig` and later read by `startIdCardVerify`. It is non-null whenever
     * `mIsInitSuccess` is true, because the SDK chain only starts after `setFaceConfig` returns
     * true.
     */
    private ConsoleConfig mConsoleConfig;
    /**
     * Written only inside `runOnUiThread` blocks. It becomes true only after the OCR token comes
     * back non-empty, and `onClick` refuses to continue until then.
     */
    private boolean mIsInitSuccess;
    String toPath = "";

    public static String licenseFileName = "idl-license.face-android";
    public static String licenseID = "YOUR_FACE_LICENSE_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identity_verify);
        binding.setClickListener(this);
        // Placeholder text until a callback sets success or failure.
        binding.tvAgreeVerify.setText("初始化中...");
        // `getStringExtra` returns null when the extra is absent, replacing the empty default; the
        // value is forwarded as-is to the next page.
        toPath = getIntent().getStringExtra("toPath");
        // Initialization finishes asynchronously, so the button may be tapped before the callbacks
        // run; `onClick` guards against that with `mIsInitSuccess`.
        initLicense();
        AppApplication.addDestroyActivity(this, TAG);
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(5);
    }

    /**
     * 初始化证书
     */
    private void initLicense() {
        // With no console config the SDKs are never initialized, so `mIsInitSuccess` stays false
        // and every tap on the button only shows the waiting toast.
        if (!setFaceConfig()) { //获取相关配置
            ToastUtil.show("初始化失败 = json配置文件解析出错");
            binding.tvAgreeVerify.setText("初始化失败");
            return;
        }
        // The license ID and license file name from the static fields are handed to the SDK here.
        // Success does not touch the UI; the label stays "初始化中..." until the OCR callback below
        // decides it.
        FaceSDKManager.getInstance().initialize(this, licenseID, licenseFileName, new IInitCallback() {
            @Override
            public void initSuccess() {
                initOCRSDK();
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                // Failure work is posted to the main thread so the toast, the label change and the
                // flag write all happen there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "初始化失败 = " + errCode + " " + errMsg);
                        ToastUtil.show("初始化失败 = " + errCode + ", " + errMsg);
                        binding.tvAgreeVerify.setText("初始化失败");
                        mIsInitSuccess = false;
                    }
                });
            }
        });
    }

    /**
     * 设置参数:
     * 活体动作、安全等级、加密类型、最小检测人脸、裁剪人脸大小等
     */
    private boolean setFaceConfig() {
        // The SDK's current config object is fetched, changed field by field below, and written
        // back at the end.
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();
        mConsoleConfig = ConsoleConfigManager.getInstance(this).getConfig();
        if (mConsoleConfig == null) {
            return false;
        }

        // Blur, brightness, per-region occlusion and head-pose limits are copied one-to-one from
        // the console config.
        float blur = mConsoleConfig.getBlur();
        faceConfig.setBlurnessValue(blur);
        float illumination = mConsoleConfig.getIllumination();
        faceConfig.setBrightnessValue(illumination);
        int maxIllumination = mConsoleConfig.getMaxIllumination();
        faceConfig.setBrightnessMaxValue(maxIllumination);
        float leftEyeOcclu = mConsoleConfig.getLeftEyeOcclu();
        faceConfig.setOcclusionLeftEyeValue(leftEyeOcclu);
        float rightEyeOcclu = mConsoleConfig.getRightEyeOcclu();
        faceConfig.setOcclusionRightEyeValue(rightEyeOcclu);
        float noseOcclu = mConsoleConfig.getNoseOcclu();
        faceConfig.setOcclusionNoseValue(noseOcclu);
        float mouthOcclu = mConsoleConfig.getMouthOcclu();
        faceConfig.setOcclusionMouthValue(mouthOcclu);
        float leftCheekOcclu = mConsoleConfig.getLeftCheekOcclu();
        faceConfig.setOcclusionLeftContourValue(leftCheekOcclu);
        float rightCheekOcclu = mConsoleConfig.getRightCheekOcclu();
        faceConfig.setOcclusionRightContourValue(rightCheekOcclu);
        float chinOcclu = mConsoleConfig.getChinOcclu();
        faceConfig.setOcclusionChinValue(chinOcclu);
        int pitch = mConsoleConfig.getPitch();
        faceConfig.setHeadPitchValue(pitch);
        int yaw = mConsoleConfig.getYaw();
        faceConfig.setHeadYawValue(yaw);
        int roll = mConsoleConfig.getRoll();
        faceConfig.setHeadRollValue(roll);
        // The liveness action list, and whether those actions are asked in random order, also come
        // from the console config.
        faceConfig.setLivenessTypeList(mConsoleConfig.getActions());
        boolean isLivenessRandom = mConsoleConfig.isFaceVerifyRandom();
        faceConfig.setLivenessRandom(isLivenessRandom);
        int type = mConsoleConfig.getSecType();
        faceConfig.setSecType(type);
        // From here on the values are fixed in code rather than taken from the console config.
        faceConfig.setMinFaceSize(200);
        faceConfig.setNotFaceValue(0.6f);
        faceConfig.setEyeClosedValue(0.7f);
        faceConfig.setCacheImageNum(3);
        faceConfig.setSound(true);
        faceConfig.setScale(1);
        // The crop is 640 high by 480 wide, a 4:3 portrait frame.
        faceConfig.setCropHeight(640);
        faceConfig.setCropWidth(480);
        faceConfig.setEnlargeRatio(1.5f);
        faceConfig.setOutputImageType(1);
        faceConfig.setTimeDetectModule(15000);
        faceConfig.setFaceFarRatio(0.4f);
        faceConfig.setFaceClosedRatio(1f);
        // Writing the mutated config back makes the SDK use it for later face capture.
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
        return true;
    }

    /**
     * 初始化OCR
     */
    private void initOCRSDK() {
        // The token is requested with the application context. Both outcomes are posted to the UI
        // thread before touching views.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                runOnUiThread(() -> {
                    String token = result.getAccessToken();
                    // A null or empty token only changes the label. `mIsInitSuccess` keeps its
                    // prior value, false on first run, so verification stays blocked.
                    if (!TextUtils.isEmpty(token)) {
                        Log.e(TAG, "初始化成功");
                        binding.tvAgreeVerify.setText("开始身份认证");
                        mIsInitSuccess = true;
                    } else {
                        binding.tvAgreeVerify.setText("初始化失败");
                    }
                });
            }

            @Override
            public void onError(OCRError error) {
                runOnUiThread(() -> {
                    Log.e(TAG, "初始化失败 = " + error.getMessage());
                    ToastUtil.show("初始化失败 = " + error.getMessage());
                    binding.tvAgreeVerify.setText("初始化失败");
                    mIsInitSuccess = false;
                });
            }
        }, getApplicationContext());
    }

    @Override
    public void onClick(View v) {
        // The agreement check comes before the init check, so an unchecked box shows the agreement
        // toast even after setup has finished.
        if (v.getId() == R.id.tv_agree_verify) {
            if (!binding.isCheckBox.isChecked()) {
                ToastUtil.show("请先同意《实名认证用户隐私协议》");
                return;
            }
            if (!mIsInitSuccess) {
                ToastUtil.show("初始化中，请稍候...");
                return;
            }

            startIdCardVerify();

        } else if (v.getId() == R.id.face_agreement) {
            startActivity(new Intent(this, FaceHomeAgreementActivity.class));

        } else if (v.getId() == R.id.iv_close) {
            finish();
        }
    }


    /**
     * 开始身份认证
     */
    private void startIdCardVerify() {
        // Only `useOcr == 1` opens the camera for the ID card's front side; any other value goes
        // to manual entry.
        if (mConsoleConfig.getUseOcr() == 1) {
            // 身份证正面拍照
            Intent intent = new Intent(this, CameraExpActivity.class);
            // The photo is written to the file returned by `FileUtil.getSaveFile`, and
            // `contentType` tells the camera page which side of the card it is capturing.
            intent.putExtra("outputFilePath",
                    FileUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType",
                    "IDCardFront");
            //native token
            intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
            intent.putExtra("nativeEnable", true);
            intent.putExtra("toPath", toPath);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, IdCardInputActivity.class);
            intent.putExtra("toPath", toPath);
            startActivity(intent);
        }
    }


    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The face SDK is released whenever this page is destroyed.
        FaceSDKManager.getInstance().release();
        AppApplication.destroyActivity();
    }
}
