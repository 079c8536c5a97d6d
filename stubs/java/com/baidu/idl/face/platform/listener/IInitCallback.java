package com.baidu.idl.face.platform.listener;

/**
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.listener.IInitCallback: the outcome
 * of FaceSDKManager.initialize.
 */
public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
