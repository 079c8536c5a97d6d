// Stand-in for the Baidu OCR SDK and its camera UI (com.baidu.ocr), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.ocr.sdk.exception;

/**
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.exception.OCRError: an OCR failure and its
 * message.
 */
public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
