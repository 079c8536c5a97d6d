/*
 * Carries five nullable Integer counters, travel, toTravel, toPay, toEvaluated and refund, that
 * callers fill and serialize as one object; nothing here computes or checks them.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class OrderNumberBean implements Serializable{
    /**
     * Integer rather than int, so an unset counter stays null instead of 0, and unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer travel;
    private Integer toTravel;
    private Integer toPay;
    private Integer toEvaluated;
    private Integer refund;

    public Integer getTravel() {
        return travel;
    }

    public void setTravel(Integer travel) {
        this.travel = travel;
    }

    public Integer getToTravel() {
        return toTravel;
    }

    public void setToTravel(Integer toTravel) {
        this.toTravel = toTravel;
    }

    public Integer getToPay() {
        return toPay;
    }

    public void setToPay(Integer toPay) {
        this.toPay = toPay;
    }

    public Integer getToEvaluated() {
        return toEvaluated;
    }

    public void setToEvaluated(Integer toEvaluated) {
        this.toEvaluated = toEvaluated;
    }

    public Integer getRefund() {
        return refund;
    }

    public void setRefund(Integer refund) {
        this.refund = refund;
    }
}
