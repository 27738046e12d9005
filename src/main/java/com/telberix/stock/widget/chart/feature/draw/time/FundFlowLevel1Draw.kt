/*
 * Draws a four-line fund-flow indicator on a time-sharing chart and builds the legend for a chosen
 * position. initCaluData stores the rows and the FieldsUtil reader. caluMaxMin widens the base
 * range using the four series divided by 1000; caluData resolves four skin colours and turns each
 * row into one point per series; onDraw strokes those point lists. getData reads the same rows
 * unscaled to build label/value pairs coloured to match the drawn lines. Both calculation methods
 * dereference the stored rows with !!, so initCaluData must run first.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.MyApplication
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.ListUtils
import com.tools.util.project.ColorUtil
import com.tools.util.project.FieldsUtil
import com.tools.util.project.StockFieldUtils

/**
 * 一档资金流向指标
 */
class FundFlowLevel1Draw : BaseDraw2() {

    /**
     * Rows set by initCaluData and read by index in caluData, caluMaxMin and getData.
     */
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: FieldsUtil? = null

    /**
     * Line colours set in caluData from the first four time-line settings entries. k_track_1 goes
     * with the getFundflowLarge series both in onDraw and in the legend.
     */
    var k_track_1 = 0
    var k_track_2 = 0
    var k_track_3 = 0
    var k_track_4 = 0
    /**
     * Screen points per series, rebuilt by caluData. Whatever their names say, these lists hold
     * getFundflowLarge, getFundflowBig, getFundflowMiddle and getFundflowSmall values, in that
     * order.
     */
    var mNetInfDrawList = ArrayList<PointF>(0)
    var mNetLargestDrawList = ArrayList<PointF>(0)
    var mNetLargeDrawList = ArrayList<PointF>(0)
    var mNetLargetMidDrawList = ArrayList<PointF>(0)

    /**
     * Position offset added to each row index when plotting and subtracted again in getData.
     * caluData sets it to 10 while isCallAuction is true.
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_LINE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced points. The other three lists are filled in
        // step with this one.
        if (ListUtils.sizeOf(mNetInfDrawList) == 0) return
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true

        paint.color = k_track_1
        drawLine(mNetInfDrawList, paint, canvas)
        paint.color = k_track_2
        drawLine(mNetLargestDrawList, paint, canvas)
        paint.color = k_track_3
        drawLine(mNetLargeDrawList, paint, canvas)
        paint.color = k_track_4
        drawLine(mNetLargetMidDrawList, paint, canvas)
    }

    override fun caluData() {
        val list = AppPrefs.getTimeLineSettings()
        // The settings list needs at least four entries, since indices 0 to 3 supply the four line
        // colours.
        k_track_1 = ColorUtil.getKLineColorForSkin(MyApplication.getContext(), list[0].colorNum)
        k_track_2 = ColorUtil.getKLineColorForSkin(MyApplication.getContext(), list[1].colorNum)
        k_track_3 = ColorUtil.getKLineColorForSkin(MyApplication.getContext(), list[2].colorNum)
        k_track_4 = ColorUtil.getKLineColorForSkin(MyApplication.getContext(), list[3].colorNum)

        // Cleared so that repeated calls do not append to points from an earlier pass.
        mNetInfDrawList.clear()
        mNetLargestDrawList.clear()
        mNetLargeDrawList.clear()
        mNetLargetMidDrawList.clear()

        for (i in mDataList!!.indices) {
            val array = mDataList!![i]
            // Divided by 1000, the same scaling caluMaxMin uses, so the points fall inside the
            // computed range.
            val NetInf = mFieldsUtil!!.getFundflowSmall(array) / 1000f
            val NetLargest = mFieldsUtil!!.getFundflowMiddle(array) / 1000f
            val NetLarge = mFieldsUtil!!.getFundflowBig(array) / 1000f
            val NetLargetMid = mFieldsUtil!!.getFundflowLarge(array) / 1000f
            if(isCallAuction){
                mStartIndex = 10
            }
            // Example: with isCallAuction set, row 0 is placed at position 10 and row 5 at
            // position 15.
            val dStartPx = getPositionLine((i + mStartIndex).toInt())
            mNetInfDrawList.add(PointF(dStartPx, getChartY(NetLargetMid)))
            mNetLargestDrawList.add(PointF(dStartPx, getChartY(NetLarge)))
            mNetLargeDrawList.add(PointF(dStartPx, getChartY(NetLargest)))
            mNetLargetMidDrawList.add(PointF(dStartPx, getChartY(NetInf)))
        }
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        // Starts from the base class's maxPx/minPx and only widens them, so one axis covers all
        // four series together.
        super.caluMaxMin()
        for (i in mDataList!!.indices) {
            val array = mDataList!![i]
            val NetInf = mFieldsUtil!!.getFundflowSmall(array) / 1000f
            val NetLargest = mFieldsUtil!!.getFundflowMiddle(array) / 1000f
            val NetLarge = mFieldsUtil!!.getFundflowBig(array) / 1000f
            val NetLargetMid = mFieldsUtil!!.getFundflowLarge(array) / 1000f
            if (NetInf > maxPx) maxPx = NetInf
            if (NetInf < minPx) minPx = NetInf
            if (NetLargest > maxPx) maxPx = NetLargest
            if (NetLargest < minPx) minPx = NetLargest
            if (NetLarge > maxPx) maxPx = NetLarge
            if (NetLarge < minPx) minPx = NetLarge
            if (NetLargetMid > maxPx) maxPx = NetLargetMid
            if (NetLargetMid < minPx) minPx = NetLargetMid
        }
    }

    override fun getData(i: Int): FontData {
        val size = ListUtils.sizeOf(mDataList)
        // Maps a chart position back to a row. Example: with mStartIndex 10 and five rows, i=3
        // gives -7 and an empty FontData, while i=20 gives 10, which is clamped to the last row,
        // 4.
        val index = i - mStartIndex
        //线数据操作
        val fontList = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)
        if (index >= 0 && size != 0) {
            val size1 = size - 1
            val index1 = if (index > size1) size1 else index
            val array = mDataList!![index1.toInt()]
            // Not scaled here (divided by 1), unlike the plotted values divided by 1000, so the
            // legend shows the raw figures.
            val NetInf = mFieldsUtil!!.getFundflowSmall(array) / 1f
            val NetLargest = mFieldsUtil!!.getFundflowMiddle(array) / 1f
            val NetLarge = mFieldsUtil!!.getFundflowBig(array) / 1f
            val NetLargetMid = mFieldsUtil!!.getFundflowLarge(array) / 1f

            var str_NetLargetMid = StockFieldUtils.formatDecimalAlt(NetLargetMid.toDouble())
            var str_NetLarge = StockFieldUtils.formatDecimalAlt(NetLarge.toDouble())
            var str_NetLargest = StockFieldUtils.formatDecimalAlt(NetLargest.toDouble())
            var str_NetInf = StockFieldUtils.formatDecimalAlt(NetInf.toDouble())

            fontList.add("机:")
            fontList.add(str_NetLargetMid)
            fontList.add("大:")
            fontList.add(str_NetLarge)
            fontList.add("中:")
            fontList.add(str_NetLargest)
            fontList.add("散:")
            fontList.add(str_NetInf)

            // Each label takes its line colour, and each value takes the colour that
            // ThemeColors.getNonNegativeColor chooses for it.
            colorList.add(k_track_1)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(NetLargetMid))
            colorList.add(k_track_2)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(NetLarge))
            colorList.add(k_track_3)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(NetLargest))
            colorList.add(k_track_4)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(NetInf))
        }
        return FontData(fontList, colorList)
    }
}
