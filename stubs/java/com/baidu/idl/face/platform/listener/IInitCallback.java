// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.idl.face.platform.listener;

/**
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.listener.IInitCallback: the outcome
 * of FaceSDKManager.initialize.
 */
public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
