/*
 * Order record extending BaseOrder with creation and payment DateTimes, contact link, id card,
 * name and phone, an actual price, user id, payment method code, transaction number and VIP type.
 * Each field is declared right after its accessors rather than at the top, which has no effect on
 * behaviour. Every accessor stores or returns the value unchanged.
 */
package com.alletro.main.bean;

import com.alletro.commons.bean.base.BaseOrder;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Fields declared here add to whatever BaseOrder holds. If BaseOrder declares a field with the
 * same name, the one here hides it within this class.
 */
public class VipOrder extends BaseOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    public DateTime getOrderAddtime() {
        return orderAddtime;
    }

    public void setOrderAddtime(DateTime orderAddtime) {
        this.orderAddtime = orderAddtime;
    }

    /**
     * Both timestamps are Joda DateTime values, which are immutable, so sharing them between
     * orders cannot change either order.
     */
    private DateTime orderAddtime;

    public DateTime getOrderPaytime() {
        return orderPaytime;
    }

    public void setOrderPaytime(DateTime orderPaytime) {
        this.orderPaytime = orderPaytime;
    }

    private DateTime orderPaytime;

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

    public String getOrderLink() {
        return orderLink;
    }

    private String orderLink;

    public void setOrderIdCard(String orderIdCard) {
        this.orderIdCard = orderIdCard;
    }

    public String getOrderIdCard() {
        return orderIdCard;
    }

    private String orderIdCard;

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return orderName;
    }

    private String orderName;

    public void setOrderTel(String orderTel) {
        this.orderTel = orderTel;
    }

    public String getOrderTel() {
        return orderTel;
    }

    private String orderTel;

    public void setOrderActualPrice(Double orderActualPrice) {
        this.orderActualPrice = orderActualPrice;
    }

    public Double getOrderActualPrice() {
        return orderActualPrice;
    }

    /**
     * The actual price is a Double, so it carries binary floating-point rounding and may be null.
     */
    private Double orderActualPrice;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    private Long userId;

    public void setPaymentMethod(Long paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Long getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Payment method is a Long code and VIP type an Integer code; neither is checked here against
     * a set of allowed values.
     */
    private Long paymentMethod;

    public void setTransactionNum(String transactionNum) {
        this.transactionNum = transactionNum;
    }

    public String getTransactionNum() {
        return transactionNum;
    }

    private String transactionNum;

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }

    public Integer getVipType() {
        return vipType;
    }

    private Integer vipType;

}
