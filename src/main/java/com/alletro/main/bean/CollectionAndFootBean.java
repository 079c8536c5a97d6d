/*
 * Serializable holder for a product row that carries both a collectionId and a footprintId, plus
 * the footprint's added time. It holds product details such as name, number, picture, summary,
 * content, sales, clicks, city and supplier. Prices come in two forms: minPrice and maxPrice as
 * strings, and productPrice and marketPrice as Long values. Dates use two libraries,
 * java.time.LocalDate for productAddtime and Joda DateTime for addTime. Every accessor stores and
 * returns values as given, with no conversion or checks.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.time.LocalDate;

import org.joda.time.DateTime;

/**
 * No serialVersionUID is declared, so the computed one changes whenever fields change.
 */
public class CollectionAndFootBean implements Serializable {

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
     * 产品编号
     */
    private String productNumber;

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
     * 产品摘要
     */
    private String productSummary;

    /**
     * 产品点击
     */
    private Long productClick;

    /**
     * 产品内容
     */
    private String productContent;

    /**
     * 产品添加时间
     */
    private LocalDate productAddtime;

    /**
     * 销量
     */
    private Long productSales;

    /**
     * 最终城市
     */
    private Long endCity;

    /**
     * 供应商Id
     */
    private Integer productServicerId;

    /**
     * 收藏编号
     */
    private Long collectionId;

    /**
     * 景点
     */
    private String scenicSpot;

    /**
     * 足迹编号
     */
    private Long footprintId;

    /**
     * 留下足迹的时间
     */
    private DateTime addTime;

    /**
     * These prices are strings, so numeric sorting or comparison must parse them first; plain
     * string order puts "100" before "20".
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

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    /**
     * Boxed Long, so unboxing an unset value, for example in arithmetic with marketPrice, throws
     * NullPointerException.
     */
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

    public String getProductSummary() {
        return productSummary;
    }

    public void setProductSummary(String productSummary) {
        this.productSummary = productSummary;
    }

    public Long getProductClick() {
        return productClick;
    }

    public void setProductClick(Long productClick) {
        this.productClick = productClick;
    }

    public String getProductContent() {
        return productContent;
    }

    public void setProductContent(String productContent) {
        this.productContent = productContent;
    }

    /**
     * java.time.LocalDate needs Android API 26 or library desugaring. It is also a different type
     * from the Joda DateTime of getAddTime, so the two cannot be compared directly.
     */
    public LocalDate getProductAddtime() {
        return productAddtime;
    }

    public void setProductAddtime(LocalDate productAddtime) {
        this.productAddtime = productAddtime;
    }

    public Long getProductSales() {
        return productSales;
    }

    public void setProductSales(Long productSales) {
        this.productSales = productSales;
    }

    public Long getEndCity() {
        return endCity;
    }

    public void setEndCity(Long endCity) {
        this.endCity = endCity;
    }

    public Integer getProductServicerId() {
        return productServicerId;
    }

    public void setProductServicerId(Integer productServicerId) {
        this.productServicerId = productServicerId;
    }

    public String getScenicSpot() {
        return scenicSpot;
    }

    public void setScenicSpot(String scenicSpot) {
        this.scenicSpot = scenicSpot;
    }

    /**
     * A row can carry a collection id, a footprint id or both, and either may be null when unset.
     */
    public Long getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Long collectionId) {
        this.collectionId = collectionId;
    }

    public Long getFootprintId() {
        return footprintId;
    }

    public void setFootprintId(Long footprintId) {
        this.footprintId = footprintId;
    }

    /**
     * Joda DateTime keeps its time zone, and the class is Serializable, so it survives Java
     * serialization of this bean.
     */
    public DateTime getAddTime() {
        return addTime;
    }

    public void setAddTime(DateTime addTime) {
        this.addTime = addTime;
    }
}
