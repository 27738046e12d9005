/*
 * Draws a two-line K-line indicator sub-chart from a list of DualSignalData entries passed to
 * initCaluData. caluMaxMin scans both signals to set maxPx and minPx. caluData turns each entry
 * into two screen points using the inherited getPositionLine and getChartY. onDraw strokes these
 * points as a white signalA line and a yellow signalB line. getData builds the legend text for one
 * position in the same colours. initCaluData must run before caluMaxMin or caluData, because both
 * dereference the list with !!.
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
import com.module.chart.indicator.DualSignalData as KDMA
import com.torvalio.lib.util.StringUtils

/**
 * DMA 双均线指标图（K线指标副图）
 */
class KDMADraw : BaseDraw2() {

    /**
     * Screen points for signalA (white) and signalB (yellow), one per data entry at the same
     * index, rebuilt by each caluData call.
     */
    private val kPoints = ArrayList<PointF>(0)
    private val maPoints = ArrayList<PointF>(0)

    /**
     * Stays null until initCaluData stores the caller's list reference.
     */
    private var dmaData: List<KDMA>? = null

    init {
        lineDataType = LineEnum.LineDataType.K_DMA
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        // Nothing is drawn while the data is empty, and each point list that is still empty is
        // skipped on its own below.
        if (StringUtils.sizeOf(dmaData)==0)return
        canvas?.run {
            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH

            if (StringUtils.sizeOf(kPoints) != 0) {
                paint.color = ColorData.getInstance().whiteColor
                drawLine(kPoints, paint, this)
            }

            if (StringUtils.sizeOf(maPoints) != 0) {
                paint.color = ColorData.getInstance().yellowColor
                drawLine(maPoints, paint, this)
            }
        }
    }

    override fun caluData() {
        // Clearing first keeps the point lists in step with the current data, so points from an
        // earlier list are not drawn again.
        kPoints.clear()
        maPoints.clear()
        dmaData!!.forEachIndexed() { index, dualSignalData ->
            val x = getPositionLine(index)
            val a = dualSignalData.signalA
            val b = dualSignalData.signalB

            val aPx = getChartY(a)//当前AY点位
            val bPx = getChartY(b)//当前BY点位
            kPoints.add(PointF(x, aPx))
            maPoints.add(PointF(x, bPx))
        }
    }

    override fun caluMaxMin() {
        dmaData!!.forEachIndexed() { index, dualSignalData ->
            val a = dualSignalData.signalA
            val b = dualSignalData.signalB
            // The first entry seeds the range instead of comparing against values left from an
            // earlier call. Example: entries (a=3, b=1) then (a=0.5, b=4) give max 3 and min 1,
            // then min 0.5 and max 4. An empty list leaves maxPx and minPx unchanged.
            if (index == 0) {
                if (a >= b) {
                    maxPx = a
                    minPx = b
                } else {
                    maxPx = b
                    minPx = a
                }
            } else {
                if (a > maxPx) {
                    maxPx = a
                }
                if (a < minPx) {
                    minPx = a
                }
                if (b > maxPx) {
                    maxPx = b
                }
                if (b < minPx) {
                    minPx = b
                }
            }
        }
    }

    override fun getData(position: Int): FontData {
        val dataList = dmaData
        val fontData = FontData()
        if (StringUtils.sizeOf(dataList) == 0)return fontData
        val size = dataList!!.size
        var p = position
        // Out-of-range positions are clamped: with 5 entries, position 9 reads index 4 and
        // position -2 reads index 0.
        if (p > size - 1) {
            p = size - 1
        }
        if (p < 0) {
            p = 0
        }

        val data = dataList[p]
        // The label uses the first three configured parameters, so the settings list must hold at
        // least three entries.
        val indicatorParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_DMA)
        val p1 = indicatorParams[0]
        val p2 = indicatorParams[1]
        val p3 = indicatorParams[2]
        val kStr = "DMA($p1,$p2,$p3) K : ${QuoteFormatUtils.formatTwoDecimalsFloat(data.signalA)}"
        val maStr = " DIFMA : ${QuoteFormatUtils.formatTwoDecimalsFloat(data.signalB)}"
        fontData.stringList.add(kStr)
        fontData.stringList.add(maStr)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        return fontData
    }

    fun initCaluData(dataList: List<KDMA>) {
        dmaData = dataList
    }
}
