/*
 * Serializable holder of two integer totals and one floating-point income total, with plain
 * accessors.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class ServiceTopData implements Serializable {

    private Integer totalOrder;
    private Integer servicePeople;
    /**
     * Income is a Double, so sums built from it carry binary rounding and an unset value reads
     * back as null, unlike the BigDecimal amounts in UserBalanceBean.
     */
    private Double totalIncome;

    public Integer getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(Integer totalOrder) {
        this.totalOrder = totalOrder;
    }

    public Integer getServicePeople() {
        return servicePeople;
    }

    public void setServicePeople(Integer servicePeople) {
        this.servicePeople = servicePeople;
    }

    public Double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(Double totalIncome) {
        this.totalIncome = totalIncome;
    }
}
