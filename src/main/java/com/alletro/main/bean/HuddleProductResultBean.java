/*
 * Serializable summary row for a product: id, name, prices, picture, destination city name, a user
 * id with header image, four star-count fields, headcount and a good-review count. The accessors
 * pass values through without checks. toString builds a readable dump for logs.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class HuddleProductResultBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 最小价格
     */
    private String minPrice;

    /**
     * 最大价格
     */
    private String maxPrice;

    /**
     * 产品ID
     */
    private Long productId;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 产品价格
     */
    private Long productPrice;

    /**
     * 市场价
     */
    private Long marketPrice;

    /**
     * 产品图片
     */
    private String productPic;

    /**
     * 用户头像
     */
    private String userHeader;

    /**
     * 城市名称
     */
    private String endCityName;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 产品一星级的数量
     */
    private Float startNumber1;

    /**
     * 产品二星级的数量
     */
    private Float startNumber2;

    /**
     * 产品三星级的数量
     */
    private Float startNumber3;

    /**
     * 产品四星级的数量
     */
    private Float startNumber4;

    /**
     * 参加人数
     */
    private Integer headCount;

    /**
     * 自助出行的好评
     */
    private Integer goodRepuCount;

    /**
     * The min and max prices are strings while productPrice and marketPrice are Long values, so
     * mixing them needs parsing.
     */
    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Long getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Long productPrice) {
        this.productPrice = productPrice;
    }

    public Long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    /**
     * Goes with getUserHeader, and both are null when the source gave no user.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Boxed Integer, so unboxing an unset headcount or review count throws NullPointerException.
     */
    public Integer getHeadCount() {
        return headCount;
    }

    public void setHeadCount(Integer headCount) {
        this.headCount = headCount;
    }

    public Integer getGoodRepuCount() {
        return goodRepuCount;
    }

    public void setGoodRepuCount(Integer goodRepuCount) {
        this.goodRepuCount = goodRepuCount;
    }

    /**
     * The four star fields are held as Float, so a count of 3 prints as 3.0. Each may be null, and
     * adding them together needs null checks.
     */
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

    /**
     * Prints every field except minPrice and maxPrice, and labels endCityName as cityName, so a
     * log search for endCityName finds nothing.
     */
    @Override
    public String toString() {
        return "HuddleProductResultBean{" +
                "productId=" + productId +
                ", productName='" + productName + '\'' +
                ", productPrice=" + productPrice +
                ", marketPrice=" + marketPrice +
                ", productPic='" + productPic + '\'' +
                ", userHeader='" + userHeader + '\'' +
                ", cityName='" + endCityName + '\'' +
                ", userId=" + userId +
                ", startNumber1=" + startNumber1 +
                ", startNumber2=" + startNumber2 +
                ", startNumber3=" + startNumber3 +
                ", startNumber4=" + startNumber4 +
                ", headCount=" + headCount +
                ", goodRepuCount=" + goodRepuCount +
                '}';
    }
}
