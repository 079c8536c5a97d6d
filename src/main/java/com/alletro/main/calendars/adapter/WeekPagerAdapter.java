/*
 * Week pager adapter. The page at getPageCurrIndex() shows the initialize date's week, and each
 * page before or after it moves seven days back or forward.
 */
package com.alletro.main.calendars.adapter;

import android.content.Context;

import com.alletro.main.calendars.calendar.BaseCalendar;
import com.alletro.main.calendars.enums.CalendarType;

import org.joda.time.LocalDate;

/**
 * @描述 周历适配器
 */

public class WeekPagerAdapter extends BasePagerAdapter {
    public WeekPagerAdapter(Context context, BaseCalendar baseCalendar) {
        super(context, baseCalendar);
    }

    @Override
    protected LocalDate getPageInitializeDate(int currIndex) {
        // Example: with current index 50, page 48 gives the initialize date minus 14 days.
        return getInitializeDate().plusDays((currIndex - getPageCurrIndex()) * 7);
    }

    @Override
    protected CalendarType getCalendarType() {
        return CalendarType.WEEK;
    }
}
