/*
 * Turns a list of DPFXData into a coloured line for the time-sharing dashboard panel, plotting
 * each entry's fx1 value. initCaluData stores the list. caluMaxMin widens the base maxPx/minPx
 * range with every fx1. caluData builds index-aligned point and colour lists and fixes the x-slot
 * offset mStartIndex. onDraw hands both lists to drawLine, and getData uses the same offset to map
 * a position back to an entry for tooltip text.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.App
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.DPFXData
import com.torvalio.lib.util.StringUtils
import com.tools.util.TextPaintUtil

class DashBoardDraw :BaseDraw2() {

    /**
     * Held by reference to the caller's list, and caluData may remove its first element.
     */
    var mDataList: MutableList<DPFXData>? = null

    /**
     * X-slot offset of the first entry; getData subtracts it to turn a chart position back into a
     * list index.
     */
    var mStartIndex: Int = 0

    var mSurgedDrawList: ArrayList<PointF> //需要遍历的经过计算的list数据源

    /**
     * Colour for each point in mSurgedDrawList at the same index; caluData clears and refills both
     * lists together.
     */
    var mDrawClorList: ArrayList<Int>

    init {
        lineDataType = LineEnum.LineDataType.TIME_DASHBOARD
        mSurgedDrawList = ArrayList(0)
        mDrawClorList = ArrayList(0)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced points.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }
        val mPaint = Paint()
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mPaint.style = Paint.Style.STROKE
        mPaint.textSize = textSize
        mPaint.isAntiAlias = true
        mPaint.color = ThemeColors.getInstance().redColor

        //绘制
        drawLine(mSurgedDrawList, mDrawClorList, mPaint, canvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDrawClorList.clear()

        var isPre /* 首条数据是否为 0925 */ = false
        mStartIndex = 0

        isPre = StringUtils.sizeOf(mDataList) != 0 && StringUtils.equals(mDataList!![0].min_time, "0925")

        // In call-auction mode a leading 0925 entry is kept and plotting starts at slot 10, or at
        // slot 11 without one. Outside that mode a leading 0925 entry is removed from the caller's
        // list and plotting starts at slot 0.
        if (isCallAuction) {
            mStartIndex = if (isPre) 10 else 11
        } else {
            if (isPre) mDataList?.removeAt(0)
        }
        // Checked after the removal, since dropping the only entry leaves the list empty.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        val size = mDataList!!.size
        var index: Int
        var i = 0
        while (i < size) {
            index = i
            val chartY = mDataList!![index].fx1
            // Example: with mStartIndex 10, entry 3 is placed at x-slot 13.
            val positionLine = getPositionLine(mStartIndex + index)
            mSurgedDrawList.add(PointF(positionLine, getChartY(chartY)))
            mDrawClorList.add(getDashBoardColor(App.getContext(), chartY))
            i++
        }
    }

    fun initCaluData(dataList: MutableList<DPFXData>) {
        this.mDataList = dataList
    }

    /**
     * Extends the maxPx/minPx range left by super.caluMaxMin so it covers every fx1 value.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        val size = mDataList!!.size
        var index: Int
        var i = 0
        while (i < size) {
            index = i
            val chartY = mDataList!![index].fx1
            if (chartY > maxPx) {
                maxPx = chartY
            }
            if (chartY < minPx) {
                minPx = chartY
            }
            i++
        }
    }

    /**
     * Maps a value into seven bands with inclusive lower bounds: -100 to -75, -75 to -50, -50 to
     * -25, a wide neutral band from -25 to 25, then 25 to 50, 50 to 75, and 75 to 100 with 100
     * included. For example, both 25 and 30 get pie_red_middle. Values below -100, above 100, or
     * NaN fail every test and keep the initial red.
     */
    fun getDashBoardColor(context: Context, seekBarValue: Float): Int {
        var color = TextPaintUtil.getColor(context, R.color.red) //大红色
        if (seekBarValue >= -100 && seekBarValue < -75) {
            color = TextPaintUtil.getColor(context, R.color.pie_green_large)//大绿色
        } else if (seekBarValue >= -75 && seekBarValue < -50) {
            color = TextPaintUtil.getColor(context, R.color.main_color_green) //绿色

        } else if (seekBarValue >= -50 && seekBarValue < -25) {
            color = TextPaintUtil.getColor(context, R.color.pie_green_middle)// 中绿色

        } else if (seekBarValue >= -25 && seekBarValue < 25) {
            color = ThemeColors.getInstance().whiteColor
        } else if (seekBarValue >= 25 && seekBarValue < 50) {
            color = TextPaintUtil.getColor(context, R.color.pie_red_middle)//中红色

        } else if (seekBarValue >= 50 && seekBarValue < 75) {
            color = TextPaintUtil.getColor(context, R.color.pie_red_big)// 大红色

        } else if (seekBarValue >= 75 && seekBarValue <= 100) {
            color = TextPaintUtil.getColor(context, R.color.red)  // 大大红色

        }
        return color
    }

    /**
     * Subtracts mStartIndex from the position. With offset 10, position 15 reads entry 5, and
     * positions past the end read the last entry. Position 5 gives a negative index, and that case
     * or an empty list returns an empty FontData.
     */
    override fun getData(position: Int): FontData {
        // The local shadows the field, so the field keeps its value.
        var mStartIndex = mStartIndex

        val size = StringUtils.sizeOf(mDataList)

        mStartIndex = position - mStartIndex

        val fontData = FontData()
        if (mStartIndex >= 0 && size != 0) {

            if (mStartIndex > size - 1) {
                mStartIndex = size - 1
            }
            val qrxsData = mDataList!![mStartIndex]
            val tips =
                "总:" + QuoteFormatUtils.formatTwoDecimalsFloat(qrxsData.fx1) + " 游资风向:" + QuoteFormatUtils.formatTwoDecimalsFloat(qrxsData.fx2) + " 机构风向:" + QuoteFormatUtils.formatTwoDecimalsFloat(
                    qrxsData.fx3
                )
            fontData.stringList.add(tips)
            // The tooltip colour follows the fx1 band, matching the colour of the plotted point.
            fontData.colorList.add(getDashBoardColor(App.getContext(), qrxsData.fx1.toFloat()))

            return fontData
        }
        return fontData
    }

}
