/*
 * Serializable holder for one coupon: id, name, face value, spending threshold, issued and
 * received counts, the applicable product, a type code, three time strings and an overdue flag.
 * Every field is boxed and may be null, and the accessors pass values through unchanged.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class CouponInfo implements Serializable {

    /**
     * 优惠券ID
     */
    private Long couponId;

    /**
     * 优惠券名称
     */
    private String couponName;

    /**
     * 优惠券面值
     */
    private Double couponMoney;
    /**
     * 领取使用截止时间
     */
    private String receiveExpire;
    /**
     * 优惠券可用截止日期
     */
    private String useExpire;
    /**
     * 优惠券新增时间
     */
    private String addTime;
    /**
     * 优惠券发放数量
     */
    private Long couponAmount;
    /**
     * 优惠券领取数量
     */
    private Long receiveAmount;
    /**
     * 优惠券可用产品ID
     */
    private Long productId;
    /**
     * 使用类型
     */
    private Integer couponType;
    /**
     * 优惠券使用门槛金额
     */
    private Double useMoney;

    /**
     * 是否过期
     */
    private Long isOverdue;

    /**
     * Boxed Long, so testing it after unboxing throws NullPointerException when it is unset. Guard
     * against null or compare with equals.
     */
    public Long getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(Long isOverdue) {
        this.isOverdue = isOverdue;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * Double is binary floating point, so an amount such as 0.1 is not exact. Displaying it needs
     * rounding, and comparing it against useMoney may be off by a tiny fraction.
     */
    public Double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(Double couponMoney) {
        this.couponMoney = couponMoney;
    }

    /**
     * The expiry and add times are plain strings and are never parsed here, so ordering or expiry
     * checks must parse them first.
     */
    public String getReceiveExpire() {
        return receiveExpire;
    }

    public void setReceiveExpire(String receiveExpire) {
        this.receiveExpire = receiveExpire;
    }

    public String getUseExpire() {
        return useExpire;
    }

    public void setUseExpire(String useExpire) {
        this.useExpire = useExpire;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * The issued and received counts are separate boxed Longs, so subtracting one from the other
     * needs null checks on both.
     */
    public Long getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(Long couponAmount) {
        this.couponAmount = couponAmount;
    }

    public Long getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(Long receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Double getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(Double useMoney) {
        this.useMoney = useMoney;
    }
}
