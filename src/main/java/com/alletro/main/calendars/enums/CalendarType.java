package com.alletro.main.calendars.enums;

/**
 * What one page of a calendar shows.
 */
public enum CalendarType {
    /**
     * A whole month, in as many week rows as the month touches.
     */
    MONTH,
    /**
     * One week, Sunday to Saturday.
     */
    WEEK
}
