/*
 * Draws six intraday fund-flow lines from a list of PFundsData and builds the per-slot labels
 * shown for them. initCaluData stores the caller's list by reference and does not copy it.
 * caluMaxMin widens the inherited maxPx/minPx range over all six values of every entry. caluData
 * turns each entry into one point per series, at x slot mStatrtIndex + i. onDraw strokes those six
 * parallel point lists, and getData maps a slot index back to an entry using the same mStatrtIndex
 * offset.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.PFundsData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.StockFieldUtils

class PFundFlowDraw : BaseDraw2() {
    /**
     * Stays null until initCaluData is called; caluData may remove its first element in place,
     * which changes the caller's list too.
     */
    var mDataList: MutableList<PFundsData>? = null
    /**
     * Slot offset of entry 0, shared by caluData (for placing points) and getData (for reading
     * them back); it is 0, 10 or 11.
     */
    var mStatrtIndex = 0
    /**
     * The six lists are parallel: caluData fills them together, so they always have the same
     * length, one point per entry.
     */
    var mNetInfDrawList = ArrayList<PointF>(0)
    var mNetLargestDrawList = ArrayList<PointF>(0)
    var mNetLargeDrawList = ArrayList<PointF>(0)
    var mNetLargetMidDrawList = ArrayList<PointF>(0)
    var mNetMidDrawList = ArrayList<PointF>(0)
    var mNetSmallDrawList = ArrayList<PointF>(0)

    init {
        lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_SELL
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // mNetInfDrawList is used as the emptiness check for all six lists, since caluData fills
        // them together.
        if (StringUtils.sizeOf(mNetInfDrawList) == 0) return
        val graphPaint = Paint()
        graphPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        graphPaint.style = Paint.Style.STROKE
        graphPaint.textSize = textSize
        graphPaint.isAntiAlias = true
        // One Paint is reused and only its colour changes between series; these track colours
        // match the label colours that getData uses.
        graphPaint.color = (ColorData.getInstance().k_track_1)
        drawLine(mNetInfDrawList, graphPaint, canvas)
        graphPaint.color = (ColorData.getInstance().k_track_2)
        drawLine(mNetLargestDrawList, graphPaint, canvas)
        graphPaint.color = (ColorData.getInstance().k_track_3)
        drawLine(mNetLargeDrawList, graphPaint, canvas)
        graphPaint.color = (ColorData.getInstance().k_track_4)
        drawLine(mNetLargetMidDrawList, graphPaint, canvas)
        graphPaint.color = (ColorData.getInstance().trackColor5)
        drawLine(mNetMidDrawList, graphPaint, canvas)
        graphPaint.color = (ColorData.getInstance().greenColor)
        drawLine(mNetSmallDrawList, graphPaint, canvas)
    }

    public override fun caluData() {
        mNetInfDrawList.clear()
        mNetLargestDrawList.clear()
        mNetLargeDrawList.clear()
        mNetLargetMidDrawList.clear()
        mNetMidDrawList.clear()
        mNetSmallDrawList.clear()
        // Reset first so that a later call without call auction, or with an empty list, does not
        // keep an old offset.
        mStatrtIndex = 0
        val removeFirst =
            if (StringUtils.sizeOf(mDataList) != 0)
                // Only the first entry's min_time is checked; an empty or null list leaves
                // removeFirst false.
                StringUtils.equals(mDataList!![0].min_time, "0925")
            else false
        if (isCallAuction) {
            // With call auction, a leading 0925 entry sits at slot 10, so the next entry lands at
            // slot 11. Without that entry, the first entry starts directly at slot 11.
            mStatrtIndex = if (removeFirst) 10 else 11
        } else {
            // without the call auction section the 09:25 point is dropped
            if (removeFirst) {
                // Removes the entry from the shared list itself, so caluMaxMin and getData also
                // stop seeing it.
                mDataList?.removeAt(0)
            }
        }

        if (StringUtils.sizeOf(mDataList) == 0) return
        for (i in mDataList!!.indices) {
            val userInfoSupplements = mDataList!![i]
            val netInf = userInfoSupplements.net_inf
            val netLargest = userInfoSupplements.net_largest
            val netLarge = userInfoSupplements.net_large
            val netLargeMid = userInfoSupplements.net_largemid
            val netMid = userInfoSupplements.net_mid
            val netSmall = userInfoSupplements.net_small
            // Example: with call auction and a leading 0925 entry, i = 0 maps to slot 10 and i = 1
            // to slot 11.
            val axis = getPositionLine(mStatrtIndex + i)
            mNetInfDrawList.add(PointF(axis, getChartY(netInf)))
            mNetLargestDrawList.add(PointF(axis, getChartY(netLargest)))
            mNetLargeDrawList.add(PointF(axis, getChartY(netLarge)))
            mNetLargetMidDrawList.add(PointF(axis, getChartY(netLargeMid)))
            mNetMidDrawList.add(PointF(axis, getChartY(netMid)))
            mNetSmallDrawList.add(PointF(axis, getChartY(netSmall)))
        }
    }

    fun initCaluData(dataList: MutableList<PFundsData>) {
        this.mDataList = dataList
    }

    public override fun caluMaxMin() {
        // The super call runs first; the loop then only pushes maxPx/minPx outward, so every one
        // of the six series fits the same vertical scale.
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) return
        for (i in mDataList!!.indices) {
            val userInfoSupplements = mDataList!![i]
            val netInf = userInfoSupplements.net_inf
            val netLargest = userInfoSupplements.net_largest
            val netLarge = userInfoSupplements.net_large
            val netLargeMid = userInfoSupplements.net_largemid
            val netMid = userInfoSupplements.net_mid
            val netSmall = userInfoSupplements.net_small
            if (netInf > maxPx) maxPx = netInf
            if (netInf < minPx) minPx = netInf
            if (netLargest > maxPx) maxPx = netLargest
            if (netLargest < minPx) minPx = netLargest
            if (netLarge > maxPx) maxPx = netLarge
            if (netLarge < minPx) minPx = netLarge
            if (netLargeMid > maxPx) maxPx = netLargeMid
            if (netLargeMid < minPx) minPx = netLargeMid
            if (netMid > maxPx) maxPx = netMid
            if (netMid < minPx) minPx = netMid
            if (netSmall > maxPx) maxPx = netSmall
            if (netSmall < minPx) minPx = netSmall
        }
    }

    public override fun getData(i: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        // Converts an x slot into a list index by undoing the offset that caluData applied.
        val position = i - mStatrtIndex
        val label = ArrayList<String>(0)
        val color = ArrayList<Int>(0)
        // Slots before the first entry, or an empty list, give empty label and colour lists.
        if (position < 0 || size == 0) return FontData(label, color)
        // Slots past the end clamp to the last entry. Example: mStatrtIndex 11, size 5, i = 20
        // gives position 9, which clamps to index 4.
        val truePosition = if (position > size - 1) size - 1 else position
        val userInfoSupplements = mDataList!![truePosition]
        val netInf = userInfoSupplements.net_inf
        val netLargest = userInfoSupplements.net_largest
        val netLarge = userInfoSupplements.net_large
        val netLargeMid = userInfoSupplements.net_largemid
        val netMid = userInfoSupplements.net_mid
        val netSmall = userInfoSupplements.net_small
        //格式化数据
        val netInfStr = StockFieldUtils.formatDecimalAlt(netInf.toDouble())
        val netLargestStr = StockFieldUtils.formatDecimalAlt(netLargest.toDouble())
        val netLargeStr = StockFieldUtils.formatDecimalAlt(netLarge.toDouble())
        val netLargeMidStr = StockFieldUtils.formatDecimalAlt(netLargeMid.toDouble())
        val netMidStr = StockFieldUtils.formatDecimalAlt(netMid.toDouble())
        val netSmallStr = StockFieldUtils.formatDecimalAlt(netSmall.toDouble())
        // Labels alternate between a series name and its value, six pairs in the same order as
        // onDraw draws them.
        label.add("机:")
        label.add(netInfStr)
        label.add("超大")
        label.add(netLargestStr)
        label.add("大:")
        label.add(netLargeStr)
        label.add("大中:")
        label.add(netLargeMidStr)
        label.add("中:")
        label.add(netMidStr)
        label.add("散:")
        label.add(netSmallStr)
        // The colour list runs parallel to the labels: each name takes its series track colour,
        // and each value takes getNonNegativeColor of that value.
        color.add(ColorData.getInstance().k_track_1)
        color.add(ColorData.getInstance().getNonNegativeColor(netInf))
        color.add(ColorData.getInstance().k_track_2)
        color.add(ColorData.getInstance().getNonNegativeColor(netLargest))
        color.add(ColorData.getInstance().k_track_3)
        color.add(ColorData.getInstance().getNonNegativeColor(netLarge))
        color.add(ColorData.getInstance().k_track_4)
        color.add(ColorData.getInstance().getNonNegativeColor(netLargeMid))
        color.add(ColorData.getInstance().trackColor5)
        color.add(ColorData.getInstance().getNonNegativeColor(netMid))
        color.add(ColorData.getInstance().greenColor)
        color.add(ColorData.getInstance().getNonNegativeColor(netSmall))
        return FontData(label, color)
    }
}
