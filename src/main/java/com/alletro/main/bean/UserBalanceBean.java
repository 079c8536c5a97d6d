/*
 * Serializable holder of a user id with two BigDecimal amounts: the balance and a frozen amount.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserBalanceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long userId;
    /**
     * BigDecimal keeps decimal amounts exact. The bean checks neither sign, scale nor null, and
     * does not relate the frozen amount to the balance.
     */
    private BigDecimal userCapital;//用户余额
    private BigDecimal frozenCoin;//冻结币

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public BigDecimal getUserCapital() {
        return userCapital;
    }

    public void setUserCapital(BigDecimal userCapital) {
        this.userCapital = userCapital;
    }

    public BigDecimal getFrozenCoin() {
        return frozenCoin;
    }

    public void setFrozenCoin(BigDecimal frozenCoin) {
        this.frozenCoin = frozenCoin;
    }
}
