/*
 * Carries one promoted product's display data as plain getter and setter pairs, with no logic
 * between them. Every field is a boxed type or a String, so any of them may be null. The class is
 * Serializable, so whole instances can be written and read back by Java serialization.
 */
package com.alletro.commons.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A product shown in an activity (promotion) list, with its servicer's head picture, where it
 * takes place and its ratings: headCount raters, startNumber1..4 the sums of their four star marks.
 */
public class ActivityProductBean implements Serializable {

    /**
     * Fixed, so a stream written before a compatible change to the fields can still be read;
     * without it Java derives an id from the class shape and rejects older streams.
     */
    private static final long serialVersionUID = 1L;

    private String productName;
    private String productPic;
    /**
     * BigDecimal keeps the price's decimal digits exactly, with no binary rounding. Compare two
     * prices with compareTo, because equals also compares scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal minPrice;
    private String userHeader;
    private String provinceName;
    private String cityName;
    /**
     * Integer, so it may be null, and unboxing null throws NullPointerException. It may also be 0;
     * any average over the star sums needs a guard, since float division by zero gives NaN or
     * Infinity instead of throwing.
     */
    private Integer headCount;
    /**
     * Floats, so a sum keeps fractions: raters giving 4.5 and 5 store 9.5.
     */
    private Float startNumber1;
    private Float startNumber2;
    private Float startNumber3;
    private Float startNumber4;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getHeadCount() {
        return headCount;
    }

    public void setHeadCount(Integer headCount) {
        this.headCount = headCount;
    }

    public Float getStartNumber1() {
        return startNumber1;
    }

    public void setStartNumber1(Float startNumber1) {
        this.startNumber1 = startNumber1;
    }

    public Float getStartNumber2() {
        return startNumber2;
    }

    public void setStartNumber2(Float startNumber2) {
        this.startNumber2 = startNumber2;
    }

    public Float getStartNumber3() {
        return startNumber3;
    }

    public void setStartNumber3(Float startNumber3) {
        this.startNumber3 = startNumber3;
    }

    public Float getStartNumber4() {
        return startNumber4;
    }

    public void setStartNumber4(Float startNumber4) {
        this.startNumber4 = startNumber4;
    }
}
