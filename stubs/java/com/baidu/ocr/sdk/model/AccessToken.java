// Stand-in for the Baidu OCR SDK and its camera UI (com.baidu.ocr), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.AccessToken. The stand-in OCR never
 * obtains one (its licence is always refused), so none is ever built with a token.
 */
public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
