/*
 * Plain serializable holder pairing a user's income amount with a rebate amount, both BigDecimal
 * and null until set.
 */
package com.alletro.main.bean.local;

import java.io.Serializable;
import java.math.BigDecimal;

/*
* 返利
* */
public class UserIncome implements Serializable {

    private BigDecimal Income;
    private BigDecimal rebate;

    public BigDecimal getIncome() {
        return Income;
    }

    public void setIncome(BigDecimal income) {
        Income = income;
    }

    public BigDecimal getRebate() {
        return rebate;
    }

    public void setRebate(BigDecimal rebate) {
        this.rebate = rebate;
    }
}
