/*
 * Draws the slow stochastic (SKDJ) pane as two polylines, K values in white and D values in
 * yellow, from a list of KSKDJ records passed to initCaluData. caluMaxMin widens the base class
 * range so both series fit. caluData turns each record into one screen point per series at the
 * record's x position, and onDraw paints whichever list is not empty. getData builds the legend
 * for one position, labelled with two parameters read from QuotationSettings for K_SKDJ. The data
 * list must be set before caluMaxMin, caluData or getData, since all three dereference it with !!.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.KSKDJ
import com.torvalio.lib.util.StringUtils

/**
 * 慢速随机指标 (SKDJ)
 *
 */
class KSKDJDraw : BaseDraw2() {
    init {
        lineDataType = LineEnum.LineDataType.K_SKDJ
        isKLine = true
    }

    var mSKDJDataList: List<KSKDJ>? = null // SKDJ 指标数据
    /**
     * Filled by caluData with the points of the K values; onDraw draws it in white.
     */
    var mSKDJDList: ArrayList<PointF> = ArrayList(0) // SKDJ K 线的点
    /**
     * Filled by caluData with the points of the D values; onDraw draws it in yellow.
     */
    var mSKDJKList: ArrayList<PointF> = ArrayList(0) // SKDJ D 线的点
    var mDrawColorList: ArrayList<Int> = ArrayList(0)

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            // Each series is drawn only when it has points, so an empty list leaves that line out.
            if (StringUtils.sizeOf(mSKDJDList) != 0) {
                paint.color = ColorData.getInstance().whiteColor
                drawLine(mSKDJDList, paint, canvas)
            }
            if (StringUtils.sizeOf(mSKDJKList) != 0) {
                paint.color = ColorData.getInstance().yellowColor
                drawLine(mSKDJKList, paint, canvas)
            }
        }
    }

    override fun caluData() {
        mSKDJDList.clear()
        mSKDJKList.clear()
        mDrawColorList.clear()
        // Each record adds one point to each list at the same x, so both lists share indices with
        // the data list.
        for (i in mSKDJDataList!!.indices) {
            val data = mSKDJDataList!![i]
            val x: Float = getPositionLine(i)
            val yK: Float = getChartY(data.k)
            val yD: Float = getChartY(data.d)
            mSKDJDList.add(PointF(x, yK))
            mSKDJKList.add(PointF(x, yD))
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // K and D both update the same maxPx and minPx, so the two lines share one vertical scale.
        for (i in mSKDJDataList!!.indices) {
            val data = mSKDJDataList!![i]
            val k = data.k.toFloat()
            val d = data.d.toFloat()
            if (k > maxPx) { // 指标最大
                maxPx = k
            }
            if (k < minPx) { // 指标最小
                minPx = k
            }
            if (d > maxPx) { // 指标最大
                maxPx = d
            }
            if (d < minPx) { // 指标最小
                minPx = d
            }
        }
    }

    override fun getData(position: Int): FontData {
        // A null list throws here, while an empty list returns a blank legend.
        val size = StringUtils.sizeOf(mSKDJDataList!!)
        if (size == 0) {
            return FontData()
        }
        var index = position
        val maxSize = size - 1
        if (index > maxSize) {
            index = maxSize
        }
        if (index < 0) {
            index = 0
        }
        val data = mSKDJDataList!![index]
        // The settings must hold at least two values; the first two appear in the label as
        // SKDJ(first,second).
        val numbers = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SKDJ)
        val arg1 = numbers[0]
        val arg2 = numbers[1]
        val text1 = "SKDJ(" + arg1 + "," + arg2 + ") K: " + QuoteFormatUtils.formatTwoDecimalsFloat(data.k)
        val text2 = " D: " + QuoteFormatUtils.formatTwoDecimalsFloat(data.d)
        val fontData = FontData()
        fontData.stringList.add(text1)
        fontData.stringList.add(text2)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        return fontData
    }

    /**
     * Only stores the reference; the points are rebuilt when caluData next runs.
     */
    fun initCaluData(dataList: List<KSKDJ>) {
        mSKDJDataList = dataList
    }

}
