/*
 * Builds a time-axis chart layer that draws two polylines, a red one for the multi coefficient and
 * a green one for the shore coefficient, plus one short colored bar per record, and supplies
 * per-position tooltip text. initCaluData stores the records and the FieldsUtil that reads fields
 * from them, and it must be called before caluData, which dereferences both with !!. caluMaxMin
 * widens the value range from both coefficients, caluData turns each record into points and a bar
 * color, and onDraw renders those cached lists. getData maps a chart position back to a record
 * using the same mStartIndex offset.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Color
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
import com.tools.util.project.FieldsUtil

class BusinessAverageDraw : BaseDraw2() {
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: FieldsUtil? = null
    /**
     * Parallel to mDeclineDrawList and mDrawColorList: caluData adds one entry to each list per
     * record, so the same index refers to the same record in all three.
     */
    var mSurgedDrawList: ArrayList<PointF> = arrayListOf()
    var mDeclineDrawList: ArrayList<PointF> = arrayListOf()
    var mDrawColorList: ArrayList<Int> = arrayListOf()
    /**
     * Set to the widened minimum less a further 20% of the range.
     */
    var specialY = 0f
    // Offset of the first record on the time axis
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AVERAGE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced points, and this also skips the green line.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.strokeWidth = 0F
        paint.style = Paint.Style.FILL

        val paint2 = Paint()
        paint2.strokeWidth = DEFAULT_BORDER_WIDTH
        paint2.style = Paint.Style.STROKE
        paint2.textSize = textSize
        paint2.isAntiAlias = true

        paint2.color = ColorData.getInstance().redColor
        // Bars start at the chart's minimum value and rise by padding pixels.
        val y = getChartY(minPx)

        for (index in 0 until mSurgedDrawList.size) {
            // Each segment joins the previous point to the current one, so n points give n-1
            // segments.
            if (index != 0) {
                canvas!!.drawLine(mSurgedDrawList[index - 1].x, mSurgedDrawList[index - 1].y, mSurgedDrawList[index].x, mSurgedDrawList[index].y, paint2)
            }
            // Each bar's color comes from mDrawColorList at the same index as its point.
            paint.color = mDrawColorList[index]
            canvas!!.drawLine(
                getPositionLine(mStartIndex + index),
                y,
                getPositionLine(mStartIndex + index),
                y - padding,
                paint
            )
        }
        paint2.color = ColorData.getInstance().greenColor
        for (index in 0 until mDeclineDrawList.size) {
            if (index != 0) {
                canvas!!.drawLine(mDeclineDrawList[index - 1].x, mDeclineDrawList[index - 1].y, mDeclineDrawList[index].x, mDeclineDrawList[index].y, paint2)
            }
        }
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        mDrawColorList.clear()
        // Reset on every pass, so the offset always reflects the current data.
        mStartIndex = 0
        // Checks only the time text in the first field of the first record.
        var has0925 = if (StringUtils.sizeOf(mDataList) == 0) false else mDataList!![0][0].asString.contains("0925")
        if (isCallAuction) {
            if (has0925) {
                mStartIndex = 10
            } else {
                mStartIndex = 11
            }
        } else {
            if (has0925) {
                mDataList = mDataList!!.subList(1, mDataList!!.lastIndex)
            }
        }
        // Both coefficients are converted through getChartY, so the points follow whatever range
        // the chart holds at this moment.
        for (index in 0 until mDataList!!.size) {
            val jsonArray = mDataList!![index]
            val upRadio = mFieldsUtil!!.getAverageMultiRadio(jsonArray)
            val downRadio = mFieldsUtil!!.getAverageShoreRadio(jsonArray)
            val fishGrade = mFieldsUtil!!.getFishDownScore(jsonArray)
            val x = getPositionLine(mStartIndex + index)
            mSurgedDrawList.add(PointF(x, getChartY(upRadio)))
            mDeclineDrawList.add(PointF(x, getChartY(downRadio)))
            // The fish score is used as a direct index into the color array resource.
            mDrawColorList.add(
                Color.parseColor(App.getContext().resources.getStringArray(R.array.fish_color_sorce)[fishGrade])
            )
        }
    }

    /**
     * Both coefficients widen the same max/min. For example, values from 0.5 to 2.5 give specialY
     * = 0.5 - 2 * 0.2 = 0.1 and minPx = 0.5 - 2 * 0.15 = 0.2.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (index in 0 until mDataList!!.size) {
            val jsonArray = mDataList!![index]
            val upRadio = mFieldsUtil!!.getAverageMultiRadio(jsonArray)
            val downRadio = mFieldsUtil!!.getAverageShoreRadio(jsonArray)
            if (upRadio > maxPx) {
                maxPx = upRadio
            }
            if (upRadio < minPx) {
                minPx = upRadio
            }
            if (downRadio > maxPx) {
                maxPx = downRadio
            }
            if (downRadio < minPx) {
                minPx = downRadio
            }

        }
        // This must be computed before minPx is lowered, because it uses the unwidened range.
        specialY = minPx - (maxPx - minPx) * 0.2f
        minPx -= (maxPx - minPx) * 0.15f
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    /**
     * The position is converted to a record index by subtracting mStartIndex. With an offset of
     * 10, position 12 reads record 2, position 5 returns an empty FontData, and any position past
     * the end is clamped to the last record.
     */
    override fun getData(position: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        var p = position - mStartIndex
        if (p < 0 || size == 0) {
            return FontData()
        }
        p = if (p > size - 1) size - 1 else p
        val jsonArray = mDataList!![p]
        val upRadio = "多方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getAverageMultiRadio(jsonArray))
        val downRadio = "空方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getAverageShoreRadio(jsonArray))
        val fishRadio = "♡:" + mFieldsUtil!!.getFishDownRadio(jsonArray)
        val fontData = FontData()
        fontData.stringList.add(upRadio)
        fontData.stringList.add(downRadio)
        fontData.stringList.add(fishRadio)
        // The three colors match the three strings by order: red, then green, then a color taken
        // from the fish score.
        fontData.colorList.add(ColorData.getInstance().redColor)
        fontData.colorList.add(ColorData.getInstance().greenColor)
        fontData.colorList.add(
            Color.parseColor(App.getContext().resources.getStringArray(R.array.fish_color_radio)[mFieldsUtil!!.getFishDownScore(jsonArray)])
        )
        return fontData
    }
}
