/*
 * Runs online identity verification of a captured face image against the name and ID number passed
 * in the intent, while a spinning image shows progress. initData picks the Base64 image by
 * "secType", checks that a face key and value are configured, and requests an access token. Once a
 * token arrives, policeVerifyFromServer builds the request from ConsoleConfig settings and submits
 * it. The result opens CollectionSuccessActivity, opens CollectFailureActivity with an error code
 * or status, or closes the screen with a toast. Network errors instead switch to a retry view,
 * whose handler repeats the token request with the saved inputs.
 */
package com.alletro.main.activity.baidu;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ui.BaseActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtil;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.baidu.OnResultListener;
import com.alletro.commons.baidu.exception.FaceException;
import com.alletro.commons.baidu.manager.APIService;
import com.alletro.commons.baidu.manager.ConsoleConfigManager;
import com.alletro.commons.baidu.model.AccessToken;
import com.alletro.commons.baidu.model.ConsoleConfig;
import com.alletro.commons.baidu.model.DynamicParams;
import com.alletro.commons.baidu.model.LivenessVsIdcardResult;
import com.alletro.commons.baidu.utils.IPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class CollectVerifyActivity extends BaseActivity {

    private static final String TAG = CollectVerifyActivity.class.getSimpleName();
    /**
     * Replaced on each startAnim call; cancelAnim only stops the animator most recently created.
     */
    private ObjectAnimator mRotationAnimator;
    private ImageView mImageAnim;
    private TextView mTextVerifyIng;
    private String mUsername;
    private String mIdCardNum;
    private TextView mTextNetError;
    private TextView mTextCheckNet;
    private Button mBtnReTry;
    private Button mBtnReturnHome;
    /**
     * Kept in a field together with mSecType so onRetry can resend the same image and type without
     * rereading the intent.
     */
    private String mBase64Img;
    private int mSecType;
    /**
     * Not used here except to be passed on to CollectionSuccessActivity.
     */
    private String toPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_verify);
        initView();
        initData();
    }

    private void initView() {
        mImageAnim = (ImageView) findViewById(R.id.image_anim);
        mTextVerifyIng = (TextView) findViewById(R.id.text_verify_ing);
        mTextNetError = (TextView) findViewById(R.id.text_net_error);
        mTextCheckNet = (TextView) findViewById(R.id.text_check_net);
        mBtnReTry = (Button) findViewById(R.id.btn_retry);
        mBtnReturnHome = (Button) findViewById(R.id.btn_return_home);
        // 开启动画
        startAnim(mImageAnim);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mUsername = intent.getStringExtra("username");
            mIdCardNum = intent.getStringExtra("idNumber");
            toPath = intent.getStringExtra("toPath");
            mSecType = intent.getIntExtra("secType", 0);

            // secType 0 uses the normal image and secType 1 the secure image. Any other value
            // leaves mBase64Img null, so policeVerifyFromServer fails without sending a request.
            if (mSecType == 0) {
                mBase64Img = IntentUtil.getInstance().getBase64Img();
            } else if (mSecType == 1) {
                mBase64Img = IntentUtil.getInstance().getSecBase64Img();
            }
            // 获取access_token
            if (TextUtils.isEmpty(CommonAppConfig.getInstance().getFaceKey()) || TextUtils.isEmpty(CommonAppConfig.getInstance().getFaceValue())) {
                ToastUtil.show("请先获取授权");
                finish();
                return;
            }
            // The face key and value checked above are also the credentials passed to
            // initAccessTokenWithAkSk, so no request is made unless both are non-empty.
            getAccessTokenFromServer(mSecType, mBase64Img);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the screen cancels the spin; in this class only onRetry starts it again.
        cancelAnim();
    }

    /**
     * 开启动画，实现图片旋转效果
     * @param target
     */
    private void startAnim(ImageView target) {
        // One full turn from 0 to 360 degrees every 1000 ms, restarted from 0 each time and
        // repeated without limit, so the image spins until cancelAnim runs.
        mRotationAnimator = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f);
        mRotationAnimator.setDuration(1000);
        mRotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mRotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
        mRotationAnimator.start();
    }

    /**
     * 取消旋转效果
     */
    private void cancelAnim() {
        if (mRotationAnimator != null) {
            mRotationAnimator.cancel();
            mRotationAnimator.end();
        }
    }

    /**
     * 在线获取access_token，用于调取在线身份核验接口
     * @param secType
     * @param base64Img
     */
    private void getAccessTokenFromServer(final int secType, final String base64Img) {
        // init runs before every token request, including each retry.
        APIService.getInstance().init();
        APIService.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // Verification only proceeds with a non-null token. A null result or token shows
                // "检测失败" and closes the screen.
                if (result != null && result.getAccessToken() != null) {
                    // 服务器在线身份核验
                    policeVerifyFromServer(base64Img, secType, getApplicationContext());
                } else {
                    ToastUtil.show("检测失败");
                    finish();
                }
            }

            @Override
            public void onError(FaceException error) {
                // A null error returns without changing the view, so the spinner and the verifying
                // text stay up.
                if (error == null) {
                    return;
                }
                // Only error 10000 switches to the network-error view with retry and return
                // buttons. Other token errors show "检测失败" and close the screen.
                if (error.getErrorCode() == 10000) {
                    // The spinner is cancelled before its image is swapped for the network icon;
                    // the text and both buttons switch to the error state that onRetry later
                    // reverses.
                    cancelAnim();
                    mImageAnim.setImageResource(R.mipmap.icon_verify_network);
                    mTextVerifyIng.setVisibility(View.GONE);
                    mTextCheckNet.setVisibility(View.VISIBLE);
                    mTextNetError.setVisibility(View.VISIBLE);
                    mBtnReTry.setVisibility(View.VISIBLE);
                    mBtnReturnHome.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.show("检测失败");
                    finish();
                }
            }
        }, CommonAppConfig.getInstance().getFaceKey(), CommonAppConfig.getInstance().getFaceValue());
    }

    /**
     * 线上进行身份核验
     *
     * @param base64Img
     * @param secType
     * @param context
     */
    private void policeVerifyFromServer(String base64Img, final int secType, Context context) {
        // An empty image means no verification request is sent: "检测失败", and the screen closes.
        if (TextUtils.isEmpty(base64Img)) {
            ToastUtil.show("检测失败");
            finish();
            return;
        }
        // Read once here and captured by the callback below, so the result is judged against the
        // same settings the request was built with.
        final ConsoleConfig consoleConfig = ConsoleConfigManager.getInstance(getApplicationContext()).getConfig();
        DynamicParams params = new DynamicParams();
        // 采集图片类型
        params.setImgType("BASE64");
        // base64图片，此处用不做base64的解码
        params.setBase64Img(base64Img);
        // 姓名，对URLEncode编码的用户名进行URLDecode解码
        try {
            // The name arrives URL-encoded, so for example "a%20b" becomes "a b"; if decoding
            // throws UnsupportedEncodingException, the raw value is sent unchanged.
            String username = URLDecoder.decode(mUsername,"UTF-8");
            params.setUsername(username);
        } catch (UnsupportedEncodingException e) {
            params.setUsername(mUsername);
            e.printStackTrace();
        }
        // 身份证号
        params.setIdCardNum(mIdCardNum);
        // 图片质量控制选项
        params.setQualityControl(consoleConfig.getOnlineImageQuality());
        // 活体检测质量控制选项
        params.setLivenessControl(consoleConfig.getOnlineLivenessQuality());
        // 设置活体检测攻击防御选项
        params.setSpoofingControl("NONE");
        // 安全采集(secType=1)时设置以下参数
        if (secType == 1) {
            // 是否启用风控等级识别功能
            params.setRiskIdentify(consoleConfig.isOpenRiskIdentify());
            // For secure collection, riskIdentify is always set, but zid and IP are added only
            // when risk identification is switched on.
            if (consoleConfig.isOpenRiskIdentify()) {
                // 风控识别需传zid和ip
                params.setZid(FaceSDKManager.getInstance().getZid(context, 5002));
                params.setIp(IPUtil.getLocalIpAddress(getApplicationContext()));
            }
            // 安全采集
            params.setImageSec(true);
            params.setApp("Android");
            params.setEv("smrz");
        }
        // 调用服务器接口进行身份核验
        APIService.getInstance().policeVerify(params, secType, new OnResultListener<LivenessVsIdcardResult>() {
            @Override
            public void onResult(LivenessVsIdcardResult result) {
                // A null result returns silently and leaves the screen in its verifying state,
                // with no toast and no navigation.
                if (result == null) {
                    return;
                }
                if (consoleConfig == null) {
                    return;
                }
                // 风险等级为1时判定失败
                if (consoleConfig != null && consoleConfig.isOpenRiskIdentify()
                        && "1".equals(result.getRiskLevel())) {
                    // 采集失败页面
                    Intent intent = new Intent(CollectVerifyActivity.this, CollectFailureActivity.class);
                    // The failure screen maps 223120 to "身份核验失败" with the tip to make sure the
                    // user is present and facing the camera; no verify_status is sent, so it reads
                    // as 0 there.
                    intent.putExtra("err_code", 223120);
                    startActivity(intent);
                    finish();
                    return;
                }
                // Only secure collection checks the verify status, and any nonzero status is
                // forwarded: 1 shows the retry tip, 2 the police-database message, and anything
                // else the parameter-error message.
                if (secType == 1 && result.getVerifyStatus() != 0) {
                    // 采集失败页面
                    Intent intent = new Intent(CollectVerifyActivity.this, CollectFailureActivity.class);
                    intent.putExtra("verify_status", result.getVerifyStatus());
                    startActivity(intent);
                    finish();
                    return;
                }
                // The score must reach the configured risk score; a score exactly equal to it
                // passes, and anything lower shows "检测失败" and closes.
                if (result.getScore() >= consoleConfig.getRiskScore()) {
                    // 采集通过
                    Intent intent = new Intent(CollectVerifyActivity.this, CollectionSuccessActivity.class);
                    Bundle bundle = new Bundle();
                    // The outgoing keys are userName and idCardNum, not the incoming username and
                    // idNumber, and the name is passed still URL-encoded as it was received.
                    bundle.putString("userName", mUsername);
                    bundle.putString("idCardNum", mIdCardNum);
                    bundle.putString("toPath",toPath);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishing after each startActivity removes this screen, so going back does
                    // not return to it.
                    finish();
                } else {
                    ToastUtil.show("检测失败");
                    finish();
                }
            }

            @Override
            public void onError(FaceException error) {
                if (error == null) {
                    return;
                }
                // These three codes reuse the same network-error view as token error 10000, so
                // onRetry restores both cases the same way.
                if (error.getErrorCode() == 10000 || error.getErrorCode() == 222361 || error.getErrorCode() == 282105) {
                    // 网络异常
                    cancelAnim();
                    mImageAnim.setImageResource(R.mipmap.icon_verify_network);
                    mTextVerifyIng.setVisibility(View.GONE);
                    mTextCheckNet.setVisibility(View.VISIBLE);
                    mTextNetError.setVisibility(View.VISIBLE);
                    mBtnReTry.setVisibility(View.VISIBLE);
                    mBtnReturnHome.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.show("检测失败");
                    finish();
                }
            }
        });
    }

    /**
     * 重试
     * @param view
     */
    public void onRetry(View view) {
        // Undoes the network-error view, restarts the spin and repeats the whole sequence from the
        // token request with the saved secType and image; the intent reading and the credential
        // check in initData are not run again.
        mImageAnim.setImageResource(R.mipmap.icon_loading);
        mTextVerifyIng.setVisibility(View.VISIBLE);
        mTextCheckNet.setVisibility(View.GONE);
        mTextNetError.setVisibility(View.GONE);
        mBtnReTry.setVisibility(View.GONE);
        mBtnReturnHome.setVisibility(View.GONE);
        startAnim(mImageAnim);
        getAccessTokenFromServer(mSecType, mBase64Img);
    }

    /**
     * 返回首页
     * @param view
     */
    public void onReturnHome(View view) {
        // Finishes this screen and then calls AppApplication.destroyActivity(), the same pair used
        // by the close handler on the failure screen.
        finish();
        AppApplication.destroyActivity();
    }
}
