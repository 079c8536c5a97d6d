package com.alletro.main.calendars.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alletro.main.calendars.adapter.BasePagerAdapter;
import com.alletro.main.calendars.enums.CheckModel;
import com.alletro.main.calendars.enums.DateChangeBehavior;
import com.alletro.main.calendars.listener.OnCalendarChangedListener;
import com.alletro.main.calendars.listener.OnClickDisableDateListener;
import com.alletro.main.calendars.painter.CalendarAdapter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A paged calendar: a ViewPager whose pages (months or weeks, see the subclass's pager adapter) run
 * from the page of the start date to the page of the end date of its date interval. Days outside
 * the interval are drawn disabled and cannot be checked. The day cells are made and filled by a
 * CalendarAdapter. With a wrap_content height the calendar is as tall as its tallest page.
 */
public abstract class BaseCalendar extends ViewPager {

    private LocalDate mStartDate = new LocalDate(1901, 1, 1);
    private LocalDate mEndDate = new LocalDate(2099, 12, 31);
    private LocalDate mInitializeDate = new LocalDate();
    private CalendarAdapter mCalendarAdapter;
    private CheckModel mCheckModel = CheckModel.SINGLE_DEFAULT_UNCHECKED;
    private boolean mLastNextMonthClickEnable = true;
    private final List<LocalDate> mCheckedDates = new ArrayList<>();
    private OnCalendarChangedListener mOnCalendarChangedListener;
    private OnClickDisableDateListener mOnClickDisableDateListener;
    private BasePagerAdapter mPagerAdapter;
    /**
     * Set while a page change is caused by code, so onPageSelected can tell it from a swipe.
     */
    private DateChangeBehavior mPendingBehavior;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onCalendarPageSelected(position);
            }
        });
        initAdapter();
    }

    /**
     * The pager adapter of this kind of calendar; called again whenever the interval changes.
     */
    protected abstract BasePagerAdapter getPagerAdapter(Context context);

    private void initAdapter() {
        mPagerAdapter = getPagerAdapter(getContext());
        setAdapter(mPagerAdapter);
        mPendingBehavior = DateChangeBehavior.API;
        setCurrentItem(mPagerAdapter.getPageCurrIndex(), false);
        mPendingBehavior = null;
    }

    /**
     * Sets the days that can be checked; both ends are included. The calendar opens again on the
     * page of today, or of the nearer end when today lies outside; checked dates outside the new
     * interval are unchecked.
     *
     * @param startFormatDate first day, yyyy-MM-dd
     * @param endFormatDate   last day, yyyy-MM-dd
     */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        LocalDate start = LocalDate.parse(startFormatDate);
        LocalDate end = LocalDate.parse(endFormatDate);
        if (start.isAfter(end)) {
            throw new IllegalArgumentException("start date " + start + " is after end date " + end);
        }
        mStartDate = start;
        mEndDate = end;
        LocalDate today = new LocalDate();
        if (today.isBefore(start)) {
            mInitializeDate = start;
        } else if (today.isAfter(end)) {
            mInitializeDate = end;
        } else {
            mInitializeDate = today;
        }
        Iterator<LocalDate> iterator = mCheckedDates.iterator();
        while (iterator.hasNext()) {
            if (!isInInterval(iterator.next())) {
                iterator.remove();
            }
        }
        initAdapter();
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        mCalendarAdapter = calendarAdapter;
        refreshPages();
    }

    public void setCheckMode(CheckModel checkModel) {
        mCheckModel = checkModel;
    }

    /**
     * Whether tapping a day of the previous or next month on a month page checks it and turns to
     * its page; true by default.
     */
    public void setLastNextMonthClickEnable(boolean enable) {
        mLastNextMonthClickEnable = enable;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mOnCalendarChangedListener = listener;
    }

    public void setOnClickDisableDateListener(OnClickDisableDateListener listener) {
        mOnClickDisableDateListener = listener;
    }

    /**
     * A copy of the checked dates; empty when none is checked.
     */
    public List<LocalDate> getTotalCheckedDateList() {
        return new ArrayList<>(mCheckedDates);
    }

    public LocalDate getStartDate() {
        return mStartDate;
    }

    public LocalDate getEndDate() {
        return mEndDate;
    }

    /**
     * The date whose page the calendar opens on.
     */
    public LocalDate getInitializeDate() {
        return mInitializeDate;
    }

    public CalendarAdapter getCalendarAdapter() {
        return mCalendarAdapter;
    }

    @Override
    public void setCurrentItem(int item) {
        boolean fromCode = mPendingBehavior == null;
        if (fromCode) {
            mPendingBehavior = DateChangeBehavior.API;
        }
        super.setCurrentItem(item);
        if (fromCode) {
            mPendingBehavior = null;
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        boolean fromCode = mPendingBehavior == null;
        if (fromCode) {
            mPendingBehavior = DateChangeBehavior.API;
        }
        super.setCurrentItem(item, smoothScroll);
        if (fromCode) {
            mPendingBehavior = null;
        }
    }

    List<LocalDate> getCheckedDates() {
        return mCheckedDates;
    }

    boolean isInInterval(LocalDate date) {
        return !date.isBefore(mStartDate) && !date.isAfter(mEndDate);
    }

    /**
     * A day cell of page was tapped.
     */
    void onClickDate(CalendarPageView page, LocalDate date) {
        if (!isInInterval(date)) {
            if (mOnClickDisableDateListener != null) {
                mOnClickDisableDateListener.onClickDisableDate(date);
            }
            return;
        }
        if (page.isInPage(date)) {
            checkDate(date);
            refreshPages();
            notifyCalendarChanged(date, DateChangeBehavior.CLICK);
        } else if (mLastNextMonthClickEnable) {
            checkDate(date);
            refreshPages();
            int target = mPagerAdapter.getPageIndex(date);
            if (target != getCurrentItem()) {
                // onCalendarPageSelected reports the change as a click.
                mPendingBehavior = DateChangeBehavior.CLICK;
                setCurrentItem(target, true);
                mPendingBehavior = null;
            } else {
                notifyCalendarChanged(date, DateChangeBehavior.CLICK);
            }
        }
    }

    private void checkDate(LocalDate date) {
        switch (mCheckModel) {
            case SINGLE_DEFAULT_UNCHECKED:
            default:
                mCheckedDates.clear();
                mCheckedDates.add(date);
                break;
        }
    }

    private void onCalendarPageSelected(int position) {
        DateChangeBehavior behavior = mPendingBehavior == null ? DateChangeBehavior.PAGE : mPendingBehavior;
        LocalDate pageDate = mPagerAdapter.getPageDate(position);
        LocalDate checkedOnPage = null;
        for (LocalDate checked : mCheckedDates) {
            if (mPagerAdapter.getPageIndex(checked) == position) {
                checkedOnPage = checked;
                break;
            }
        }
        notifyCalendarChanged(pageDate, checkedOnPage, behavior);
    }

    private void notifyCalendarChanged(LocalDate date, DateChangeBehavior behavior) {
        notifyCalendarChanged(mPagerAdapter.getPageDate(getCurrentItem()), date, behavior);
    }

    private void notifyCalendarChanged(LocalDate pageDate, LocalDate date, DateChangeBehavior behavior) {
        if (mOnCalendarChangedListener != null) {
            mOnCalendarChangedListener.onCalendarChange(this, pageDate.getYear(), pageDate.getMonthOfYear(), date, behavior);
        }
    }

    /**
     * Draws the pages that exist again.
     */
    private void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarPageView) {
                ((CalendarPageView) child).refresh();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets the pager create its pages.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            return;
        }
        int childWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarPageView) {
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
