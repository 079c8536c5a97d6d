package com.alletro.main.calendars.painter;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Makes and fills the view of each day cell. The calendar creates one view per cell with
 * getCalendarItemView and calls exactly one of the onBind methods for it whenever the cell has to
 * be drawn again, e.g. after a date was checked. checkedDateList holds the checked dates; it must
 * not be changed.
 */
public abstract class CalendarAdapter {

    /**
     * A new, unattached view for one day cell.
     */
    public abstract View getCalendarItemView(Context context);

    /**
     * Today, when it lies inside the date interval and in the page's month.
     */
    public abstract void onBindToadyView(View itemView, LocalDate todayDate, List<LocalDate> checkedDateList);

    /**
     * Any other day of the page's month (or of the week, for a week page) inside the date interval.
     */
    public abstract void onBindCurrentMonthOrWeekView(View itemView, LocalDate localDate, List<LocalDate> checkedDateList);

    /**
     * A day of the page's month outside the date interval.
     */
    public abstract void onBindDisableDateView(View itemView, LocalDate disableDate);

    /**
     * A day of the previous or next month that fills the first or last week row of a month page.
     */
    public abstract void onBindLastOrNextMonthView(View itemView, LocalDate indexDate, List<LocalDate> checkedDateList);
}
