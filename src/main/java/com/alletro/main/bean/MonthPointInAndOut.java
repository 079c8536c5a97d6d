/*
 * Serializable pair of monthly point totals, one added and one consumed, both starting at 0.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class MonthPointInAndOut implements Serializable {

    /**
     * 增加的积分
     */
    private Integer addPoints = 0;
    /**
     * 消费的积分
     */
    private Integer consumptionPoints = 0;

    public Integer getAddPoints() {
        return addPoints;
    }

    /**
     * Accepts null, which replaces the 0 default, so the getter can return null afterwards; the
     * same applies to setConsumptionPoints.
     */
    public void setAddPoints(Integer addPoints) {
        this.addPoints = addPoints;
    }

    public Integer getConsumptionPoints() {
        return consumptionPoints;
    }

    public void setConsumptionPoints(Integer consumptionPoints) {
        this.consumptionPoints = consumptionPoints;
    }
}
