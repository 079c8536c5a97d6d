// Stand-in for the Baidu OCR SDK and its camera UI (com.baidu.ocr), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

/**
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OCR. The real SDK gets its access token with
 * the app's licence from Baidu's server, which cannot be reached here, and no licence key is made:
 * initAccessToken always ends in onError (on the main thread, after the call returns), and there is
 * no licence to hand out (getLicense gives null).
 */
public class OCR {

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(new OCRError("文字识别授权验证失败：无法验证 license"));
            }
        });
    }

    public String getLicense() {
        return null;
    }
}
