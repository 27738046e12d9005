/*
 * Draws the cells of a month page for the calendar widget. Each cell can show a filled circle
 * behind the selected day, a small coloured dot in its top-right corner when it has a scheme, and
 * the day number in a paint chosen from the day's state. onPreviewHook derives the circle radius,
 * dot size and padding from the cell size and screen density. The draw methods read those fields,
 * so onPreviewHook has to run before them. Most paints come from the base class; this class adds
 * the dot paint and turns off fake bold on the text paints.
 */
package com.teltarex.security.module.trade.view.more.knot

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.torvalio.lib.util.DisplayUtils

class SimpleMonthView(context: Context): MonthView(context) {

    private var mRadius = 0
    private val mTextPaint = Paint() // 文字画笔
    private val mSchemeBasicPaint = Paint() // 绘制标记的画笔
    private var mSchemeBaseLine = 0f // 标记文本基准线

    private var mRadio = 0f // 标记圆点半径

    private var mPadding = 0 // 标记圆点与格子边缘的间距



    /**
     * 自定义画笔后设置其属性
     */
    override fun onPreviewHook() {
        // The integer division runs first, so a 100 px cell gives 100 / 5 * 2 = 40 px and a 99 px
        // cell gives 19 * 2 = 38 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2
        mSchemePaint.style = Paint.Style.STROKE
        mTextPaint.textSize = DisplayUtils.dipToPx(context, 8f)
        mTextPaint.color = -0x1
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.isFakeBoldText = true
        mRadio = DisplayUtils.dipToPx(context, 4f).toFloat()
        mPadding = DisplayUtils.dipToPxInt(context, 2f)
        val metrics = mSchemeBasicPaint.fontMetrics
        mSchemeBaseLine =
            mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + DisplayUtils.dipToPx(
                context,
                1f
            )
    }

    /**
     * 绘制选中日期的背景圆
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        // The circle is centred in the cell and is drawn with mSelectedPaint from the base class.
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (y + mItemHeight / 2).toFloat(),
            mRadius.toFloat(),
            mSelectedPaint
        )
        return true
    }

    /**
     * 绘制标记圆点
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        mSchemeBasicPaint.color = calendar.schemeColor
        // The dot sits just inside the top-right corner. With a 100 px cell, 2 px padding and a 4
        // px radius, its centre is at x + 96 and y + 6.
        canvas.drawCircle(
            x + mItemWidth - mPadding - mRadio / 2,
            y + mPadding + mRadio,
            mRadio,
            mSchemeBasicPaint
        )
    }

    /**
     * 绘制日历文本
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2
        val top = y + mTextBaseLine
        // Fake bold is reset on every call, so these paints draw plain numbers whatever was set on
        // them before.
        mOtherMonthTextPaint.isFakeBoldText = false
        mCurMonthTextPaint.isFakeBoldText = false
        mSchemeTextPaint.isFakeBoldText = false

        // Selection takes precedence over a scheme. A scheme day outside the current month uses
        // the other-month paint.
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top.toFloat(), mSelectTextPaint)
        } else if (hasScheme) {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                top.toFloat(),
                if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint
            )
        } else {
            // With no selection and no scheme, today gets its own paint, and weekends are drawn
            // like days of other months.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                top.toFloat(),
                if (calendar.isCurrentDay)
                    mCurDayTextPaint
                else
                    if (calendar.isWeekend) mOtherMonthTextPaint
                    else (if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint)
            )
        }
    }

    /**
     * No per-cell setup is done before drawing.
     */
    override fun onLoopStart(x: Int, y: Int) {}

}
