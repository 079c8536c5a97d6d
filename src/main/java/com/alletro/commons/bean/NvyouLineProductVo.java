/*
 * Holds one travel-line product as a serializable bean: identity, prices, media, counters,
 * departure and destination cities, four ratings, booking texts and a few flags. Each field is
 * read and written through its own getter and setter, and the bean checks nothing across fields.
 * Only setProductSales and setBuyType change what they receive: they store 0 in place of null,
 * while every other setter keeps the argument as given, null included. The list fields hold
 * whatever list the caller passed, so caller and bean share it. toString joins every field except
 * examineStatus into one line for logs.
 */
package com.alletro.commons.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable, so serializing an instance also serializes each non-null field value. Every
 * element of cancelPolicy must therefore be serializable too, or writing the bean throws
 * NotSerializableException.
 */
public class NvyouLineProductVo implements Serializable {

    /**
     * Fixed at 1L, so Java serialization does not derive an id from the class shape. Instances
     * written before a compatible field change can still be read back; changing this value makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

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
     * 产品视频
     */
    private String productVideo;
    /**
     * 产品简介
     */
    private String productSummary;
    /**
     * 商品点击
     */
    private Long productClick;
    /**
     * 产品内容
     */
    private String productContent;
    /**
     * 产品添加时间
     */
    private java.time.LocalDate productAddtime;
    /**
     * 0 (正常)，1(已删除)
     */
    private Integer isHidden;
    /**
     * 0(正常),1(是推荐)
     */
    private Integer isCommend;
    /**
     * 产品相册
     */
    private String productAlbum;
    /**
     * 产品销量
     */
    private Long productSales;
    /**
     * 产品排序
     */
    private Long productOrder;
    /**
     * 消费赠送多少积分
     */
    private Long buyScore;
    /**
     * 满一定金额返送多少积分
     */
    private Long giveScore;
    /**
     * 出发地
     */
    private Long beginCity;
    /**
     * 出发地
     */
    private String beginCityName;

    /**
     * 套餐表中最低价
     */
    private BigDecimal minPrice;

    /**
     * 套餐表中最高价
     */
    private BigDecimal maxPrice;

    /**
     * 目的地
     */
    private Long endCity;
    /**
     * 目的地
     */
    private String endCityName;
    /**
     * 商品类型
     */
    private Integer productTypeId;
    /**
     * 服务人
     */
    private Integer productServicerId;

    /**
     * Stored exactly as passed. Nothing in the bean sets a range, a default or a link to price or
     * sales.
     */
    private Integer headcount;

    /**
     * 好评数
     */
    private Integer goodRepuCount;

    /**
     * 景点
     */
    private String scenicSpot;
    /**
     * 评分_项目
     */
    private Float startNumber1;
    /**
     * 评分_专业程度
     */
    private Float startNumber2;
    /**
     * 评分_值得推荐
     */
    private Float startNumber3;
    /**
     * 评分_综合评分
     */
    private Float startNumber4;

    /**
     * 图文说明
     */
    private String imageText;

    /**
     * 费用包含
     */
    private String includeCharge;

    /**
     * 费用不包含
     */
    private String exclusiveCharge;

    /**
     * 预定须知
     */
    private String bookingInformation;

    /**
     * 封面须知,文字描述
     */
    private List<String> coverNote;

    /**
     * 取消政策
     */
    private List<CancelPolicyBean> cancelPolicy;

    /**
     * 安全保障
     */
    private String safetyInformation;

    /**
     * 价格说明
     */
    private List<String> priceDescription;

    /**
     * Only its own getter and setter and toString touch this field; it is filled independently of
     * the product's servicer id.
     */
    private String userHeader;

    /**
     * The accessors sit above the field, which Java allows. examineStatus is the one field
     * toString does not print, so a change to it is not visible in logged output.
     */
    public Integer getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(Integer examineStatus) {
        this.examineStatus = examineStatus;
    }

    /**
     * 审核状态
     */
    private Integer examineStatus;

    /**
     * setBuyType turns null into 0, but the field has no initializer. A freshly constructed bean
     * therefore returns null from getBuyType until the setter has run once.
     */
    private Integer buyType;

    /**
     * Returns the boxed Long, which is null until set; comparing it with a long unboxes it and
     * throws NullPointerException in that case.
     */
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
     * productPrice and marketPrice are Long, while minPrice and maxPrice are BigDecimal. Comparing
     * across them needs an explicit conversion, which the bean does not do.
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

    /**
     * The single picture string is kept separate from productAlbum; neither is derived from the
     * other here.
     */
    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductVideo() {
        return productVideo;
    }

    public void setProductVideo(String productVideo) {
        this.productVideo = productVideo;
    }

    public String getProductSummary() {
        return productSummary;
    }

    public void setProductSummary(String productSummary) {
        this.productSummary = productSummary;
    }

    /**
     * The click count is only stored; nothing in the bean increments it.
     */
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
     * LocalDate holds a calendar day without time of day or zone, so only the date part of the add
     * time is kept.
     */
    public java.time.LocalDate getProductAddtime() {
        return productAddtime;
    }

    public void setProductAddtime(java.time.LocalDate productAddtime) {
        this.productAddtime = productAddtime;
    }

    /**
     * Per the field doc, 0 means normal and 1 means deleted, but any Integer or null is accepted.
     * Writing getIsHidden() == 1 on an unset bean throws NullPointerException when it unboxes.
     */
    public Integer getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Integer isHidden) {
        this.isHidden = isHidden;
    }

    /**
     * Same 0/1 convention and null-unboxing caveat as isHidden; the two flags are independent of
     * each other.
     */
    public Integer getIsCommend() {
        return isCommend;
    }

    public void setIsCommend(Integer isCommend) {
        this.isCommend = isCommend;
    }

    public String getProductAlbum() {
        return productAlbum;
    }

    public void setProductAlbum(String productAlbum) {
        this.productAlbum = productAlbum;
    }

    /**
     * Can still return null if setProductSales was never called, because the 0 default is applied
     * only inside the setter.
     */
    public Long getProductSales() {
        return productSales;
    }

    /**
     * Maps null to 0L so the sales count reads back as a number after any call. For example,
     * setProductSales(null) then getProductSales() gives 0, and setProductSales(42L) gives 42.
     */
    public void setProductSales(Long productSales) {
        if (productSales == null) {
            this.productSales = 0L;
        } else {
            this.productSales = productSales;
        }
    }

    public Long getProductOrder() {
        return productOrder;
    }

    public void setProductOrder(Long productOrder) {
        this.productOrder = productOrder;
    }

    /**
     * buyScore and giveScore are independent Long values; no score is calculated from the price in
     * this bean.
     */
    public Long getBuyScore() {
        return buyScore;
    }

    public void setBuyScore(Long buyScore) {
        this.buyScore = buyScore;
    }

    public Long getGiveScore() {
        return giveScore;
    }

    public void setGiveScore(Long giveScore) {
        this.giveScore = giveScore;
    }

    /**
     * The numeric city id and beginCityName are set separately, and nothing keeps the name in step
     * with the id. The same holds for endCity and endCityName.
     */
    public Long getBeginCity() {
        return beginCity;
    }

    public void setBeginCity(Long beginCity) {
        this.beginCity = beginCity;
    }

    public Long getEndCity() {
        return endCity;
    }

    public void setEndCity(Long endCity) {
        this.endCity = endCity;
    }

    public Integer getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(Integer productTypeId) {
        this.productTypeId = productTypeId;
    }

    public Integer getProductServicerId() {
        return productServicerId;
    }

    public void setProductServicerId(Integer productServicerId) {
        this.productServicerId = productServicerId;
    }

    public Integer getHeadcount() {
        return headcount;
    }

    public void setHeadcount(Integer headcount) {
        this.headcount = headcount;
    }

    public Integer getGoodRepuCount() {
        return goodRepuCount;
    }

    public void setGoodRepuCount(Integer goodRepuCount) {
        this.goodRepuCount = goodRepuCount;
    }

    public String getScenicSpot() {
        return scenicSpot;
    }

    public void setScenicSpot(String scenicSpot) {
        this.scenicSpot = scenicSpot;
    }

    /**
     * The four startNumber ratings are separate Floats. startNumber4, documented as the overall
     * score, is not computed from the other three anywhere in the bean.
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

    public String getBeginCityName() {
        return beginCityName;
    }

    public void setBeginCityName(String beginCityName) {
        this.beginCityName = beginCityName;
    }

    /**
     * Stored as given. The bean neither checks that minPrice does not exceed maxPrice nor derives
     * either value from productPrice.
     */
    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getImageText() {
        return imageText;
    }

    public void setImageText(String imageText) {
        this.imageText = imageText;
    }

    public String getIncludeCharge() {
        return includeCharge;
    }

    public void setIncludeCharge(String includeCharge) {
        this.includeCharge = includeCharge;
    }

    public String getExclusiveCharge() {
        return exclusiveCharge;
    }

    public void setExclusiveCharge(String exclusiveCharge) {
        this.exclusiveCharge = exclusiveCharge;
    }

    public String getBookingInformation() {
        return bookingInformation;
    }

    public void setBookingInformation(String bookingInformation) {
        this.bookingInformation = bookingInformation;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this bean. A
     * null is returned when no list was set.
     */
    public List<String> getCoverNote() {
        return coverNote;
    }

    public void setCoverNote(List<String> coverNote) {
        this.coverNote = coverNote;
    }

    /**
     * Same sharing rule as coverNote: the bean keeps the caller's List of CancelPolicyBean, and
     * its entries print through their own toString.
     */
    public List<CancelPolicyBean> getCancelPolicy() {
        return cancelPolicy;
    }

    public void setCancelPolicy(List<CancelPolicyBean> cancelPolicy) {
        this.cancelPolicy = cancelPolicy;
    }

    public String getSafetyInformation() {
        return safetyInformation;
    }

    public void setSafetyInformation(String safetyInformation) {
        this.safetyInformation = safetyInformation;
    }

    public List<String> getPriceDescription() {
        return priceDescription;
    }

    /**
     * Keeps the reference passed in; later changes the caller makes to that list show up here.
     */
    public void setPriceDescription(List<String> priceDescription) {
        this.priceDescription = priceDescription;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public Integer getBuyType() {
        return buyType;
    }

    /**
     * Same null-to-zero rule as setProductSales. setBuyType(null) stores 0 and setBuyType(2)
     * stores 2.
     */
    public void setBuyType(Integer buyType) {
        if (buyType == null) {
            this.buyType = 0;
        } else {
            this.buyType = buyType;
        }
    }
    /**
     * Built by plain string concatenation, so a null field prints as the text null. Lists print
     * through List.toString. Some strings are wrapped in single quotes and others, such as
     * productAlbum or includeCharge, are not. Long content fields are printed in full.
     */
    @Override
    public String toString() {
        return "NvyouLineProduct{" +
                "productId=" + productId +
                ", productName='" + productName + '\'' +
                ", productNumber='" + productNumber + '\'' +
                ", productPrice=" + productPrice +
                ", marketPrice=" + marketPrice +
                ", productPic='" + productPic + '\'' +
                ", productVideo='" + productVideo + '\'' +
                ", productSummary='" + productSummary + '\'' +
                ", productClick=" + productClick +
                ", productContent='" + productContent + '\'' +
                ", productAddtime=" + productAddtime +
                ", isHidden=" + isHidden +
                ", isCommend=" + isCommend +
                ", productAlbum=" + productAlbum +
                ", productSales=" + productSales +
                ", productOrder=" + productOrder +
                ", buyScore=" + buyScore +
                ", giveScore=" + giveScore +
                ", beginCity=" + beginCity +
                ", beginCityName='" + beginCityName + '\'' +
                ", minPrice=" + minPrice +
                ", maxPrice=" + maxPrice +
                ", endCity=" + endCity +
                ", endCityName='" + endCityName + '\'' +
                ", productTypeId=" + productTypeId +
                ", productServicerId=" + productServicerId +
                ", headcount=" + headcount +
                ", goodRepuCount=" + goodRepuCount +
                ", scenicSpot='" + scenicSpot + '\'' +
                ", startNumber1=" + startNumber1 +
                ", startNumber2=" + startNumber2 +
                ", startNumber3=" + startNumber3 +
                ", startNumber4=" + startNumber4 +
                ", imageText='" + imageText + '\'' +
                ", includeCharge=" + includeCharge +
                ", exclusiveCharge=" + exclusiveCharge +
                ", bookingInformation=" + bookingInformation +
                ", coverNote=" + coverNote +
                ", cancelPolicy=" + cancelPolicy +
                ", safetyInformation=" + safetyInformation +
                ", priceDescription=" + priceDescription +
                ", userHeader='" + userHeader + '\'' +
                ", buyType=" + buyType +
                '}';
    }

    /**
     * Returns the constant 1L. Being static, it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
