// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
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
