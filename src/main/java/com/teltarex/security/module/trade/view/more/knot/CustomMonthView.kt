/*
 * Draws each day cell of a month calendar grid. A selected day gets a filled circle, red for today
 * and dark otherwise. Days with schemes get one to four colored dots near the bottom of the cell.
 * The day number is drawn with a paint chosen from selection, today, weekend and month.
 * onPreviewHook sizes the circle from the cell, while the init block sets up the dot paint and the
 * dip-based padding and dot radius that onDrawScheme uses.
 */
package com.teltarex.security.module.trade.view.more.knot

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.teltarex.security.R

class CustomMonthView(context: Context) : MonthView(context) {
    private val mSolarTermTextPaint = Paint()
    private val mPointPaint = Paint()
    /**
     * Stays zero until onPreviewHook runs, so selection circles drawn before then have no size.
     */
    private var mRadius = 0
    private val mPadding: Int
    private val mPointRadius: Float
    override fun onPreviewHook() {
        mSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.getTextSize()
        // Integer division runs before the multiply, so a 110 px cell gives 110/11*4 = 40 and a
        // 100 px cell gives 9*4 = 36.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
    ):Boolean {
        val cx: Int = x + mItemWidth / 2
        val cy: Int = y + mItemHeight / 2
        if (calendar.isCurrentDay) {
            // The color is set on every call because mSelectedPaint is shared by all cells and
            // keeps the last color it was given.
            mSelectedPaint.setColor(resources.getColor(R.color.lm_trade_lifu_red))
        }else{
            mSelectedPaint.setColor(resources.getColor(R.color.lm_trade_1D1D1D))
        }
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
        return true;
    }

    // Scheme markers are drawn as a centered row of dots below the day number
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val schemes = calendar.schemes
        val distance = 20
        val maxSize = 4
        // Puts the dot row 3dp (mPadding) above the cell's bottom edge, then 3 px lower.
        val cy = y + mItemHeight - mPadding + 3
        val cx = x + mItemWidth / 2
        // Any count outside 1 to 4, including zero, falls through and draws no dots.
        when (schemes.size) {
            1 -> {
                mPointPaint.color = schemes[0].shcemeColor
                canvas.drawCircle(cx.toFloat(), cy.toFloat(), mPointRadius, mPointPaint)
            }
            2 -> {
                // Two dots sit at -10 and +10 px, so they are 20 px apart and centered on cx.
                val offset = distance.toFloat() / 2
                mPointPaint.color = schemes[0].shcemeColor
                canvas.drawCircle(cx.toFloat() - offset, cy.toFloat(), mPointRadius, mPointPaint)
                mPointPaint.color = schemes[1].shcemeColor
                canvas.drawCircle(cx.toFloat() + offset, cy.toFloat(), mPointRadius, mPointPaint)
            }
            3 -> {
                mPointPaint.color = schemes[0].shcemeColor
                // Three dots sit at -20, 0 and +20 px from the center.
                canvas.drawCircle(cx.toFloat() - distance, cy.toFloat(), mPointRadius, mPointPaint)
                mPointPaint.color = schemes[1].shcemeColor
                canvas.drawCircle(cx.toFloat(), cy.toFloat(), mPointRadius, mPointPaint)
                mPointPaint.color = schemes[2].shcemeColor
                canvas.drawCircle(cx.toFloat() + distance, cy.toFloat(), mPointRadius, mPointPaint)
            }
            4 -> {
                // f = 10*3 = 30, so the four dots sit at -30, -10, +10 and +30 px, each 20 px from
                // the next.
                val f = distance.toFloat() / 2 * (maxSize - 1)
                val half = distance.toFloat() / 2
                mPointPaint.color = schemes[0].shcemeColor
                canvas.drawCircle(cx.toFloat() - f, cy.toFloat(), mPointRadius, mPointPaint)
                mPointPaint.color = schemes[1].shcemeColor
                canvas.drawCircle(cx.toFloat() - half, cy.toFloat(), mPointRadius, mPointPaint)
                mPointPaint.color = schemes[2].shcemeColor
                canvas.drawCircle(cx.toFloat() + half, cy.toFloat(), mPointRadius, mPointPaint)
                mPointPaint.color = schemes[3].shcemeColor
                canvas.drawCircle(cx.toFloat() + f, cy.toFloat(), mPointRadius, mPointPaint)
            }
        }
    }

    override fun onDrawText(
        canvas: Canvas, calendar: Calendar, x: Int, y: Int,
        hasScheme: Boolean, isSelected: Boolean,
    ) {
        val cx: Int = x + mItemWidth / 2
        val baseLineY = mTextBaseLine + y

        // These paints are reset to regular weight on every draw, so no bold setting carries over
        // between cells.
        mOtherMonthTextPaint.setFakeBoldText(false)
        mCurMonthTextPaint.setFakeBoldText(false)
        mSchemeTextPaint.setFakeBoldText(false)
        if (isSelected) {
            canvas.drawText(calendar.day.toString(),
                cx.toFloat(),
                baseLineY, mSelectTextPaint)
        } else {
            val textPaint: Paint = if (calendar.isCurrentDay) {
                mCurDayTextPaint
            } else if (calendar.isWeekend) {
                mOtherMonthTextPaint
            } else if (calendar.isCurrentMonth) {
                mCurMonthTextPaint
            } else {
                mOtherMonthTextPaint
            }
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baseLineY,
                textPaint)
        }
    }

    init {
        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        // This default is overwritten with a scheme color before each dot is drawn.
        mPointPaint.color = -0x10000
        mPadding = dipToPx(this.context, 3f)
        mPointRadius = dipToPx(context, 2f).toFloat()
    }

    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, 3dp at density
        // 2.75 gives 8.25+0.5 = 8.75, which becomes 8.
        return (dpValue * scale + 0.5f).toInt()
    }
}
