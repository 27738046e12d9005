/*
 * Renders the MACD sub-chart of a K-line view: a histogram of the macd value plus DIF and DEA
 * lines. initCaluData hands over the indicator list. caluMaxMin widens the base class's vertical
 * range to cover every value, and caluData turns each entry into screen points and a bar colour,
 * held in four parallel lists keyed by data index. onDraw paints only from those cached lists, and
 * getData builds the three-line legend for one selected entry.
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
import com.module.chart.indicator.KMACD
import com.torvalio.lib.util.StringUtils

class KMACDDraw : BaseDraw2() {

    /**
     * Source values; initCaluData swaps in the caller's list by reference, so this holds that same
     * list rather than a copy.
     */
    var mMACDList: MutableList<KMACD> = ArrayList()
    /**
     * Top of each histogram bar, one per entry; mDrawColorList holds the matching colour at the
     * same index.
     */
    var mDrawList: ArrayList<PointF> = ArrayList(0)
    var mDifList: ArrayList<PointF> = ArrayList(0)
    var mDeaList: ArrayList<PointF> = ArrayList(0)
    var mDrawColorList: ArrayList<Int> = ArrayList(0)

    init {
        lineDataType = LineEnum.LineDataType.K_MACD
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        // With no cached bars nothing is drawn, so the DIF and DEA lines are skipped as well.
        if (StringUtils.sizeOf(mDrawList) == 0) return
        canvas?.run {
            Paint().let { paint ->
                paint.textSize = textSize
                paint.isAntiAlias = true
                paint.strokeWidth = 0f
                paint.style = Paint.Style.FILL

                for (i in mDrawList.indices) {
                    paint.color = mDrawColorList[i]
                    // Each bar is centred on x, is three quarters of perPointWidth wide, and runs
                    // from the macd value to the zero line; with perPointWidth 8, a bar at x 100
                    // spans 97 to 103.
                    drawRect(mDrawList[i].x - perPointWidth * 3 / 8f, mDrawList[i].y, mDrawList[i].x + perPointWidth * 3 / 8f, getChartY(0f), paint, canvas)
                }

                paint.strokeWidth = DEFAULT_BORDER_WIDTH
                if (StringUtils.sizeOf(mDifList) != 0) {
                    paint.color = ColorData.getInstance().whiteColor
                    drawLine(mDifList, paint, canvas)
                }
                if (StringUtils.sizeOf(mDeaList) != 0) {
                    paint.color = ColorData.getInstance().yellowColor
                    drawLine(mDeaList, paint, canvas)
                }
            }
        }
    }

    /**
     * After the base range is computed, each dif, dea and macd value can only push maxPx up or
     * minPx down.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        for (i in mMACDList.indices) {
            val kmacd = mMACDList[i]
            val mDif = kmacd.dif
            val mDea = kmacd.dea
            val mMacd = kmacd.macd
            if (mDif > maxPx) maxPx = mDif
            if (mDif < minPx) minPx = mDif
            if (mDea > maxPx) maxPx = mDea
            if (mDea < minPx) minPx = mDea
            if (mMacd > maxPx) maxPx = mMacd
            if (mMacd < minPx) minPx = mMacd
        }
    }

    override fun getData(index: Int): FontData {

        val dataSize = StringUtils.sizeOf(mMACDList)
        if (dataSize == 0) return FontData()

        var indexData = index
        // Clamps the index into the list: with 10 entries, index 15 reads entry 9 and -2 reads
        // entry 0.
        if (indexData > dataSize - 1) indexData = dataSize - 1
        if (indexData < 0) indexData = 0

        val macd = mMACDList[indexData]
        // The label uses the first three configured parameters, so the settings must return at
        // least three values.
        val params = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_MACD)
        val param1 = params[0]
        val param2 = params[1]
        val param3 = params[2]
        //设置指标参数切换后数据显示
        val macdString = "MACD($param1,$param2,$param3):" + QuoteFormatUtils.formatThreeDecimalsFloat(macd.macd)
        val difString = "DIF:" + QuoteFormatUtils.formatThreeDecimalsFloat(macd.dif)
        val deaString = "DEA:" + QuoteFormatUtils.formatThreeDecimalsFloat(macd.dea)
        val fontData = FontData()
        fontData.stringList.add(macdString)
        fontData.stringList.add(difString)
        fontData.stringList.add(deaString)
        // Colours follow the string order: red for MACD, then white and yellow, matching the DIF
        // and DEA lines in onDraw.
        fontData.colorList.add(ColorData.getInstance().redColor)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        return fontData
    }

    override fun caluData() {

        // All four lists are rebuilt together so their indices stay aligned.
        mDrawList.clear()
        mDifList.clear()
        mDeaList.clear()
        mDrawColorList.clear()

        for (i in mMACDList.indices) {
            val kmacd = mMACDList[i]
            val x = getPositionLine(i)
            mDrawList.add(PointF(x, getChartY(kmacd.macd)))

            // A positive macd gives a red bar; zero and negative values give green.
            if (kmacd.macd > 0) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().greenColor)
            }
            mDifList.add(PointF(x, getChartY(kmacd.dif)))
            mDeaList.add(PointF(x, getChartY(kmacd.dea)))
        }
    }


    /**
     * Replaces the source data only; the cached points that onDraw uses change only when caluData
     * runs again.
     */
    fun initCaluData(dataList: MutableList<KMACD>) {
        this.mMACDList.clear()

        this.mMACDList = dataList
    }

}
