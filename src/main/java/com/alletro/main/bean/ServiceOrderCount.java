/*
 * Serializable holder of five separate integer counters, each with a plain getter and setter and
 * no checks or derived values.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class ServiceOrderCount implements Serializable {

    /**
     * Every counter is a boxed Integer, so a field that was never set reads back as null rather
     * than zero, and callers that add or display these must handle null.
     */
    private Integer toVerification;
    private Integer toConfirm;
    private Integer toTravel;
    private Integer travel;
    private Integer toRefund;

    public Integer getToVerification() {
        return toVerification;
    }

    public void setToVerification(Integer toVerification) {
        this.toVerification = toVerification;
    }

    public Integer getToConfirm() {
        return toConfirm;
    }

    public void setToConfirm(Integer toConfirm) {
        this.toConfirm = toConfirm;
    }

    public Integer getToTravel() {
        return toTravel;
    }

    public void setToTravel(Integer toTravel) {
        this.toTravel = toTravel;
    }

    public Integer getTravel() {
        return travel;
    }

    public void setTravel(Integer travel) {
        this.travel = travel;
    }

    public Integer getToRefund() {
        return toRefund;
    }

    public void setToRefund(Integer toRefund) {
        this.toRefund = toRefund;
    }
}
