/*
 * Runs the face liveness check on top of the SDK's FaceLivenessActivity, then passes the sharpest
 * captured image to CollectVerifyActivity. It also forwards the name, ID number and toPath
 * received from IdCardConfirmActivity. On creation it fetches the face API key pair from the
 * server into CommonAppConfig. When the SDK reports completion, getBestImage ranks each image map
 * by the score in its keys and intentActivity hands the chosen image over. On a detection timeout,
 * a TimeoutDialog waits until the user recollects or returns.
 */
package com.alletro.main.activity.baidu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtil;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.baidu.widget.TimeoutDialog;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.dto.FaceInfo;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活体检测集成示例
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    /**
     * Set in onCreate and cleared in onDestroy; intentActivity uses it as the Intent's context.
     */
    private Context mContext;

    private String mUsername;
    private String mIdCardNum;

    private TimeoutDialog mTimeoutDialog;
    private String toPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        Intent intent = getIntent();
        if (intent != null) {
            mUsername = intent.getStringExtra(IdCardConfirmActivity.EXT_USERNAME);
            mIdCardNum = intent.getStringExtra(IdCardConfirmActivity.EXT_ID_NUMBER);
            toPath=intent.getStringExtra("toPath");

        }

        // Registers this activity by name with AppApplication; onReturn later calls
        // AppApplication.destroyActivity instead of finish.
        AppApplication.addDestroyActivity(this, "FaceLivenessExpActivity");

        requestKey();
    }

    /**
     * The response is a list of key/value entries: the dic_key "api_key" and "secret_key" entries
     * supply the two values, and a later duplicate overwrites an earlier one. Both are stored only
     * when both are non-empty, so a partial response leaves the config untouched; failures are
     * ignored.
     */
    private void requestKey() {
        MainApiUrl.getInstance().faceVerify(new CommonObserver<List<FaceInfo>>() {
            @Override
            public void onSuccess(List<FaceInfo> data, String message) {
                if (data != null && data.size() > 0) {
                    String api_key = null;
                    String secret_key = null;

                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getDic_key().equals("api_key")) {
                            api_key = data.get(i).getDic_value();

                        } else if (data.get(i).getDic_key().equals("secret_key")) {
                            secret_key = data.get(i).getDic_value();
                        }
                    }

                    if (!TextUtils.isEmpty(api_key) && !TextUtils.isEmpty(secret_key)) {
                        CommonAppConfig.getInstance().setFaceKey(api_key);
                        CommonAppConfig.getInstance().setFaceValue(secret_key);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mContext != null) {
            mContext = null;
        }
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> base64SecImageMap,
                                     int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageMap, base64SecImageMap, currentLivenessCount);
        // 活体动作录制状态回调成功
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageMap, base64SecImageMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // The background view is shown behind the dialog and hidden again in onRecollect.
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }
    }

    /**
     * Each map is ranked on its own and only its top entry is used, giving a best image and its
     * secondary form per map. A null or empty map leaves its pair null, and those nulls are still
     * passed on.
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageMap,
                              HashMap<String, ImageInfo> base64SecImageMap) {
        String imageBase64 = null;
        String imageSecBase64 = null;
        String imageAltBase64 = null;
        String imageSecAltBase64 = null;
        if (base64ImageMap != null && base64ImageMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> listImage = new ArrayList<Map.Entry<String, ImageInfo>>(
                    base64ImageMap.entrySet());
            // 然后通过比较器来实现排序
            Collections.sort(listImage, new Comparator<Map.Entry<String, ImageInfo>>() {
                // 降序排序
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Keys must split on "_" into at least three parts, with a float third part.
                    // For example, "a_b_0.92" scores 0.92 and "a_b_0.85" scores 0.85; comparing
                    // score2 to score1 puts 0.92 first, giving descending order.
                    String key1 = o1.getKey();
                    String[] key1s = key1.split("_");
                    String score1 = key1s[2];
                    String key2 = o2.getKey();
                    String[] key2s = key2.split("_");
                    String score2 = key2s[2];
                    return Float.valueOf(score2).compareTo(Float.valueOf(score1));
                }
            });

            imageBase64 = listImage.get(0).getValue().getBase64();
            imageSecBase64 = listImage.get(0).getValue().getSecBase64();
        }
        if (base64SecImageMap != null && base64SecImageMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> listsecImage = new ArrayList<Map.Entry<String, ImageInfo>>(
                    base64SecImageMap.entrySet());
            // 然后通过比较器来实现排序
            Collections.sort(listsecImage, new Comparator<Map.Entry<String, ImageInfo>>() {
                // 降序排序
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Same descending score order as for the primary map.
                    String key1 = o1.getKey();
                    String[] key1s = key1.split("_");
                    String score1 = key1s[2];
                    String key2 = o2.getKey();
                    String[] key2s = key2.split("_");
                    String score2 = key2s[2];
                    return Float.valueOf(score2).compareTo(Float.valueOf(score1));
                }
            });

            imageAltBase64 = listsecImage.get(0).getValue().getBase64();
            imageSecAltBase64 = listsecImage.get(0).getValue().getSecBase64();
        }

        intentActivity(imageBase64, imageSecBase64,
                imageAltBase64, imageSecAltBase64);
    }

    private void intentActivity(String bestImage0, String bestImageSec0,
                                String bestImage1, String bestImageSec1) {
        Intent intent = new Intent(mContext, CollectVerifyActivity.class);
        // outputType 1 takes the best entry of base64ImageMap and outputType 0 the best of
        // base64SecImageMap; secType 0 picks the plain image and 1 the secondary one. Any other
        // combination stores no image on IntentUtil, yet the next activity is still started.
        int outputType = mFaceConfig.getOutputImageType();
        int secType = mFaceConfig.getSecType();
        if (outputType == 1) {
            // 单张最清晰图
            if (secType == 0) {
                IntentUtil.getInstance().setBase64Img(bestImage0);
            } else if (secType == 1) {
                IntentUtil.getInstance().setSecBase64Img(bestImageSec0);
            }
        } else if (outputType == 0) {
            // 增量图
            if (secType == 0) {
                IntentUtil.getInstance().setBase64Img(bestImage1);
            } else if (secType == 1) {
                IntentUtil.getInstance().setSecBase64Img(bestImageSec1);
            }
        }
        // The image is not an extra: only secType and the identity fields travel in the Intent,
        // while the image is held on the IntentUtil instance.
        intent.putExtra("secType", secType);
        intent.putExtra("username", mUsername);
        intent.putExtra("idNumber", mIdCardNum);
        intent.putExtra("toPath",toPath);
        startActivity(intent);
    }

    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // The activity's own onPause is invoked directly while the dialog is up; onRecollect makes
        // the matching onResume call after dismissing it.
        onPause();
    }

    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }

        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }

        onResume();
    }

    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }

        // Unlike onRecollect, no resume happens here; the activity is left to
        // AppApplication.destroyActivity, with which it registered in onCreate.
        AppApplication.destroyActivity();
    }
}
