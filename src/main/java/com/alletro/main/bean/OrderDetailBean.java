/*
 * Groups an order's expire value, its UserOrderInfo and a list of strings into one Serializable
 * object; it only stores what callers set.
 */
package com.alletro.main.bean;

import com.alletro.commons.bean.UserOrderInfo;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {
    private Long expire;
    /**
     * The field names start with an upper-case letter, but bean introspection takes property names
     * from the getters, so serializers see nvyouUserOrder and nvyouOrderPerson.
     */
    private UserOrderInfo NvyouUserOrder;
    private List<String> NvyouOrderPerson;

    public Long getExpire() {
        return expire;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public UserOrderInfo getNvyouUserOrder() {
        return NvyouUserOrder;
    }

    public void setNvyouUserOrder(UserOrderInfo nvyouUserOrder) {
        NvyouUserOrder = nvyouUserOrder;
    }

    public List<String> getNvyouOrderPerson() {
        return NvyouOrderPerson;
    }

    public void setNvyouOrderPerson(List<String> nvyouOrderPerson) {
        NvyouOrderPerson = nvyouOrderPerson;
    }
}
