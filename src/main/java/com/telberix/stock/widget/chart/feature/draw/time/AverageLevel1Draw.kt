/*
 * Draws two time-chart lines taken straight from columns 5 and 6 of each JsonArray row, stroking
 * column 5 red and column 6 green, and builds a two-entry legend for a touched index. initCaluData
 * must set the rows before caluData or caluMaxMin run, since both dereference mDataList with !!.
 * caluMaxMin widens the inherited maxPx/minPx range over both columns, caluData turns them into
 * point lists through getLineList shifted by mStartIndex, and onDraw strokes those lists.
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

class AverageLevel1Draw : BaseDraw2() {
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: FieldsUtil? = null

    /**
     * Offset between chart index and row position: 10 when isCallAuction, otherwise 0.
     */
    var mStartIndex = 0
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)
    var mDeclineDrawList: ArrayList<PointF> = ArrayList(0)

    init {
        lineDataType = LineEnum.LineDataType.TIME_AVERAGE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only the first list is checked, because both lists are built from the same rows.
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

        mStartIndex = 0
        if (isCallAuction)
            mStartIndex = 10


        val surgedMultiList = ArrayList<Float>(0)
        val surgedShoreList = ArrayList<Float>(0)
        for (i in 0 until mDataList!!.size) {
            val data = mDataList!![i]
            // Every row must hold at least seven elements that convert to Float, or this read
            // throws.
            val surgedMulti = data[5].asFloat
            val surgedShore = data[6].asFloat
            surgedMultiList.add(surgedMulti)
            surgedShoreList.add(surgedShore)
        }

        mSurgedDrawList = getLineList(surgedMultiList, mStartIndex)
        mDeclineDrawList = getLineList(surgedShoreList, mStartIndex)
    }

    fun initCaluData(dataList: List<JsonArray>) {
        mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // Both columns are folded into the range from super.caluMaxMin, so the two lines share one
        // scale.
        for (i in 0 until mDataList!!.size) {
            val data = mDataList!![i]
            val surgedMulti = data[5].asFloat
            val surgedShore = data[6].asFloat
            if (surgedMulti > maxPx) maxPx = surgedMulti
            if (surgedMulti < minPx) minPx = surgedMulti
            if (surgedShore > maxPx) maxPx = surgedShore
            if (surgedShore < minPx) minPx = surgedShore
        }
        // Lowers the minimum by 15% of the range, e.g. max 1.0 and min 0.2 give minPx 0.08.
        minPx -= (maxPx - minPx) * 0.15f
    }

    override fun getData(index: Int): FontData {
        val sizeOf = StringUtils.sizeOf(mDataList)
        var position = index - mStartIndex
        val stringList: ArrayList<String> = ArrayList(0)
        val colorList = ArrayList<Int>(0)
        // An index inside the first mStartIndex slots, or no rows, returns a FontData with empty
        // lists; an index past the end is clamped to the last row.
        if (position < 0 || sizeOf == 0) {
            return FontData(stringList, colorList)
        }
        if (position > sizeOf - 1) position = sizeOf - 1

        val data = mDataList!![position]
        val surgedMulti = data[5].asFloat
        val surgedShore = data[6].asFloat

        // The legend shows each value multiplied by 0.8, e.g. a column value of 1.5 prints as
        // 1.20, while the line is plotted from the unscaled value.
        val stringSurgedMulti = "多方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(surgedMulti*0.8f)
        val stringSurgedShore = "空方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(surgedShore*0.8f)

        stringList.add(stringSurgedMulti)
        stringList.add(stringSurgedShore)
        // Colours pair with the strings by position and match the line colours in onDraw.
        colorList.add(ColorData.getInstance().redColor)
        colorList.add(ColorData.getInstance().greenColor)
        return FontData(stringList, colorList)
    }
}
