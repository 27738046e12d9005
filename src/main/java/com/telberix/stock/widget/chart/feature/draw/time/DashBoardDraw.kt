/*
 * Plots a dashboard time series as colored chart points and supplies the readout text for a
 * touched index. initCaluData stores the rows and the field reader. caluMaxMin widens the vertical
 * range to fit the first dashboard field. caluData turns each row into an (x, y) point plus a
 * color from getDashBoardColor, and onDraw passes both lists to drawLine. mStartIndex, set in
 * caluData, shifts the x slots, and getData subtracts it again so a chart index maps back to its
 * row.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.App
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.TextPaintUtil
import com.tools.util.project.FieldsUtil

class DashBoardDraw :BaseDraw2() {
    /**
     * Rows supplied by initCaluData; caluMaxMin and caluData dereference this with !! and throw if
     * it was never set.
     */
    var mDataList: MutableList<JsonArray>? = null

    var mFieldsUtil : FieldsUtil? = null

    /**
     * Rebuilt by each caluData call, one point per row, index-aligned with mDrawClorList.
     */
    var mSurgedDrawList = arrayListOf<PointF>()

    var mDrawClorList = ArrayList<Int>()

    /**
     * Chart slot of the first row; stays 0 unless isCallAuction is set.
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_DASHBOARD
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Empty until caluData has produced points, so nothing is drawn and no paint is built.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0){
            return
        }

        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        // Red is only the paint's starting color; the per-point colors are passed alongside.
        paint.color = ColorData.getInstance().redColor

        drawLine(mSurgedDrawList,mDrawClorList,paint,canvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDrawClorList.clear()

        var hasCallAction = false
        mStartIndex = 0

        // data that includes the 09:25 point carries the call auction
        if (StringUtils.sizeOf(mDataList) != 0){
            val array = mDataList!![0]
            if (array[0].asString.contains("0925")){
                hasCallAction = true
            }
        }

        // Under call auction, rows that include the 09:25 point start at slot 10, otherwise at
        // slot 11, one slot later because that point is absent.
        if (isCallAuction){
            if (hasCallAction){
                mStartIndex = 10
            }else{
                mStartIndex = 11
            }
        }else{
            if (hasCallAction){
                mDataList = mDataList!!.subList(1,mDataList!!.size - 1)
            }
        }

        var index = 0
        for (array in mDataList!!){
            val v = mFieldsUtil!!.getDashboard1(array)
            val xPoint = getPositionLine(mStartIndex + index)
            val yPoint = getChartY(v)
            mSurgedDrawList.add(PointF(xPoint,yPoint))
            // The point's color comes from the same value that set its y position.
            mDrawClorList.add(getDashBoardColor(App.getContext(),v))
            index++
        }
    }

    fun initCaluData(dataList: MutableList<JsonArray>,fieldsUtil: FieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        // Starts from whatever range super.caluMaxMin left and only widens it, so every row's
        // first dashboard value fits the chart.
        for (array in mDataList!!){
            val temp = mFieldsUtil!!.getDashboard1(array)
            if (temp > maxPx){
                maxPx = temp
            }

            if (temp < minPx){
                minPx = temp
            }
        }
    }

    fun getDashBoardColor(context: Context,c : Float) : Int{
        var color = TextPaintUtil.getColor(context,R.color.red)
        // Buckets of width 25 span -100 to 100 with inclusive lower bounds; for example -60 gives
        // main_color_green and 10 gives white, while values outside that span or NaN keep the red
        // default.
        if (c >=-100 && c <-75){
            color = TextPaintUtil.getColor(context,R.color.pie_green_large)
        }else if (c >=-75 && c <-50){
            color = TextPaintUtil.getColor(context,R.color.main_color_green)
        }else if (c >=-50 && c <-25){
            color = TextPaintUtil.getColor(context,R.color.pie_green_middle)
        }else if (c >=-25 && c <25){
            color = ColorData.getInstance().whiteColor
        }else if (c >=25 && c <50){
            color = TextPaintUtil.getColor(context,R.color.pie_red_middle)
        }else if (c >=50 && c <75){
            color = TextPaintUtil.getColor(context,R.color.pie_red_big)
        }else if (c >=75 && c <=100){
            color = TextPaintUtil.getColor(context,R.color.red)
        }
        return color
    }

    override fun getData(index: Int): FontData {
        var temp = StringUtils.sizeOf(mDataList)
        // Example: with mStartIndex 10, index 15 reads row 5 and index 8 returns an empty
        // FontData.
        var tempIndex = index - mStartIndex
        if (tempIndex < 0 || temp == 0){
            return FontData()
        }

        // An index past the last row is clamped to the last row.
        if (tempIndex > temp - 1){
            tempIndex = temp - 1
        }
        val array = mDataList!![tempIndex]
        val totalValue = "总:${QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getDashboard1(array))}"

        val yzfxValue = " 游资风向:${QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getDashboard2(array))}"

        val jgfxValue = " 机构风向:${QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getDashboard3(array))}"

        val totalFontData = FontData()
        // All three formatted values go into one string, colored by the bucket of the first value.
        totalFontData.stringList.add("$totalValue$yzfxValue$jgfxValue")
        totalFontData.colorList.add(getDashBoardColor(App.getContext(),mFieldsUtil!!.getDashboard1(array)))

        return totalFontData
    }
}
