/*
 * Draws a five-day chart of two series read from each row's "long" and "short" fields, plus a
 * coloured vertical tick per row chosen by its "fish" field. Rows are grouped by an integer date
 * key, and each day takes 242 horizontal slots with the newest date rightmost. initCaluData must
 * run first to supply the field reader and maps. caluMaxMin sets the value range and reserves a
 * band below it, caluData builds point lists, onDraw paints them, and getData maps a slot back to
 * one row's tooltip text.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.App
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.sizeOf
import com.tools.util.StockFormatUtils

class BusinessAverageDraw : BaseDraw2() {

    /**
     * Reads named fields from each JsonArray row; every use asserts it is non-null, so
     * initCaluData must come first whenever rows exist.
     */
    var mFieldsUtil: BaseFieldsUtil? = null
    var mFundflowMap = HashMap<Int, List<JsonArray>>()
    /**
     * Only the keys are read in this class; they decide which dates are shown and in what order.
     */
    var mPreCloseMap = HashMap<Int, Float>()
    var mDrawMap1 = HashMap<Int, ArrayList<PointF>>()
    var mDrawMap2 = HashMap<Int, ArrayList<PointF>>()
    /**
     * Set in caluMaxMin to 15% of the value span; it is the height of the band reserved for the
     * ticks.
     */
    var specialY: Float = 0f

    init {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AVERAGE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn, ticks included, until caluData has produced at least one date's
        // points.
        if (mDrawMap1.size == 0) {
            return
        }
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.color = ColorData.getInstance().redColor
        for ((_, value) in mDrawMap1) {
            drawLine(value, paint, canvas)
        }

        // Newest first, so index 0 gets offset 4 * 242 = 968 and the oldest of five dates starts
        // at slot 0.
        val dates = mPreCloseMap.keys.toList()
                .sorted().reversed()
        val y0 = getChartY(minPx)
        // 5天鱼头高度
        val y1 = getChartY(minPx + specialY)

        val paint1 = Paint()
        paint1.strokeWidth = DisplayUtils.dipToPxNoContext(0.5f)
        paint1.style = Paint.Style.STROKE
        paint1.textSize = textSize
        paint1.isAntiAlias = true

        dates.forEachIndexed { index, date ->
            val lastDays = (4 - index) * 242
            if (mFundflowMap.containsKey(date)) {
                val list = mFundflowMap[date]!!
                list.forEachIndexed { index, jsonArray ->
                    val fish = mFieldsUtil!!.getInt(jsonArray, "fish")
                    // The fish value is used directly as an index into a resource array of colour
                    // strings.
                    paint1.color = Color.parseColor(App.getContext().resources.getStringArray(R.array.fish_color_radio)[fish])
                    // With y0 = 400 and y1 = 370, a tick spans from 377.5 down to 430, which
                    // reaches below the minimum line. The inner index is the row's minute slot
                    // within its day.
                    canvas!!.drawLine(getPositionLine(index + lastDays), y0 - (y0 - y1) * 3 / 4,
                            getPositionLine(index + lastDays), y0 + (y0 - y1), paint1)
                }
            }
        }

        // The green series is painted after the ticks, so it lies on top of them.
        paint.color = ColorData.getInstance().greenColor
        for ((_, value) in mDrawMap2) {
            drawLine(value, paint, canvas)
        }
    }

    override fun caluData() {
        // Clearing first stops dates that have left the maps from still being drawn.
        mDrawMap1.clear()
        mDrawMap2.clear()
        val dates = mPreCloseMap.keys.toList()
                .sorted().reversed()
        dates.forEachIndexed { index, date ->
            val lastDays = (4 - index) * 242
            if (mFundflowMap.containsKey(date)) {
                val list = mFundflowMap[date]!!
                val list1 = ArrayList<Float>()
                val list2 = ArrayList<Float>()
                list.forEach { json ->
                    val vol = mFieldsUtil!!.getFloat(json, "long")
                    list1.add(vol)
                    val vol2 = mFieldsUtil!!.getFloat(json, "short")
                    list2.add(vol2)
                }

                mDrawMap1[date] = getLineList(list1, lastDays)
                mDrawMap2[date] = getLineList(list2, lastDays)
            }
        }
    }

    fun initCaluData(fundflowUtil: BaseFieldsUtil,
                     fundflowMap: HashMap<Int, List<JsonArray>>,
                     preCloseMap: HashMap<Int, Float>) {
        this.mFieldsUtil = fundflowUtil
        this.mFundflowMap = fundflowMap
        this.mPreCloseMap = preCloseMap
    }

    /**
     * After the base range, both fields can widen it. For example, max 2 and min 0 give specialY
     * 0.3 and minPx -0.3, so onDraw's y1 falls back on the data minimum of 0.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        mFundflowMap.forEach { (_, list) ->
            list.forEach { data ->
                val vol = mFieldsUtil!!.getFloat(data, "long")
                val vol2 = mFieldsUtil!!.getFloat(data, "short")
                if(vol > maxPx) {
                    maxPx = vol
                }
                if(vol < minPx) {
                    minPx = vol
                }
                if(vol2 > maxPx) {
                    maxPx = vol2
                }
                if(vol2 < minPx) {
                    minPx = vol2
                }
            }
        }
        specialY = (maxPx - minPx) * 0.15f
        minPx -= specialY
    }

    override fun getData(position: Int): FontData {
        val dates = mPreCloseMap.keys.toList()
                .sorted().reversed()
        // 天数
        val days = position / 242
        // Positions at or beyond 4 * 242 all resolve to the newest date, dates[0].
        val topDayNum = if (days > 4) 4 else days
        val finalDay = 4 - topDayNum
        // 日期数量
        val dateSize = dates.sizeOf()
        if (dateSize == 0) {
            return FontData()
        }
        // position within the selected day; falls back to the oldest date's start when out of range
        var tempPosition = position - topDayNum * 242
        var finalPosition = dateSize - 1
        // With three dates and position 100, finalDay 4 exceeds 2, so the oldest date's first row
        // is used.
        if (finalDay > finalPosition) {
            tempPosition = 0
        } else {
            finalPosition = finalDay
        }
        val date = dates[if (finalPosition < 0) 0 else finalPosition]

        if (!mFundflowMap.containsKey(date)) {
            return FontData()
        }
        val list = mFundflowMap[date]
        val listSize = list.sizeOf() // 当天数据列表长度

        if (tempPosition < 0) {
            tempPosition = 0
        }

        if (tempPosition < 0 || listSize == 0) {
            return FontData()
        }
        // Past the end of a short day, the last row is shown; for 200 rows, slot 230 becomes 199.
        if (tempPosition > listSize - 1) {
            tempPosition = listSize - 1
        }

        val jsonArray = list!![tempPosition]
        val stringBuilder = StringBuilder()
        val longValue = mFieldsUtil!!.getFloat(jsonArray, "long")
        val stringBuilder1 = stringBuilder.append("多方系数:")
                .append(StockFormatUtils.formatTwoDecimalsFloat(longValue)).toString()

        val stringBuilder5 = StringBuilder()
        val shortValue = mFieldsUtil!!.getFloat(jsonArray, "short")
        val stringBuilder2 = stringBuilder5.append("空方系数:")
                .append(StockFormatUtils.formatTwoDecimalsFloat(shortValue)).toString()

        val stringBuilder3 = StringBuilder().append("♡:")
                .append(mFieldsUtil!!.getInt(jsonArray, "fish")).toString()

        // Colours match the strings by index: red for long, green for short, and the tick colour
        // for fish.
        val data = FontData()
        data.stringList.add(stringBuilder1)
        data.stringList.add(stringBuilder2)
        data.stringList.add(stringBuilder3)
        data.colorList.add(ColorData.getInstance().redColor)
        data.colorList.add(ColorData.getInstance().greenColor)
        data.colorList.add(Color.parseColor(App.getContext().resources.getStringArray(R.array.fish_color_radio)[mFieldsUtil!!.getInt(jsonArray, "fish")]))
        return data
    }
}
