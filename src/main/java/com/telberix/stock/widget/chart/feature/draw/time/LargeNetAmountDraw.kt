/*
 * Plots the large-order net amount as an intraday indicator line. For each row it adds the
 * getNetInf, getNetLargest and getNetLarge fields and divides the total by 1000 to get the point
 * value. initCaluData supplies the rows and the FieldsUtil, and caluData and caluMaxMin
 * dereference both with !!, so initCaluData must run before either of them. caluData fills
 * mDrawList with points and mDrawColorList with one colour per point, and onDraw passes both lists
 * to drawLine. getData shifts a selected slot back by mStartIndex to find a row, then formats that
 * row's unscaled sum and its getBBD value as label text.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil
import com.tools.util.project.StockFieldUtils as StockTypeUtil

/**
 * @Overview 大单净额时分指标线
 */
class LargeNetAmountDraw(): BaseDraw2() {

    var mDataList: List<JsonArray>? = null
    var mDrawList: ArrayList<PointF> = ArrayList(0)
    var mDrawColorList: ArrayList<Int> = ArrayList(0)
    var mFieldsUtil:FieldsUtil? = null
    /**
     * The x slot of row i is mStartIndex + i, and getData subtracts mStartIndex to map a slot back
     * to a row.
     */
    var mStartIndex: Int = 0


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced at least one point.
        if(StringUtils.sizeOf(mDrawList)==0){
            return
        }

        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        drawLine(mDrawList,mDrawColorList,paint,canvas)
    }

    init {
        lineDataType = LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT
    }

    override fun caluData() {
        mDrawList.clear()
        mDrawColorList.clear()
        mStartIndex = 0

        // 首条数据为 09:25 时记为 1
        val sumIndex = if(StringUtils.sizeOf(mDataList)!=0){
            // Only the first element of the first row is read, as a string; for example "0925…"
            // gives 1 and "0930…" gives 0.
            val s = mDataList!![0].get(0).asString!!
            if(s.startsWith("0925")){
                1
            }else{
                0
            }
        }else{
            0
        }
        //集合竞价处理-仅需抹到9点30分 即 10条数据
        if(isCallAuction){
            // The offset moves the first row to a later x slot, so with a leading 09:25 row that
            // row is drawn at slot 10.
            mStartIndex = if(sumIndex==0){
                11
            }else{
                10
            }
        }else{//连续竞价时 需要去掉【15:00】 一条没用的数据
            if(sumIndex!=0){
                // subList(1, lastIndex) excludes the end index, so this drops both the first and
                // the last row; 5 rows become rows 1 to 3. mDataList is replaced, so caluMaxMin
                // and getData read the trimmed list afterwards.
                mDataList = mDataList!!.subList(1,mDataList!!.lastIndex)
            }
        }

        for (index in mDataList!!.indices) {// 获取到所有数据,并且进行处理
            val array = mDataList!![index]
            val netInf = mFieldsUtil!!.getNetInf(array)
            val netLargest = mFieldsUtil!!.getNetLargest(array)
            val netLarge = mFieldsUtil!!.getNetLarge(array)
            // For example, 1500 + 2000 + (-500) = 3000 plots at 3.0.
            val sun =(netInf+netLargest+netLarge) / 1000f
            val x = getPositionLine(mStartIndex+index)
            val y = getChartY(sun)
            mDrawList.add(PointF(x,y))
            // Only a strictly positive sum is red here, so a zero sum is green.
            if(sun>0){
                mDrawColorList.add(ColorData.getInstance().redColor)
            }else{
                mDrawColorList.add(ColorData.getInstance().greenColor)
            }
        }
    }

    /**
     * 外部初始化json数据
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }


    /**
     * 计算当前指标的最大值最小值
     */
    override fun caluMaxMin() {
        super.caluMaxMin()

        for (index in mDataList!!.indices) {// 获取到所有数据,并且进行处理
            val array = mDataList!![index]
            val netInf = mFieldsUtil!!.getNetInf(array)
            val netLargest = mFieldsUtil!!.getNetLargest(array)
            val netLarge = mFieldsUtil!!.getNetLarge(array)
            val sun =(netInf+netLargest+netLarge) / 1000f

            // This widens whatever range super.caluMaxMin left in maxPx and minPx, using the same
            // /1000 scale as the plotted points.
            if(sun>maxPx){
                maxPx = sun
            }
            if(sun<minPx){
                minPx = sun
            }
        }
    }

    override fun getData(selectPostion: Int): FontData {
        val postion = selectPostion-mStartIndex
        // min starts as the row count and is reduced to the last index below.
        var min = StringUtils.sizeOf(mDataList)
        val list: MutableList<String>
        val colors :MutableList<Int>

        // A negative position, such as a selection inside the slots skipped by mStartIndex, or an
        // empty list returns empty labels.
        if (postion < 0||min==0) { // 返回空的字符
            list = MutableList(0){""}
            colors = MutableList(0){ColorData.getInstance().whiteColor}
            return FontData(list, colors)
        }

        min -= 1
        var drawIndex = postion
        // Clamps to the last row; with 5 rows and mStartIndex 10, selecting slot 20 gives position
        // 10, which clamps to row 4.
        if (postion > min) {
            drawIndex = min
        }

        val array = mDataList!![drawIndex]

        val dealAmount = mFieldsUtil!!.getBBD(array)
        val totalTrading = QuoteFormatUtils.formatInteger(dealAmount.toDouble())

        val netInf = mFieldsUtil!!.getNetInf(array)
        val netLargest = mFieldsUtil!!.getNetLargest(array)
        val netLarge = mFieldsUtil!!.getNetLarge(array)
        // The label uses the unscaled sum, unlike the /1000 value that is plotted.
        val maxBuy =netInf+netLargest+netLarge
        val sun =StockTypeUtil.formatDecimalAlt(maxBuy.toDouble())

        val showSellData =  totalTrading+"手"

        list = mutableListOf(
            "大单净额" + ":$sun",
            "" + " 大单净量" + ":$showSellData",
        )

        // Here zero counts as red, while caluData colours a zero point green.
        colors = if(maxBuy>=0){
            mutableListOf(
                ColorData.getInstance().redColor,
                ColorData.getInstance().whiteColor
            )
        }else{
            mutableListOf(
                ColorData.getInstance().greenColor,
                ColorData.getInstance().whiteColor
            )
        }

        return FontData(list, colors)
    }
}
