/*
 * Draws two average-ratio lines on a time-sharing chart: each row's multi ratio in red and its
 * shore ratio in green. Callers hand over rows and a FieldsUtil through initCaluData first.
 * caluMaxMin then widens the shared min/max range to fit both ratios, caluData turns rows into
 * screen points, and onDraw strokes them. getData maps a chart position back to a row to build the
 * two-line legend.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.google.gson.JsonArray
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.FieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

// 分时均线
class HKAverageDraw : BaseDraw2() {
    var mDataList:List<JsonArray>? = null
    var mFieldsUtil: FieldsUtil? = null
    var mSurgedDrawList = ArrayList<PointF>(0) //多方数据位置
    var mDeclineDrawList = ArrayList<PointF>(0) //空方数据位置
    /**
     * Added to each row index when placing points: 21 with isCallAuction, otherwise 0. getData
     * subtracts it to map back, so a stale value remains when caluData sees no rows.
     */
    var mStatrtIndex = 0
    init {
        lineDataType = LineEnum.LineDataType.TIME_AVERAGE
    }
    override fun onDraw(canvas: Canvas?) { //画线
        val size = StringUtils.sizeOf(mSurgedDrawList)
        // Only the surged list is checked, because caluData always fills both lists together with
        // the same count.
        if (size == 0) return
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true

        paint.color = ColorData.getInstance().redColor
        drawLine(mSurgedDrawList, paint, canvas)

        paint.color = ColorData.getInstance().greenColor
        drawLine(mDeclineDrawList, paint, canvas)
    }

    override fun caluData(){
        // Both lists are cleared first, so empty input leaves nothing to draw.
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        val size = StringUtils.sizeOf(mDataList)
        if (size == 0) return
        for (i in 0 until size){
            val data = mDataList!![i]
            // The non-null assertion requires initCaluData to have been called whenever rows
            // exist.
            val multiRatio = mFieldsUtil!!.getAverageMultiRadio(data)
            val shoreRatio = mFieldsUtil!!.getAverageShoreRadio(data)
            mStatrtIndex = 0
            if (isCallAuction){
                mStatrtIndex = 21
            }
            val linePosition = getPositionLine(i + mStatrtIndex)
            // Both lines share the same x position per row, so point i of each list belongs to the
            // same row.
            mSurgedDrawList.add(PointF(linePosition,getChartY(multiRatio)))
            mDeclineDrawList.add(PointF(linePosition,getChartY(shoreRatio)))
        }
    }

    // 初始化计算参数
    fun initCaluData(dataList:List<JsonArray>,fieldsUtil: FieldsUtil){
         mDataList = dataList
         mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        val size = StringUtils.sizeOf(mDataList)
        if (size == 0) return
        for (i in 0 until size){
            val data = mDataList!![i]
            val multiRatio = mFieldsUtil!!.getAverageMultiRadio(data)
            val shoreRatio = mFieldsUtil!!.getAverageShoreRadio(data)
            // Only widens the range left by super.caluMaxMin, never narrows it.
            if (multiRatio > maxPx){
                maxPx = multiRatio
            }
            if (multiRatio < minPx){
                minPx = multiRatio
            }
            if (shoreRatio > maxPx){
                maxPx = shoreRatio
            }
            if (shoreRatio < minPx){
                minPx = shoreRatio
            }
        }
        // Lowers the bottom by 15% of the span, e.g. max 2.0 and min 1.0 give min 0.85.
        minPx -= (maxPx - minPx)*0.15f
    }

    override fun getData(position: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        val indext = position - mStatrtIndex

        if (indext < 0  || size ==0){
            return FontData()
        }
        var postionConver = indext
        // Positions past the last row clamp to it: with 10 rows and offset 21, position 40 gives
        // 19, read as row 9.
        if (indext > size - 1) postionConver = size - 1

        val data = mDataList!![postionConver]
        val multi = "多方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getAverageMultiRadio(data))
        val shore = "空方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getAverageShoreRadio(data))
        val fontData = FontData()
        fontData.stringList.add(multi)
        fontData.stringList.add(shore)

        fontData.colorList.add(ColorData.getInstance().redColor)
        fontData.colorList.add(ColorData.getInstance().greenColor)
        return fontData
    }
}
