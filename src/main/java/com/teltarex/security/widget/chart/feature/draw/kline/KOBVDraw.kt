/*
 * Plots a list of Long OBV values as one white line on a K-line chart pane and labels a chosen
 * index with its value formatted as an integer. initCaluData stores the list. caluMaxMin widens
 * the inherited maxPx/minPx with every value, caluData maps index i to x and the value to y, and
 * onDraw strokes the resulting points. The list must be set before those calls, since they
 * dereference it with !!.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

class KOBVDraw : BaseDraw2() {
    var mOBVDateList: List<Long>? = null
    var mOBVList  = ArrayList<PointF>(0)
    init {
        lineDataType = LineEnum.LineDataType.K_OBV
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            if (StringUtils.sizeOf(mOBVList) == 0) {
                return
            }
            // 开始绘制线
            paint.color = ColorData.getInstance().whiteColor
            drawLine(mOBVList, paint, canvas)
        }
    }

    /**
     * No entry is filtered, so mOBVList ends up with exactly one point per value, each converted
     * to Float before being mapped to y.
     */
    override fun caluData() {
        mOBVList.clear()
        for (i in mOBVDateList!!.indices) {
            val obv = mOBVDateList!![i]
            // 获取X
            val x = getPositionLine(i)
            val y: Float = getChartY(obv.toFloat())
            mOBVList.add(PointF(x, y))
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        for (i in mOBVDateList!!.indices) {
            val obv = mOBVDateList!![i]
            // Each Long value is compared against the Float bounds and stored as a Float when it
            // widens them.
            if (obv > maxPx) {
                maxPx = obv.toFloat()
            }
            if (obv < minPx) {
                minPx = obv.toFloat()
            }
        }
    }

    override fun getData(position: Int): FontData {
        val fontData = FontData()
        var position = position
        val size: Int = StringUtils.sizeOf(mOBVDateList)
        if (size == 0) {
            return fontData
        }
        // Position is clamped into range: with 3 values, position 7 shows index 2 and position -1
        // shows index 0, while an empty list returns an empty FontData.
        if (position > size - 1) {
            position = size - 1
        }
        if (position < 0) {
            position = 0
        }
        val obv = mOBVDateList!![position]
        val str = "OBV : " + QuoteFormatUtils.formatInteger(obv.toDouble())
        fontData.stringList.add(str)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        return fontData
    }

    fun initCaluData(dataList: List<Long>) {
        mOBVDateList = dataList
    }
}
