package com.alletro.main.bean;

import java.io.Serializable;
import org.joda.time.DateTime;

/**
 * One change of the user's points. addDel 0 is a gain, 1 a deduction. totalPoints is the month total
 * the server puts on every entry of a month list.
 */
public class PointBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * What the points were for.
     */
    private String remark;
    /**
     * 0 added, 1 deducted.
     */
    private int addDel;
    /**
     * Amount of the change.
     */
    private Integer addPoints;
    private DateTime createTime;
    /**
     * Total of the month list this entry belongs to.
     */
    private Integer totalPoints;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAddDel() {
        return addDel;
    }

    public void setAddDel(int addDel) {
        this.addDel = addDel;
    }

    public Integer getAddPoints() {
        return addPoints;
    }

    public void setAddPoints(Integer addPoints) {
        this.addPoints = addPoints;
    }

    public DateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }
}
