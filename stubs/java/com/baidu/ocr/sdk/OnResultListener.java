// Stand-in for the Baidu OCR SDK and its camera UI (com.baidu.ocr), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OnResultListener: a result, or the error.
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
