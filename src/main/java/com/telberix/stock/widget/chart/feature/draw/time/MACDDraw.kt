/*
 * Computes and draws a MACD indicator for a time-share chart from each point's "last_px" close.
 * caluMaxMin turns the close prices into EMA12, EMA26, DIF, DEA and histogram values in mMACDList
 * and widens maxPx/minPx to cover them. caluData maps that list to screen points and bar colours,
 * and onDraw draws the bars from the zero line plus the DIF and DEA lines. initCaluData must run
 * before caluMaxMin, and caluMaxMin before caluData, since each step reads the previous one's
 * state.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.stock.widget.chart.HSLChart
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

class MACDDraw : BaseDraw2() {

    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null

    val mMACDList = ArrayList<HSLChart.ChartMACD>(0)
    /**
     * The draw and colour lists are parallel: entry i of each belongs to mMACDList[i], and all are
     * rebuilt together by caluData.
     */
    var mDrawList = ArrayList<PointF>(0)
    var mDifList = ArrayList<PointF>(0)
    var mDeaList = ArrayList<PointF>(0)
    var mDrawColorList = ArrayList<Int>(0)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mDrawList) == 0) return
        if (canvas == null) return

        val paint = Paint().apply {
            strokeWidth = DEFAULT_BORDER_WIDTH
            textSize = this@MACDDraw.textSize
            isAntiAlias = true
        }

        // Stroke width 0 with FILL makes the bars solid rectangles; the line stroke is restored
        // before the DIF and DEA lines.
        paint.apply {
            strokeWidth = DEFAULT_BORDER_WIDTH
            textSize = this@MACDDraw.textSize
            isAntiAlias = true
            strokeWidth = 0f
            style = Paint.Style.FILL
        }
        //绘柱
        for (i in mDrawList.indices) {
            paint.color = mDrawColorList[i]
            // Each bar is 3/4 of perPointWidth wide and centred on x (width 8 gives x-3 to x+3).
            // It runs from the MACD value to the y of value 0, so negative bars hang below the
            // zero line.
            drawRect(
                mDrawList[i].x - perPointWidth * 3 / 8,
                mDrawList[i].y,
                mDrawList[i].x + perPointWidth * 3 / 8,
                getChartY(0f),
                paint,
                canvas
            )
        }
        //绘线
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        // DIF is white and DEA yellow, matching the label colours returned by getData.
        paint.color = ColorData.getInstance().whiteColor
        drawLine(mDifList, paint, canvas)
        paint.color = ColorData.getInstance().yellowColor
        drawLine(mDeaList, paint, canvas)
    }

    /**
     * 计算绘图数据
     */
    override fun caluData() {
        mDrawList.clear()
        mDifList.clear()
        mDeaList.clear()
        mDrawColorList.clear()
        for (i in mMACDList.indices) {
            val m = mMACDList[i]
            val x = getPositionLine(i)
            mDrawList.add(PointF(x, getChartY(m.macd)))
            // A positive histogram is red; zero or negative is green.
            if (m.macd > 0) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().greenColor)
            }
            mDifList.add(PointF(x, getChartY(m.dif)))
            mDeaList.add(PointF(x, getChartY(m.dea)))
        }
    }

    /**
     * Both values are dereferenced with !! in caluMaxMin, so this must be called first.
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        mMACDList.clear()
        // The EMA and DEA state carries from one point to the next, so the data must be in time
        // order.
        var ema12 = 0f
        var ema26 = 0f
        var dea = 0f

        for (i in mDataList!!.indices) {
            val close = mFieldsUtil!!.getFloat(mDataList!![i], "last_px")
            val macd = HSLChart.ChartMACD()
            // The first point seeds both EMAs with its own close, so DIF, DEA and MACD all start
            // at 0.
            if (i == 0) {
                ema12 = close
                ema26 = close
                dea = 0f
                macd.dif = 0f
                macd.macd = 0f
            } else {
                // Weights are 2/(N+1) for N = 12, 26 and 9. For example, ema12 10 and close 23
                // give 110/13 + 46/13 = 12.
                ema12 = ema12 * 11 / 13 + close * 2 / 13
                ema26 = ema26 * 25 / 27 + close * 2 / 27
                macd.dif = ema12 - ema26
                dea = dea * 8 / 10 + macd.dif * 2 / 10
                // The histogram is twice the gap between DIF and DEA.
                macd.macd = (macd.dif - dea) * 2
            }
            //计算最大值
            if (macd.dif > maxPx) {
                // DIF, DEA and histogram share one range, starting from whatever super.caluMaxMin
                // left, so the bars and both lines use a single vertical scale.
                maxPx = macd.dif
            }
            //计算最小值
            if (macd.dif < minPx) {
                minPx = macd.dif
            }
            //计算最大值
            if (dea > maxPx) {
                maxPx = dea
            }
            //计算最小值
            if (dea < minPx) {
                minPx = dea
            }
            //计算最大值
            if (macd.macd > maxPx) {
                maxPx = macd.macd
            }
            //计算最小值
            if (macd.macd < minPx) {
                minPx = macd.macd
            }
            macd.dea = dea
            mMACDList.add(macd)
        }

        // A flat range, such as a single point with every value 0, is widened to -1..1 so the
        // vertical scale never has zero height.
        if (maxPx == minPx) {
            maxPx += 1f
            minPx += -1f
        }
    }

    override fun getData(index: Int): FontData {
        val sizeOf = StringUtils.sizeOf(mMACDList)
        if (sizeOf == 0) return FontData()
        var i = index
        // Out-of-range indexes are clamped, so positions past either end show the last or first
        // point.
        if (index > sizeOf - 1)
            i = sizeOf - 1

        if (i < 0) i = 0

        val m = mMACDList[i]

        val str1 = "MACD(12,26,9):" + QuoteFormatUtils.formatThreeDecimalsFloat(m.macd)
        val str2 = " DIF:" + QuoteFormatUtils.formatThreeDecimalsFloat(m.dif)
        val str3 = " DEA:" + QuoteFormatUtils.formatThreeDecimalsFloat(m.dea)

        return FontData().apply {
            stringList.add(str1)
            stringList.add(str2)
            stringList.add(str3)
            colorList.add(ColorData.getInstance().redColor)
            colorList.add(ColorData.getInstance().whiteColor)
            colorList.add(ColorData.getInstance().yellowColor)
        }
    }

    init {
        // Tags this drawer as the time-chart MACD type.
        lineDataType = LineEnum.LineDataType.TIME_MACD
    }


}
