// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.idl.face.platform.model;

/**
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.model.ImageInfo: one captured face
 * image, as base64, plain and in the encrypted ("sec") form.
 */
public class ImageInfo {

    private final String base64;
    private final String secBase64;

    public ImageInfo(String base64, String secBase64) {
        this.base64 = base64;
        this.secBase64 = secBase64;
    }

    public String getBase64() {
        return base64;
    }

    public String getSecBase64() {
        return secBase64;
    }
}
