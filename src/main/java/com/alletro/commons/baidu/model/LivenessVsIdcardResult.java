package com.alletro.commons.baidu.model;

/**
 * The answer of the identity check: how alike the captured face and the ID record are (0..100),
 * the verify status of a secure capture (0 passed) and the risk level ("1" is risky).
 */
public class LivenessVsIdcardResult {

    private final double score;
    private final int verifyStatus;
    private final String riskLevel;

    public LivenessVsIdcardResult(double score, int verifyStatus, String riskLevel) {
        this.score = score;
        this.verifyStatus = verifyStatus;
        this.riskLevel = riskLevel;
    }

    public double getScore() {
        return score;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getRiskLevel() {
        return riskLevel;
    }
}
