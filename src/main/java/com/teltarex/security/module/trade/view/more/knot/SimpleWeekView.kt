/*
 * Draws each day cell of a one-row week for the haibin calendar. onPreviewHook derives sizes from
 * the cell dimensions and configures the paints, so it has to run after mItemWidth and mItemHeight
 * are known. The base WeekView then calls onDrawSelected for a filled selection circle,
 * onDrawScheme for a small badge in the cell's top-right corner, and onDrawText for the day
 * number. When a scheme is present, onDrawText also draws a lunar line.
 */
package com.teltarex.security.module.trade.view.more.knot

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.torvalio.lib.util.DisplayUtils

class SimpleWeekView(context: Context) : WeekView(context) {

    /**
     * 自定义圆点的半径
     */
    private var mRadius: Int = 0

    private val mTextPaint = Paint()
    private val mSchemeBasicPaint = Paint()
    /**
     * Radius of the scheme badge, 7dp. It also serves as the badge's offset from the padded
     * corner.
     */
    private var mRadio: Float = 0.toFloat()
    /**
     * Inset of the badge from the cell's right and top edges, 4dp.
     */
    private var mPadding: Int = 0
    /**
     * Baseline of the badge text, measured down from the padded top edge.
     */
    private var mSchemeBaseLine: Float = 0.toFloat()

    override fun onPreviewHook() {
        //计算半径  以item宽和item高为准
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2
        mSchemePaint.style = Paint.Style.STROKE

        mTextPaint.textSize = DisplayUtils.dipToPx(context, 8f).toFloat()
        mTextPaint.color = -0x1
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true

        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.color = -0x12acad
        mSchemeBasicPaint.isFakeBoldText = true
        mRadio = DisplayUtils.dipToPx(context, 7f).toFloat()
        mPadding = DisplayUtils.dipToPxInt(context, 4f)

        val metrics = mSchemeBasicPaint.fontMetrics
        // Centres the text vertically inside the badge circle, then nudges it down by 1dp. The
        // font metrics come from mSchemeBasicPaint as configured above.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + DisplayUtils.dipToPx(context, 1f)
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        // x is the cell's left edge. Because the view holds a single row, half of mItemHeight is
        // the vertical centre.
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        // The per-day scheme colour replaces the colour set in onPreviewHook before every badge is
        // drawn.
        mSchemeBasicPaint.color = calendar.schemeColor
        // The circle's top sits exactly on the padding line, since its centre is mPadding + mRadio
        // down from the top.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, mPadding + mRadio, mRadio, mSchemeBasicPaint)
        // mTextPaint keeps the default left alignment, so the text starts one badge radius left of
        // the right padding.
        canvas.drawText(calendar.scheme, x + mItemWidth - mPadding - mRadio, mPadding + mSchemeBaseLine, mTextPaint)
    }


    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {

        val baseLine = mTextBaseLine
        val cx = x + mItemWidth / 2
        // This shifts the day number up when a lunar line is drawn. For example, a 60px cell
        // raises the day by 10px and puts the lunar text 6px below the normal baseline.
        val top = -mItemHeight / 6

        // Selection takes precedence over a scheme, so selected cells show only the day number,
        // with no lunar text.
        if (isSelected) {
            canvas.drawText(calendar.day.toString(),
                    cx.toFloat(),
                    baseLine,
                    mSelectTextPaint)
        } else if (hasScheme) {
            canvas.drawText(calendar.day.toString(),
                    cx.toFloat(), (this.mTextBaseLine + top).toFloat(),
                    if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint)

            canvas.drawText(calendar.lunar,
                    cx.toFloat(),
                    (this.mTextBaseLine + this.mItemHeight / 10).toFloat(),
                    mSchemeLunarTextPaint)

        } else {
            canvas.drawText(calendar.day.toString(),
                    cx.toFloat(),
                    baseLine,
                    if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mCurMonthTextPaint)
        }
    }
}
