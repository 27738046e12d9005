/*
 * Draws two line series on a time chart and labels both values for a chosen position: red for each
 * DkData's long value and green for its short value. initCaluData stores the data. caluMaxMin
 * widens the inherited minPx/maxPx range to cover both values and adds a margin below. caluData
 * turns each item into screen points with getPositionLine and getChartY, and onDraw joins
 * consecutive points. When isCallAuction is set, the data starts at chart slot 10, and getData
 * subtracts that offset to map a position back to an item.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.DkData
import com.torvalio.lib.util.StringUtils

class AverageDraw : BaseDraw2() {
    /**
     * One screen point per data item for its long value; it is rebuilt in step with
     * mDeclineDrawList, so both lists have the same size.
     */
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)//DkData.getLong()
    var mDeclineDrawList: ArrayList<PointF> = ArrayList(0)//DkData.getShort()
    var mDrawColorList: ArrayList<Int> = ArrayList(0)

    /**
     * Chart slot of the first data item: 0, or 10 when caluData sees isCallAuction.
     */
    var mStatrtIndex = 0

    /**
     * Set by caluMaxMin to 20% of the range below minPx, computed before minPx itself is lowered.
     */
    var specialY = 0f


    var mDataList: List<DkData>? = null

    fun initCaluData(dataList: List<DkData>) {
        mDataList = dataList
    }

    override fun getData(position: Int): FontData {
        // With an offset of 10, position 12 reads item 2, while position 5 returns an empty
        // FontData.
        val pos = position - mStatrtIndex //当pos ＞0 时其实就是 position＞开盘点时。
        val size = StringUtils.sizeOf(mDataList)
        if (pos < 0 || size == 0) {
            return FontData()
        }

        val data = mDataList!!.get(
            when {
                // Positions past the end clamp to the last item; for example, size 5 and pos 8
                // read item 4.
                pos > size - 1 -> size - 1
                else -> pos
            }
        )

        val info1 = "多方系数" + ":" + QuoteFormatUtils.formatTwoDecimalsFloat(data.long)
        val info2 = "空方系数" + ":" + QuoteFormatUtils.formatTwoDecimalsFloat(data.short)

        val fontData = FontData()
        fontData.stringList.add(info1)
        fontData.stringList.add(info2)

        // The colors pair with the strings by index: red with long and green with short, matching
        // the line colors in onDraw.
        fontData.colorList.add(ThemeColors.getInstance().redColor)
        fontData.colorList.add(ThemeColors.getInstance().greenColor)

        return fontData
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) return


        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL


        val pathPaint = Paint()
        pathPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        pathPaint.style = Paint.Style.STROKE

        pathPaint.textSize = textSize
        pathPaint.isAntiAlias = true

        pathPaint.color = ThemeColors.getInstance().redColor
        getChartY(minPx)


        for (i in mSurgedDrawList.indices) {
            // Each segment joins point i-1 to point i, so n points give n-1 segments and a single
            // point draws nothing.
            if (i == 0) continue
            canvas!!.drawLine(
                mSurgedDrawList[i - 1].x, mSurgedDrawList[i - 1].y,
                mSurgedDrawList[i].x, mSurgedDrawList[i].y, pathPaint
            )
        }

        pathPaint.color = ThemeColors.getInstance().greenColor

        for (i in mDeclineDrawList.indices) {
            if (i == 0) continue
            canvas!!.drawLine(
                mDeclineDrawList[i - 1].x, mDeclineDrawList[i - 1].y,
                mDeclineDrawList[i].x, mDeclineDrawList[i].y, pathPaint
            )
        }
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        // The offset is reset before the empty-data return, so no earlier offset survives.
        mStatrtIndex = 0
        if (isCallAuction) {
            mStatrtIndex = 10
        }
        if (StringUtils.sizeOf(mDataList) == 0) return


        for (i in mDataList!!.indices) {
            val data = mDataList!![i]
            val surge = data.long
            val decline = data.short
            val index = data.fish_type
            // Both points share this x, taken from slot mStatrtIndex + i.
            val position = getPositionLine(mStatrtIndex + i)
            val surgePoint = PointF(position, getChartY(surge))
            val declinePoint = PointF(position, getChartY(decline))
            mSurgedDrawList.add(surgePoint)
            mDeclineDrawList.add(declinePoint)
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        if (StringUtils.sizeOf(mDataList) == 0) return


        for (i in mDataList!!.indices) {
            val data = mDataList!![i]
            val snetValue = data.long
            val averageValue = data.short

            if (snetValue > maxPx) {
                maxPx = snetValue
            }
            if (snetValue < minPx) {
                minPx = snetValue
            }
            if (averageValue > maxPx) {
                maxPx = averageValue
            }
            if (averageValue < minPx) {
                minPx = averageValue
            }
        }

        // For example, min 1 and max 3 give specialY = 1 - 0.4 = 0.6, and then minPx = 1 - 0.3 =
        // 0.7; maxPx is left as it is.
        specialY = (minPx - 0.2f * (maxPx - minPx))
        minPx -= 0.15f * (maxPx - minPx)
    }

    init {
        lineDataType = LineEnum.LineDataType.TIME_AVERAGE
    }
}
