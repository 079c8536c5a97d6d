package com.alletro.main.calendars.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alletro.main.calendars.calendar.BaseCalendar;
import com.alletro.main.calendars.calendar.CalendarPageView;
import com.alletro.main.calendars.enums.CalendarType;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Pages of a calendar, from the page holding the calendar's start date (page 0) to the page holding
 * its end date. The interval and the initialize date are read from the calendar when the adapter is
 * made; the calendar makes a new adapter whenever its interval changes.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final BaseCalendar mBaseCalendar;
    private final LocalDate mStartDate;
    private final LocalDate mInitializeDate;
    private final int mPageSize;
    private final int mPageCurrIndex;

    public BasePagerAdapter(Context context, BaseCalendar baseCalendar) {
        mContext = context;
        mBaseCalendar = baseCalendar;
        mStartDate = baseCalendar.getStartDate();
        mInitializeDate = baseCalendar.getInitializeDate();
        mPageSize = getPageIndex(baseCalendar.getEndDate()) + 1;
        mPageCurrIndex = getPageIndex(mInitializeDate);
    }

    /**
     * A date inside the page at currIndex; pages are counted from the page of the initialize date.
     */
    protected abstract LocalDate getPageInitializeDate(int currIndex);

    protected abstract CalendarType getCalendarType();

    /**
     * The date the calendar opens on; its page is getPageCurrIndex().
     */
    public LocalDate getInitializeDate() {
        return mInitializeDate;
    }

    /**
     * Index of the page holding the initialize date.
     */
    public int getPageCurrIndex() {
        return mPageCurrIndex;
    }

    /**
     * A date inside the page at position.
     */
    public LocalDate getPageDate(int position) {
        return getPageInitializeDate(position);
    }

    /**
     * Index of the page that holds date; negative before the start page.
     */
    public int getPageIndex(LocalDate date) {
        if (getCalendarType() == CalendarType.MONTH) {
            return (date.getYear() - mStartDate.getYear()) * 12
                    + date.getMonthOfYear() - mStartDate.getMonthOfYear();
        } else {
            int days = Days.daysBetween(CalendarPageView.firstDayOfWeek(mStartDate),
                    CalendarPageView.firstDayOfWeek(date)).getDays();
            return Math.floorDiv(days, 7);
        }
    }

    @Override
    public int getCount() {
        return mPageSize;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CalendarPageView pageView = new CalendarPageView(mContext, mBaseCalendar,
                getPageInitializeDate(position), getCalendarType());
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
