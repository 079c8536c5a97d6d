// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.FaceSDKManager. The real SDK checks
 * its licence with Baidu's licence server, which cannot be reached here, and no licence key is
 * made: initialize always refuses, ending in initFailure (delivered later on the main thread, as
 * the check would finish). The face config is kept, so screens can read it. Without an
 * initialised SDK there is no device risk id: getZid gives "".
 */
public class FaceSDKManager {

    /**
     * Error code of the stand-in's refusal.
     */
    private static final int ERROR_LICENSE_REFUSED = -1;

    private static FaceSDKManager instance;

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig != null ? faceConfig : new FaceConfig();
    }

    public void initialize(Context context, String licenseId, String licenseFileName, final IInitCallback callback) {
        final String message = "人脸识别授权验证失败：无法验证 license（" + licenseId + "）";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.initFailure(ERROR_LICENSE_REFUSED, message);
            }
        });
    }

    public String getZid(Context context, int scene) {
        return "";
    }

    /**
     * Nothing was initialised, so nothing is held.
     */
    public void release() {
    }
}
