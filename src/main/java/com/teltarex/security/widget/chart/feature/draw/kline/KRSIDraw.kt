/*
 * Draws the three RSI lines of a K-line indicator panel and builds the readout text for a selected
 * bar. Data arrives through initCaluData. caluMaxMin widens the value range over all three series,
 * and caluData maps each entry to chart points. onDraw then strokes those point lists. rsiDataList
 * must be set before caluMaxMin, caluData or getData run, because each dereferences it with !!.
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
import com.module.chart.indicator.RsiData
import com.torvalio.lib.util.StringUtils

class KRSIDraw : BaseDraw2() {

    init {
        lineDataType = LineEnum.LineDataType.K_RSI
        isKLine = true
    }

    //=================step 1=============
    var rsi6Points:ArrayList<PointF> = ArrayList(0)
    var rsi12Points:ArrayList<PointF> = ArrayList(0)
    var rsi24Points:ArrayList<PointF> = ArrayList(0)
    var mDrawColorList: ArrayList<Int> = ArrayList(0)

    //==============step 2============
    var rsiDataList: List<RsiData>? = null

    fun initCaluData(dataList: List<RsiData>) {
        // Stores the list only; the point lists stay stale until caluData runs again.
        rsiDataList = dataList
    }

    //==============step 3======
    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return
        // A fresh Paint is built on each draw; the later strokeWidth assignment,
        // DEFAULT_BORDER_WIDTH, is the one that applies.
        val paint = Paint()
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        // An empty point list is skipped, so drawLine never receives an empty series.
        if (StringUtils.sizeOf(rsi6Points) != 0){
            paint.color = ColorData.getInstance().getWhiteColor()
            drawLine(rsi6Points, paint, canvas)
        }
        if (StringUtils.sizeOf(rsi12Points) != 0){
            paint.color = ColorData.getInstance().getYellowColor()
            drawLine(rsi12Points, paint, canvas)
        }
        if (StringUtils.sizeOf(rsi24Points) != 0){
            paint.color =ColorData.getInstance().getPurpleColor()
            drawLine(rsi24Points, paint, canvas)
        }
    }

    override fun caluData() { //=========step 4===========
        // Clearing first stops points from earlier data piling up across recalculations.
        rsi6Points.clear()
        rsi12Points.clear()
        rsi24Points.clear()
        mDrawColorList.clear()

        for (i in rsiDataList!!.indices) {
            val rsiData: RsiData = rsiDataList!![i]
            // All three series share the same x for index i, so their points line up bar by bar.
            val left = getPositionLine(i)
            rsi6Points.add(PointF(left, getChartY(rsiData.rsi_6)))
            rsi12Points.add(PointF(left, getChartY(rsiData.rsi_12)))
            rsi24Points.add(PointF(left, getChartY(rsiData.rsi_24)))
        }
    }

    override fun caluMaxMin() {
        // The base call sets the starting maxPx and minPx; the loop below only widens that range.
        super.caluMaxMin()
        for (i in rsiDataList!!.indices) {
            val rsiData: RsiData = rsiDataList!![i]
            val rsi6: Float = rsiData.rsi_6
            val rsi12: Float = rsiData.rsi_12
            val rsi24: Float = rsiData.rsi_24

            //最大值、最小值
            if (rsi6 > maxPx) {
                maxPx = rsi6
            }
            if (rsi6 < minPx) {
                minPx = rsi6
            }

            //最大值、最小值
            if (rsi12 > maxPx) {
                maxPx = rsi12
            }
            if (rsi12 < minPx) {
                minPx = rsi12
            }
            //最大值、最小值
            if (rsi24 > maxPx) {
                maxPx = rsi24
            }
            if (rsi24 < minPx) {
                minPx = rsi24
            }
        }
    }

    override fun getData(xPositionOriginal: Int): FontData {
        var xPosition = xPositionOriginal
        val size = StringUtils.sizeOf(rsiDataList!!)
        if (size == 0){
            return FontData()
        }
        // The index is clamped into range: with 50 entries, 60 becomes 49 and -3 becomes 0.
        if (xPosition > size - 1) {
            xPosition = size - 1
        }
        if (xPosition < 0) {
            xPosition = 0
        }
        val rsiData: RsiData = rsiDataList!![xPosition]
        // At least three parameters are required here; a shorter list throws on the index reads
        // below.
        val paramsList: MutableList<Int> = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_RSI)
        val params1 = paramsList[0]
        val params2 = paramsList[1]
        val params3 = paramsList[2]

        // The labels show the configured periods, but the values always come from the rsi_6,
        // rsi_12 and rsi_24 fields.
        val sb1: String = "RSI($params1,$params2,$params3) : " + QuoteFormatUtils.formatTwoDecimalsFloat(rsiData.rsi_6)
        val sb2: String = " $params2 : " + QuoteFormatUtils.formatTwoDecimalsFloat(rsiData.rsi_12)
        val sb3: String = " $params3 : " + QuoteFormatUtils.formatTwoDecimalsFloat(rsiData.rsi_24)
        val data = FontData()
        data.stringList.add(sb1)
        data.stringList.add(sb2)
        data.stringList.add(sb3)
        // These colours follow the same white, yellow and purple order that onDraw uses for the
        // lines.
        data.colorList.add(ColorData.getInstance().getWhiteColor())
        data.colorList.add(ColorData.getInstance().getYellowColor())
        data.colorList.add( ColorData.getInstance().getPurpleColor())
        return data
    }
}
