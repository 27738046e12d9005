/*
 * Plots six intraday net-flow series from a list of IFundsData records as colored polylines and
 * supplies the crosshair text for a chosen position. initCaluData stores the list. caluMaxMin
 * widens the inherited maxPx/minPx range over all six fields. caluData turns each record into one
 * point per series, with x from getPositionLine(mStatrtIndex + i) and y from getChartY, and onDraw
 * strokes those points. mDataList and mStatrtIndex are shared by caluData and getData, so getData
 * maps positions with the offset that the last caluData run chose.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.IFundsData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.StockFieldUtils

/**
 * Every record produces exactly one point in each of the six point lists, so the lists always have
 * equal length after caluData.
 */
class IFundFlowDraw : BaseDraw2 {


    /**
     * 机构
     */
    var mNetInfDrawList = ArrayList<PointF>(0)

    /**
     * 超大单
     */
    var mNetLargestDrawList = ArrayList<PointF>(0)

    /**
     * 大单
     */
    var mNetLargeDrawList = ArrayList<PointF>(0)

    /**
     * 大中
     */
    var mNetLargetMidDrawList = ArrayList<PointF>(0)

    /**
     * 中
     */
    var mNetMidDrawList = ArrayList<PointF>(0)

    /**
     * 散
     */
    var mNetSmallDrawList = ArrayList<PointF>(0)
    /**
     * The list from initCaluData is kept by reference, not copied, so caluData's removeAt also
     * shrinks the caller's list.
     */
    var mDataList: MutableList<IFundsData>? = null
    /**
     * Offset from record index to chart slot. It changes only when isCallAuction is true;
     * otherwise it keeps its previous value, which starts at 0.
     */
    var mStatrtIndex = 0

    constructor() : super() {
        // Fixes the line-data type at construction.
        lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_BUY
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only the first list is checked, which works because caluData fills all six lists
        // together.
        if (StringUtils.sizeOf(mNetInfDrawList) == 0) {
            return
        }
        // One Paint is reused, and only its color changes between series. Series drawn later are
        // painted over earlier ones where they overlap.
        val pt = Paint()
        pt.strokeWidth = DEFAULT_BORDER_WIDTH
        pt.style = Paint.Style.STROKE
        pt.textSize = this.textSize
        pt.isAntiAlias = true
        pt.color = ThemeColors.getInstance().k_track_1
        drawLine(mNetInfDrawList, pt, canvas)

        pt.color = ThemeColors.getInstance().k_track_2
        drawLine(mNetLargestDrawList, pt, canvas)

        pt.color = ThemeColors.getInstance().k_track_3
        drawLine(mNetLargeDrawList, pt, canvas)

        pt.color = ThemeColors.getInstance().k_track_4
        drawLine(mNetLargetMidDrawList, pt, canvas)

        pt.color = ThemeColors.getInstance().trackColor5
        drawLine(mNetMidDrawList, pt, canvas)

        pt.color = ThemeColors.getInstance().greenColor
        drawLine(mNetSmallDrawList, pt, canvas)
    }

    /**
     * Rebuilds all points from mDataList, so it must run again after the data or the chart
     * geometry changes.
     */
    override fun caluData() {
        //清空数据
        mNetInfDrawList.clear()
        mNetLargestDrawList.clear()
        mNetLargeDrawList.clear()
        mNetLargetMidDrawList.clear()
        mNetMidDrawList.clear()
        mNetSmallDrawList.clear()

        // True only when the list is non-empty and the first record's min_time equals "0925".
        val take_call_auction =
            if (StringUtils.sizeOf(mDataList) != 0) StringUtils.equals(
                mDataList!![0].min_time,
                "0925"
            ) else false

        // In call-auction mode, a leading "0925" record starts at slot 10; otherwise the first
        // record starts at slot 11. Outside that mode, the "0925" record is dropped from the
        // shared list and mStatrtIndex is left unchanged.
        if (isCallAuction) {
            if (take_call_auction) {
                mStatrtIndex = 10
            } else {
                mStatrtIndex = 11
            }
        } else {
            if (take_call_auction) {
                mDataList?.removeAt(0)
            }
        }

        // Removing the only record leaves the list empty, so nothing is plotted.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        val num = mDataList!!.size

        // Each record i goes to slot mStatrtIndex + i. For example, with a start of 11, record 3
        // lands in slot 14.
        for (i in 0 until num) {
            val bean = mDataList!![i]
            val net_inf = bean.net_inf
            val net_largest = bean.net_largest
            val net_large = bean.net_large
            val net_largemid = bean.net_largemid
            val net_mid = bean.net_mid
            val net_small = bean.net_small

            val startX = getPositionLine(mStatrtIndex + i)
            mNetInfDrawList.add(PointF(startX, getChartY(net_inf)))
            mNetLargestDrawList.add(PointF(startX, getChartY(net_largest)))
            mNetLargeDrawList.add(PointF(startX, getChartY(net_large)))
            mNetLargetMidDrawList.add(PointF(startX, getChartY(net_largemid)))
            mNetMidDrawList.add(PointF(startX, getChartY(net_mid)))
            mNetSmallDrawList.add(PointF(startX, getChartY(net_small)))
        }
    }

    /**
     * 设置数据
     */
    fun initCaluData(dataList: MutableList<IFundsData>) {
        mDataList = dataList
    }

    /**
     * The range is only ever extended, starting from whatever super.caluMaxMin set. If this runs
     * before caluData removes a leading "0925" record, that record's values still count toward the
     * range.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        val num = mDataList!!.size

        for (i in 0 until num) {
            val bean = mDataList!![i]
            val net_inf = bean.net_inf
            val net_largest = bean.net_largest
            val net_large = bean.net_large
            val net_largemid = bean.net_largemid
            val net_mid = bean.net_mid
            val net_small = bean.net_small
            // Each of the six fields is checked against both bounds, so one extreme value in any
            // series sets the scale for all six.
            if (net_inf > this.maxPx) {
                this.maxPx = net_inf
            }
            if (net_inf < this.minPx) {
                this.minPx = net_inf
            }

            if (net_largest > this.maxPx) {
                this.maxPx = net_largest
            }
            if (net_largest < this.minPx) {
                this.minPx = net_largest
            }

            if (net_large > this.maxPx) {
                this.maxPx = net_large
            }
            if (net_large < this.minPx) {
                this.minPx = net_large
            }

            if (net_largemid > this.maxPx) {
                this.maxPx = net_largemid
            }
            if (net_largemid < this.minPx) {
                this.minPx = net_largemid
            }

            if (net_mid > this.maxPx) {
                this.maxPx = net_mid
            }
            if (net_mid < this.minPx) {
                this.minPx = net_mid
            }

            if (net_small > this.maxPx) {
                this.maxPx = net_small
            }
            if (net_small < this.minPx) {
                this.minPx = net_small
            }
        }
    }

    /**
     * Converts a chart position into a record index by subtracting mStatrtIndex. A negative result
     * gives empty lists, and a result past the end is clamped to the last record. For example,
     * with a start of 10 and 50 records, position 70 gives 60, which is clamped to 49.
     */
    override fun getData(position: Int): FontData {
        val sizeCount = StringUtils.sizeOf(mDataList)
        val selePos = position - mStatrtIndex

        /////////////////////////十字层信息数据///////////////////////////////
        val textList = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)
        if (selePos >= 0 && sizeCount != 0) {
            val curPosition: Int = if (selePos > sizeCount - 1) {
                sizeCount - 1
            } else {
                selePos
            }

            val bean = mDataList!![curPosition]
            val net_inf = bean.net_inf
            val net_largest = bean.net_largest
            val net_large = bean.net_large
            val net_largemid = bean.net_largemid
            val net_mid = bean.net_mid
            val net_small = bean.net_small

            val net_infString = StockFieldUtils.formatDecimalAlt(net_inf.toDouble())
            val net_largestString =
                StockFieldUtils.formatDecimalAlt(net_largest.toDouble())
            val net_largeString = StockFieldUtils.formatDecimalAlt(net_large.toDouble())
            val net_largemidString =
                StockFieldUtils.formatDecimalAlt(net_largemid.toDouble())
            val net_midString = StockFieldUtils.formatDecimalAlt(net_mid.toDouble())
            val net_smallString = StockFieldUtils.formatDecimalAlt(net_small.toDouble())

            // The text alternates label and value, 12 entries in all, and colorList is kept
            // parallel to it entry by entry.
            textList.add("机:");
            textList.add(net_infString)
            textList.add("超大");
            textList.add(net_largestString)
            textList.add("大:");
            textList.add(net_largeString)
            textList.add("大中:");
            textList.add(net_largemidString)
            textList.add("中:");
            textList.add(net_midString)
            textList.add("散:");
            textList.add(net_smallString)

            // Each label takes the same track color its line uses in onDraw, and each value takes
            // getNonNegativeColor of its raw number.
            colorList.add(ThemeColors.getInstance().k_track_1)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(net_inf))

            colorList.add(ThemeColors.getInstance().k_track_2)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(net_largest))

            colorList.add(ThemeColors.getInstance().k_track_3)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(net_large))

            colorList.add(ThemeColors.getInstance().k_track_4)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(net_largemid))

            colorList.add(ThemeColors.getInstance().trackColor5)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(net_mid))

            colorList.add(ThemeColors.getInstance().greenColor)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(net_small))

        }
        // When no record matches, both lists are empty.
        return FontData(textList, colorList)
    }
}
