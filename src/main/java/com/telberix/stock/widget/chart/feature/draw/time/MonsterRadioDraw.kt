/*
 * Turns a list of JSON rows into a colored ratio line on a time chart, plus a matching tooltip.
 * initCaluData must run first, because caluMaxMin, caluData and getData all dereference mDataList
 * and mFieldsUtil with !!. caluMaxMin widens the vertical range. caluData then fills two parallel
 * point and color lists that onDraw renders. getData maps a touched chart position back to a row.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil

class MonsterRadioDraw : BaseDraw2() {
    /**
     * Chart slot of the first row: caluData places row i at mStartIndex + i, and getData subtracts
     * it back.
     */
    var mStartIndex = 0
    /**
     * Index-aligned with mDrawColorList, so point k is drawn in color k.
     */
    var mDrawList = ArrayList<PointF>(0)
    var mDrawColorList = ArrayList<Int>(0)
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: FieldsUtil? = null
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mDrawList) == 0) {
            return
        }
        val paint = Paint().apply {
            this.strokeWidth = DEFAULT_BORDER_WIDTH
            this.style = Paint.Style.STROKE
            this.textSize = this@MonsterRadioDraw.textSize
            isAntiAlias = true
        }
        drawLine(mDrawList, mDrawColorList, paint, canvas)

    }


    override fun caluData() {
        mDrawList.clear()
        mDrawColorList.clear()
        mStartIndex = 0
        // Only the first element of the first row is checked for "0925". An empty or null list
        // counts as no data.
        var mHasData = if (StringUtils.sizeOf(mDataList)!=0){
            val jsonArea = mDataList!![0]
            jsonArea.get(0).asString.contains("0925")
        }else{
            false
        }

        // Under call auction, rows are offset rather than removed. The offset is 10 when the 0925
        // row is present and 11 otherwise.
        if (isCallAuction){
            //集合竞价，数据含0925时从第10个位置开始绘制，否则从第11个位置开始
            mStartIndex = if (mHasData) 10 else 11
        }else{
            // Reassigns mDataList itself, so caluMaxMin and getData run after this see the trimmed
            // list.
            if (mHasData){
                //不是集合竞价，去除集合竞价的数据
                mDataList = mDataList!!.subList(1,mDataList!!.lastIndex)
            }
        }

        val size = mDataList!!.size
        for (i in 0 until size) {
            val jsonArea = mDataList!![i]
            val ratio = mFieldsUtil!!.getJujubeRadio(jsonArea)
            val positionLine = getPositionLine(mStartIndex + i)
            // The bands are at least 22 red, at most 10 green, else yellow. A ratio of 15 is drawn
            // yellow.
            if (ratio >= 22) {
                mDrawColorList.add(ThemeColors.getInstance().getRedColor())
            } else if (ratio <= 10)  {
                mDrawColorList.add(ThemeColors.getInstance().getGreenColor())
            } else {
                mDrawColorList.add(ThemeColors.getInstance().getYellowColor())
            }
            mDrawList.add(PointF(positionLine, getChartY(ratio.toFloat())))
        }

    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // Extends the base range rather than resetting it, so the axis covers every row's ratio.
        for (i in 0 until mDataList!!.size) {
            val jsonArea = mDataList!![i]
            val ratio = mFieldsUtil!!.getJujubeRadio(jsonArea)
            val radio = ratio.toFloat()
            if (radio > maxPx) {
                maxPx = radio
            }
            if (radio < minPx) {
                minPx = radio
            }
        }
    }

    override fun getData(position: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        // With mStartIndex 10, position 12 shows row 2. A position past the end is clamped to the
        // last row.
        var showIndex = position-mStartIndex
        val title = ArrayList<String>(0)
        val colors = ArrayList<Int>(0)
        // Positions before the first row, or an empty list, yield a FontData with no text.
        if (showIndex < 0 || size == 0) {

        }else{
            if (showIndex > size-1){
                showIndex = size-1
            }
            val jsonArea = mDataList!![showIndex]
            val ratio = mFieldsUtil!!.getJujubeRadio(jsonArea)
            val score = mFieldsUtil!!.getJujubeScore(jsonArea)
            var strTip = "捉妖系数:$ratio"
            val scoreStr = "控盘盘感:$score"
            strTip += scoreStr
            title.add(strTip)
            if (ratio >= 22) {
                colors.add(ThemeColors.getInstance().getRedColor())
            } else if (ratio <= 10)  {
                colors.add(ThemeColors.getInstance().getGreenColor())
            } else {
                colors.add(ThemeColors.getInstance().getYellowColor())
            }


        }
        return FontData(title, colors)
    }

    init {
        this.lineDataType = LineEnum.LineDataType.TIME_MONSTER_RADIO
    }
}
