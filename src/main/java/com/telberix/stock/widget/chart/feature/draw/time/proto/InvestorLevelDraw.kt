/*
 * Draws the investor_level series as a line whose points are red at 1.0 or above and green below,
 * and formats the value at a touched position as tooltip text. initCaluData stores the list, and
 * caluMaxMin widens the inherited maxPx/minPx to the levels. caluData turns each entry into a
 * point at getPositionLine(offset + index) and getChartY(level), with a matching color. onDraw
 * passes both parallel lists to drawLine, and getData uses the same mStatrtIndex offset to map a
 * position back to an entry. No permission check gates drawing or text here.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.ShldData
import com.torvalio.lib.util.StringUtils

import java.util.ArrayList

/**
 * 散户力度
 */
class InvestorLevelDraw : BaseDraw2() {
    var mDataList: MutableList<ShldData>? = null
    var mStatrtIndex = 0

    /**
     * Holds one point per remaining entry; mDrawColorList holds that point's color at the same
     * index.
     */
    var mDrawList: ArrayList<PointF>
    var mDrawColorList: ArrayList<Int>

    init {
        lineDataType = LineEnum.LineDataType.TIME_INVESTOR_LEVEL
        mDrawList = ArrayList(0)
        mDrawColorList = ArrayList(0)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (0 == StringUtils.sizeOf(mDrawList)) {
            return
        }

        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH.toFloat()
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize.toFloat()
        paint.isAntiAlias = true

        drawLine(mDrawList, mDrawColorList, paint, canvas)
    }

    override fun caluData() {
        // Both lists are cleared together so each point stays paired with its color.
        mDrawList.clear()
        mDrawColorList.clear()
        // The start rule matches IndentIcpDraw: with call auction the offset is 10 or 11,
        // depending on whether the first entry's min_time is "0925". Without call auction that
        // entry is removed from the caller's list.
        mStatrtIndex = 0
        val haveBeginData =
                0 != StringUtils.sizeOf(mDataList) && StringUtils.equals(mDataList!![0].min_time, "0925")
        if (isCallAuction) {
            if (haveBeginData) {
                mStatrtIndex = 10
            } else {
                mStatrtIndex = 11
            }
        } else {
            if (haveBeginData) {
                if (null != mDataList) {
                    mDataList!!.removeAt(0)
                }
            }
        }
        // Checked again after the possible removal, which can leave the list empty.
        val listSize = StringUtils.sizeOf(mDataList)
        if (0 == listSize) {
            return
        }

        for (i in mDataList!!.indices) {
            val stidoData = mDataList!![i]
            val stidoPrice = stidoData.investor_level

            val x = getPositionLine(mStatrtIndex + i)
            // The threshold is inclusive, so 1.0 is red and 0.99 is green; getData uses the same
            // rule, so the tooltip color matches the line.
            if (stidoPrice >= 1.0f) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().greenColor)
            }
            mDrawList.add(PointF(x, getChartY(stidoPrice)))
        }
    }

    fun initCaluData(dataList: MutableList<ShldData>) {
        mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if (0 == StringUtils.sizeOf(mDataList)) {
            return
        }
        for (i in mDataList!!.indices) {
            val lineData = mDataList!![i]
            val price = lineData.investor_level
            if (price > maxPx) {
                maxPx = price
            }
            if (price < minPx) {
                minPx = price
            }
        }
        // A flat series would give a zero-height range, so both ends are pushed apart; for
        // example, max and min both 1.2 become 2.2 and 0.2.
        if (maxPx == minPx) {
            maxPx = maxPx + 1
            minPx = minPx - 1
        }
    }

    override fun getData(position: Int): FontData {
        val length = StringUtils.sizeOf(mDataList)
        var i = position - mStatrtIndex
        val textList = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)
        if (i < 0) {
            return FontData(textList, colorList)
        }

        if (0 == length) {
            return FontData(textList, colorList)
        }
        // Positions past the data clamp to the last entry: position 20 with offset 11 gives 9, and
        // with three entries that becomes index 2.
        i = if (i > length - 1) length - 1 else i
        val sldData = mDataList!![i]
        val investor_level = sldData.investor_level
        textList.add("散户力度:" + QuoteFormatUtils.formatTwoDecimalsFloat(investor_level))
        if (investor_level >= 1.0f) {
            colorList.add(ColorData.getInstance().redColor)
        } else {
            colorList.add(ColorData.getInstance().greenColor)
        }
        return FontData(textList, colorList)
    }
}
