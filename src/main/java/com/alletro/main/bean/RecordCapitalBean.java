package com.alletro.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One money flow of the user's or servicer's account. capitalFlowto is the sign shown before the
 * amount ("+" income, "-" expense). flowType is the way the money moved, see flowTypeString.
 */
public class RecordCapitalBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Amount, always positive.
     */
    private BigDecimal capital;
    /**
     * "+" or "-".
     */
    private String capitalFlowto;
    /**
     * 0 Alipay, 1 WeChat Pay, 2 balance, 3 bank card.
     */
    private Integer flowType;
    /**
     * What the flow was, e.g. 订单支付.
     */
    private String flowDetail;
    /**
     * Product name, if the flow belongs to an order.
     */
    private String goods;
    private String merchant;
    private String orderNo;
    /**
     * State text, e.g. 已完成.
     */
    private String status;
    /**
     * Already formatted by the server.
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getCapital() {
        return capital;
    }

    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }

    public String getCapitalFlowto() {
        return capitalFlowto;
    }

    public void setCapitalFlowto(String capitalFlowto) {
        this.capitalFlowto = capitalFlowto;
    }

    public Integer getFlowType() {
        return flowType;
    }

    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    public String getFlowDetail() {
        return flowDetail;
    }

    public void setFlowDetail(String flowDetail) {
        this.flowDetail = flowDetail;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Text of a flow type for the bill detail; an unknown type reads 其他.
     */
    public static String flowTypeString(Integer flowType) {
        if (flowType == null) {
            return "";
        }
        switch (flowType) {
            case 0:
                return "支付宝";
            case 1:
                return "微信支付";
            case 2:
                return "余额";
            case 3:
                return "银行卡";
            default:
                return "其他";
        }
    }
}
