package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.FaceStatusNewEnum: how a liveness
 * capture ended (the two outcomes the app tells apart).
 */
public enum FaceStatusNewEnum {
    /**
     * All actions done; the images are delivered.
     */
    OK,
    /**
     * No completed capture within the detection time.
     */
    DetectRemindCodeTimeout
}
