/*
 * Draws two time-chart lines from a list of FhlData entries, one for fhl1 and one for fhl2, and
 * supplies legend text for a chart position. Data arrives through initCaluData. caluMaxMin widens
 * the base class's maxPx/minPx range to cover both values. caluData turns each entry into a point
 * at getPositionLine/getChartY. onDraw strokes the two point lists. getData maps a position back
 * to an entry using the mStartIndex offset that caluData last set.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.FhlData
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

/**
 * Description : 分时防护
 */
class FHLDraw : BaseDraw2() {

    var mDataList: List<FhlData>? = null
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_FHL
    }

    var fhl1DrawList = ArrayList<PointF>(0)
    var fhl2DrawList = ArrayList<PointF>(0)

    var mFHL1DrawClorList = ArrayList<Int>(0)
    var mFHL2DrawClorList = ArrayList<Int>(0)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        // A fresh Paint is built on each draw, and both lines share its stroke settings.
        val mPaint = Paint()
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mPaint.style = Paint.Style.STROKE
        mPaint.textSize = textSize
        //抗锯齿
        mPaint.isAntiAlias = true

        drawLine(fhl1DrawList, mFHL1DrawClorList, mPaint, canvas)
        drawLine(fhl2DrawList, mFHL2DrawClorList, mPaint, canvas)
    }

    override fun caluData() {

        fhl1DrawList.clear()
        fhl2DrawList.clear()
        mFHL1DrawClorList.clear()
        mFHL2DrawClorList.clear()

        mStartIndex = 0
        if (isCallAuction) {
            // When isCallAuction is set, entry 0 is placed at position 11 instead of 0, and
            // getData subtracts the same offset.
            mStartIndex = 11
        }

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        val size = mDataList?.size ?: 0
        for (i in 0 until size) {
            val data = mDataList!![i]
            val fhl1 = data.fhl1
            val fhl2 = data.fhl2

            val x = getPositionLine(mStartIndex + i)
            fhl1DrawList.add(PointF(x, getChartY(fhl1)))
            fhl2DrawList.add(PointF(x, getChartY(fhl2)))
        }
        // Only one colour is added per line, not one per point. Each list is passed to drawLine
        // alongside its point list.
        mFHL1DrawClorList.add(ColorData.getInstance().getPurpleColor())
        mFHL2DrawClorList.add(ColorData.getInstance().getGreenColor())
    }

    fun initCaluData(dataList: List<FhlData>?) {
        this.mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val size = mDataList?.size ?: 0
        for (i in 0 until size) {
            val data = mDataList!![i]
            val fhl1 = data.fhl1
            val fhl2 = data.fhl2

            // The checks compare against whatever maxPx/minPx super.caluMaxMin() left, so this
            // loop can only widen that range.
            if (fhl1 >= maxPx) {
                maxPx = fhl1
            }
            if (fhl2 >= maxPx) {
                maxPx = fhl2
            }

            if (fhl1 <= minPx) {
                minPx = fhl1
            }
            if (fhl2 <= minPx) {
                minPx = fhl2
            }
        }

        // A flat range, such as both bounds at 5.0, becomes 4.0..6.0, so the vertical span is
        // never zero.
        if (maxPx == minPx) {
            maxPx += 1
            minPx += -1
        }
    }

    private val KEY_FHL_1 = " 防护栏买: "
    private val KEY_FHL_2 = " 防护栏卖: "


    override fun getData(position: Int): FontData {
        val count = StringUtils.sizeOf(mDataList)
        // With mStartIndex 11, position 11 reads entry 0. Positions below 11 return an empty
        // FontData, and positions past the data are clamped to the last entry.
        var i = position - mStartIndex
        if (i < 0 || count == 0) {
            return FontData()
        } else {
            if (i > count - 1) {
                i = count - 1
            }

            val data = mDataList!![i]
            val fhl1 = data.fhl1
            val fhl2 = data.fhl2

            val fontData = FontData()
            fontData.stringList.add(KEY_FHL_1 + NumberFormatUtils.formatFloatTwoDecimals(fhl1))
            fontData.stringList.add(KEY_FHL_2 + NumberFormatUtils.formatFloatTwoDecimals(fhl2))

            val colorList = fontData.colorList

            // The colours follow the same order as the strings above and match the line colours
            // set in caluData.
            colorList.add(ColorData.getInstance().getPurpleColor())
            colorList.add(ColorData.getInstance().getGreenColor())

            return fontData
        }
    }
}
