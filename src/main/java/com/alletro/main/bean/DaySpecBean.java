/*
 * Serializable per-day entry holding adult and child prices as BigDecimal, a Joda LocalDate, and a
 * stock count that the accessors normalize so that null reads as 0.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.LocalDate;

public class DaySpecBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 大人价格
     */
    private BigDecimal adultPrice;

    /**
     * 库存
     */
    private Integer stock;

    /**
     * 某个时间的某一天
     */
    private LocalDate day;

    /**
     * 儿童价格
     */
    private BigDecimal childPrice;

    /**
     * BigDecimal equals also compares scale, so 2.0 and 2.00 are not equal. Use compareTo to
     * compare prices.
     */
    public BigDecimal getAdultPrice() {
        return adultPrice;
    }

    public void setAdultPrice(BigDecimal adultPrice) {
        this.adultPrice = adultPrice;
    }

    /**
     * Returns a primitive int, with null mapped to 0. This covers a field left null by
     * deserialization that skips the setter.
     */
    public int getStock() {
        return stock == null ? 0: stock;
    }

    /**
     * After this setter the field is never null, because null is stored as 0.
     */
    public void setStock(Integer stock) {
        if (stock == null){
            this.stock = 0;
        }else {
            this.stock = stock;
        }
    }

    public LocalDate getDay() {
        return day;
    }

    public void setDay(LocalDate day) {
        this.day = day;
    }

    public BigDecimal getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(BigDecimal childPrice) {
        this.childPrice = childPrice;
    }

    /**
     * Prints the raw stock field, so a null that bypassed the setter shows as "null" even though
     * getStock returns 0.
     */
    @Override
    public String toString() {
        return "DaySpecBean{" +
                "adultPrice=" + adultPrice +
                ", childPrice=" + childPrice +
                ", stock=" + stock +
                ", day=" + day +
                '}';
    }
}
