/*
 * Draws four intraday fund-flow lines and supplies the legend text for a chart position.
 * initCaluData stores the FundsData list. caluMaxMin widens the inherited maxPx/minPx over every
 * series value, and caluData resolves colors and turns each row into one point per series. onDraw
 * strokes the four point lists. The series are net_inf, net_largest+net_large,
 * net_largemid+net_mid and net_small, and getData formats the same sums, so the legend values
 * match the plotted lines.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.MyApplication
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.FundsData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.ColorUtil
import com.tools.util.project.StockFieldUtils

/**
 * 时分 资金流向
 */
class FundFlowLineDraw : BaseDraw2() {
    /**
     * One point list per series, filled together in caluData so they always have equal length and
     * share x positions.
     */
    var mNetInfDrawList = ArrayList<PointF>(0)
    var mNetLargestDrawList = ArrayList<PointF>(0)
    var mNetLargeDrawList = ArrayList<PointF>(0)
    var mNetLargetMidDrawList = ArrayList<PointF>(0)


    var mDataList: MutableList<FundsData>? = null

    /**
     * Offset from data index to chart position; caluData sets it to 10 or 11 in call-auction mode
     * and to 0 otherwise.
     */
    var mStatrtIndex = 0

    /**
     * Series colors resolved in caluData from time-line settings entries 0 to 3, used both for the
     * line paint and the legend labels.
     */
    var k_track_1 = 0

    var k_track_2 = 0

    var k_track_3 = 0

    var k_track_4 = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_LINE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only the first list is checked because caluData fills all four in the same loop.
        if (StringUtils.sizeOf(mNetInfDrawList) == 0) {
            return
        }

        val mPaint = Paint()
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mPaint.style = Paint.Style.STROKE
        mPaint.textSize = textSize
        mPaint.isAntiAlias = true
        mPaint.color = k_track_1
        drawLine(mNetInfDrawList, mPaint, canvas)
        mPaint.color = k_track_2
        drawLine(mNetLargestDrawList, mPaint, canvas)
        mPaint.color = k_track_3
        drawLine(mNetLargeDrawList, mPaint, canvas)
        mPaint.color = k_track_4
        drawLine(mNetLargetMidDrawList, mPaint, canvas)
    }

    override fun caluData() {
        // Indexes 0 to 3 directly, so the settings list must hold at least four entries.
        val list = AppPrefs.getTimeLineSettings()
        k_track_1 = ColorUtil.getKLineColorForSkin(MyApplication.getContext(), list[0].colorNum)
        k_track_2 = ColorUtil.getKLineColorForSkin(MyApplication.getContext(), list[1].colorNum)
        k_track_3 = ColorUtil.getKLineColorForSkin(MyApplication.getContext(), list[2].colorNum)
        k_track_4 = ColorUtil.getKLineColorForSkin(MyApplication.getContext(), list[3].colorNum)
        mNetInfDrawList.clear()
        mNetLargestDrawList.clear()
        mNetLargeDrawList.clear()
        mNetLargetMidDrawList.clear()
        mStatrtIndex = 0
        var hasData = false
        // hasData here means the first row is the "0925" row.
        if (StringUtils.sizeOf(mDataList) != 0) {
            hasData = StringUtils.equals(mDataList!![0].min_time, "0925")
        }
        // In call-auction mode with a "0925" row, start is 10, so row 0 lands at position 10;
        // without it, row 0 lands at 11, one slot later.
        if (isCallAuction) {
            mStatrtIndex = if (hasData) {
                10
            } else {
                11
            }
        } else {
            if (hasData) {
                // Outside call-auction mode, the "0925" row is removed from the stored list
                // itself. getData and later passes then see the list without it.
                mDataList?.removeAt(0)
            }
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        // Each row yields one point per list at x = getPositionLine(i + mStatrtIndex). y comes
        // from getChartY of the same sum that caluMaxMin ranged.
        for (i in mDataList!!.indices) {
            val infoData = mDataList!![i]
            val net_inf = infoData.net_inf
            val net_largest = infoData.net_largest
            val net_large = infoData.net_large
            val net_largemid = infoData.net_largemid
            val net_mid = infoData.net_mid
            val net_small = infoData.net_small
            val posx = getPositionLine(i + mStatrtIndex)
            mNetInfDrawList.add(PointF(posx, getChartY(net_inf)))
            mNetLargestDrawList.add(PointF(posx, getChartY(net_largest + net_large)))
            mNetLargeDrawList.add(PointF(posx, getChartY(net_largemid + net_mid)))
            mNetLargetMidDrawList.add(PointF(posx, getChartY(net_small)))
        }
    }

    fun initCaluData(dataList: MutableList<FundsData>) {
        mDataList = dataList
    }

    /**
     * Runs after the base range is set and only widens maxPx/minPx. It uses the same four values
     * that are plotted, so no line falls outside the range.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in mDataList!!.indices) {
            val infoData = mDataList!![i]
            val net_inf = infoData.net_inf
            val net_largest = infoData.net_largest
            val net_large = infoData.net_large
            val net_largemid = infoData.net_largemid
            val net_mid = infoData.net_mid
            val net_small = infoData.net_small
            if (net_inf > maxPx) {
                maxPx = net_inf
            }
            if (net_inf < minPx) {
                minPx = net_inf
            }

            val net_1 = net_largest + net_large
            if (net_1 > maxPx) {
                maxPx = net_1
            }
            if (net_1 < minPx) {
                minPx = net_1
            }

            val net_2 = net_largemid + net_mid
            if (net_2 > maxPx) {
                maxPx = net_2
            }
            if (net_2 < minPx) {
                minPx = net_2
            }

            if (net_small > maxPx) {
                maxPx = net_small
            }
            if (net_small < minPx) {
                minPx = net_small
            }
        }
    }

    override fun getData(position: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        // Reverses the caluData offset. For example, position 12 with start 10 reads row 2.
        // Positions before the start, or an empty list, give empty FontData. Positions past the
        // last row show the last row.
        var paramIndex = position - mStatrtIndex
        val text = ArrayList<String>(0)
        val color = ArrayList<Int>(0)
        if (paramIndex < 0 || size == 0) {
            return FontData(text, color)
        }
        var newIndex = paramIndex
        if (newIndex > size - 1) {
            newIndex = size - 1
        }

        val bean = mDataList!![newIndex]

        val net_inf = bean.net_inf
        val net_largest = bean.net_largest
        val net_large = bean.net_large
        val net_largemid = bean.net_largemid
        val net_mid = bean.net_mid
        val net_small = bean.net_small
        val net_2 = net_largest + net_large
        val net_3 = net_largemid + net_mid

        val string_net_inf = StockFieldUtils.formatDecimalAlt(net_inf.toDouble())

        val string_net_largest = StockFieldUtils.formatDecimalAlt(net_2.toDouble())

        val string_net_large = StockFieldUtils.formatDecimalAlt(net_3.toDouble())

        val string_net_small = StockFieldUtils.formatDecimalAlt(net_small.toDouble())

        // Labels and values alternate, and the color list runs parallel to them. Each label takes
        // its series color and each value takes a sign-based color from getNonNegativeColor.
        text.add("机:")
        text.add(string_net_inf)
        text.add("大:")
        text.add(string_net_largest)
        text.add("中:")
        text.add(string_net_large)
        text.add("散:")
        text.add(string_net_small)

        color.add(k_track_1)
        color.add(ThemeColors.getInstance().getNonNegativeColor(net_inf))

        color.add(k_track_2)
        color.add(ThemeColors.getInstance().getNonNegativeColor(net_2))

        color.add(k_track_3)
        color.add(ThemeColors.getInstance().getNonNegativeColor(net_3))

        color.add(k_track_4)
        color.add(ThemeColors.getInstance().getNonNegativeColor(net_small))

        return FontData(text, color)
    }

}
