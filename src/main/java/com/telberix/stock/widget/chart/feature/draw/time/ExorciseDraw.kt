/*
 * Builds and draws a colored line of per-row strength values on a time chart. initCaluData must
 * run first, because caluMaxMin, caluData and getData all dereference the stored rows and
 * FieldsUtil with !!. caluMaxMin widens the inherited range with every value. caluData converts
 * each row into a point and a matching color. onDraw strokes those points, and getData maps a
 * chart position back to a row through the shared mStartIndex.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil

class ExorciseDraw:BaseDraw2()
{
    init {
        lineDataType = LineEnum.LineDataType.TIME_EXORCISE
    }

    /**
     * Holds one point per data row, index-aligned with mDrawClorList, which drawLine receives
     * alongside it.
     */
    var mSurgedDrawList:ArrayList<PointF> = arrayListOf()

    var mDrawClorList:ArrayList<Int> = arrayListOf()

    var mDataList:List<JsonArray>?= null

    /**
     * Holds the chart position of the first row, set by caluData and subtracted in getData.
     */
    var mStartIndex:Int = 0

    var mFieldsUtil: FieldsUtil? = null

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mSurgedDrawList) == 0)
        {
            return
        }
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.color = ThemeColors.getInstance()!!.redColor
        drawLine(mSurgedDrawList, mDrawClorList, paint, canvas)
    }

    override fun caluData() {

        // Clearing both lists and the offset first stops repeated calls from appending duplicate
        // points.
        mSurgedDrawList.clear()
        mDrawClorList.clear()
        mStartIndex = 0

        // 判断是否包含9点25分的无效数据
        var start925 = false
        if (StringUtils.sizeOf(mDataList) != 0)
        {
            // The first field of the first row is read as time text, and any match on "0925" marks
            // that row as the pre-open one.
            val element: JsonElement? = mDataList!![0].get(0)
            val time = element!!.asString
            start925 = time.contains("0925")
        }

        if (isCallAuction)
        {
            // 如果是竞价 起点从竞价后开始算起
            mStartIndex = if (start925)
            {
                // 0930开始
                10
            } else
            {
                // 0931开始
                11
            }
        } else
        {
            if (start925)
            {
                // 移除非竞价状态开始的925数据
                mDataList = mDataList!!.subList(1, mDataList!!.size)
            }
        }


        for (i in 0 until mDataList!!.size)
        {
            val itemData = mDataList!![i]
            val exorcise = mFieldsUtil!!.getExorcise(itemData)
            val pointX = getPositionLine(mStartIndex + i)
            mSurgedDrawList.add(PointF(pointX, getChartY(exorcise)))

            // Thresholds are checked in order. For example, 0 and -2 give #ff3600, -5 gives
            // #ff6600, and exactly -7 falls through to white.
            when
            {
                exorcise > 0 ->
                {
                    // 正数变红
                    mDrawClorList.add(ThemeColors.getInstance()!!.redColor)
                }

                exorcise > -3.5 ->
                {
                    mDrawClorList.add(Color.parseColor("#ff3600"))
                }

                exorcise > -7 ->
                {
                    mDrawClorList.add(Color.parseColor("#ff6600"))
                }
                else ->
                {
                    // 不大于 -7
                    mDrawClorList.add(ThemeColors.getInstance()!!.whiteColor)
                }
            }
        }

    }


    public fun initCaluData(
        dataList: List<JsonArray>,
        fieldsUtil: FieldsUtil){
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        for(i in 0 until mDataList!!.size){
            val itemData = mDataList!![i]
            val exorcise = mFieldsUtil!!.getExorcise(itemData)

            // Only widens the range set by super.caluMaxMin, never narrows it.
            if(exorcise > maxPx){
                maxPx = exorcise
            }
            if(exorcise < minPx){
                minPx = exorcise
            }
        }
    }

    override fun getData(position: Int): FontData {
        val fontData = FontData()
        val size = StringUtils.sizeOf(mDataList)
        // With mStartIndex 10, position 12 reads row 2. A position below 10 returns empty
        // FontData, and one past the end is clamped to the last row.
        var lastPosition = position - mStartIndex
        if (size ==0 || lastPosition < 0){
            return fontData
        }
        if (lastPosition > size - 1){
            lastPosition = size - 1
        }
        val itemData = mDataList!![lastPosition]
        val powerStr = " 强弱系数:"+ QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getExorcise(itemData))

        fontData.stringList.add(powerStr)
        fontData.colorList.add(ThemeColors.getInstance()!!.whiteColor)
        return fontData
    }
}
