/*
 * Computes MACD values from the last_px of each trend point and draws them as a DIF line, a DEA
 * line and red or green histogram bars. The host is expected to call initCaluData, then
 * caluMaxMin, which builds mMACDList and widens maxPx/minPx. caluData then maps each entry to
 * screen points, and onDraw paints them. getData turns one entry into the three labelled values
 * shown for a touched index.
 */
package com.teltarex.security.widget.chart.feature.draw.time.us

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.teltarex.security.module.stock.model.kline.ChartMACD
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.USBasicResponse
import com.torvalio.lib.util.StringUtils

class MacdTimeDraw : BaseDraw2() {

    /**
     * Only a reference is kept here, and it is read again on each caluMaxMin.
     */
    var mDataList: List<USBasicResponse.Trend>? = null

    /**
     * Holds one entry per trend point, and it is refilled only by caluMaxMin.
     */
    val mMACDList = ArrayList<ChartMACD>(0)
    /**
     * These four lists are parallel to mMACDList by index and are rebuilt by caluData: bar tops,
     * DIF points, DEA points and bar colours.
     */
    var mDrawList = ArrayList<PointF>(0)
    var mDifList = ArrayList<PointF>(0)
    var mDeaList = ArrayList<PointF>(0)
    var mDrawColorList = ArrayList<Int>(0)


    /**
     * The DIF and DEA lines are drawn first, so the bars are painted over them.
     */
    override fun onDraw(canvas: Canvas?) {
        if (StringUtils.sizeOf(mDrawList) == 0) {
            return
        }
        canvas?.apply {
            val paint = Paint()
            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            paint.textSize = textSize
            paint.isAntiAlias = true

            paint.color = ColorData.getInstance().whiteColor
            drawLine(mDifList, paint, this)

            paint.color = ColorData.getInstance().yellowColor
            drawLine(mDeaList, paint, this)

            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            paint.textSize = textSize
            paint.isAntiAlias = true

            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL
            // Each bar is 3/4 of perPointWidth wide and spans from the MACD height to the zero
            // line, so it hangs below zero for negative MACD.
            for (i in 0 until mDrawList.size) {
                paint.color = mDrawColorList[i]
                drawRect(mDrawList[i].x - perPointWidth * 3 / 8f, mDrawList[i].y,
                    mDrawList[i].x + perPointWidth * 3 / 8f, getChartY(0f), paint, this)
            }
        }

    }

    init {
        lineDataType = LineEnum.LineDataType.TIME_MACD
    }

    /**
     * The lists are cleared before the empty check, so an empty data set leaves nothing stale to
     * draw.
     */
    override fun caluData() {
        mDrawList.clear()
        mDifList.clear()
        mDeaList.clear()
        mDrawColorList.clear()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in 0 until mMACDList.size) {
            val macd = mMACDList[i]
            val index = getPositionLine(i)
            mDrawList.add(PointF(index, getChartY(macd.getMacd())))
            // A MACD of exactly zero gets the green colour.
            if (macd.getMacd() > 0) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().greenColor)
            }

            mDifList.add(PointF(index, getChartY(macd.getDif())))
            mDeaList.add(PointF(index, getChartY(macd.getDea())))

        }
    }


    /**
     * No calculation happens here, so caluMaxMin and caluData must run afterwards.
     */
    fun initCaluData(dataList: List<USBasicResponse.Trend>) {
        mDataList = dataList

    }


    /**
     * The comparisons below only widen the maxPx and minPx left by super.caluMaxMin, so every DIF,
     * DEA and MACD value fits the chart range.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        mMACDList.clear()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        var ema12 = 0f
        var ema26 = 0f
        var dif = 0f
        var dea = 0f
        var macd = 0f

        var listModel: ChartMACD
        var closePx: Float
        // Example: closes 10 then 13 give ema12 = 110/13 + 2 ≈ 10.4615 and ema26 = 276/27 ≈
        // 10.2222. That makes dif ≈ 0.2393, dea ≈ 0.0479 and macd ≈ 0.3829.
        for (i in 0 until mDataList!!.size) {
            closePx = mDataList!![i].last_px
            listModel = ChartMACD()
            // The first point seeds both EMAs with its own close, so DIF, DEA and MACD all start
            // at zero.
            if (i == 0) {
                ema12 = closePx
                ema26 = closePx
                dif = 0f
                dea = 0f
                macd = 0f
            } else {
                //EMA（12） = 前一日EMA（12）×11/13＋今日收盘价×2/13
                ema12 = ema12 * 11 / 13 + 2 * closePx / 13
                //EMA（26）= 前一日EMA（26）×25/27＋今日收盘价×2/27
                ema26 = ema26 * 25 / 27 + 2 * closePx / 27
                //DIF = EMA（12） - EMA（26 ）
                dif = ema12 - ema26
                // 今日DEA = （前一日DEA X 8/10 + 今日DIF X 2/10）
                dea = 8 * dea / 10 + 2 * dif / 10
                // 　MACD = （DIF-DEA）*2
                macd = 2 * (dif - dea)
            }
            // 计算最大最小值
            if (dif > maxPx) {
                maxPx = dif
            }
            if (dif < minPx) {
                minPx = dif
            }
            if (dea > maxPx) {
                maxPx = dea
            }
            if (dea < minPx) {
                minPx = dea
            }
            if (macd > maxPx) {
                maxPx = macd
            }
            if (macd < minPx) {
                minPx = macd
            }
            listModel.setDif(dif)
            listModel.setDea(dea)
            listModel.setMacd(macd)
            mMACDList.add(listModel)
        }

    }

    /**
     * The index is clamped to the data range, so with 390 points an index of 500 shows entry 389
     * and a negative index shows entry 0.
     */
    override fun getData(index: Int): FontData {

        if (StringUtils.sizeOf(mMACDList) == 0) {
            return FontData()
        }
        var position = index
        if (position > StringUtils.sizeOf(mDataList) - 1) {
            position = StringUtils.sizeOf(mDataList) - 1
        }
        if (position < 0) {
            position = 0
        }
        val TAG = "MACD(12,26,9):"
        val model = mMACDList[position]
        val macd = TAG + QuoteFormatUtils.formatThreeDecimalsFloat(model.getMacd())
        val dif = "DIF:" + QuoteFormatUtils.formatThreeDecimalsFloat(model.getDif())
        val dea = "DEA:" + QuoteFormatUtils.formatThreeDecimalsFloat(model.getDea())
        return FontData().apply {
            stringList.add(macd)
            stringList.add(dif)
            stringList.add(dea)
            colorList.add(ColorData.getInstance().redColor)
            colorList.add(ColorData.getInstance().whiteColor)
            colorList.add(ColorData.getInstance().yellowColor)
        }
    }


}
