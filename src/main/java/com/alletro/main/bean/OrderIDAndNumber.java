package com.alletro.main.bean;

import java.io.Serializable;

/**
 * Order id and order number reserved by the server before an order is submitted. The getter of the
 * number is spelt getOderNum, so the JSON property is "oderNum".
 */
public class OrderIDAndNumber implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long orderId;
    /**
     * Order number.
     */
    private String oderNum;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOderNum() {
        return oderNum;
    }

    public void setOderNum(String oderNum) {
        this.oderNum = oderNum;
    }
}
