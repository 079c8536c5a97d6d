package com.alletro.main.calendars.listener;

import com.alletro.main.calendars.calendar.BaseCalendar;
import com.alletro.main.calendars.enums.DateChangeBehavior;

import org.joda.time.LocalDate;

/**
 * Told when a date is tapped or the calendar turns to another page.
 */
public interface OnCalendarChangedListener {

    /**
     * @param baseCalendar the calendar that changed
     * @param year         year of the page now shown
     * @param month        month of the page now shown, 1 to 12
     * @param localDate    the checked date on that page, or null when none is checked there
     * @param behavior     what caused the change
     */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior);
}
