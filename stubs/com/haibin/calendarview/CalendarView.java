// Stand-in for haibin CalendarView 3.x (com.haibin.calendarview, not served): months from 1971 to 2055
// in a ViewPager, each drawn by the MonthView class named by the layout's month_view attribute, with
// the marked days set by setSchemeDate; a tapped day is selected, a new month selects its first day
// (today in today's month), and the listeners hear of both.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Only month_view is read from the layout, and the year range is fixed; the library's CalendarView
 * also honours min_year, max_year, week_view and its colour and size attributes, shows a week bar
 * of day names above the month and can page by week, none of which this stub does.
 */
public class CalendarView extends FrameLayout {
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final ViewPager mPager;
    private final String mMonthViewClass;
    private final Calendar mToday;
    Calendar mSelected;
    private List<Calendar> mSchemes = new ArrayList<>();
    private OnDateSelectedListener mDateListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthView = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                monthView = attrs.getAttributeValue(i);
            }
        }
        mMonthViewClass = monthView;
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelected = mToday;
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (MAX_YEAR - MIN_YEAR + 1) * 12;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MonthView view = newMonthView();
                view.mParent = CalendarView.this;
                view.setTag(position);
                view.mItems = monthItems(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mPager.setCurrentItem(pageOf(mToday.getYear(), mToday.getMonth()), false);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int year = MIN_YEAR + position / 12;
                int month = position % 12 + 1;
                if (mSelected.getYear() == year && mSelected.getMonth() == month) {
                    return;
                }
                mSelected = year == mToday.getYear() && month == mToday.getMonth() ? mToday : day(year, month, 1);
                refresh();
                if (mMonthListener != null) {
                    mMonthListener.onMonthChange(year, month);
                }
                if (mDateListener != null) {
                    mDateListener.onDateSelected(mSelected, false);
                }
            }
        });
    }

    private MonthView newMonthView() {
        if (mMonthViewClass != null) {
            try {
                return (MonthView) Class.forName(mMonthViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("cannot create month_view " + mMonthViewClass, e);
            }
        }
        return new DefaultMonthView(getContext());
    }

    private static int pageOf(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** The six weeks shown for a page, from the Sunday on or before the month's first day. */
    private List<Calendar> monthItems(int position) {
        int year = MIN_YEAR + position / 12;
        int month = position % 12 + 1;
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> items = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar calendar = day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1, date.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getMonth() == month);
            calendar.setCurrentDay(calendar.isSameDay(mToday));
            for (Calendar scheme : mSchemes) {
                if (calendar.isSameDay(scheme)) {
                    calendar.mergeScheme(scheme);
                }
            }
            items.add(calendar);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    /** Rebuilds and redraws the months on screen. */
    private void refresh() {
        for (int i = 0; i < mPager.getChildCount(); i++) {
            View child = mPager.getChildAt(i);
            if (child instanceof MonthView) {
                ((MonthView) child).mItems = monthItems((Integer) child.getTag());
                child.invalidate();
            }
        }
    }

    void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        int page = pageOf(calendar.getYear(), calendar.getMonth());
        if (page != mPager.getCurrentItem()) {
            mPager.setCurrentItem(page, true);
        }
        refresh();
        if (mDateListener != null) {
            mDateListener.onDateSelected(calendar, isClick);
        }
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDateListener = listener;
        if (listener != null) {
            listener.onDateSelected(mSelected, false);
        }
    }

    /** The listener first hears of the month shown now. */
    public void setOnMonthChangeListener(final OnMonthChangeListener listener) {
        mMonthListener = listener;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    int position = mPager.getCurrentItem();
                    listener.onMonthChange(MIN_YEAR + position / 12, position % 12 + 1);
                }
            });
        }
    }

    public void scrollToPre() {
        mPager.setCurrentItem(mPager.getCurrentItem() - 1, true);
    }

    public void scrollToNext() {
        mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = day(year, month, day);
        calendar.setCurrentMonth(true);
        calendar.setCurrentDay(calendar.isSameDay(mToday));
        select(calendar, false);
    }

    public void setSchemeDate(List<Calendar> schemes) {
        mSchemes = schemes == null ? new ArrayList<Calendar>() : schemes;
        refresh();
    }

    public void clearSchemeDate() {
        mSchemes = new ArrayList<>();
        refresh();
    }

    /** The month view used when the layout names none: a circle for the selection, a dot per mark. */
    private static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight / 20f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
