package com.alletro.main.calendars.listener;

import org.joda.time.LocalDate;

/**
 * Told when a date outside the calendar's date interval is tapped; such a date is never checked.
 */
public interface OnClickDisableDateListener {

    void onClickDisableDate(LocalDate date);
}
