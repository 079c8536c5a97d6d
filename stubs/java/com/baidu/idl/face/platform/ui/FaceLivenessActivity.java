// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.idl.face.platform.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.ui.FaceLivenessActivity, the
 * action-liveness capture screen. There is no camera or face detector here: the screen shows the
 * preview area and the actions asked for (from the SDK's FaceConfig), and detection runs while the
 * screen is resumed. A capture is handed in through deliverLivenessImages, as the detector would
 * deliver it; if none arrives within FaceConfig.getTimeDetectModule() ms, the capture ends in
 * DetectRemindCodeTimeout. Either way the outcome reaches onLivenessCompletion on the main thread.
 */
public class FaceLivenessActivity extends BaseActivity {

    /**
     * The SDK's config, read when the screen is created.
     */
    protected FaceConfig mFaceConfig;
    /**
     * True once a capture has completed with all actions done.
     */
    protected boolean mIsCompletion;
    /**
     * A dimming layer over the preview, hidden until the app shows it.
     */
    protected View mViewBg;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mDetecting;
    private TextView mTipsView;
    private List<LivenessTypeEnum> mActions = new ArrayList<>();
    private final Runnable mTimeout = () -> {
        if (mDetecting && !mIsCompletion) {
            mDetecting = false;
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "采集超时", null, null, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        mActions = new ArrayList<>(mFaceConfig.getLivenessTypeList());
        if (mFaceConfig.isLivenessRandom()) {
            Collections.shuffle(mActions);
        }
        setContentView(buildContent());
    }

    private View buildContent() {
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView close = new TextView(this);
        close.setText("✕");
        close.setTextSize(22);
        close.setTextColor(Color.DKGRAY);
        int pad = (int) (16 * density);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> finish());
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.START;
        column.addView(close, closeParams);

        mTipsView = new TextView(this);
        mTipsView.setTextSize(20);
        mTipsView.setTextColor(Color.BLACK);
        mTipsView.setGravity(Gravity.CENTER);
        mTipsView.setText("请将脸移入取景框");
        column.addView(mTipsView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View preview = new View(this);
        preview.setBackgroundColor(Color.parseColor("#202020"));
        int side = (int) (260 * density);
        LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(side, side);
        previewParams.topMargin = (int) (24 * density);
        column.addView(preview, previewParams);

        TextView actions = new TextView(this);
        actions.setTextSize(15);
        actions.setTextColor(Color.GRAY);
        actions.setGravity(Gravity.CENTER);
        actions.setText(describeActions());
        LinearLayout.LayoutParams actionsParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        actionsParams.topMargin = (int) (24 * density);
        column.addView(actions, actionsParams);

        root.addView(column, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        mViewBg = new View(this);
        mViewBg.setBackgroundColor(Color.parseColor("#99000000"));
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    private String describeActions() {
        StringBuilder sb = new StringBuilder();
        for (LivenessTypeEnum action : mActions) {
            if (sb.length() > 0) {
                sb.append(" → ");
            }
            switch (action) {
                case Eye:
                    sb.append("眨眨眼");
                    break;
                case Mouth:
                    sb.append("张张嘴");
                    break;
                case HeadRight:
                    sb.append("向右缓慢转头");
                    break;
                case HeadLeft:
                    sb.append("向左缓慢转头");
                    break;
                case HeadUp:
                    sb.append("缓慢抬头");
                    break;
                case HeadDown:
                    sb.append("缓慢低头");
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsCompletion = false;
        mDetecting = true;
        mHandler.removeCallbacks(mTimeout);
        mHandler.postDelayed(mTimeout, mFaceConfig.getTimeDetectModule());
    }

    @Override
    protected void onPause() {
        mDetecting = false;
        mHandler.removeCallbacks(mTimeout);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The detector's way in: a completed capture, keyed like the SDK's maps (keys carry the quality
     * score as their third "_" part). Delivered on the main thread with status OK if detection is
     * running (true returned); dropped otherwise (false).
     */
    public boolean deliverLivenessImages(final HashMap<String, ImageInfo> base64ImageMap,
                                         final HashMap<String, ImageInfo> base64SecImageMap) {
        if (!mDetecting) {
            return false;
        }
        mDetecting = false;
        mHandler.removeCallbacks(mTimeout);
        mHandler.post(() -> onLivenessCompletion(FaceStatusNewEnum.OK, "活体检测成功", base64ImageMap,
                base64SecImageMap, mActions.size()));
        return true;
    }

    /**
     * The outcome of a capture; subclasses call this first.
     */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageMap,
                                     HashMap<String, ImageInfo> base64SecImageMap, int currentLivenessCount) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
        if (mTipsView != null && message != null) {
            mTipsView.setText(message);
        }
    }
}
