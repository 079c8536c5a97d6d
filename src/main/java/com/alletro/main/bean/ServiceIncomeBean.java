/*
 * Holds a servicer's income figures as four BigDecimal amounts behind plain getters and setters,
 * and does no arithmetic of its own, so each amount is null until it is set.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Income overview of a servicer.
 */
public class ServiceIncomeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Withdrawable balance.
     */
    private BigDecimal capital;
    /**
     * The three income amounts are independent of each other and of capital; nothing here keeps
     * them consistent, such as monthIncome not exceeding allIncome.
     */
    private BigDecimal allIncome;
    private BigDecimal monthIncome;
    private BigDecimal dayIncome;

    public BigDecimal getCapital() {
        return capital;
    }

    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }

    public BigDecimal getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(BigDecimal allIncome) {
        this.allIncome = allIncome;
    }

    public BigDecimal getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(BigDecimal monthIncome) {
        this.monthIncome = monthIncome;
    }

    public BigDecimal getDayIncome() {
        return dayIncome;
    }

    public void setDayIncome(BigDecimal dayIncome) {
        this.dayIncome = dayIncome;
    }
}
