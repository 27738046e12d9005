// Stand-in for haibin CalendarView 3.x's BaseView (com.haibin.calendarview, not served): the paints,
// cell size and text baseline shared by the month and week views, and the selection of a tapped day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    /** The days shown, row by row. */
    List<Calendar> mItems;
    CalendarView mParent;
    private float mDownX;
    private float mDownY;

    /**
     * Colours and text sizes are fixed here, whereas the library's BaseView takes them from the
     * CalendarView's XML attributes, such as the current and other month text colours.
     */
    public BaseView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        setup(mCurMonthTextPaint, 0xFF111111, 14 * sp);
        setup(mOtherMonthTextPaint, 0xFFE1E1E1, 14 * sp);
        setup(mCurMonthLunarTextPaint, 0xFFE1E1E1, 10 * sp);
        setup(mSchemeLunarTextPaint, 0xFFE1E1E1, 10 * sp);
        setup(mSchemeTextPaint, 0xFF111111, 14 * sp);
        setup(mSelectTextPaint, Color.WHITE, 14 * sp);
        setup(mCurDayTextPaint, Color.RED, 14 * sp);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFEFEFEF);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
    }

    private static void setup(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    /** Called before each drawing, once the cell size is known, to adjust the paints. */
    protected void onPreviewHook() {
    }

    /** Sets the cell size and the baseline of the day numbers for this many rows. */
    void measureItems(int rows) {
        mItemWidth = getWidth() / 7;
        mItemHeight = rows > 0 ? getHeight() / rows : 0;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    boolean isSelected(Calendar calendar) {
        return mParent != null && calendar.isSameDay(mParent.mSelected);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItems != null && mItemWidth > 0 && mItemHeight > 0
                && Math.abs(event.getX() - mDownX) < mItemWidth / 2f && Math.abs(event.getY() - mDownY) < mItemHeight / 2f) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < mItems.size() && mParent != null) {
                mParent.select(mItems.get(index), true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
