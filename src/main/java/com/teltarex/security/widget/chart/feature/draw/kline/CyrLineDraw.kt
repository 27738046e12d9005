/*
 * Plots two series from a list of DualValueData as lines: valueA as the CYR curve in white and
 * valueB as its average in yellow. initCaluData stores the list, caluMaxMin widens maxPx/minPx to
 * cover both values, caluData turns each item into a point, onDraw strokes the points, and getData
 * gives the labelled values for one index.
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
import com.module.chart.indicator.DualValueData
import com.torvalio.lib.util.StringUtils

class CyrLineDraw() : BaseDraw2() {


    /**
     * One item per chart position; null until initCaluData, and caluData, caluMaxMin and getData
     * read it with !!, so they throw if it was never set.
     */
    var cyrDataList: List<DualValueData>? = null

    /**
     * CYR曲线
     */
    var cyrPoints: ArrayList<PointF> = arrayListOf()

    /**
     * 移动平均线（当前CYR的5日移动平均线）
     */
    var maPoints: ArrayList<PointF> = arrayListOf()

    /**
     * 画的颜色列表
     */
    var mDrawColorList: ArrayList<Int> = arrayListOf()

    init {
        lineDataType = LineEnum.LineDataType.K_CYR
        isKLine = true
    }


    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        val paint = Paint()
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.strokeWidth = DEFAULT_BORDER_WIDTH

        // Each series is drawn only when it has points; the one Paint is reused, so its color is
        // set again before each drawLine.
        if (StringUtils.sizeOf(cyrPoints) != 0) {
            paint.color = ColorData.getInstance().whiteColor
            drawLine(cyrPoints, paint, canvas)
        }
        if (StringUtils.sizeOf(maPoints) != 0) {
            paint.color = ColorData.getInstance().yellowColor
            drawLine(maPoints, paint, canvas)
        }
    }

    /**
     * Rebuilds both point lists from scratch; the two points of item i share x from
     * getPositionLine(i), with y from getChartY of valueA and of valueB.
     */
    override fun caluData() {
        cyrPoints.clear()
        maPoints.clear()
        mDrawColorList.clear()
        for (i in cyrDataList!!.indices) {
            val item = cyrDataList!![i]
            val positionLine = getPositionLine(i)
            cyrPoints.add(PointF(positionLine, getChartY(item.valueA)))
            maPoints.add(PointF(positionLine, getChartY(item.valueB)))
        }
    }

    /**
     * Keeps the range left by super and only widens it: if super leaves maxPx at 80 and an item
     * has valueB 95, maxPx becomes 95.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        for (i in cyrDataList!!.indices) {
            val item = cyrDataList!![i]
            val valueA = item.valueA
            val valueB = item.valueB
            if (valueA > maxPx) {
                maxPx = valueA
            }

            if (valueA < minPx) {
                minPx = valueA
            }

            if (valueB > maxPx) {
                maxPx = valueB
            }

            if (valueB < minPx) {
                minPx = valueB
            }
        }
    }

    /**
     * Clamps the index, so with 10 items i = 12 reads item 9 and i = -3 reads item 0; an empty
     * list gives an empty FontData. Labels and colors are added in matching order, as in onDraw.
     */
    override fun getData(i: Int): FontData {
        val size = StringUtils.sizeOf(cyrDataList!!)
        if (size == 0) {
            return FontData()
        }
        var index = i
        if (i > size - 1) {
            index = size - 1
        }
        if (i < 0) {
            index = 0
        }

        val cyrData = cyrDataList!![index]

        val cyr = "CYR(13,5):" + QuoteFormatUtils.formatTwoDecimalsFloat(cyrData.valueA)
        val ma = "MAYR:" + QuoteFormatUtils.formatTwoDecimalsFloat(cyrData.valueB)

        val fontData = FontData()
        fontData.stringList.add(cyr)
        fontData.stringList.add(ma)

        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        return fontData
    }

    fun initCaluData(dataList: List<DualValueData>) {
        cyrDataList = dataList
    }

}
