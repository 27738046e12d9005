/*
 * Builds and draws two time-chart lines from each JsonArray row, using the values FieldsUtil
 * returns from getAverageMultiRadio (stroked red) and getAverageShoreRadio (stroked green), and
 * builds a two-entry legend for a touched index. initCaluData must run before caluData, caluMaxMin
 * or getData, because they dereference mDataList and mFieldsUtil with !!. caluMaxMin widens the
 * inherited maxPx/minPx range, caluData turns the values into point lists through getLineList
 * shifted by mStartIndex, and onDraw strokes those lists.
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
import java.util.ArrayList

class AverageDraw : BaseDraw2() {
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: FieldsUtil? = null

    /**
     * Offset between chart index and row position: caluData sets it to 10 when isCallAuction and 0
     * otherwise, and getData subtracts it again.
     */
    var mStartIndex = 0
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)
    var mDeclineDrawList: ArrayList<PointF> = ArrayList(0)

    init {
        lineDataType = LineEnum.LineDataType.TIME_AVERAGE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only the first list is checked, because caluData builds both lists from the same rows.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0)
            return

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

    override fun caluData() {
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()

        // Reset on every pass so the offset falls back to 0 once isCallAuction turns off.
        mStartIndex = 0
        if (isCallAuction)
            mStartIndex = 10

        val surgedMultiList = ArrayList<Float>(0)
        val surgedShoreList = ArrayList<Float>(0)
        // One entry per row in row order, so both value lists have the same length and share the
        // same start index.
        for (i in 0 until mDataList!!.size) {
            val data = mDataList!![i]
            val surgedMulti = mFieldsUtil!!.getAverageMultiRadio(data)
            val surgedShore = mFieldsUtil!!.getAverageShoreRadio(data)
            surgedMultiList.add(surgedMulti)
            surgedShoreList.add(surgedShore)
        }

        mSurgedDrawList = getLineList(surgedMultiList, mStartIndex)
        mDeclineDrawList = getLineList(surgedShoreList, mStartIndex)
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // Values of every row are folded into the range already set by super.caluMaxMin, so the
        // scale fits both lines at once.
        for (i in 0 until mDataList!!.size) {
            val data = mDataList!![i]
            val surgedMulti = mFieldsUtil!!.getAverageMultiRadio(data)
            val surgedShore = mFieldsUtil!!.getAverageShoreRadio(data)
            if (surgedMulti > maxPx) maxPx = surgedMulti
            if (surgedMulti < minPx) minPx = surgedMulti
            if (surgedShore > maxPx) maxPx = surgedShore
            if (surgedShore < minPx) minPx = surgedShore
        }
        // Lowers the minimum by 15% of the range, e.g. max 2.0 and min 0.0 give minPx -0.3,
        // leaving room below the lowest value.
        minPx -= (maxPx - minPx) * 0.15f
    }

    override fun getData(index: Int): FontData {
        val sizeOf = StringUtils.sizeOf(mDataList)
        var position = index - mStartIndex
        // An index inside the first mStartIndex slots, or an empty list, yields an empty FontData;
        // an index past the end is clamped, e.g. offset 10 with 50 rows turns index 70 into
        // position 60 and then 49.
        if (position < 0 || sizeOf == 0) {
            return FontData()
        }
        if (position > sizeOf - 1) position = sizeOf - 1

        val data = mDataList!![position]
        val stringSurgedMulti = "多方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getAverageMultiRadio(data))
        val stringSurgedShore = "空方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getAverageShoreRadio(data))
        val kLineFontData = FontData()
        kLineFontData.stringList.add(stringSurgedMulti)
        kLineFontData.stringList.add(stringSurgedShore)
        // Colours pair with the strings by position and match the red and green lines drawn in
        // onDraw.
        kLineFontData.colorList.add(ColorData.getInstance().redColor)
        kLineFontData.colorList.add(ColorData.getInstance().greenColor)
        return kLineFontData
    }
}
