/*
 * Serializable holder that pairs an orderString with a typeId; it only stores the two values and
 * never builds, parses or validates the string.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class OrderPayResultInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderString;
    private Integer typeId;

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
