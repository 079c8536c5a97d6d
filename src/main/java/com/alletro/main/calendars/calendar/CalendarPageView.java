package com.alletro.main.calendars.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.alletro.main.calendars.enums.CalendarType;
import com.alletro.main.calendars.painter.CalendarAdapter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a calendar: a month (as many week rows as the month touches) or a single week, in
 * rows of seven day cells from Sunday to Saturday. The cells' views come from the calendar's
 * CalendarAdapter; taps are handed to the calendar.
 */
@SuppressLint("ViewConstructor")
public class CalendarPageView extends LinearLayout {

    private final BaseCalendar mCalendar;
    private final LocalDate mPageDate;
    private final CalendarType mType;
    private final List<LocalDate> mDates = new ArrayList<>();
    private final List<View> mItemViews = new ArrayList<>();
    /**
     * The painter the cells were made by; cells are made again when the calendar's painter changes.
     */
    private CalendarAdapter mPainter;

    public CalendarPageView(Context context, BaseCalendar calendar, LocalDate pageDate, CalendarType type) {
        super(context);
        setOrientation(VERTICAL);
        mCalendar = calendar;
        mPageDate = pageDate;
        mType = type;
        LocalDate first;
        int rows;
        if (type == CalendarType.MONTH) {
            LocalDate firstOfMonth = pageDate.withDayOfMonth(1);
            first = firstDayOfWeek(firstOfMonth);
            int leading = firstOfMonth.getDayOfWeek() % 7;
            int daysInMonth = firstOfMonth.dayOfMonth().getMaximumValue();
            rows = (leading + daysInMonth + 6) / 7;
        } else {
            first = firstDayOfWeek(pageDate);
            rows = 1;
        }
        for (int i = 0; i < rows * 7; i++) {
            mDates.add(first.plusDays(i));
        }
        refresh();
    }

    /**
     * The Sunday that starts the week of date.
     */
    public static LocalDate firstDayOfWeek(LocalDate date) {
        // Joda counts Monday as 1 and Sunday as 7, so Sunday goes back 0 days and Monday 1.
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    /**
     * A date inside this page.
     */
    public LocalDate getPageDate() {
        return mPageDate;
    }

    /**
     * True when date belongs to this page (for a month page: to its month).
     */
    boolean isInPage(LocalDate date) {
        if (mType == CalendarType.MONTH) {
            return date.getYear() == mPageDate.getYear() && date.getMonthOfYear() == mPageDate.getMonthOfYear();
        }
        return mDates.contains(date);
    }

    /**
     * Draws every cell again; makes the cells first if the calendar's painter changed.
     */
    void refresh() {
        CalendarAdapter painter = mCalendar.getCalendarAdapter();
        if (painter == null) {
            return;
        }
        if (painter != mPainter) {
            buildCells(painter);
        }
        List<LocalDate> checked = mCalendar.getCheckedDates();
        LocalDate today = new LocalDate();
        for (int i = 0; i < mDates.size(); i++) {
            LocalDate date = mDates.get(i);
            View itemView = mItemViews.get(i);
            if (!isInPage(date)) {
                painter.onBindLastOrNextMonthView(itemView, date, checked);
            } else if (!mCalendar.isInInterval(date)) {
                painter.onBindDisableDateView(itemView, date);
            } else if (date.equals(today)) {
                painter.onBindToadyView(itemView, date, checked);
            } else {
                painter.onBindCurrentMonthOrWeekView(itemView, date, checked);
            }
        }
    }

    private void buildCells(CalendarAdapter painter) {
        removeAllViews();
        mItemViews.clear();
        mPainter = painter;
        LinearLayout row = null;
        for (int i = 0; i < mDates.size(); i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View itemView = painter.getCalendarItemView(getContext());
            final LocalDate date = mDates.get(i);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCalendar.onClickDate(CalendarPageView.this, date);
                }
            });
            row.addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mItemViews.add(itemView);
        }
    }
}
