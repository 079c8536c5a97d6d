/*
 * Groups a list of RecordCapitalBean flows with two totals, all filled by setters or
 * deserialisation; the totals are kept as given and are never summed from the list here.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of bill records of a month together with that month's income and expense.
 */
public class RecordMoneyBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null unless set; each entry carries its own sign in capitalFlowto.
     */
    private List<RecordCapitalBean> capitalRecord;
    /**
     * BigDecimal keeps money exact; a total that was never set stays null, so check it before
     * arithmetic or display.
     */
    private BigDecimal income;
    private BigDecimal expend;

    public List<RecordCapitalBean> getCapitalRecord() {
        return capitalRecord;
    }

    public void setCapitalRecord(List<RecordCapitalBean> capitalRecord) {
        this.capitalRecord = capitalRecord;
    }

    public BigDecimal getIncome() {
        return income;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public BigDecimal getExpend() {
        return expend;
    }

    public void setExpend(BigDecimal expend) {
        this.expend = expend;
    }
}
