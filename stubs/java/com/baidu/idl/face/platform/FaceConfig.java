// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.FaceConfig: the capture thresholds
 * and options. The stand-in capture screen reads the detection time and the output settings.
 */
public class FaceConfig {

    private float blurnessValue = 0.5f;
    private float brightnessValue = 40f;
    private float brightnessMaxValue = 220f;
    private float occlusionLeftEyeValue = 0.6f;
    private float occlusionRightEyeValue = 0.6f;
    private float occlusionNoseValue = 0.7f;
    private float occlusionMouthValue = 0.7f;
    private float occlusionLeftContourValue = 0.8f;
    private float occlusionRightContourValue = 0.8f;
    private float occlusionChinValue = 0.6f;
    private int headPitchValue = 20;
    private int headYawValue = 18;
    private int headRollValue = 20;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private int secType;
    private int minFaceSize = 200;
    private float notFaceValue = 0.6f;
    private float eyeClosedValue = 0.7f;
    private int cacheImageNum = 3;
    private boolean sound = true;
    private float scale = 1f;
    private int cropHeight = 640;
    private int cropWidth = 480;
    private float enlargeRatio = 1.5f;
    private int outputImageType;
    private long timeDetectModule = 15000;
    private float faceFarRatio = 0.4f;
    private float faceClosedRatio = 1f;

    /**
     * In this stub the blur, brightness, occlusion, head pose and face size thresholds are only
     * stored and never read, whereas the Baidu face SDK's detector checks each frame against them.
     */
    public void setBlurnessValue(float blurnessValue) {
        this.blurnessValue = blurnessValue;
    }

    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public void setBrightnessMaxValue(float brightnessMaxValue) {
        this.brightnessMaxValue = brightnessMaxValue;
    }

    public void setOcclusionLeftEyeValue(float occlusionLeftEyeValue) {
        this.occlusionLeftEyeValue = occlusionLeftEyeValue;
    }

    public void setOcclusionRightEyeValue(float occlusionRightEyeValue) {
        this.occlusionRightEyeValue = occlusionRightEyeValue;
    }

    public void setOcclusionNoseValue(float occlusionNoseValue) {
        this.occlusionNoseValue = occlusionNoseValue;
    }

    public void setOcclusionMouthValue(float occlusionMouthValue) {
        this.occlusionMouthValue = occlusionMouthValue;
    }

    public void setOcclusionLeftContourValue(float occlusionLeftContourValue) {
        this.occlusionLeftContourValue = occlusionLeftContourValue;
    }

    public void setOcclusionRightContourValue(float occlusionRightContourValue) {
        this.occlusionRightContourValue = occlusionRightContourValue;
    }

    public void setOcclusionChinValue(float occlusionChinValue) {
        this.occlusionChinValue = occlusionChinValue;
    }

    public void setHeadPitchValue(int headPitchValue) {
        this.headPitchValue = headPitchValue;
    }

    public void setHeadYawValue(int headYawValue) {
        this.headYawValue = headYawValue;
    }

    public void setHeadRollValue(int headRollValue) {
        this.headRollValue = headRollValue;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
        this.livenessTypeList = livenessTypeList != null ? livenessTypeList : new ArrayList<>();
    }

    public List<LivenessTypeEnum> getLivenessTypeList() {
        return livenessTypeList;
    }

    public void setLivenessRandom(boolean livenessRandom) {
        this.livenessRandom = livenessRandom;
    }

    public boolean isLivenessRandom() {
        return livenessRandom;
    }

    public void setSecType(int secType) {
        this.secType = secType;
    }

    public int getSecType() {
        return secType;
    }

    public void setMinFaceSize(int minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    public void setNotFaceValue(float notFaceValue) {
        this.notFaceValue = notFaceValue;
    }

    public void setEyeClosedValue(float eyeClosedValue) {
        this.eyeClosedValue = eyeClosedValue;
    }

    public void setCacheImageNum(int cacheImageNum) {
        this.cacheImageNum = cacheImageNum;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setEnlargeRatio(float enlargeRatio) {
        this.enlargeRatio = enlargeRatio;
    }

    /**
     * 1: the single clearest image; 0: the images of each step.
     */
    public void setOutputImageType(int outputImageType) {
        this.outputImageType = outputImageType;
    }

    public int getOutputImageType() {
        return outputImageType;
    }

    /**
     * Milliseconds a capture may take before it ends in DetectRemindCodeTimeout.
     */
    public void setTimeDetectModule(long timeDetectModule) {
        this.timeDetectModule = timeDetectModule;
    }

    public long getTimeDetectModule() {
        return timeDetectModule;
    }

    public void setFaceFarRatio(float faceFarRatio) {
        this.faceFarRatio = faceFarRatio;
    }

    public void setFaceClosedRatio(float faceClosedRatio) {
        this.faceClosedRatio = faceClosedRatio;
    }
}
