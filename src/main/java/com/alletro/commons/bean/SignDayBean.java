package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * One day of the sign-in week: the day of month shown and its date (yyyy-MM-dd) used to match
 * the signed days.
 */
public class SignDayBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String day;
    private String dateStr;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
}
