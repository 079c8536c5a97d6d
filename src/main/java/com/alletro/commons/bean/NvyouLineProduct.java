/*
 * Holds one travel line product with its prices, cities, ratings, text sections and policy lists.
 * It also acts as an entry in a multi-type list adapter through getItemType. Most members are
 * plain field access. The exceptions are null guards: setProductSales and setBuyType store 0 in
 * place of null, while getHeadcount and getGoodRepuCount substitute 0 only on read and leave the
 * field null. Because the class is Serializable, every object it references must be serializable
 * too, including LocalDate, BigDecimal, the lists and their CancelPolicyBean elements.
 */
package com.alletro.commons.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

/**
 * Implementing the adapter library's MultiItemEntity lets a multi-item adapter pick a view type
 * per product; see getItemType.
 */
public class NvyouLineProduct implements Serializable, MultiItemEntity {

    /**
     * Fixed at 1. Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 商品id
     */
    private Long productId;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品编号
     */
    private String productNumber;
    /**
     * 商品价格
     */
    private Long productPrice;
    /**
     * 商品市场价格
     */
    private Long marketPrice;
    /**
     * 商品主图
     */
    private String productPic;
    /**
     * 视频
     */
    private String productVideo;
    /**
     * 摘要
     */
    private String productSummary;
    /**
     * 点击率
     */
    private Long productClick;
    /**
     * 详情
     */
    private String productContent;
    /**
     * 上架时间
     */
    private LocalDate productAddtime;
    /**
     * 是否上架（0-否；1-是）
     */
    private Integer isHidden;
    /**
     * 是否推荐（0-否；1-是）
     */
    private Integer isCommend;
    /**
     * 相册
     */
    private List<String> productAlbum;
    /**
     * 评价商品销量
     */
    private Long productSales;
    /**
     * 人工排序
     */
    private Long productOrder;
    /**
     * 购买积分
     */
    private Long buyScore;
    /**
     * 赠送积分
     */
    private Long giveScore;
    /**
     * 出发城市id
     */
    private Long beginCity;
    /**
     * 出发城市名称  ---后台添加
     */
    private String beginCityName;
    /**
     * 最低价格      ---后台添加
     */
    private BigDecimal minPrice;
    /**
     * 最高价格     ---后台添加
     */
    private BigDecimal maxPrice;
    /**
     * 目的地城市id
     */
    private Long endCity;
    /**
     * 目的地城市名称   ----后台添加
     */
    private String endCityName;
    /**
     * 产品类型表id
     */
    private Integer productTypeId;
    /**
     * 服务者id
     */
    private Integer productServicerId;
    /**
     * 已报名人数    ---后台添加
     */
    private Integer headcount;
    /**
     * 好评率       ---后台添加
     */
    private Integer goodRepuCount;
    /**
     * 景点
     */
    private String scenicSpot;
    /**
     * 行程推荐
     */
    private Float startNumber1;
    /**
     * 舒适度
     */
    private Float startNumber2;
    /**
     * 住宿
     */
    private Float startNumber3;
    /**
     * 美景
     */
    private Float startNumber4;
    /**
     * 图文介绍（含购买提示，行程安排）
     */
    private String imageText;
    /**
     * 费用包含
     */
    private String includeCharge;
    /**
     * 费用不含
     */
    private String exclusiveCharge;
    /**
     * 预订须知
     */
    private String bookingInformation;
    /**
     * 封面提示文字
     */
    private List<String> coverNote;
    /**
     * 取消政策(后台后)
     */
    private List<CancelPolicyBean> cancelPolicy;
    /**
     * 安全须知
     */
    private String safetyInformation;
    /**
     * 价格说明
     */
    private List<String> priceDescription;
    /**
     * 头像      ---后台添加
     */
    private String userHeader;
    /*
    * 购买类型（1 : 购买积分 ， 2 : 直接购买）
    *
    * */
    private Integer buyType;

    /*
    * 审核状态（1--审核通过，2--待审核，3--审核未通过）
    *
    *
    * */
    private Integer examineStatus;

    /**
     * Alternates view types by id parity. Id 7 gives 7 % 2 = 1, id 8 gives 0, and a null id gives
     * 0. Java's remainder keeps the sign, so a negative odd id such as -3 yields -1. The cast to
     * int happens after the remainder, so large ids cannot overflow it.
     */
    @Override
    public int getItemType() {
        return productId == null ? 0 : (int) (productId % 2);
    }

    /**
     * May return null when the status was never set, and unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getExamineStatus() {
        return examineStatus;
    }

    /**
     * Accepts any Integer, including null and values outside the documented 1 to 3.
     */
    public void setExamineStatus(Integer examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }


    /**
     * May be null, and getItemType treats a null id as type 0.
     */
    public Long getProductId() {
        return productId;
    }

    /**
     * Changing the id can change getItemType, so an item an adapter is already showing needs a
     * refresh after this call.
     */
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
     * productPrice and marketPrice are Long, while minPrice and maxPrice are BigDecimal. The class
     * converts between none of them.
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

    public LocalDate getProductAddtime() {
        return productAddtime;
    }

    public void setProductAddtime(LocalDate productAddtime) {
        this.productAddtime = productAddtime;
    }

    public Integer getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Integer isHidden) {
        this.isHidden = isHidden;
    }

    public Integer getIsCommend() {
        return isCommend;
    }

    public void setIsCommend(Integer isCommend) {
        this.isCommend = isCommend;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are seen by this
     * product.
     */
    public List<String> getProductAlbum() {
        return productAlbum;
    }

    /**
     * Keeps the caller's list by reference and stores null as is.
     */
    public void setProductAlbum(List<String> productAlbum) {
        this.productAlbum = productAlbum;
    }

    /**
     * Can still return null if setProductSales was never called, because only the setter replaces
     * null.
     */
    public Long getProductSales() {
        return productSales;
    }

    /**
     * Stores 0 in place of null, so once this has run getProductSales never returns null.
     */
    public void setProductSales(Long productSales) {
        this.productSales = productSales == null ? 0L : productSales;
    }

    public Long getProductOrder() {
        return productOrder;
    }

    public void setProductOrder(Long productOrder) {
        this.productOrder = productOrder;
    }

    public Long getBuyScore() {
        return buyScore;
    }

    /**
     * buyScore and giveScore are Long with no null guard, unlike productSales, so either may be
     * null.
     */
    public void setBuyScore(Long buyScore) {
        this.buyScore = buyScore;
    }

    public Long getGiveScore() {
        return giveScore;
    }

    public void setGiveScore(Long giveScore) {
        this.giveScore = giveScore;
    }

    public Long getBeginCity() {
        return beginCity;
    }

    /**
     * beginCity holds the city id and beginCityName its name. They are set separately and never
     * checked against each other, and the same applies to endCity and endCityName.
     */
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

    /**
     * Substitutes 0 for a null count on read without storing it, so toString still prints null in
     * that case.
     */
    public Integer getHeadcount() {
        return headcount == null ? 0 : headcount;
    }

    public void setHeadcount(Integer headcount) {
        this.headcount = headcount;
    }

    /**
     * Reads null as 0 like getHeadcount, and the stored value stays null.
     */
    public Integer getGoodRepuCount() {
        return goodRepuCount == null ? 0 : goodRepuCount;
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
     * The four rating getters return boxed Float values that may be null, and assigning one to a
     * float throws NullPointerException.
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
     * Compare these BigDecimal prices with compareTo rather than equals, because equals also
     * compares scale, so 1.0 and 1.00 are not equal.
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
     * Like the other list getters, returns the stored reference or null, so callers that iterate
     * it must handle null.
     */
    public List<String> getCoverNote() {
        return coverNote;
    }

    public void setCoverNote(List<String> coverNote) {
        this.coverNote = coverNote;
    }

    /**
     * Each CancelPolicyBean in this list is serialized with the product. Serialization fails with
     * NotSerializableException if that type or the list's implementation is not serializable.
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

    public void setPriceDescription(List<String> priceDescription) {
        this.priceDescription = priceDescription;
    }

    /**
     * Returns null until setBuyType is called, and after that never null, because the setter
     * stores 0 for null.
     */
    public Integer getBuyType() {
        return buyType;
    }

    /**
     * A null type is stored as 0, which matches neither documented purchase type 1 nor 2.
     */
    public void setBuyType(Integer buyType) {
        this.buyType = buyType == null ? 0 : buyType;
    }

    /**
     * Prints every field's raw value, so null counts show as null even though their getters return
     * 0.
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
     * A static accessor for the serialization id; it returns 1 and depends on no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
