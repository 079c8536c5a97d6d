// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.LivenessTypeEnum: the liveness
 * actions a user can be asked to perform.
 */
public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadRight,
    HeadLeft,
    HeadUp,
    HeadDown
}
