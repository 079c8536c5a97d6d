/*
 * Month pager adapter. The page at getPageCurrIndex() shows the month of the initialize date, and
 * each page before or after it moves one month back or forward.
 */
package com.alletro.main.calendars.adapter;

import android.content.Context;

import com.alletro.main.calendars.calendar.BaseCalendar;
import com.alletro.main.calendars.enums.CalendarType;

import org.joda.time.LocalDate;

/**
 * @描述 月历适配器
 */

public class MonthPagerAdapter extends BasePagerAdapter {
    public MonthPagerAdapter(Context context, BaseCalendar baseCalendar) {
        super(context, baseCalendar);
    }

    @Override
    protected LocalDate getPageInitializeDate(int currIndex) {
        // Example: with current index 50, page 52 gives the initialize date plus two months.
        return getInitializeDate().plusMonths(currIndex - getPageCurrIndex());
    }

    @Override
    protected CalendarType getCalendarType() {
        return CalendarType.MONTH;
    }
}
