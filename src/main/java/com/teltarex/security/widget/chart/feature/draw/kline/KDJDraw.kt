/*
 * Plots the K, D and J indicator lines from a list of KDJValue entries. caluMaxMin widens the
 * range left by the base class so it covers all three series, and caluData then converts each
 * entry into three points sharing one x position. onDraw draws the three polylines in white,
 * yellow and purple, and getData builds a header in the same colors. The expected order is
 * initCaluData, caluMaxMin, caluData, then onDraw.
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
import com.module.chart.indicator.KDJValue
import com.torvalio.lib.util.StringUtils

class KDJDraw : BaseDraw2() {

    var kdjDataList: List<KDJValue>? = null
    /**
     * The three point lists are index-aligned with kdjDataList.
     */
    var kPoints: ArrayList<PointF> = ArrayList(0)
    var dPoints: ArrayList<PointF> = ArrayList(0)
    var jPoints: ArrayList<PointF> = ArrayList(0)

    var mDrawColorList = ArrayList<Int>(0)

    init {
        lineDataType = LineEnum.LineDataType.K_KDJ
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let { can ->
            val paint = Paint().apply {
                this.textSize = this@KDJDraw.textSize
                this.isAntiAlias = true
                this.strokeWidth = 0f
                this.style = Paint.Style.FILL
                strokeWidth = DEFAULT_BORDER_WIDTH
            }

            // Each line is skipped while its point list is empty, such as before caluData has run.
            if (StringUtils.sizeOf(kPoints) != 0) {
                paint.color = ColorData.getInstance().whiteColor
                drawLine(kPoints, paint, can)
            }

            if (StringUtils.sizeOf(dPoints) != 0) {
                paint.color = ColorData.getInstance().yellowColor
                drawLine(dPoints, paint, can)
            }

            if (StringUtils.sizeOf(jPoints) != 0) {
                paint.color = ColorData.getInstance().purpleColor
                drawLine(jPoints, paint, can)
            }
        }
    }

    override fun caluData() {
        // Clearing first means repeated calls rebuild the points rather than appending duplicates.
        kPoints.clear()
        dPoints.clear()
        jPoints.clear()
        mDrawColorList.clear()
        val size: Int = kdjDataList!!.size
        for (i in 0 until size) {
            var item = kdjDataList!![i]
            // K, D and J for entry i share the x of slot i and differ only in y.
            val cx = getPositionLine(i)

            kPoints.add(PointF(cx, getChartY(item.k)))
            dPoints.add(PointF(cx, getChartY(item.d)))
            jPoints.add(PointF(cx, getChartY(item.j)))
        }

    }

    override fun caluMaxMin() {
        // The loop below only widens whatever bounds the base call leaves.
        super.caluMaxMin()
        val size: Int = kdjDataList!!.size
        for (i in 0 until size) {
            var kdjItem = kdjDataList!![i]
            val k = kdjItem.k
            val d = kdjItem.d
            val j = kdjItem.j

            // All three values are checked against both bounds; k = 80, d = 70 and j = 105 push
            // maxPx to at least 105.
            if (k > maxPx) {
                maxPx = k
            }
            if (k < minPx) {
                minPx = k
            }

            if (d > maxPx) {
                maxPx = d
            }
            if (d < minPx) {
                minPx = d
            }

            if (j > maxPx) {
                maxPx = j
            }
            if (j < minPx) {
                minPx = j
            }
        }
    }

    override fun getData(position: Int): FontData {
        var position = position
        // Requires initCaluData to have been called; out-of-range positions are clamped below like
        // in the bar chart.
        val dj = StringUtils.sizeOf(kdjDataList!!)
        if (dj == 0) {
            return FontData()
        }

        if (position > dj - 1) {
            position = dj - 1
        }

        if(position < 0){
            position = 0
        }

        // The first three configured parameters fill the header, so settings 9, 3, 3 give
        // "KDJ(9,3,3) : " followed by K.
        val list: List<Int> = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_KDJ)

        val p1 = list[0]
        val p2 = list[1]
        val p3 = list[2]

        val item = kdjDataList!![position]

        val s0 = "KDJ(${p1},${p2},${p3}) : ${QuoteFormatUtils.formatTwoDecimalsFloat(item.k)}"
        val s1 = " D : ${QuoteFormatUtils.formatTwoDecimalsFloat(item.d)}"
        val s2 = " J : ${QuoteFormatUtils.formatTwoDecimalsFloat(item.j)}"

        // Strings and colors are appended in matching order, so each text segment takes its line's
        // color.
        val fontData = FontData()
        fontData.stringList.add(s0)
        fontData.stringList.add(s1)
        fontData.stringList.add(s2)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        fontData.colorList.add(ColorData.getInstance().purpleColor)
        return fontData
    }

    fun initCaluData(dataList: List<KDJValue>) {
        this.kdjDataList = dataList
    }

}
