/*
 * Turns a DdjeData list into a colored line on the time chart, along with the readout for a
 * touched position. initCaluData stores the list, caluMaxMin widens the inherited maxPx/minPx
 * range, caluData maps each record to a point and a color, and onDraw strokes the points. caluData
 * also sets mStatrtIndex, which getData uses to turn a chart position back into a record index.
 * Balances are divided by 1000 in both the range code and the point code, so the plotted values
 * fall inside the range.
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
import com.module.chart.time.DdjeData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.StockFieldUtils

/**
 * 类描述：分时图中的大单净量标志线
 */
class LargeNetAmountDraw : BaseDraw2() {

    /**
     * Held by reference, not copied, so when caluData drops a 0925 first entry the caller's list
     * loses it too.
     */
    var mDataList: MutableList<DdjeData>? = null

    /**
     * Parallel to mDrawColorList: the color at each index belongs to the point at the same index.
     */
    var mDrawList = ArrayList<PointF>(0)
    var mDrawColorList = ArrayList<Int>(0)

    var mStatrtIndex: Int = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        var drawSize = StringUtils.sizeOf(mDrawList)
        if (drawSize == 0) {
            return
        }

        var paint: Paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize.toFloat()
        paint.isAntiAlias = true

        drawLine(mDrawList, mDrawColorList, paint, canvas)
    }

    /**
     * Rebuilds both lists from scratch on every call; a null or empty list leaves them empty, so
     * onDraw draws nothing.
     */
    override fun caluData() {
        mDrawList.clear()
        mDrawColorList.clear()

        var dataSize = StringUtils.sizeOf(mDataList)
        if (dataSize == 0) {
            return
        }

        mStatrtIndex = 0

        // 首条数据是否为 09:25 集合竞价数据
        var exit09: Boolean = if (StringUtils.sizeOf(mDataList) != 0) {
            StringUtils.equals(mDataList!![0].min_time, "0925")
        } else {
            false
        }
        // In call-auction mode every record is kept, starting at chart position 10 if the first
        // record is the 0925 one and at 11 otherwise; in any other mode the 0925 record is removed
        // and plotting starts at position 0.
        if (isCallAuction)
            if (exit09) {
                mStatrtIndex = 10
            } else {
                mStatrtIndex = 11
            }
        else {
            if (exit09) {
                mDataList?.removeAt(0)
            }
        }

        for (i in 0 until mDataList!!.size) {
            // Uses the same /1000 scaling as caluMaxMin, e.g. balances 2500 plots at 2.5 and is
            // red, while zero or a negative value is green.
            var amountValue = mDataList!![i].balances / 1000F

            var posX = getPositionLine(mStatrtIndex + i)
            mDrawList.add(PointF(posX, getChartY(amountValue)))
            if (amountValue > 0) {
                mDrawColorList.add(ThemeColors.getInstance().redColor)
            } else {
                mDrawColorList.add(ThemeColors.getInstance().greenColor)
            }
        }
    }

    override fun getData(position: Int): FontData {
        var length = StringUtils.sizeOf(mDataList)
        // Maps a chart position to a record index, e.g. with a start of 11, position 15 reads
        // record 4; positions past the end show the last record, and positions before the start
        // return empty lists.
        var pos = position - mStatrtIndex
        var list = ArrayList<String>(0)
        var colorList = ArrayList<Int>(0)
        if (pos >= 0 && length != 0) {
            if (pos > length - 1) {
                pos = length - 1
            }
            var data = mDataList!![pos]
            var amountStr = QuoteFormatUtils.formatInteger(data.amount.toDouble())
            var balanceValue = data.balances
            var balanceValueStr = StockFieldUtils.formatDecimalAlt(balanceValue.toDouble())

            var amountNumStr = "${amountStr}手"
            list.add("大单净额:$balanceValueStr")
            list.add(" 大单净量:$amountNumStr")

            // Zero counts as red here, while caluData colors zero green; the second color, white,
            // goes with the volume line.
            if (balanceValue >= 0) {
                colorList.add(ThemeColors.getInstance().redColor)
            } else {
                colorList.add(ThemeColors.getInstance().greenColor)
            }
            colorList.add(ThemeColors.getInstance().whiteColor)
        }

        return FontData(list, colorList)

    }

    fun initCaluData(dataList: MutableList<DdjeData>) {
        mDataList = dataList
    }

    /**
     * Only widens the range set by the superclass, and it scans mDataList as it stands, so a 0925
     * record that caluData has not yet removed is included.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()

        var dataSize = StringUtils.sizeOf(mDataList)
        if (dataSize == 0) {
            return
        }

        for (i in 0 until dataSize) {
            var biasValue = mDataList!![i].balances / 1000F
            if (biasValue > maxPx) maxPx = biasValue
            if (biasValue < minPx) minPx = biasValue
        }
    }
}
