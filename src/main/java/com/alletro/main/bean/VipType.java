/*
 * Serializable record of a VIP plan with id, type code, original and current price, a count and a
 * description, plus a toString.
 */
package com.alletro.main.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure.
 */
public class VipType implements Serializable {
    private Long vipId;
    private Integer vipType;
    /**
     * The two prices are independent Doubles; nothing here keeps the present price at or below the
     * primary one.
     */
    private Double primaryPrice;
    private Double presentPrice;
    private Integer vipNum;
    private String vipDescribe;

    public Long getVipId() {
        return vipId;
    }

    public void setVipId(Long vipId) {
        this.vipId = vipId;
    }

    public Integer getVipType() {
        return vipType;
    }

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }

    public Double getPrimaryPrice() {
        return primaryPrice;
    }

    public void setPrimaryPrice(Double primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public Double getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(Double presentPrice) {
        this.presentPrice = presentPrice;
    }

    public Integer getVipNum() {
        return vipNum;
    }

    public void setVipNum(Integer vipNum) {
        this.vipNum = vipNum;
    }

    public String getVipDescribe() {
        return vipDescribe;
    }

    public void setVipDescribe(String vipDescribe) {
        this.vipDescribe = vipDescribe;
    }

    @Override
    public String toString() {
        // Only the description is wrapped in single quotes, and any null field prints as the word
        // null.
        return "VipType{" +
            "vipId=" + vipId +
            ", vipType=" + vipType +
            ", primaryPrice=" + primaryPrice +
            ", presentPrice=" + presentPrice +
            ", vipNum=" + vipNum +
            ", vipDescribe='" + vipDescribe + '\'' +
            '}';
    }

}
