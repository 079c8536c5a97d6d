package com.alletro.commons.baidu.model;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The face-capture and identity-check settings shipped with the app (assets), read by
 * ConsoleConfigManager: the capture thresholds, the liveness actions, whether the ID card is
 * photographed (useOcr 1) or typed in, and the online check's options and pass score.
 */
public class ConsoleConfig {

    private float blur;
    private float illumination;
    private int maxIllumination;
    private float leftEyeOcclu;
    private float rightEyeOcclu;
    private float noseOcclu;
    private float mouthOcclu;
    private float leftCheekOcclu;
    private float rightCheekOcclu;
    private float chinOcclu;
    private int pitch;
    private int yaw;
    private int roll;
    private final List<LivenessTypeEnum> actions = new ArrayList<>();
    private boolean faceVerifyRandom;
    private int secType;
    private int useOcr;
    private boolean openActionLive;
    private String onlineImageQuality;
    private String onlineLivenessQuality;
    private boolean openRiskIdentify;
    private float riskScore;

    /**
     * Reads the settings; a missing required value throws. Action names match LivenessTypeEnum
     * without regard to case ("eye", "mouth", "headLeft", ...); unknown names are skipped.
     */
    public static ConsoleConfig parse(JSONObject json) throws JSONException {
        ConsoleConfig config = new ConsoleConfig();
        config.blur = (float) json.getDouble("blur");
        config.illumination = (float) json.getDouble("illumination");
        config.maxIllumination = json.getInt("maxIllumination");
        config.leftEyeOcclu = (float) json.getDouble("leftEyeOcclu");
        config.rightEyeOcclu = (float) json.getDouble("rightEyeOcclu");
        config.noseOcclu = (float) json.getDouble("noseOcclu");
        config.mouthOcclu = (float) json.getDouble("mouthOcclu");
        config.leftCheekOcclu = (float) json.getDouble("leftCheekOcclu");
        config.rightCheekOcclu = (float) json.getDouble("rightCheekOcclu");
        config.chinOcclu = (float) json.getDouble("chinOcclu");
        config.pitch = json.getInt("pitch");
        config.yaw = json.getInt("yaw");
        config.roll = json.getInt("roll");
        JSONArray actionNames = json.getJSONArray("actions");
        for (int i = 0; i < actionNames.length(); i++) {
            String name = actionNames.getString(i);
            for (LivenessTypeEnum type : LivenessTypeEnum.values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    config.actions.add(type);
                    break;
                }
            }
        }
        config.faceVerifyRandom = json.getBoolean("faceVerifyRandom");
        config.secType = json.getInt("secType");
        config.useOcr = json.getInt("useOcr");
        config.openActionLive = json.getBoolean("openActionLive");
        config.onlineImageQuality = json.getString("onlineImageQuality");
        config.onlineLivenessQuality = json.getString("onlineLivenessQuality");
        config.openRiskIdentify = json.getBoolean("openRiskIdentify");
        config.riskScore = (float) json.getDouble("riskScore");
        return config;
    }

    public float getBlur() {
        return blur;
    }

    public float getIllumination() {
        return illumination;
    }

    public int getMaxIllumination() {
        return maxIllumination;
    }

    public float getLeftEyeOcclu() {
        return leftEyeOcclu;
    }

    public float getRightEyeOcclu() {
        return rightEyeOcclu;
    }

    public float getNoseOcclu() {
        return noseOcclu;
    }

    public float getMouthOcclu() {
        return mouthOcclu;
    }

    public float getLeftCheekOcclu() {
        return leftCheekOcclu;
    }

    public float getRightCheekOcclu() {
        return rightCheekOcclu;
    }

    public float getChinOcclu() {
        return chinOcclu;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }

    public List<LivenessTypeEnum> getActions() {
        return actions;
    }

    public boolean isFaceVerifyRandom() {
        return faceVerifyRandom;
    }

    /**
     * 0: plain capture; 1: secure capture (encrypted image, risk check).
     */
    public int getSecType() {
        return secType;
    }

    /**
     * 1: photograph the ID card; otherwise type it in.
     */
    public int getUseOcr() {
        return useOcr;
    }

    public boolean isOpenActionLive() {
        return openActionLive;
    }

    public String getOnlineImageQuality() {
        return onlineImageQuality;
    }

    public String getOnlineLivenessQuality() {
        return onlineLivenessQuality;
    }

    public boolean isOpenRiskIdentify() {
        return openRiskIdentify;
    }

    /**
     * The lowest score (0..100) that passes the check.
     */
    public float getRiskScore() {
        return riskScore;
    }
}
