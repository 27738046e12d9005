/*
 * Draws a score line across a time chart, coloured point by point, plus three vertical markers.
 * initCaluData supplies the rows and the FieldsUtil that reads each row's score. caluData turns
 * the rows into points, colours and marker rects. caluMaxMin widens the shared maxPx/minPx range,
 * and caluData's Y positions use that range. onDraw paints the precomputed lists, and getData maps
 * a chart position back to a row for the label.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.App
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil

class PlayScoreDraw : BaseDraw2() {

    var mDataList: List<JsonArray>? = null
    var mStartIndex = 0
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)
    var mDrawClorList: ArrayList<Int> = ArrayList(0)
    var mFieldsUtil: FieldsUtil? = null
    var receF5 = RectF()
    var receF15 = RectF()
    var receF30 = RectF()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // With no points computed there is nothing to draw, so the markers are skipped too.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        // 初始颜色值
        paint.color = ColorData.getInstance().redColor

        val effectPaint = getEffectPaint()
        effectPaint.color = ColorData.getInstance().redBoardColor
        // Throws if onDraw is called with a null canvas.
        drawPath(canvas!!, effectPaint, receF5)
        drawPath(canvas, effectPaint, receF15)
        drawPath(canvas, effectPaint, receF30)
        drawLine(mSurgedDrawList, mDrawClorList, paint, canvas)
    }


    override fun caluData() {
        mSurgedDrawList.clear()
        mDrawClorList.clear()
        mStartIndex = 0
        var beforCall = false
        if (StringUtils.sizeOf(mDataList) != 0) {
            val timeStr = mDataList!![0][0].asString
            beforCall = timeStr.startsWith("0925")
        }

        // In call-auction mode the line is shifted right by 10 slots, or 11 when the first row's
        // time does not start with 0925.
        if (isCallAuction) {
            mStartIndex = if (beforCall) {
                10
            } else {
                11
            }
        } else {
            if (beforCall) {
                mDataList = mDataList!!.subList(1, mDataList!!.lastIndex)
            }
        }
        mDataList!!.forEachIndexed { index, data ->
            val speed = mFieldsUtil!!.getPayScore(data)
            // The X slot is the row index plus mStartIndex; for example, row 0 with start 10 lands
            // at slot 10.
            val positionX = getPositionLine(index + mStartIndex)
            mSurgedDrawList.add(PointF(positionX, getChartY(speed.toFloat())))
            // The score indexes the colour array, so it must lie within that array's bounds.
            mDrawClorList.add(Color.parseColor(App.getContext().resources.getStringArray(R.array.fish_color_sorce)[speed]))
        }
        // Left equals right, so each rect is a vertical line from maxPx down to minPx; with start
        // 11 this one sits at slot 16.
        receF5.set(getPositionLine(5 + mStartIndex), getChartY(maxPx), getPositionLine(5 + mStartIndex), getChartY(minPx))
        receF15.set(getPositionLine(15 + mStartIndex), getChartY(maxPx), getPositionLine(15 + mStartIndex), getChartY(minPx))
        receF30.set(getPositionLine(30 + mStartIndex), getChartY(maxPx), getPositionLine(30 + mStartIndex), getChartY(minPx))
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // Extends the range computed by the base class so that every row's score fits on the
        // chart.
        mDataList!!.forEach { data ->
            val spped = mFieldsUtil!!.getPayScore(data).toFloat()
            if (spped > maxPx) {
                maxPx = spped
            }
            if (spped < minPx) {
                minPx = spped
            }
        }
    }

    override fun getData(pos: Int): FontData {
        var length = StringUtils.sizeOf(mDataList)
        // Converts the chart slot to a row index. For example, slot 12 with start 10 gives row 2.
        // Slots past the end clamp to the last row, and negative slots return empty FontData.
        var pos = pos - mStartIndex
        val content = ArrayList<String>(0)
        val colors = ArrayList<Int>(0)
        if (pos >= 0 && length != 0) {
            if (pos > length - 1) {
                pos = length - 1
            }
            val data = mDataList!![pos]
            val payScore = mFieldsUtil!!.getPayScore(data).toLong()
            content.add(" 打分 : $payScore")
            colors.add(Color.parseColor(App.getContext().resources.getStringArray(R.array.fish_color_sorce)[payScore.toInt()]))
        }
        return FontData(content, colors)
    }
}
