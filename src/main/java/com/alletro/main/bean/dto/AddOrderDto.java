package com.alletro.main.bean.dto;

/**
* Desc: 订单
 */
public class AddOrderDto {

    private Long orderId;
    private String orderNum;// 订单编号
    private String orderSize;// 订单尺码
    private String orderLink;// 订单联系人 姓名
    private String orderTel;// 消息联系人 电话
    private String provinceCityAddress;// 省份城市
    private String orderAddress;// 订单详细地址
    private String orderTravelTime;// 出游时间
    private String currentAddress;// 当前的定位位置
    private Long orderNumber;// 订单数量
    private String orderRemarks;// 订单备注
    private Double orderPrice;// 订单价格
    private Double orderActualPrice;// 订单实际金额
    private Long productId;
    private String productName;
    private String producePicture;
    private Long userId;// 订单所属用户
    private Long servicerId;// 订单所属服务商
    private Long couponId;
    private String personCardId;// 身份证
    private Long paymentMethod;
    private Integer orderType;
    private String adultPrice;
    private Integer adultNum;
    private String childrenPrice;
    private Integer childrenNum;
    private String insurancePrice;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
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

    public String getOrderTel() {
        return orderTel;
    }

    public void setOrderTel(String orderTel) {
        this.orderTel = orderTel;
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

    public String getOrderTravelTime() {
        return orderTravelTime;
    }

    public void setOrderTravelTime(String orderTravelTime) {
        this.orderTravelTime = orderTravelTime;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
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

    public Double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Double getOrderActualPrice() {
        return orderActualPrice;
    }

    public void setOrderActualPrice(Double orderActualPrice) {
        this.orderActualPrice = orderActualPrice;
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

    public String getProducePicture() {
        return producePicture;
    }

    public void setProducePicture(String producePicture) {
        this.producePicture = producePicture;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getServicerId() {
        return servicerId;
    }

    public void setServicerId(Long servicerId) {
        this.servicerId = servicerId;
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

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getAdultPrice() {
        return adultPrice;
    }

    public void setAdultPrice(String adultPrice) {
        this.adultPrice = adultPrice;
    }

    public Integer getAdultNum() {
        return adultNum;
    }

    public void setAdultNum(Integer adultNum) {
        this.adultNum = adultNum;
    }

    public String getChildrenPrice() {
        return childrenPrice;
    }

    public void setChildrenPrice(String childrenPrice) {
        this.childrenPrice = childrenPrice;
    }

    public Integer getChildrenNum() {
        return childrenNum;
    }

    public void setChildrenNum(Integer childrenNum) {
        this.childrenNum = childrenNum;
    }

    public String getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(String insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
