/*
 * Draws a four-line K-line indicator sub-chart of di1, di2, adx and adxr from a list of KDMI
 * entries passed to initCaluData. caluMaxMin sets maxPx and minPx to the range of all four values
 * across every entry. caluData maps each entry to four screen points sharing one x, using the
 * inherited getPositionLine and getChartY. onDraw strokes these lines in white, yellow, purple and
 * green. getData returns legend strings for one clamped position in the same order and colours.
 * initCaluData must precede caluMaxMin and caluData, which dereference the list with !!.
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
import com.module.chart.indicator.KDMI
import com.torvalio.lib.util.StringUtils
import kotlin.math.max
import kotlin.math.min

/**
 * DMI 动向指标图（K线指标副图）
 */
class KDMIDraw : BaseDraw2() {


    /**
     * One point list per plotted value, each indexed in step with dmiData.
     */
    private val di1Points = ArrayList<PointF>(0)
    private val di2Points = ArrayList<PointF>(0)
    private val adxPoints = ArrayList<PointF>(0)
    private val adxrPoints = ArrayList<PointF>(0)

    private var dmiData: List<KDMI>? = null

    init {
        lineDataType = LineEnum.LineDataType.K_DMI
        isKLine = true

    }

    override fun onDraw(canvas: Canvas?) {
        // Drawing is skipped entirely while the data is empty, and each empty point list is also
        // skipped individually.
        if (StringUtils.sizeOf(dmiData)==0)return
        canvas?.run {
            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH

            //DI1
            if (StringUtils.sizeOf(di1Points) != 0) {
                paint.color = ColorData.getInstance().whiteColor
                drawLine(di1Points, paint, this)
            }

            //DI2
            if (StringUtils.sizeOf(di2Points) != 0) {
                paint.color = ColorData.getInstance().yellowColor
                drawLine(di2Points, paint, this)
            }

            //ADX
            if (StringUtils.sizeOf(adxPoints) != 0) {
                paint.color = ColorData.getInstance().purpleColor
                drawLine(adxPoints, paint, this)
            }

            //ADXR
            if (StringUtils.sizeOf(adxrPoints) != 0) {
                paint.color = ColorData.getInstance().greenColor
                drawLine(adxrPoints, paint, this)
            }

        }
    }

    override fun caluData() {
        // All four lists are cleared together so none keeps points from a previous data list.
        adxPoints.clear()
        adxrPoints.clear()
        di1Points.clear()
        di2Points.clear()
        // For entry i, all four points take the x from getPositionLine(i) and differ only in the y
        // mapped from each value.
        dmiData!!.forEachIndexed() { index, dmi ->
            val x = getPositionLine(index)
            val di1 = dmi.di1
            val di2 = dmi.di2
            val adx = dmi.adx
            val adxr = dmi.adxr




            val di1Px = getChartY(di1)
            val di2Px = getChartY(di2)
            val adxPX = getChartY(adx)
            val adxrPX = getChartY(adxr)

            di1Points.add(PointF(x, di1Px))
            di2Points.add(PointF(x, di2Px))
            adxPoints.add(PointF(x, adxPX))
            adxrPoints.add(PointF(x, adxrPX))

        }
    }

    override fun caluMaxMin() {
        dmiData!!.forEachIndexed() { index, dmi ->
            val di1 = dmi.di1
            val di2 = dmi.di2
            val adx = dmi.adx
            val adxr = dmi.adxr
            // Each entry is first reduced to its own max and min. Example: di1=20, di2=35, adx=12,
            // adxr=18 gives 35 and 12. A later entry of 40, 10, 15, 16 widens the range to 40 and
            // 10.
            val maxPxId = max(max(di1, di2), max(adx, adxr))
            val minPxId = min(min(di1, di2), min(adx, adxr))

            // The first entry seeds the range instead of comparing against values from an earlier
            // call, and an empty list leaves maxPx and minPx unchanged.
            if (index == 0) {
                maxPx = maxPxId
                minPx = minPxId
            } else {
                maxPx = max(maxPx, maxPxId)
                minPx = min(minPx, minPxId)

            }
        }
    }

    override fun getData(position: Int): FontData {
        val dataList = dmiData
        val fontData = FontData()
        val size = StringUtils.sizeOf(dataList)
        // With no entries the returned FontData has no strings and no colours.
        if (size == 0) return fontData

        var p =position
        // With 5 entries, position 9 is clamped to index 4 and position -2 to index 0.
        if (p > size - 1) {
            p = size - 1
        }
        if (p < 0) {
            p = 0
        }

        val data = dataList!![p]
        val kList = ArrayList<PointF>(0)
        val maList = ArrayList<PointF>(0)
        // Only the first two configured parameters appear in the label, so the settings list must
        // hold at least two entries.
        val indicatorParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_DMI)
        val p1 = indicatorParams[0]
        val p2 = indicatorParams[1]
        val kStr = "DMI($p1,$p2)DI1: ${QuoteFormatUtils.formatTwoDecimalsFloat(data.di1)}"
        val maStr = " DI2: ${QuoteFormatUtils.formatTwoDecimalsFloat(data.di2)}"
        val adxStr = " ADX: ${QuoteFormatUtils.formatTwoDecimalsFloat(data.adx)}"
        val adxrStr = " ADXR: ${QuoteFormatUtils.formatTwoDecimalsFloat(data.adxr)}"
        // Strings and colours are added in the same order, so entry k of stringList pairs with
        // entry k of colorList and matches the line colours in onDraw.
        fontData.stringList.add(kStr)
        fontData.stringList.add(maStr)
        fontData.stringList.add(adxStr)
        fontData.stringList.add(adxrStr)

        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        fontData.colorList.add(ColorData.getInstance().purpleColor)
        fontData.colorList.add(ColorData.getInstance().greenColor)
        return fontData
    }

    /**
     * Stores the list reference only; the point lists and range stay stale until caluMaxMin and
     * caluData run again.
     */
    fun initCaluData(dataList: List<KDMI>) {
        dmiData = dataList
    }
}
