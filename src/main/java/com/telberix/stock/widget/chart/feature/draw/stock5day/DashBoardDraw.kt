/*
 * Plots a five-day series of the "dashboard1" field, one polyline per day, with each point colored
 * by the value band it falls in. initCaluData must supply the field reader and the per-day maps
 * before caluMaxMin, caluData or getData run, because all three dereference mFieldsUtil with !!.
 * caluData orders the days by the keys of mPreCloseMap and turns their rows into screen points and
 * colors in mDrawMap and mColorMap, which onDraw passes to drawLine. getData maps a horizontal
 * position back to a day and row and builds one text line of three dashboard values.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.App
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.tools.util.TextPaintUtil

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class DashBoardDraw(context: Context) : BaseDraw2(context) {
    /**
     * Rows of each day keyed by day; only the keys of mPreCloseMap decide which of these days are
     * laid out, and its float values are not read here.
     */
    var mFundflowMap: HashMap<Int, List<JsonArray>> = HashMap()
    var mPreCloseMap: HashMap<Int, Float> = HashMap()
    /**
     * Point lists per day key, rebuilt from scratch by caluData; when it is empty onDraw draws
     * nothing beyond the base chart.
     */
    var mDrawMap: HashMap<Int, ArrayList<PointF>>
    var mStartIndex = 0
    var mFieldsUtil: BaseFieldsUtil? = null

    /**
     * Colors per day key, index-aligned with the points in mDrawMap so drawLine can color each
     * point.
     */
    var mColorMap: HashMap<Int, ArrayList<Int>>

    init {
        lineDataType = LineEnum.LineDataType.TIME_DASHBOARD
        mDrawMap = HashMap()
        mColorMap = HashMap()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (mDrawMap.size == 0) {
            return
        }
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        val colorData = ColorData.getInstance()
        paint.color = (colorData.redColor)
        for (entry in mDrawMap.entries) {
            val colors = mColorMap[entry.key]
            drawLine(entry.value, colors, paint, canvas)
        }
    }

    override fun caluData() {
        mDrawMap.clear()
        mColorMap.clear()
        val set = mPreCloseMap.keys
        val list = set.toList()
        // toList gives a fresh list, so sort then reverse leaves the keys in descending order
        // without touching the map's key set.
        Collections.sort(list)
        Collections.reverse(list)
        for (i in list.indices) {
            val key = list[i]
            // each day occupies 242 points, the newest day is drawn last
            val startIndex = (4 - i) * 242
            // A key present only in mPreCloseMap gets no points, which leaves its slot empty.
            if (mFundflowMap.containsKey(key)) {
                val dayList = mFundflowMap[key]!!
                val tempArray = ArrayList<PointF>()
                val colorList = ArrayList<Int>()
                for (j in dayList.indices) {
                     val dashOne = mFieldsUtil!!.getFloat(dayList[j], "dashboard1")
                    tempArray.add(
                        PointF(
                            getPositionLine(startIndex + j), getChartY(dashOne)
                        )
                    )
                    colorList.add(
                        getDashBoardColor(App.getContext(), dashOne)
                    )
                }
                mDrawMap[key] = tempArray
                mColorMap[key] = colorList
            }
        }
    }

    fun initCaluData(
        fundflowUtil: BaseFieldsUtil,
        fundflowMap: HashMap<Int, List<JsonArray>>,
        preCloseMap: HashMap<Int, Float>
    ) {
        mFieldsUtil = fundflowUtil
        mFundflowMap = fundflowMap
        mPreCloseMap = preCloseMap
    }


    /**
     * Widens the base class range with every dashboard1 value of every day, so the Y scale used by
     * getChartY covers all plotted points.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        for (entry in mFundflowMap.entries) {
            val value = entry.value
            for (array in value) {
                val dashOne  = mFieldsUtil!!.getFloat(array, "dashboard1")
                if (dashOne > maxPx) {
                    maxPx = (dashOne)
                }
                if (dashOne < minPx) {
                    minPx = (dashOne)
                }
            }
        }
    }


    /**
     * Maps a value to a band color: for example -80 gives pie_green_large, 10 gives the theme
     * white and 60 gives pie_red_big; values outside -100..100 keep the default red.
     */
    fun getDashBoardColor(context: Context, f: Float): Int {
        var color = TextPaintUtil.getColor(context, R.color.red)
        if ((f >= -100) && (f < -75)) {
            color = TextPaintUtil.getColor(context, R.color.pie_green_large)
        } else if ((f >= -75) && (f < -50)) {
            color = TextPaintUtil.getColor(context, R.color.main_color_green)
        } else if ((f >= -50) && (f < -25)) {
            color = TextPaintUtil.getColor(context, R.color.pie_green_middle)
        } else if ((f >= -25) && (f < 25)) {
            val colorData = ColorData.getInstance()

            color = (colorData.whiteColor)
        } else if ((f >= 25) && (f < 50)) {
            color = TextPaintUtil.getColor(context, R.color.pie_red_middle)
        } else if ((f >= 50) && (f < 75)) {
            color = TextPaintUtil.getColor(context, R.color.pie_red_big)
        } else if ((f >= 75) && (f <= 100)) {
            color = TextPaintUtil.getColor(context, R.color.red)
        }
        return color
    }

    override fun getData(position: Int): FontData {
        val set = mPreCloseMap.keys
        val list = set.toList()
        Collections.sort(list)
        Collections.reverse(list)
        // Each slot spans 242 positions; positions past the fifth slot are clamped into it.
        var index = position / 242
        if (index > 4) {
            index = 4
        }
        // Converts the slot back to an index into the descending key list, matching the layout in
        // caluData; position 1000 gives slot 4, list index 0 and dayPos 32.
        val pos = 4 - index
        if (list.isEmpty()) {
            return FontData()
        }
        var dayPos = position - index * 242
        var count = list.size
        if(pos > count-1){
            dayPos = 0;
        }else{
            count = pos
        }
        var index2 = if (count < 0) 0 else count
        val key = list[index2]
        if (!mFundflowMap.containsKey(key)) {
            return FontData()
        }
        val dayList = mFundflowMap[key]
        var count2 = dayList?.size ?: 0
        if (dayPos < 0) {
            dayPos = 0
        }
        if (dayPos < 0 || count2 == 0) {
            return FontData()
        }
        // Positions past the end of a short day show its last row; with 100 rows, dayPos 150
        // becomes 99.
        if (dayPos > count2 - 1) {
            dayPos = count2 - 1
        }
        index2 = dayPos
        val jsonArray = dayList!![index2]
        // The text joins three labelled values, dashboard1, dashboard2 and dashboard3, each
        // formatted to two decimals.
        val sb = StringBuilder()
        sb.append("总")
        val dashOne = mFieldsUtil!!.getFloat(jsonArray, "dashboard1")
        sb.append(":${QuoteFormatUtils.formatTwoDecimalsFloat(dashOne)}")
        val dashTwo = mFieldsUtil!!.getFloat(jsonArray, "dashboard2")
        sb.append(" 游资风向:${QuoteFormatUtils.formatTwoDecimalsFloat(dashTwo)}")
        val dashThree = mFieldsUtil!!.getFloat(jsonArray, "dashboard3")
        sb.append(" 机构风向:${QuoteFormatUtils.formatTwoDecimalsFloat(dashThree)}")
        val chartData = FontData()
        chartData.stringList.add(sb.toString())
        var  dashBoard = mFieldsUtil!!.getFloat(jsonArray, "dashboard1")
        // Uses the same bands as the plotted line, so the text color matches the point under the
        // position.
        chartData.colorList.add(
            getDashBoardColor(
                App.getContext(), dashBoard
            )
        )

        return chartData
    }
}
