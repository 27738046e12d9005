/*
 * Plots nine series from each YzcyData record as colored lines on a time chart, and supplies the
 * matching values as labeled text for a given chart slot. initCaluData stores the record list.
 * caluMaxMin widens the inherited maxPx/minPx range to cover every series. caluData turns each
 * record into one screen point per series and assigns a single theme color per series. onDraw then
 * passes each point list and its color list to drawLine. getData maps a chart slot back to a
 * record through the same mStartIndex offset that caluData uses.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.YzcyData
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

/**
 * The nine series appear in the same order in onDraw, caluData, caluMaxMin and getData, so adding
 * or removing a series means editing all four in step.
 */
class YZCYDraw : BaseDraw2() {

    /**
     * Holds the source records. When this is null or empty, onDraw draws nothing, caluData and
     * caluMaxMin leave their outputs untouched after any resets, and getData returns an empty
     * FontData.
     */
    var mDataList: List<YzcyData>? = null

    /**
     * Each list holds one PointF per record, at the same index as the record in mDataList.
     * caluData rebuilds these lists from scratch, so they reflect the records and scale as they
     * were at that call.
     */
    var yzcy_5_buy_DrawList = ArrayList<PointF>(0)
    var yzcy_10_buy_DrawList = ArrayList<PointF>(0)
    var yzcy_10_15_buy_DrawList = ArrayList<PointF>(0)
    var yzcy_10_20_buy_DrawList = ArrayList<PointF>(0)
    var yzcy_5_10_buy_DrawList = ArrayList<PointF>(0)
    var yzcy_5_20_buy_DrawList = ArrayList<PointF>(0)
    var yzcy_5_20_sell_DrawList = ArrayList<PointF>(0)
    var yzcy_xDrawList = ArrayList<PointF>(0)
    var yzcy_yDrawList = ArrayList<PointF>(0)

    /**
     * After caluData runs, each color list holds exactly one color for its whole series, not one
     * color per point.
     */
    var yzcy_5_buy_DrawClorList = ArrayList<Int>(0)
    var yzcy_10_buy_DrawClorList = ArrayList<Int>(0)
    var yzcy_10_15_buy_DrawClorList = ArrayList<Int>(0)
    var yzcy_10_20_buy_DrawClorList = ArrayList<Int>(0)
    var yzcy_5_10_buy_DrawClorList = ArrayList<Int>(0)
    var yzcy_5_20_buy_DrawClorList = ArrayList<Int>(0)
    var yzcy_5_20_sell_DrawClorList = ArrayList<Int>(0)
    var yzcy_xDrawClorList = ArrayList<Int>(0)
    var yzcy_yDrawClorList = ArrayList<Int>(0)

    /**
     * Offset from chart slot to record index. It is 0 normally and 11 with call auction, and both
     * caluData and getData rely on it.
     */
    var mStartIndex: Int = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_YZCY
    }


    /**
     * Reads only the point and color lists, so caluData must have run for the current data.
     * Otherwise this draws stale or empty lists.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        // A new stroke paint is built on every draw. Its width and text size come from BaseDraw2
        // members.
        val keyPaint = Paint()
        keyPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        keyPaint.style = Paint.Style.STROKE
        keyPaint.textSize = textSize
        keyPaint.isAntiAlias = true

        drawLine(yzcy_5_buy_DrawList, yzcy_5_buy_DrawClorList, keyPaint, canvas)
        drawLine(yzcy_10_buy_DrawList, yzcy_10_buy_DrawClorList, keyPaint, canvas)
        drawLine(yzcy_10_15_buy_DrawList, yzcy_10_15_buy_DrawClorList, keyPaint, canvas)
        drawLine(yzcy_10_20_buy_DrawList, yzcy_10_20_buy_DrawClorList, keyPaint, canvas)
        drawLine(yzcy_5_10_buy_DrawList, yzcy_5_10_buy_DrawClorList, keyPaint, canvas)
        drawLine(yzcy_5_20_buy_DrawList, yzcy_5_20_buy_DrawClorList, keyPaint, canvas)
        drawLine(yzcy_5_20_sell_DrawList, yzcy_5_20_sell_DrawClorList, keyPaint, canvas)
        drawLine(yzcy_xDrawList, yzcy_xDrawClorList, keyPaint, canvas)
        drawLine(yzcy_yDrawList, yzcy_yDrawClorList, keyPaint, canvas)

    }

    /**
     * Clearing every list first keeps repeated calls from appending duplicate points or colors.
     */
    override fun caluData() {
        yzcy_5_buy_DrawList.clear()
        yzcy_10_buy_DrawList.clear()
        yzcy_10_15_buy_DrawList.clear()
        yzcy_10_20_buy_DrawList.clear()
        yzcy_5_10_buy_DrawList.clear()
        yzcy_5_20_buy_DrawList.clear()
        yzcy_5_20_sell_DrawList.clear()
        yzcy_xDrawList.clear()
        yzcy_yDrawList.clear()

        yzcy_5_buy_DrawClorList.clear()
        yzcy_10_buy_DrawClorList.clear()
        yzcy_10_15_buy_DrawClorList.clear()
        yzcy_10_20_buy_DrawClorList.clear()
        yzcy_5_10_buy_DrawClorList.clear()
        yzcy_5_20_buy_DrawClorList.clear()
        yzcy_5_20_sell_DrawClorList.clear()
        yzcy_xDrawClorList.clear()
        yzcy_yDrawClorList.clear()

        // The offset is reset before the empty-data check, so it follows isCallAuction even when
        // there are no records.
        mStartIndex = 0
        // With call auction on, record 0 lands on slot 11, record 3 on slot 14, and so on.
        if (isCallAuction) {
            // data starts after the call-auction slots
            mStartIndex = 11
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val size = mDataList!!.size
        for (i in 0 until size) {

            val yzcy_5_buy = mDataList!![i].yzcy_5_buy
            val yzcy_10_buy = mDataList!![i].yzcy_10_buy
            val yzcy_10_15_buy = mDataList!![i].yzcy_10_15_buy
            val yzcy_10_20_buy = mDataList!![i].yzcy_10_20_buy
            val yzcy_5_10_buy = mDataList!![i].yzcy_5_10_buy
            val yzcy_5_20_buy = mDataList!![i].yzcy_5_20_buy
            val yzcy_5_20_sell = mDataList!![i].yzcy_5_20_sell
            val yzcy_x = mDataList!![i].yzcy_x
            val yzcy_y = mDataList!![i].yzcy_y

            // All nine points of one record share this x position. Only their y values differ.
            val position = getPositionLine(mStartIndex + i)
            yzcy_5_buy_DrawList.add(PointF(position, getChartY(yzcy_5_buy)))
            yzcy_10_buy_DrawList.add(PointF(position, getChartY(yzcy_10_buy)))
            yzcy_10_15_buy_DrawList.add(PointF(position, getChartY(yzcy_10_15_buy)))
            yzcy_10_20_buy_DrawList.add(PointF(position, getChartY(yzcy_10_20_buy)))
            yzcy_5_10_buy_DrawList.add(PointF(position, getChartY(yzcy_5_10_buy)))
            yzcy_5_20_buy_DrawList.add(PointF(position, getChartY(yzcy_5_20_buy)))
            yzcy_5_20_sell_DrawList.add(PointF(position, getChartY(yzcy_5_20_sell)))
            yzcy_xDrawList.add(PointF(position, getChartY(yzcy_x)))
            yzcy_yDrawList.add(PointF(position, getChartY(yzcy_y)))

        }
        // Colors are added once, after the loop, so each list has exactly one entry even with zero
        // records. The order matches the colorList that getData builds.
        yzcy_5_buy_DrawClorList.add(ThemeColors.getInstance().blueColor)
        yzcy_10_buy_DrawClorList.add(ThemeColors.getInstance().greenColor)
        yzcy_10_15_buy_DrawClorList.add(ThemeColors.getInstance().purpleColor)
        yzcy_10_20_buy_DrawClorList.add(ThemeColors.getInstance().yellowColor)
        yzcy_5_10_buy_DrawClorList.add(ThemeColors.getInstance().blueColor)
        yzcy_5_20_buy_DrawClorList.add(ThemeColors.getInstance().redColor)
        yzcy_5_20_sell_DrawClorList.add(ThemeColors.getInstance().redColor)
        yzcy_xDrawClorList.add(ThemeColors.getInstance().greenColor)
        yzcy_yDrawClorList.add(ThemeColors.getInstance().greenColor)
    }

    /**
     * Only stores the reference and triggers no recalculation. caluMaxMin and caluData must run
     * afterwards before the new records are drawn.
     */
    fun initCaluData(dataList: List<YzcyData>?) {
        mDataList = dataList

    }

    /**
     * Starts from whatever range super.caluMaxMin leaves in maxPx/minPx. It then stretches that
     * range to include all nine values of every record.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val size = mDataList!!.size
        for (i in 0 until size) {

            val yzcy_5_buy = mDataList!![i].yzcy_5_buy
            val yzcy_10_buy = mDataList!![i].yzcy_10_buy
            val yzcy_10_15_buy = mDataList!![i].yzcy_10_15_buy
            val yzcy_10_20_buy = mDataList!![i].yzcy_10_20_buy
            val yzcy_5_10_buy = mDataList!![i].yzcy_5_10_buy
            val yzcy_5_20_buy = mDataList!![i].yzcy_5_20_buy
            val yzcy_5_20_sell = mDataList!![i].yzcy_5_20_sell

            val yzcy_x = mDataList!![i].yzcy_x
            val yzcy_y = mDataList!![i].yzcy_y
            if (yzcy_5_buy >= maxPx) {
                maxPx = yzcy_5_buy
            }
            if (yzcy_10_buy >= maxPx) {
                maxPx = yzcy_10_buy
            }
            if (yzcy_10_15_buy >= maxPx) {
                maxPx = yzcy_10_15_buy
            }
            if (yzcy_10_20_buy >= maxPx) {
                maxPx = yzcy_10_20_buy
            }
            if (yzcy_5_10_buy >= maxPx) {
                maxPx = yzcy_5_10_buy
            }
            if (yzcy_5_20_buy >= maxPx) {
                maxPx = yzcy_5_20_buy
            }
            if (yzcy_5_20_sell >= maxPx) {
                maxPx = yzcy_5_20_sell
            }
            if (yzcy_x >= maxPx) {
                maxPx = yzcy_x
            }
            if (yzcy_y >= maxPx) {
                maxPx = yzcy_y
            }

            if (yzcy_5_buy <= minPx) {
                minPx = yzcy_5_buy
            }
            if (yzcy_10_buy <= minPx) {
                minPx = yzcy_10_buy
            }
            if (yzcy_10_15_buy <= minPx) {
                minPx = yzcy_10_15_buy
            }
            if (yzcy_10_20_buy <= minPx) {
                minPx = yzcy_10_20_buy
            }
            if (yzcy_5_10_buy <= minPx) {
                minPx = yzcy_5_10_buy
            }
            if (yzcy_5_20_buy <= minPx) {
                minPx = yzcy_5_20_buy
            }
            if (yzcy_5_20_sell <= minPx) {
                minPx = yzcy_5_20_sell
            }
            if (yzcy_x <= minPx) {
                minPx = yzcy_x
            }
            if (yzcy_y <= minPx) {
                minPx = yzcy_y
            }
        }

        // A flat range is widened by 1 on each side before the zero clamp below. For example, all
        // values at 3.0 give max 4 and min 2, and the clamp then lowers min to 0. All values at 0
        // give max 1 and min −1.
        if (maxPx == minPx) {
            maxPx += 1.0f
            minPx += -1.0f
        }
        // A positive minimum is pulled down to 0, so the axis always includes zero. A negative
        // minimum such as −2.5 is kept as it is.
        if (minPx > 0) {
            minPx = 0f
        }
    }

    /**
     * Converts chart slot i to a record index by subtracting mStartIndex. Slots before the start,
     * or an empty list, give an empty FontData. Slots past the end snap to the last record. For
     * example, with mStartIndex 11 and 5 records, slot 20 gives 9, which is clamped to 4.
     */
    override fun getData(i: Int): FontData {
        var size = StringUtils.sizeOf(mDataList)
        var newIndex = i - mStartIndex
        if (newIndex < 0 || size == 0) {
            return FontData()
        }
        // The pre-decrement turns size into the last valid index before the comparison, and size
        // keeps that value afterwards.
        if (newIndex > --size) {
            newIndex = size
        }
        val data = mDataList!![newIndex]
        val yzcy_5_buy = data.yzcy_5_buy
        val yzcy_10_buy = data.yzcy_10_buy
        val yzcy_10_15_buy = data.yzcy_10_15_buy
        val yzcy_10_20_buy = data.yzcy_10_20_buy
        val yzcy_5_10_buy = data.yzcy_5_10_buy
        val yzcy_5_20_buy = data.yzcy_5_20_buy
        val yzcy_5_20_sell = data.yzcy_5_20_sell

        val yzcy_x = data.yzcy_x
        val yzcy_y = data.yzcy_y
        // Entry k of stringList pairs with entry k of colorList, and both follow the series order
        // used for drawing. Each value is rendered through formatFloatTwoDecimals.
        val stampsData = FontData()
        stampsData.stringList.add(" 小: " + NumberFormatUtils.formatFloatTwoDecimals(yzcy_5_buy))
        stampsData.stringList.add(" 中小: " + NumberFormatUtils.formatFloatTwoDecimals(yzcy_10_buy))
        stampsData.stringList.add(" 中10_15: " + NumberFormatUtils.formatFloatTwoDecimals(yzcy_10_15_buy))
        stampsData.stringList.add(" 中10_20: " + NumberFormatUtils.formatFloatTwoDecimals(yzcy_10_20_buy))
        stampsData.stringList.add(" 中小5_10: " + NumberFormatUtils.formatFloatTwoDecimals(yzcy_5_10_buy))
        stampsData.stringList.add(" 中小5_20: " + NumberFormatUtils.formatFloatTwoDecimals(yzcy_5_20_buy))
        stampsData.stringList.add(" 中小5_20: " + NumberFormatUtils.formatFloatTwoDecimals(yzcy_5_20_sell))
        stampsData.stringList.add(" yzcy_x: " + NumberFormatUtils.formatFloatTwoDecimals(yzcy_x))
        stampsData.stringList.add(" yzcy_y: " + NumberFormatUtils.formatFloatTwoDecimals(yzcy_y))
        stampsData.colorList.add(ThemeColors.getInstance().blueColor)
        stampsData.colorList.add(ThemeColors.getInstance().greenColor)
        stampsData.colorList.add(ThemeColors.getInstance().purpleColor)
        stampsData.colorList.add(ThemeColors.getInstance().yellowColor)
        stampsData.colorList.add(ThemeColors.getInstance().blueColor)
        stampsData.colorList.add(ThemeColors.getInstance().redColor)
        stampsData.colorList.add(ThemeColors.getInstance().redColor)
        stampsData.colorList.add(ThemeColors.getInstance().greenColor)
        stampsData.colorList.add(ThemeColors.getInstance().greenColor)
        return stampsData
    }

}
