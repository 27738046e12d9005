/*
 * Plots one value per row of time-chart data, read from each JsonArray row by
 * mFieldsUtil.getInvestorLevel, as a line whose point colours follow that value. initCaluData must
 * run first, because caluMaxMin, caluData and getData dereference mDataList and mFieldsUtil with
 * !!. caluMaxMin widens the base range over the values, and caluData turns each row into a point
 * and a colour, which onDraw passes to drawLine. getData maps a chart position back to a row to
 * build the label text.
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

class InvestorLevelDraw : BaseDraw2() {
    var mDataList: List<JsonArray>? = null
    /**
     * Points and colours are filled in step, so index i in both lists belongs to the same row.
     */
    var mDrawList: ArrayList<PointF> = ArrayList(0)
    var mDrawColorList: ArrayList<Int> = ArrayList(0)
    var mFieldsUtil: FieldsUtil? = null
    /**
     * Chart position of row 0; getData subtracts it to find a row.
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_INVESTOR_LEVEL
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced points.
        if (StringUtils.sizeOf(mDrawList) == 0) {
            return
        }
        var paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        drawLine(mDrawList, mDrawColorList, paint, canvas)
    }

    override fun caluData() {
        mDrawList.clear()
        mDrawColorList.clear()
        mStartIndex = 0
        var caluFlag = false
        if (StringUtils.sizeOf(mDataList) != 0) {
            // The first element of the first row is read as a time string.
            val jsonElement = mDataList!![0].get(0)
            val time = jsonElement.asString

            if (time!!.contains("0925"))
                caluFlag = true
        }
        if (isCallAuction) {
            // With the call auction shown, rows are shifted instead of trimmed, so row 0 sits at
            // position 10 when the 0925 row is present and at 11 otherwise.
            mStartIndex = if (caluFlag) 10 else 11
        } else {
            if (caluFlag) {
                // drop the 09:25 auction entry
                mDataList = mDataList!!.subList(1, mDataList!!.size)
            }
        }
        // 只是显示一条线
        var size = mDataList!!.size
        for (i in 0 until size) {
            val jsonArray = mDataList!!.get(i)
            val iLevel = mFieldsUtil!!.getInvestorLevel(jsonArray)
            var px = getPositionLine(mStartIndex + i)
            val x = getChartY(iLevel)
            // Levels of 1.0 or more are red, lower ones green; getData applies the same rule.
            if (iLevel >= 1.0f) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().greenColor)

            }
            mDrawList.add(PointF(px, x))
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        var size = mDataList!!.size
        for (i in 0 until size) {
            val jsonArray = mDataList!!.get(i)
            val iLevel = mFieldsUtil!!.getInvestorLevel(jsonArray)
            if (iLevel > maxPx) {
                maxPx = iLevel
            }
            if (iLevel < minPx) {
                minPx = iLevel
            }
        }
        // A flat series would give a zero-height range, so it is widened; all values at 1.5 give
        // 0.5 to 2.5.
        if (maxPx == minPx) {
            maxPx += 1
            minPx -= 1
        }
    }

    override fun getData(position: Int): FontData {
        var last = StringUtils.sizeOf(mDataList)
        var ptPosition = position - mStartIndex
        var textList = ArrayList<String>(0)
        var colorList = ArrayList<Int>(0)
        // Example: with mStartIndex 11, position 11 maps to row 0; position 5 gives negative, so
        // empty text is returned.
        if (ptPosition < 0 || last == 0) {
            return FontData(textList, colorList)
        }

        // Positions past the data are clamped to show the last row.
        if (ptPosition > last - 1) {
            ptPosition = last - 1
        }

        var jsonArray = mDataList!!.get(ptPosition)
        val iLevel = mFieldsUtil!!.getInvestorLevel(jsonArray)
        textList.add("散户力度:" + QuoteFormatUtils.formatTwoDecimalsFloat(iLevel))
        if (iLevel.toDouble() >= 1){
            colorList.add(ColorData.getInstance().redColor)
        }else{
            colorList.add(ColorData.getInstance().greenColor)
        }

        return FontData(textList, colorList)
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }
}
