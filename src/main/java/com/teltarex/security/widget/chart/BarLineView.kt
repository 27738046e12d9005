/*
 * Turns a list of FinanceBean rows into two bar series and a percentage line, and draws them.
 * setProfitData and setBalanceData pick two amounts and a date from each row and pass them to
 * setBarData. setBarData fills the red, purple, yellow and month lists and fixes the value range
 * mMinValue..mMaxValue. onDraw draws the bars on that range and the ratio line on its own percent
 * range. While a point is selected, it also draws a text panel with that point's date and three
 * values; setEmptyData switches to the empty drawing until the next non-empty data set.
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

/**
 * 柱状+折线图: red and purple bars for two amounts, a yellow line for their ratio in percent
 * (利润表: 营业总收入/净利润/净利率, 资产负债表: 总资产/总负债/资产负债率).
 */
class BarLineView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLineView(context, attributeSet, defStyleAttr) {

    /**
     * Built on first use and reset before each line, so each frame draws only the current points.
     */
    private val ratePath by lazy { Path() }
    /**
     * One paint serves both bar colours, so each drawRect must follow the colour assignment for
     * its own series.
     */
    private val mBarPaint = Paint()
    private val mDetailPaint = Paint()

    init {
        mBarPaint.isAntiAlias = true
        mBarPaint.style = Paint.Style.FILL

        mDetailPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!isEmpty) {
            drawBars(canvas)
            drawRateLine(canvas)
            if (mSelIndex != -1) drawDetailText(canvas, mSelIndex)
        } else {
            this.drawEmpty(canvas)
        }
    }

    private fun valueY(value: Double): Float {
        // Pixels per unit over the chart height; setBarData keeps mMaxValue at least 1 above
        // mMinValue, so this divisor is not zero after data is set.
        val scale = mChartHeight / (mMaxValue - mMinValue)
        // Maps a value to y with mMinValue at the bottom and mMaxValue at the top, shifted 45dp
        // down. With mChartHeight 200, range 0..100 and value 50, y is 100 px plus 45dp.
        return (mChartHeight - (value - mMinValue) * scale + DisplayUtils.dipToPxNoContext(45f)).toFloat()
    }

    private fun drawBars(canvas: Canvas) {
        // Bars grow from zero, or from the bottom edge when every value is positive.
        val baseY = valueY(if (mMinValue < 0) 0.0 else mMinValue.toDouble())
        // The red bar spans x-9dp..x-1dp and the purple bar spans x+1dp..x+9dp, so each pair
        // straddles the point's x with a 2dp gap.
        val barWidth = DisplayUtils.dipToPxNoContext(8f)
        val gap = DisplayUtils.dipToPxNoContext(1f)
        mBrokePointXList.forEachIndexed { index, x ->
            if (index < mRedList.size) {
                mBarPaint.color = resources.getColor(R.color.lm_trade_red)
                // min/max orders top and bottom, so a negative amount draws a bar downward from
                // the zero line instead of an inverted rect.
                canvas.drawRect(x - gap - barWidth, Math.min(baseY, valueY(mRedList[index])), x - gap, Math.max(baseY, valueY(mRedList[index])), mBarPaint)
            }
            if (index < mPurpleList.size) {
                mBarPaint.color = resources.getColor(R.color.lm_trade_A174ED)
                canvas.drawRect(x + gap, Math.min(baseY, valueY(mPurpleList[index])), x + gap + barWidth, Math.max(baseY, valueY(mPurpleList[index])), mBarPaint)
            }
        }
    }

    private fun drawRateLine(canvas: Canvas) {
        // With no percentages there is nothing to connect, so nothing is drawn.
        if (StringUtils.sizeOf(mYellowList) <= 0) return
        // The percentages have their own scale over the chart height.
        val max = Math.max(mYellowList.max()!!, 0.0)
        val min = Math.min(mYellowList.min()!!, 0.0)
        // Zero is always inside the range. Percentages [10, 20] give min 0, max 20, range 20;
        // all-zero percentages give range 0, replaced by 1.0.
        val range = if (max - min > 0) max - min else 1.0
        ratePath.reset()
        brokenPaint.color = resources.getColor(R.color.lm_trade_f5a623)
        mPointPaint.color = resources.getColor(R.color.lm_trade_f5a623)
        mPointPaint.strokeWidth = DisplayUtils.dipToPxNoContext(4f)
        mBrokePointXList.forEachIndexed { index, x ->
            if (index >= mYellowList.size) return@forEachIndexed
            // Same mapping as valueY but on the percent range. With range 0..20, the value 10
            // lands at half the chart height plus 45dp.
            val y = (mChartHeight - (mYellowList[index] - min) / range * mChartHeight + DisplayUtils.dipToPxNoContext(45f)).toFloat()
            // The first point starts the path and each later one extends it; a dot is drawn at
            // every point.
            if (index == 0) ratePath.moveTo(x, y) else ratePath.lineTo(x, y)
            canvas.drawPoint(x, y, mPointPaint)
        }
        canvas.drawPath(ratePath, brokenPaint)
    }

    private fun drawDetailText(canvas: Canvas, index: Int) {
        // Three labels are needed for the three value rows, and the index must be within the
        // amounts list.
        if (index >= mRedList.size || StringUtils.sizeOf(mExplainList) <= 2) return
        // Same panel place as the selection box: left edge for indices above 2, else right.
        val startX: Float
        val endX: Float
        if (index > 2) {
            startX = mMarginLeft + DisplayUtils.dipToPxNoContext(5f)
            endX = mMarginLeft + DisplayUtils.dipToPxNoContext(98f)
        } else {
            startX = mMarginLeft + mChartWidth - DisplayUtils.dipToPxNoContext(100f)
            endX = mMarginLeft + mChartWidth - DisplayUtils.dipToPxNoContext(5f)
        }
        mDetailPaint.color = resources.getColor(R.color.lm_trade_1D1D1D)
        mDetailPaint.textSize = DisplayUtils.sp2px(context, 10f).toFloat()
        // The date sits at 50dp and the three label/value rows at 65, 80 and 95dp. Each value is
        // right-aligned to endX by subtracting its measured width.
        canvas.drawText(mMonthList[index], startX, DisplayUtils.dipToPxNoContext(50f), mDetailPaint)
        mDetailPaint.color = resources.getColor(R.color.lm_trade_888888)
        mDetailPaint.textSize = DisplayUtils.sp2px(context, 9f).toFloat()
        // The ratio already holds at most two decimals from setBarData, so it is shown as stored
        // with a percent sign.
        val values = listOf(StockFieldUtils.format(mRedList[index]), StockFieldUtils.format(mPurpleList[index]), "${mYellowList[index]}%")
        values.forEachIndexed { i, text ->
            val y = DisplayUtils.dipToPxNoContext(65f + 15f * i)
            canvas.drawText(mExplainList[i], startX, y, mDetailPaint)
            canvas.drawText(text, endX - mDetailPaint.measureText(text), y, mDetailPaint)
        }
    }

    /**
     * The lists are kept; only the flag changes. postInvalidate allows calling from a non-UI
     * thread.
     */
    fun setEmptyData() {
        isEmpty = true
        postInvalidate()
    }

    /** 营业总收入, 净利润 and 净利率 (净利润 / 营业总收入). */
    fun setProfitData(dataList: List<FinanceBean>) {
        setBarData(listOf("营业总收入", "净利润", "净利率"), dataList.map { Triple(it.profitStatement_toi, it.profitStatement_np, it.date_desc) }, dataList)
    }

    /** 总资产, 总负债 and 资产负债率 (总负债 / 总资产). */
    fun setBalanceData(dataList: List<FinanceBean>) {
        setBarData(listOf("总资产", "总负债", "资产负债率"), dataList.map { Triple(it.balanceSheet_ta, it.balanceSheet_tl, it.date_desc) }, dataList)
    }

    private fun setBarData(explain: List<String>, values: List<Triple<Double, Double, String>>, dataList: List<FinanceBean>) {
        // The labels are replaced even when dataList is empty.
        mExplainList = explain.toMutableList()
        // An empty list keeps the previous bars, as BrokenLineView does.
        if (StringUtils.sizeOf(dataList) > 0) {
            mRedList.clear()
            mPurpleList.clear()
            mYellowList.clear()
            mMonthList.clear()
            isEmpty = false
            // The unit label comes from the first row only.
            mCurrencyUnit = "单位: " + dataList[0].currency_desc
            values.forEach {
                mRedList.add(it.first)
                mPurpleList.add(it.second)
                // Percent with two decimals: 25 over 200 gives round(1250) / 100.0 = 12.5, and 1
                // over 3 gives 33.33. A zero first amount gives 0.0 instead of dividing by zero.
                mYellowList.add(if (it.first != 0.0) Math.round(it.second / it.first * 10000) / 100.0 else 0.0)
                mMonthList.add(it.third)
            }
            // The lists were just filled from a non-empty list, so max() and min() return values
            // here.
            val max = Math.max(mRedList.max()!!, mPurpleList.max()!!)
            val min = Math.min(mRedList.min()!!, mPurpleList.min()!!)
            // 10% headroom; the bottom stays at zero unless a value is negative.
            mMaxValue = if (max > 0.0) (max * 1.1).toLong() else 0
            // Example: max 1234.5 gives 1357 after truncation, and min -200 gives -220. With all
            // amounts positive, the bottom is 0.
            mMinValue = if (min < 0.0) (min * 1.1).toLong() else 0
            // This happens when every amount is zero; lifting the top by 1 keeps valueY's scale
            // finite.
            if (mMaxValue == mMinValue) mMaxValue = mMinValue + 1
        }
        // invalidate, unlike postInvalidate, must run on the UI thread.
        invalidate()
    }
}
