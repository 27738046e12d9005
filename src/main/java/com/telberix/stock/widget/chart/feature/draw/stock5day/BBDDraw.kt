/*
 * Prepares and draws one line across five trading days of fund-flow rows. initCaluData stores the
 * inputs; caluMaxMin then places each row on a slot (242 per day, days sorted by key) in mRowMap
 * and widens the value range. caluData turns those rows into coloured points, onDraw strokes them,
 * and getData builds the legend for a slot. caluData reads mRowMap, so it must follow caluMaxMin.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import java.util.TreeMap

/**
 * DDE line of the five-day time chart, as the time chart's (time/BBDDraw): with type "bbd" the
 * fund-flow rows' bbd in white, else their take-all rate tcl (purple when not negative) with the
 * intensity ddqd and bbd in the title. Each day owns 242 slots, the newest day (largest key) on
 * the right.
 */
class BBDDraw : BaseDraw2() {

    var mFundflowMap: HashMap<Int, List<JsonArray>> = HashMap()
    var mPreCloseMap: HashMap<Int, Float> = HashMap()
    var mFieldsUtil: BaseFieldsUtil? = null
    var mKeyValue: String? = null

    /** Row by slot. */
    private val mRowMap = TreeMap<Int, JsonArray>()
    private val mDrawList = ArrayList<PointF>(0)
    private val mDrawColorList = ArrayList<Int>(0)

    init {
        lineDataType = LineEnum.LineDataType.TIME_DDE
    }

    /**
     * Only stores the inputs; nothing is computed until caluMaxMin runs.
     */
    fun initCaluData(fundflowUtil: BaseFieldsUtil, fundflowMap: HashMap<Int, List<JsonArray>>,
                     preCloseMap: HashMap<Int, Float>, keyValue: String) {
        mFieldsUtil = fundflowUtil
        mFundflowMap = fundflowMap
        mPreCloseMap = preCloseMap
        mKeyValue = keyValue
    }

    /**
     * Any other key, null included, selects the tcl line.
     */
    private fun isBbd() = mKeyValue == "bbd"

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced points.
        if (mDrawList.isEmpty()) return
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        drawLine(mDrawList, mDrawColorList, paint, canvas)
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        mRowMap.clear()
        val util = mFieldsUtil ?: return
        val keys = mFundflowMap.keys.sorted()
        for (k in keys.indices) {
            // Days fill slots from the right. With five keys the newest day starts at 968 and the
            // oldest at 0. With three, the oldest starts at 484 and slots 0..483 stay empty. With
            // six, the oldest starts at -242.
            val position = 242 * (4 - (keys.size - 1 - k))
            val rows = mFundflowMap[keys[k]] ?: continue
            for (j in rows.indices) {
                val value = util.getFloat(rows[j], if (isBbd()) "bbd" else "tcl")
                // Every row's value widens the range, including rows whose slot is negative and is
                // left out of mRowMap below.
                maxPx = maxOf(maxPx, value)
                minPx = minOf(minPx, value)
                if (position + j >= 0) {
                    mRowMap[position + j] = rows[j]
                }
            }
        }
        // A flat series would give a zero range, so it is widened by 1 each way: all zeros become
        // -1..1.
        if (maxPx == minPx) {
            maxPx += 1f
            minPx -= 1f
        }
    }

    override fun caluData() {
        mDrawList.clear()
        mDrawColorList.clear()
        val util = mFieldsUtil ?: return
        // TreeMap iterates slots in ascending order, so the points run left to right.
        for ((slot, row) in mRowMap) {
            val x = getPositionLine(slot)
            if (isBbd()) {
                mDrawList.add(PointF(x, getChartY(util.getFloat(row, "bbd"))))
                mDrawColorList.add(ColorData.getInstance().whiteColor)
            } else {
                val tcl = util.getFloat(row, "tcl")
                mDrawList.add(PointF(x, getChartY(tcl)))
                mDrawColorList.add(if (tcl >= 0) ColorData.getInstance().purpleColor else ColorData.getInstance().whiteColor)
            }
        }
    }

    override fun getData(position: Int): FontData {
        val util = mFieldsUtil ?: return FontData()
        // Uses the nearest row at or before position, or the first row when position lies before
        // all rows, and returns an empty FontData when there are no rows.
        val row = (mRowMap.floorEntry(position) ?: mRowMap.firstEntry())?.value ?: return FontData()
        val bbd = util.getFloat(row, "bbd")
        if (isBbd()) {
            return FontData().apply {
                stringList.add(" BBD:" + QuoteFormatUtils.formatTwoDecimalsFloat(bbd))
                colorList.add(ColorData.getInstance().whiteColor)
            }
        }
        val tcl = util.getFloat(row, "tcl")
        return FontData().apply {
            stringList.add("通吃率:" + QuoteFormatUtils.formatTwoDecimalsFloat(tcl))
            stringList.add(" 强度:" + QuoteFormatUtils.formatTwoDecimalsFloat(util.getFloat(row, "ddqd")))
            // In this mode bbd is shown as a whole number with the 手 unit, while the bbd-only
            // legend uses two decimals. colorList holds one colour per string, in the same order.
            stringList.add(" BBD:" + QuoteFormatUtils.formatInteger(bbd.toDouble()) + "手")
            colorList.add(if (tcl >= 0) ColorData.getInstance().purpleColor else ColorData.getInstance().whiteColor)
            colorList.add(ColorData.getInstance().purpleColor)
            colorList.add(ColorData.getInstance().whiteColor)
        }
    }
}
