/*
 * Holds two BigDecimal amounts, the income of this month and of the previous month, with plain
 * accessors and no computation.
 */
package com.alletro.main.bean.local;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Income of the servicer in this month and the month before.
 */
public class ServiceMonthIncome implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both are null until set, and no change or difference between the two months is computed
     * here.
     */
    private BigDecimal thisMonthIncome;
    private BigDecimal lastMonthIncome;

    public BigDecimal getThisMonthIncome() {
        return thisMonthIncome;
    }

    public void setThisMonthIncome(BigDecimal thisMonthIncome) {
        this.thisMonthIncome = thisMonthIncome;
    }

    public BigDecimal getLastMonthIncome() {
        return lastMonthIncome;
    }

    public void setLastMonthIncome(BigDecimal lastMonthIncome) {
        this.lastMonthIncome = lastMonthIncome;
    }
}
