// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.idl.face.platform.ui.utils;

/**
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.ui.utils.IntentUtil: holds the
 * captured face image (base64, plain or "sec") between screens, since it is too large for an
 * Intent.
 */
public class IntentUtil {

    private static IntentUtil instance;

    private String base64Img;
    private String secBase64Img;

    private IntentUtil() {
    }

    public static synchronized IntentUtil getInstance() {
        if (instance == null) {
            instance = new IntentUtil();
        }
        return instance;
    }

    public String getBase64Img() {
        return base64Img;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    public String getSecBase64Img() {
        return secBase64Img;
    }

    public void setSecBase64Img(String secBase64Img) {
        this.secBase64Img = secBase64Img;
    }
}
