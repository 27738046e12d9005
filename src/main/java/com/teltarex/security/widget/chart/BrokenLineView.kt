/*
 * Plots three cash-flow series as colored polylines with dots, plus an optional detail box for one
 * selected index. setLineData fills the red, purple and yellow value lists and the month list from
 * FinanceBean fields, then pads the shared min and max values. onDraw maps each value into the
 * chart height with those bounds and the inherited x positions. setEmptyData switches to the
 * inherited empty rendering without clearing any lists.
 */
package com.teltarex.security.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.teltarex.security.R
import com.teltarex.security.module.quotation.model.FinanceBean
import com.teltarex.security.utils.StockFieldUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import kotlin.math.abs

class BrokenLineView@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): BaseLineView(context, attributeSet, defStyleAttr) {

    /**
     * One path reused by all three series; drawPath resets it before each series.
     */
    private val brokenPath by lazy { Path() }
    private val mDetailPaint = Paint()

    init {
        mDetailPaint.color = resources.getColor(R.color.lm_trade_1D1D1D)
        mDetailPaint.isAntiAlias = true
        mDetailPaint.textSize = DisplayUtils.sp2px(context, 10f).toFloat()

        // Label order must match the red, purple and yellow lists, since drawDetailText pairs
        // label 0 with red, 1 with purple and 2 with yellow.
        mExplainList = mutableListOf("经营净额", "投资净额", "融资净额")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!isEmpty) {
            drawPath(canvas, R.color.lm_trade_red, mRedList)
            drawPath(canvas, R.color.lm_trade_A174ED, mPurpleList)
            drawPath(canvas, R.color.lm_trade_f5a623, mYellowList)
            // A selection index of -1 means nothing is selected, so no detail box is drawn.
            if (mSelIndex != -1) drawDetailText(canvas, mSelIndex)
        } else {
            this.drawEmpty(canvas)
        }
    }

    private fun drawPath(canvas: Canvas?, lineColor: Int, pointList: List<Double>) {
        if (canvas == null) return

        // Without this reset the shared path would keep earlier series and redraw them in the
        // current color.
        brokenPath.reset()
        brokenPaint.color = resources.getColor(lineColor)
        mPointPaint.color = resources.getColor(lineColor)
        mPointPaint.strokeWidth = DisplayUtils.dipToPxNoContext(4f).toFloat()

        // pixels per unit of value over the chart's value range
        val scale: Float = if (mMinValue < 0) mChartHeight / (mMaxValue + abs(mMinValue)) else mChartHeight / (mMaxValue - mMinValue)

        if (StringUtils.sizeOf(pointList) <= 0) return

        // The y value is the value minus the minimum, times the scale, measured up from the chart
        // bottom and shifted down 45dp; both branches equal value minus minimum. Example: min
        // -100, max 300 and chart height 400 give scale 1, so value 100 lands at 400 - 200 = 200,
        // plus 45dp.
        brokenPath.moveTo(mBrokePointXList[0].toFloat(), (mChartHeight - (if (mMinValue < 0) pointList[0] + abs(mMinValue) else pointList[0] - mMinValue) * scale + DisplayUtils.dipToPxNoContext(45f)).toFloat())

        // Loops over the x positions, so pointList needs at least that many entries; the first
        // lineTo repeats the moveTo point.
        mBrokePointXList.forEachIndexed {index, xValue ->
            brokenPath.lineTo(xValue.toFloat(),
                    (mChartHeight - (if (mMinValue < 0) pointList[index] + abs(mMinValue) else pointList[index] - mMinValue) * scale + DisplayUtils.dipToPxNoContext(45f)).toFloat())

            //绘制点
            canvas.drawPoint(mBrokePointXList[index].toFloat(), (mChartHeight - (if (mMinValue < 0) pointList[index] + abs(mMinValue) else pointList[index] - mMinValue) * scale + DisplayUtils.dipToPxNoContext(45f)).toFloat(), mPointPaint)
        }

        // The path is stroked after the dots, so the line is drawn over them.
        canvas.drawPath(brokenPath, brokenPaint)
    }

    private fun drawDetailText(canvas: Canvas?, index: Int) {
        if (canvas == null) return

        val startX: Float
        val endX: Float
        // Indexes above 2 put the box at the left edge; others put it at the right edge, 5dp in
        // from the chart border.
        if (index > 2) {
            startX = mMarginLeft + DisplayUtils.dipToPxNoContext(5f)
            endX = mMarginLeft + DisplayUtils.dipToPxNoContext(98f)
        } else {
            startX = mMarginLeft + mChartWidth - DisplayUtils.dipToPxNoContext(100f)
            endX = mMarginLeft + mChartWidth - DisplayUtils.dipToPxNoContext(5f)
        }

        mDetailPaint.color = resources.getColor(R.color.lm_trade_1D1D1D)
        mDetailPaint.textSize = DisplayUtils.sp2px(context, 10f).toFloat()
        // The month title is drawn only when the index is within the month list.
        if (index in 0..(StringUtils.sizeOf(mMonthList) - 1)) canvas.drawText(mMonthList[index], startX, DisplayUtils.dipToPxNoContext(50f), mDetailPaint)

        mDetailPaint.color = resources.getColor(R.color.lm_trade_888888)
        mDetailPaint.textSize = DisplayUtils.sp2px(context, 9f).toFloat()
        // Each value is right-aligned by subtracting its measured width from endX.
        if (StringUtils.sizeOf(mExplainList) > 2) {
            canvas.drawText(mExplainList[0], startX, DisplayUtils.dipToPxNoContext(65f), mDetailPaint)
            canvas.drawText(StockFieldUtils.format(mRedList[index]), endX - mDetailPaint.measureText(StockFieldUtils.format(mRedList[index])), DisplayUtils.dipToPxNoContext(65f), mDetailPaint)

            canvas.drawText(mExplainList[1], startX, DisplayUtils.dipToPxNoContext(80f), mDetailPaint)
            canvas.drawText(StockFieldUtils.format(mPurpleList[index]), endX - mDetailPaint.measureText(StockFieldUtils.format(mPurpleList[index])), DisplayUtils.dipToPxNoContext(80f), mDetailPaint)

            canvas.drawText(mExplainList[2], startX, DisplayUtils.dipToPxNoContext(95f), mDetailPaint)
            canvas.drawText(StockFieldUtils.format(mYellowList[index]), endX - mDetailPaint.measureText(StockFieldUtils.format(mYellowList[index])), DisplayUtils.dipToPxNoContext(95f), mDetailPaint)
        }
    }

    fun setEmptyData() {
        isEmpty = true
        // postInvalidate can be called from a non-UI thread, unlike the invalidate used by
        // setLineData.
        postInvalidate()
    }

    fun setLineData(dataList: List<FinanceBean>) {
        // An empty list leaves the old data and empty flag unchanged and only redraws.
        if (StringUtils.sizeOf(dataList) > 0) {
            this.clearData()

            isEmpty = false
            mCurrencyUnit = "单位: " + dataList[0].currency_desc
            dataList.forEach {
                mRedList.add(it.cashFlow_ncffoa)
                mPurpleList.add(it.cashFlow_ncffia)
                mYellowList.add(it.cashFlow_ncfffa)
                mMonthList.add(it.date_desc)
            }

            // These lists are non-empty here because each got one entry per item of dataList.
            val redMax = mRedList.max()!!
            val purpleMax = mPurpleList.max()!!
            val yellowMax = mYellowList.max()!!
            val max = Math.max(redMax, Math.max(purpleMax, yellowMax))
            // Padding pushes the top outward: 200 becomes 220, -50 becomes -45; toLong truncates
            // toward zero.
            mMaxValue = if (max < 0.0) {
                (max * 0.9).toLong()
            } else {
                (max * 1.1).toLong()
            }

            val redMin = mRedList.min()!!
            val purpleMin = mPurpleList.min()!!
            val yellowMin = mYellowList.min()!!
            val min = Math.min(redMin, Math.min(purpleMin, yellowMin))
            // Padding pushes the bottom outward: -100 becomes -110, 50 becomes 45.
            mMinValue = if (min < 0.0) {
                (min * 1.1).toLong()
            } else {
                (min * 0.9).toLong()
            }
        }

        invalidate()
    }

    private fun clearData() {
        if (StringUtils.sizeOf(mRedList) > 0) mRedList.clear()
        if (StringUtils.sizeOf(mPurpleList) > 0) mPurpleList.clear()
        if (StringUtils.sizeOf(mYellowList) > 0) mYellowList.clear()
        if (StringUtils.sizeOf(mMonthList) > 0) mMonthList.clear()
    }
}
