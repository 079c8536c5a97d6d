/*
 * Serializable group of DaySpecBean entries under a month string. The list is held as the
 * reference that was passed in.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.util.List;

public class MonthSpecBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     *某月的某个时间
     */
    private String month;

    /**
     *需要根据每个月来查询
     */
    private List<DaySpecBean> mothday;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this bean. It is null
     * if never set.
     */
    public List<DaySpecBean> getMothday() {
        return mothday;
    }

    public void setMothday(List<DaySpecBean> mothday) {
        this.mothday = mothday;
    }

    /**
     * The list part is printed through each DaySpecBean's own toString.
     */
    @Override
    public String toString() {
        return "MonthSpecBean{" +
                "month='" + month + '\'' +
                ", mothday=" + mothday +
                '}';
    }
}
