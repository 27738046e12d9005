/*
 * Draws the SJN indicator pane for the K-line chart: a yellow polyline of each row's integraSum, a
 * white horizontal line at value 0, and a stroked white rectangle from value 0 to value 1 under
 * every row whose meetConditions is at least 1. Rows arrive as JsonArrays through initCaluData,
 * together with a BaseFieldsUtil that reads named fields from them. Both must be set before
 * caluMaxMin, caluData or getData run, because those dereference them with !!. caluMaxMin widens
 * the base range with integraSum, caluData maps rows to screen coordinates in the two lists,
 * onDraw paints those lists, and getData builds the legend for one position.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.google.gson.JsonArray
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

/**
 * SJN 指标：绘制积分总和折线，满足条件处绘制矩形标记
 */
class KSJNDraw : BaseDraw2() {
    /**
     * Reads named float fields out of each row; only initCaluData sets it.
     */
    private var kLineFieldsUtil: BaseFieldsUtil? = null
    private var mJsonArrayList: List<JsonArray>? = null
    /**
     * Screen-space rectangles for qualifying rows; caluData rebuilds them and onDraw reads them.
     */
    private var sjnRectList: MutableList<RectF> = ArrayList()
    /**
     * One screen point per row for the integraSum polyline, in the same order as the rows.
     */
    private var sjnList: MutableList<PointF> = ArrayList()

    init {
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        // With no points computed, the baseline and rectangles are skipped as well, not just the
        // polyline.
        if (StringUtils.sizeOf(sjnList) == 0) {
            return
        }
        canvas?.apply {
            val effectPaint = getEffectPaint()
            effectPaint.color = ColorData.getInstance().whiteColor
            drawLine(0f, getChartY(0f), mWidth.toFloat(), getChartY(0f), effectPaint)

            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            paint.color = ColorData.getInstance().whiteColor
            for (i in sjnRectList.indices) {
                drawRect(sjnRectList[i], paint, this)
            }

            paint.style = Paint.Style.FILL
            paint.color = ColorData.getInstance().yellowColor
            drawLine(sjnList, paint, this)

        }
    }

    override fun caluData() {
        sjnRectList.clear()
        sjnList.clear()
        // Every rectangle has the same vertical span, from value 0 to value 1 in chart
        // coordinates, so the span is computed once before the loop.
        val startY = getChartY(0f)
        val endY = getChartY(1f)
        for (i in 0 until mJsonArrayList!!.size) {
            val jsonArray = mJsonArrayList!![i]
            val integraSum: Float = kLineFieldsUtil!!.getFloat(jsonArray, "integraSum")
            val meetConditions: Float = kLineFieldsUtil!!.getFloat(jsonArray, "meetConditions")
            val x: Float = getPositionLine(i)
            val y: Float = getChartY(integraSum)
            sjnList.add(PointF(x, y))
            // 满足条件时在 0~1 区间标记矩形
            if (meetConditions >= 1) {
                // The rectangle is half a slot wide and centred on the row's x: with perPointWidth
                // 8 and x 100 it runs from 98 to 102.
                val start = getPositionLine(i) - perPointWidth / 4
                val end = getPositionLine(i) + perPointWidth / 4
                sjnRectList.add(RectF(start, startY, end, endY))
            }
        }
    }

    override fun caluMaxMin() {
        // Keeps the base class range and only widens it, so that every integraSum value lies
        // inside maxPx and minPx before caluData maps values to y.
        super.caluMaxMin()
        for (i in 0 until mJsonArrayList!!.size) {
            val jsonArray = mJsonArrayList!![i]
            val integraSum: Float = kLineFieldsUtil!!.getFloat(jsonArray, "integraSum")
            if (integraSum > maxPx) {
                maxPx = integraSum
            }
            if (integraSum < minPx) {
                minPx = integraSum
            }
        }
    }

    override fun getData(position: Int): FontData {
        var index = position
        val fontData = FontData()
        val size = StringUtils.sizeOf(mJsonArrayList)
        if (size == 0) {
            return fontData
        }
        val maxIndex = size - 1
        // Out-of-range positions are clamped rather than rejected: with 5 rows, position 7 shows
        // row 4 and position -2 shows row 0.
        if (index > maxIndex) {
            index = maxIndex
        }
        if (index < 0) {
            index = 0
        }
        val jsonArray: JsonArray = mJsonArrayList!![index]
        val integraSum: Float = kLineFieldsUtil!!.getFloat(jsonArray, "integraSum")
        val meetConditions: Float = kLineFieldsUtil!!.getFloat(jsonArray, "meetConditions")
        val a1: Float = kLineFieldsUtil!!.getFloat(jsonArray, "a1")
        val b1: Float = kLineFieldsUtil!!.getFloat(jsonArray, "b1")
        val c1: Float = kLineFieldsUtil!!.getFloat(jsonArray, "c1")
        val text1 = "积分总和: ${QuoteFormatUtils.formatTwoDecimalsFloat(integraSum)}"
        val text2 = " a1: ${QuoteFormatUtils.formatTwoDecimalsFloat(a1)}"
        val text3 = " b1: ${QuoteFormatUtils.formatTwoDecimalsFloat(b1)}"
        val text4 = " c1: ${QuoteFormatUtils.formatTwoDecimalsFloat(c1)}"
        val text5 = "是否合格: ${QuoteFormatUtils.formatTwoDecimalsFloat(meetConditions)}"

        fontData.stringList.add(text1)
        fontData.stringList.add(text2)
        fontData.stringList.add(text3)
        fontData.stringList.add(text4)
        fontData.stringList.add(text5)
        // Colours pair with the texts by index, so the two lists must keep the same order and
        // length.
        fontData.colorList.add(ColorData.getInstance().redColor)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        fontData.colorList.add(ColorData.getInstance().blueColor)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        return fontData
    }

    /**
     * Only stores the references; the drawn lists change only when caluData runs afterwards.
     */
    fun initCaluData(
        dataList: List<@JvmSuppressWildcards JsonArray>,
        fieldUtil: BaseFieldsUtil
    ) {
        this.mJsonArrayList = dataList
        this.kLineFieldsUtil = fieldUtil
    }
}
