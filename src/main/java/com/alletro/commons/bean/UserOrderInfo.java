/*
 * Holds one user's order as a flat bean: contact details, product and spec, adult and child counts
 * with unit prices, coupon, commission, insurance and refund amounts, times and status codes. Each
 * field has a plain getter and setter that stores what it is given, with no validation. Of the
 * getters here, only the adult and child count getters change what they return, giving 0 in place
 * of null. getItemType turns orderStatus into one of three ITEM_ row codes, so a multi-item list
 * adapter can pick a layout per order.
 */
package com.alletro.commons.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alletro.commons.bean.base.BaseOrder;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * Every field type declared here (String, boxed numbers, BigDecimal, Joda DateTime) is
 * Serializable, so Java serialization can write all of this class's own fields.
 */
public class UserOrderInfo extends BaseOrder implements MultiItemEntity, Serializable {
    /**
     * Row type codes returned by getItemType. The three values are distinct so each can be bound
     * to its own layout, and any status that matches no check gets -1 instead.
     */
    public static final int ITEM_SINGLE = 1;
    public static final int ITEM_DOUBLE = 2;
    public static final int ITEM_TRIPLE = 3;
    /**
     * With a fixed serial version, data written before a field is added or removed still reads
     * back, and missing fields come back as null. Changing a field's type can make old data fail
     * to read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Money values in this class are BigDecimal and stay null until set. Unlike the count getters,
     * none of their getters substitute zero, so callers doing arithmetic must handle null
     * themselves.
     */
    private BigDecimal couponPrice;

    /**
     * 管家优惠总金额
     */
    private BigDecimal waiterCouponPrice;

    /**
     * Stored as given; nothing in this class derives the two commission amounts from the prices or
     * from each other.
     */
    private BigDecimal firstCommissionAmount;

    private BigDecimal secondCommissionAmount;

    /**
     * 交易流水号
     */
    private String transactionNum;

    /**
     * 退款金额
     */
    private BigDecimal refundPrice;

    /**
     * 申请退款原因
     */
    private String refundReason;

    /**
     * 申请退款时间
     */
    private DateTime refundTime;

    /**
     * 保险费
     */
    private BigDecimal insurancePrice;

    /**
     * 是否购买保险
     */
    private Integer isInsurance;

    /**
     * 返回给前台的退款状态
     */
    private Integer refundFrontStatus;

    /**
     * 处理此售后的管家用户ID
     */
    private Long servicerUserId;

    /**
     * 选择的规格尺寸
     */
    private String orderSize;

    /**
     * Kept apart from the String productType field; nothing here keeps the numeric id and the text
     * in step.
     */
    private Integer productTypeId;

    private Integer verificationOrder;

    /**
     * 联系人
     */
    private String orderLink;

    /**
     * 省份地址城市
     */
    private String provinceCityAddress;

    /**
     * 详细地址
     */
    private String orderAddress;

    /**
     * 联系人电话
     */
    private String orderTel;

    /**
     * 联系人身份证号
     */
    private String orderIdCard;

    /**
     * 联系人邮箱
     */
    private String orderEmail;

    /**
     * 当前所在地址
     */
    private String currentAddress;

    /**
     * 联系人微信
     */
    private String orderWeixin;

    /**
     * 订单编号
     */
    private Long orderNumber;

    /**
     * 订单备注及详情
     */
    private String orderRemarks;

    /**
     * 订单旅行时间
     */
    private String orderTravelTime;

    /**
     * 订单添加时间
     */
    private String orderAddtime;

    /**
     * 订单支付时间
     */
    private String orderPaytime;

    /**
     * 订单完成时间
     */
    private String orderFinishtime;

    /**
     * 旅游结束时间
     */
    private DateTime travelEndTime;

    /**
     * 订单价格
     */
    private BigDecimal orderPrice;

    /**
     * 订单实际价格
     */
    private BigDecimal orderActualPrice;

    /**
     * 成人数量
     */
    private Long adultNum;

    /**
     * 成人单价
     */
    private BigDecimal adultPrice;

    /**
     * 儿童数量
     */
    private Long childrenNum;

    /**
     * 儿童单价
     */
    private BigDecimal childrenPrice;

    /**
     * 商品缩略图
     */
    private String productPicture;

    /**
     * 商品类型
     */
    private String productType;

    /**
     * 商品规格id
     */
    private Long specId;

    /**
     * 商品规格
     */
    private String productSpec;

    /**
     * 商品id
     */
    private Long productId;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 使用的用户积分
     */
    private Long orderScore;

    /**
     * 使用的优惠券id(如果存在)
     */
    private Long couponId;

    /**
     * 下单人身份证号
     */
    private String personCardId;

    /**
     * 付款方式
     */
    private Long paymentMethod;

    /**
     * Integer flag stored as given; nothing in this class reads it or filters on it.
     */
    private Integer isDeleted;

    /**
     * getItemType unboxes this value, so a null here reaches that method as a
     * NullPointerException, not as an unknown row type.
     */
    private Integer orderStatus;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * isInsurance and insurancePrice are set independently, so a price can exist with the flag
     * unset or the reverse; no check here ties them together.
     */
    public Integer getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(Integer isInsurance) {
        this.isInsurance = isInsurance;
    }

    /**
     * travelEndTime and refundTime are Joda DateTime values, while the add, pay, finish and travel
     * times are plain Strings with no parsing or format check. The two groups therefore need
     * different handling when compared or formatted.
     */
    public DateTime getTravelEndTime() {
        return travelEndTime;
    }

    public void setTravelEndTime(DateTime travelEndTime) {
        this.travelEndTime = travelEndTime;
    }

    public Integer getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(Integer productTypeId) {
        this.productTypeId = productTypeId;
    }

    public Integer getVerificationOrder() {
        return verificationOrder;
    }

    public void setVerificationOrder(Integer verificationOrder) {
        this.verificationOrder = verificationOrder;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    public BigDecimal getWaiterCouponPrice() {
        return waiterCouponPrice;
    }

    public void setWaiterCouponPrice(BigDecimal waiterCouponPrice) {
        this.waiterCouponPrice = waiterCouponPrice;
    }

    public BigDecimal getFirstCommissionAmount() {
        return firstCommissionAmount;
    }

    public void setFirstCommissionAmount(BigDecimal firstCommissionAmount) {
        this.firstCommissionAmount = firstCommissionAmount;
    }

    public BigDecimal getSecondCommissionAmount() {
        return secondCommissionAmount;
    }

    public void setSecondCommissionAmount(BigDecimal secondCommissionAmount) {
        this.secondCommissionAmount = secondCommissionAmount;
    }

    public String getTransactionNum() {
        return transactionNum;
    }

    public void setTransactionNum(String transactionNum) {
        this.transactionNum = transactionNum;
    }

    public BigDecimal getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(BigDecimal refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public DateTime getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(DateTime refundTime) {
        this.refundTime = refundTime;
    }

    public Integer getRefundFrontStatus() {
        return refundFrontStatus;
    }

    public void setRefundFrontStatus(Integer refundFrontStatus) {
        this.refundFrontStatus = refundFrontStatus;
    }

    public Long getServicerUserId() {
        return servicerUserId;
    }

    public void setServicerUserId(Long servicerUserId) {
        this.servicerUserId = servicerUserId;
    }

    public String getOrderSize() {
        return orderSize;
    }

    public void setOrderSize(String orderSize) {
        this.orderSize = orderSize;
    }

    public String getOrderLink() {
        return orderLink;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

    public String getProvinceCityAddress() {
        return provinceCityAddress;
    }

    public void setProvinceCityAddress(String provinceCityAddress) {
        this.provinceCityAddress = provinceCityAddress;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public String getOrderTel() {
        return orderTel;
    }

    public void setOrderTel(String orderTel) {
        this.orderTel = orderTel;
    }

    public String getOrderIdCard() {
        return orderIdCard;
    }

    public void setOrderIdCard(String orderIdCard) {
        this.orderIdCard = orderIdCard;
    }

    public String getOrderEmail() {
        return orderEmail;
    }

    public void setOrderEmail(String orderEmail) {
        this.orderEmail = orderEmail;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public String getOrderWeixin() {
        return orderWeixin;
    }

    public void setOrderWeixin(String orderWeixin) {
        this.orderWeixin = orderWeixin;
    }

    public Long getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public String getOrderTravelTime() {
        return orderTravelTime;
    }

    public void setOrderTravelTime(String orderTravelTime) {
        this.orderTravelTime = orderTravelTime;
    }

    public String getOrderAddtime() {
        return orderAddtime;
    }

    public void setOrderAddtime(String orderAddtime) {
        this.orderAddtime = orderAddtime;
    }

    public String getOrderPaytime() {
        return orderPaytime;
    }

    public void setOrderPaytime(String orderPaytime) {
        this.orderPaytime = orderPaytime;
    }

    public String getOrderFinishtime() {
        return orderFinishtime;
    }

    public void setOrderFinishtime(String orderFinishtime) {
        this.orderFinishtime = orderFinishtime;
    }

    /**
     * orderPrice and orderActualPrice are both stored as supplied. Neither is computed here from
     * the counts, unit prices, coupons or insurance.
     */
    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public BigDecimal getOrderActualPrice() {
        return orderActualPrice;
    }

    public void setOrderActualPrice(BigDecimal orderActualPrice) {
        this.orderActualPrice = orderActualPrice;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOrderScore() {
        return orderScore;
    }

    public void setOrderScore(Long orderScore) {
        this.orderScore = orderScore;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public String getPersonCardId() {
        return personCardId;
    }

    public void setPersonCardId(String personCardId) {
        this.personCardId = personCardId;
    }

    public Long getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Long paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns null when unset, unlike getAdultNum, so price-times-count arithmetic must still
     * guard the price.
     */
    public BigDecimal getAdultPrice() {
        return adultPrice;
    }

    public void setAdultPrice(BigDecimal adultPrice) {
        this.adultPrice = adultPrice;
    }

    /**
     * A null count comes back as 0, so a caller summing adults and children gets 0 for an empty
     * order instead of a NullPointerException. The field itself keeps null. The mixed int/Long
     * conditional unboxes the stored value to long and boxes the result again.
     */
    public Long getAdultNum() {
        return adultNum == null ? 0 : adultNum;
    }

    public void setAdultNum(Long adultNum) {
        this.adultNum = adultNum;
    }

    public BigDecimal getChildrenPrice() {
        return childrenPrice;
    }

    public void setChildrenPrice(BigDecimal childrenPrice) {
        this.childrenPrice = childrenPrice;
    }

    /**
     * Same null-to-0 rule as getAdultNum. For example, with adultNum 2 and childrenNum never set,
     * the two getters give 2 and 0, summing to 2.
     */
    public Long getChildrenNum() {
        return childrenNum == null ? 0 : childrenNum;
    }

    public void setChildrenNum(Long childrenNum) {
        this.childrenNum = childrenNum;
    }

    public BigDecimal getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(BigDecimal insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    /**
     * serialize=false makes fastjson leave this derived value out of the JSON it writes. The value
     * is recomputed from orderStatus on each call and is not stored.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // Auto-unboxing throws a NullPointerException when orderStatus is null, so the adapter
        // must only see orders whose status has been filled in.
        int status = this.orderStatus;
        // CANCEL, TRAVELING, FINISH, REFUND_SUCCESS and PLATFORM_PROCESS give ITEM_SINGLE.
        // PENDING, UNTRAVEL, UNCOMMENT and REFUNDING give ITEM_DOUBLE. UNPAID, REFUND_FAILURE and
        // SERVICE_COMPLETE give ITEM_TRIPLE.
        if (status == OrderStatus.CANCEL.getStatus()) {
            return ITEM_SINGLE;
        }
        // Checks run top to bottom and the first match returns. If two OrderStatus constants share
        // a status code, the earlier check decides, so reordering these blocks can change a row's
        // layout.
        if (status == OrderStatus.UNPAID.getStatus()) {
            return ITEM_TRIPLE;
        }
        if (status == OrderStatus.PENDING.getStatus()) {
            return ITEM_DOUBLE;
        }
        if (status == OrderStatus.UNTRAVEL.getStatus()) {
            return ITEM_DOUBLE;
        }
        if (status == OrderStatus.TRAVELING.getStatus()) {
            return ITEM_SINGLE;
        }
        if (status == OrderStatus.UNCOMMENT.getStatus()) {
            return ITEM_DOUBLE;
        }
        if (status == OrderStatus.FINISH.getStatus()) {
            return ITEM_SINGLE;
        }
        if (status == OrderStatus.REFUNDING.getStatus()) {
            return ITEM_DOUBLE;
        }
        if (status == OrderStatus.REFUND_FAILURE.getStatus()) {
            return ITEM_TRIPLE;
        }
        if (status == OrderStatus.REFUND_SUCCESS.getStatus()) {
            return ITEM_SINGLE;
        }
        if (status == OrderStatus.PLATFORM_PROCESS.getStatus()) {
            return ITEM_SINGLE;
        }
        if (status == OrderStatus.SERVICE_COMPLETE.getStatus()) {
            return ITEM_TRIPLE;
        }
        // Any status that none of the twelve checks matches lands here. -1 equals none of the
        // ITEM_ constants, so a caller keyed on those constants finds no layout for it.
        return -1;
    }
}
