/*
 * Carries the figures of one finished shop order: when it finished, which product and package,
 * head counts with per-head price and profit for adults and children, the order's totals and any
 * coupon. Every value is stored exactly as set, and no total is computed from the per-head fields,
 * so a caller reads grossProfit and orderPrice instead of deriving them.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import org.joda.time.DateTime;

/**
 * Profit of one finished order of a servicer's shop. Prices are what the buyer paid, profits what
 * is settled to the servicer.
 */
public class ServiceShopProfitInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Joda DateTime is itself Serializable, so this field does not prevent the bean from being
     * serialized.
     */
    private DateTime orderFinishtime;
    private String productName;
    private String orderNum;
    /**
     * Package name.
     */
    private String productSpec;
    /**
     * Counts are Integer, not int, so an unset count is null rather than 0, and unboxing it into
     * an int throws a NullPointerException.
     */
    private Integer adultNum;
    private BigDecimal adultPrice;
    private BigDecimal adultProfit;
    private Integer childrenNum;
    private BigDecimal childrenPrice;
    private BigDecimal childrenProfit;
    /**
     * Settlement total.
     */
    private BigDecimal grossProfit;
    /**
     * Sales total.
     */
    private BigDecimal orderPrice;
    /**
     * 1 when a coupon was used.
     */
    private Integer couponType;
    /**
     * Kept separately from couponType; setting one never clears or checks the other.
     */
    private BigDecimal couponPrice;

    public DateTime getOrderFinishtime() {
        return orderFinishtime;
    }

    public void setOrderFinishtime(DateTime orderFinishtime) {
        this.orderFinishtime = orderFinishtime;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public Integer getAdultNum() {
        return adultNum;
    }

    public void setAdultNum(Integer adultNum) {
        this.adultNum = adultNum;
    }

    public BigDecimal getAdultPrice() {
        return adultPrice;
    }

    public void setAdultPrice(BigDecimal adultPrice) {
        this.adultPrice = adultPrice;
    }

    public BigDecimal getAdultProfit() {
        return adultProfit;
    }

    public void setAdultProfit(BigDecimal adultProfit) {
        this.adultProfit = adultProfit;
    }

    public Integer getChildrenNum() {
        return childrenNum;
    }

    public void setChildrenNum(Integer childrenNum) {
        this.childrenNum = childrenNum;
    }

    public BigDecimal getChildrenPrice() {
        return childrenPrice;
    }

    public void setChildrenPrice(BigDecimal childrenPrice) {
        this.childrenPrice = childrenPrice;
    }

    public BigDecimal getChildrenProfit() {
        return childrenProfit;
    }

    public void setChildrenProfit(BigDecimal childrenProfit) {
        this.childrenProfit = childrenProfit;
    }

    public BigDecimal getGrossProfit() {
        return grossProfit;
    }

    public void setGrossProfit(BigDecimal grossProfit) {
        this.grossProfit = grossProfit;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }
}
