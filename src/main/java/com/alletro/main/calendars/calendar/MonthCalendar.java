package com.alletro.main.calendars.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.alletro.main.calendars.adapter.BasePagerAdapter;
import com.alletro.main.calendars.adapter.MonthPagerAdapter;

/**
 * A calendar paged by month; page 0 is the month of the start date.
 */
public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BasePagerAdapter getPagerAdapter(Context context) {
        return new MonthPagerAdapter(context, this);
    }
}
