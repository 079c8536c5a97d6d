/*
 * Serializable holder that pairs an income figure, kept as text, with a list of
 * ServiceShopProfitInfo entries. Both fields start null and change only through the setters.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceMonthProfit implements Serializable {

    private String income;
    private List<ServiceShopProfitInfo> profitList;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public List<ServiceShopProfitInfo> getProfitList() {
        return profitList;
    }

    public void setProfitList(List<ServiceShopProfitInfo> profitList) {
        this.profitList = profitList;
    }
}
