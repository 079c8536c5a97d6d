package com.alletro.commons.bean.base;

import java.io.Serializable;

/**
 * What every order has: the server's id, used in order requests, and the order number shown to
 * the user and used to pay. Serializable, so subclasses passed in Intents keep both.
 */
public class BaseOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;
    private String orderNum;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
