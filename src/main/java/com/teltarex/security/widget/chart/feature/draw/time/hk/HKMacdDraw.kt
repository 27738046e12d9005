/*
 * Computes and draws an intraday MACD panel from raw quote rows. caluMaxMin trims the rows to the
 * 09:30 session start unless isCallAuction is set. It then runs EMA recurrences over "last_px" to
 * fill mMACDList and widen maxPx/minPx. caluData maps each result to chart points and bar colours,
 * onDraw renders the DIF and DEA lines plus histogram bars, and getData formats the values at an
 * index. The expected order is initCaluData, then caluMaxMin, then caluData before onDraw.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.teltarex.security.module.stock.model.kline.ChartMACD
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.StringUtils

/***
 * MACD 曲线
 */
class HKMacdDraw : BaseDraw2() {

    /**
     * caluMaxMin may replace this with a sublist that starts at the session open, so it can hold
     * fewer rows than were passed in.
     */
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null

    /**
     * Holds one entry per row of the trimmed mDataList, in the same order as mDrawList, mDifList
     * and mDeaList.
     */
    val mMACDList = ArrayList<ChartMACD>(0)
    //macd 矩阵
    var mDrawList = ArrayList<PointF>(0)
    //dif
    var mDifList = ArrayList<PointF>(0)
    //dea
    var mDeaList = ArrayList<PointF>(0)

    /**
     * Runs parallel to mDrawList: red when macd is above 0, green otherwise, so exactly 0 draws
     * green.
     */
    var mDrawColorList = ArrayList<Int>(0)


    init {
        lineDataType = LineEnum.LineDataType.TIME_MACD
    }

    override fun onDraw(canvas: Canvas?) {
        // An empty list means caluData has produced no points, so nothing is drawn.
        if (mDrawList.size == 0) return

        canvas?.run {
            val paint = Paint()
            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            paint.textSize = textSize
            paint.isAntiAlias = true

            paint.color = ColorData.getInstance().whiteColor

            drawLine(mDifList, paint, canvas)

            paint.color = ColorData.getInstance().yellowColor
            drawLine(mDeaList, paint, canvas)

            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            paint.textSize = textSize
            paint.isAntiAlias = true
            // Bars are filled with no stroke width; the earlier settings are only needed by the
            // two lines above.
            paint.strokeWidth = 0f
            paint.style=Paint.Style.FILL
            var i = 0
            val size = mDrawList.size
            while (i < size) {
                paint.color = mDrawColorList[i]
                // Each bar is 3/4 of perPointWidth wide, centred on x, and spans from the MACD
                // value down or up to the zero line; with a perPointWidth of 8 it covers x−3 to
                // x+3.
                drawRect(
                    mDrawList[i].x - perPointWidth * 3 / 8,
                    mDrawList[i].y,
                    mDrawList[i].x + perPointWidth * 3 / 8,
                    getChartY(0f),
                    paint,
                    canvas
                )
                ++i
            }
        }

    }

    override fun caluData() {
        mDrawList.clear()
        mDifList.clear()
        mDeaList.clear()
        mDrawColorList.clear()

        if (StringUtils.sizeOf(mDataList) == 0) return


        var i = 0
        val size = mMACDList.size
        while (i < size) {
            val macd = mMACDList[i]

            val x = getPositionLine(i)
            mDrawList.add(PointF(x, getChartY(macd.macd)))
            if (macd.macd > 0) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().greenColor)
            }

            mDifList.add(PointF(x, getChartY(macd.dif)))
            mDeaList.add(PointF(x, getChartY(macd.dea)))
            ++i
        }
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {

        mFieldsUtil = fieldsUtil
        mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        mMACDList.clear()

        if (StringUtils.sizeOf(mDataList) == 0) return

        // When isCallAuction is true, every row is kept and nothing is trimmed.
        val callAuction = isCallAuction

        if (!callAuction && StringUtils.sizeOf(mDataList) != 0) {
            // The target time is the first row's day, taken in yyyyMMdd form, followed by "0930".
            var sessionStartTime =
                mFieldsUtil!!.getTime(mDataList!![0])

            sessionStartTime = DateUtils.reformatDate(sessionStartTime, "yyyyMMddHHmm", "yyyyMMdd")

            sessionStartTime += "0930"

            var sessionStartIndex = -1

            var j = 0
            val size1 = mDataList!!.size
            while (j < size1) {
                // There is no break, so if several rows match, the last matching index wins.
                if (StringUtils.equals(mFieldsUtil!!.getTime(mDataList!![j]), sessionStartTime)) {
                    sessionStartIndex = j
                }
                ++j
            }

            if (sessionStartIndex != -1) {
                mDataList = mDataList!!.subList(sessionStartIndex, mDataList!!.size)
            } else {
                // If no row is stamped 09:30, the data becomes empty and the method returns below
                // with mMACDList empty.
                mDataList = ArrayList<JsonArray>()
            }

        }

        if (StringUtils.sizeOf(mDataList) == 0) return

        var ema26 = 0f
        var ema12 = 0f
        var beforeDea = 0f

        var i = 0
        val size = mDataList!!.size
        while (i < size) {
            val price = mFieldsUtil!!.getFloat(mDataList!![i], "last_px")

            val macd = ChartMACD()

            var diff = 0f
            var macdPrice = 0f

            // The first row seeds both EMAs with its price, so DIF, DEA and MACD all start at 0.
            if (i == 0) {
                ema12 = price
                ema26 = price
                diff = 0f
                beforeDea = 0f
                macdPrice = 0f
            } else {
                // The factors are 2/(n+1) for n = 12, 26 and 9. For prices 10 then 10.13: ema12 =
                // 10.02, ema26 ≈ 10.0096, DIF ≈ 0.0104, DEA ≈ 0.0021 and MACD ≈ 0.0166.
                ema12 = 2 * price / 13 + 11 * ema12 / 13
                ema26 = 2 * price / 27 + 25 * ema26 / 27
                diff = ema12 - ema26
                beforeDea = 2 * diff / 10 + 8 * beforeDea / 10
                macdPrice = 2 * (diff - beforeDea)
            }


            // The range is widened to cover all three series, so getChartY keeps both the lines
            // and the bars inside the panel.
            if (diff > maxPx) {
                maxPx = diff
            }

            if (diff < minPx) {
                minPx = diff
            }

            if (beforeDea > maxPx) {
                maxPx = beforeDea
            }

            if (beforeDea < minPx) {
                minPx = beforeDea
            }

            if (macdPrice > maxPx) {
                maxPx = macdPrice
            }

            if (macdPrice < minPx) {
                minPx = macdPrice
            }

            macd.dif = diff
            macd.dea = beforeDea
            macd.macd = macdPrice

            mMACDList.add(macd)
            ++i
        }

    }

    override fun getData(index: Int): FontData {

        if (StringUtils.sizeOf(mMACDList) == 0) return FontData()

        // The index is clamped against the trimmed mDataList size, so out-of-range indices read
        // the last or the first entry.
        val maxSize = StringUtils.sizeOf(mDataList) - 1

        var position: Int = index

        run {
            position = if (position > maxSize) maxSize else position
        }

        position = if (position < 0) 0 else position

        val macd = mMACDList[position]

        // The label colours follow the drawing: MACD is red, and DIF white and DEA yellow match
        // their line colours in onDraw.
        val macdData = "MACD(12,26,9):" + QuoteFormatUtils.formatThreeDecimalsFloat(macd.macd)

        val difData = "DIF:" + QuoteFormatUtils.formatThreeDecimalsFloat(macd.dif)
        val deaData = "DEA:" + QuoteFormatUtils.formatThreeDecimalsFloat(macd.dea)
        val font = FontData()
        font.stringList.add(macdData)
        font.stringList.add(difData)
        font.stringList.add(deaData)

        font.colorList.add(ColorData.getInstance().redColor)
        font.colorList.add(ColorData.getInstance().whiteColor)
        font.colorList.add(ColorData.getInstance().yellowColor)

        return font
    }


}
