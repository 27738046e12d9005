/*
 * Draws two reference lines across a five-day intraday chart of 242 points per day: the "long"
 * field in red and the "short" field in green. initCaluData must run first to supply the field
 * reader, each day's rows and the pre-close map, because caluData, caluMaxMin and getData all
 * dereference mFieldsUtil with !!. Days are the pre-close map's keys sorted descending, so index 0
 * is the largest key and the last slot. caluData turns the rows into point lists, onDraw strokes
 * them, and getData maps a chart position back to one row for the tooltip.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors
import com.telberix.table.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.StockFormatUtils

/**
 * 多空参考线
 */
class AverageDraw : BaseDraw2() {
    /**
     * Reads the "long" and "short" floats from each row.
     */
    var mFieldsUtil: BaseFieldsUtil? = null
    //5日分时线数据
    var mFundflowMap: HashMap<Int, List<JsonArray>> = HashMap()
    //昨收盘价数据
    var mPreCloseMap: HashMap<Int, Float> = HashMap()
    /**
     * Long-line points per day key; mDrawMap2 holds the short-line points and is always filled for
     * the same keys.
     */
    var mDrawMap1: HashMap<Int, ArrayList<PointF>> = HashMap()
    var mDrawMap2: HashMap<Int, ArrayList<PointF>> = HashMap()

    init {
        lineDataType = LineEnum.LineDataType.TIME_AVERAGE
        mDrawMap1 = HashMap()
        mDrawMap2 = HashMap()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Empty until caluData has produced at least one day with rows.
        if (mDrawMap1.isEmpty()) return

        val paint = Paint().apply {
            strokeWidth = DEFAULT_BORDER_WIDTH
            style = Paint.Style.STROKE
            textSize = this@AverageDraw.textSize
            isAntiAlias = true
        }
        paint.color = ThemeColors.getInstance().redColor
        for (item in mDrawMap1.entries) {
            drawLine(item.value, paint, canvas)
        }
        paint.color = ThemeColors.getInstance().greenColor
        for (item in mDrawMap2.entries) {
            drawLine(item.value, paint, canvas)
        }
    }

    /**
     * Rebuilds both point maps from scratch each call, so stale days never survive a data change.
     */
    override fun caluData() {
        mDrawMap1.clear()
        mDrawMap2.clear()

        val keys = mPreCloseMap.keys.toMutableList().apply {
            sort() //从小到大
            reverse() //反转:结果是从大到小
        }
        for (i in keys.indices) {
            val key = keys[i]
            // Example: with five keys, i=0 gets start 968 and i=4 gets start 0.
            val start = (4 - i) * 242 //5天，每天242个点
            // A day with a pre-close entry but no rows gets no points and leaves a gap in its
            // slot.
            if (mFundflowMap.containsKey(key)) {
                val jsonArrayList: List<JsonArray> = mFundflowMap[key]!!

                val dynamicValueList1 = ArrayList<Float>()
                val dynamicValueList2 = ArrayList<Float>()
                for (item in jsonArrayList) {
                    val value1 = mFieldsUtil!!.getFloat(item, "long")
                    dynamicValueList1.add(value1)

                    val value2 = mFieldsUtil!!.getFloat(item, "short")
                    dynamicValueList2.add(value2)
                }

                mDrawMap1[key] = getLineList(dynamicValueList1, start)
                mDrawMap2[key] = getLineList(dynamicValueList2, start)
            }
        }
    }

    fun initCaluData(fundflowUtil: BaseFieldsUtil, fundflowMap: HashMap<Int, List<JsonArray>>, preCloseMap: HashMap<Int, Float>) {
        mFieldsUtil = fundflowUtil
        mFundflowMap = fundflowMap
        mPreCloseMap = preCloseMap
    }

    /**
     * Widens the inherited range so that every long and short value across all days fits.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()

        for (item in mFundflowMap.entries) {
            for (array in item.value) {
                val value1 = mFieldsUtil!!.getFloat(array, "long")
                val value2 = mFieldsUtil!!.getFloat(array, "short")
                if (value1 > maxPx) {
                    maxPx = value1
                }
                if (value1 < minPx) {
                    minPx = value1
                }

                if (value2 > maxPx) {
                    maxPx = value2
                }
                if (value2 < minPx) {
                    minPx = value2
                }
            }
        }

        // maxPx维持不变
        // 最下方预留空间
        minPx -= (maxPx - minPx) * 0.15f
    }

    /**
     * Example: position 100 gives flag 0 and dateFlag 4, which is keys[4] row 100. Position 242
     * gives dateFlag 3, row 0.
     */
    override fun getData(position: Int): FontData {
        val keys = mPreCloseMap.keys.toMutableList().apply {
            sort() //从小到大
            reverse() //反转:结果是从大到小
        }
        var flag = position / 242 //5天的 ，一天要242个点

        // Positions past an exact day boundary round up to the next slot. The result is capped at
        // 4.
        if(flag > 0 && position % 242 != 0){
            flag++
        }

        if(flag > 4){
            flag = 4
        }

        val dateFlag = 4 - flag
        var indexFlag = position - flag * 242 //当天的第几个点
        var indexLast = StringUtils.sizeOf(keys) - 1
        if (indexLast == -1) {
            return FontData()
        }
        // When fewer days exist than the slot needs, it falls back to the last key and its first
        // row.
        if (dateFlag > indexLast) {
            indexFlag = 0
        } else {
            indexLast = dateFlag
        }
        if (indexLast < 0) {
            indexLast = 0
        }
        val key = keys[indexLast]
        if(!mFundflowMap.containsKey(key)){
            return FontData()
        }
        val jsonArrayList: List<JsonArray>? = mFundflowMap[key]

        indexLast = StringUtils.sizeOf(jsonArrayList) - 1
        // Clamps the row index: negative becomes 0, and past the end becomes the day's last row.
        indexFlag = if (indexFlag >= 0) indexFlag else 0
        if (indexFlag < 0 || indexLast == -1) {
            return FontData()
        }

        indexFlag = if(indexFlag > indexLast) indexLast else indexFlag
        val array = jsonArrayList!![indexFlag]
        // Tooltip colours match the line colours used in onDraw.
        val str1 = "多方系数:" + StockFormatUtils.formatTwoDecimals(mFieldsUtil!!.getFloat(array, "long").toDouble())
        val str2 = "空方系数:" + StockFormatUtils.formatTwoDecimals(mFieldsUtil!!.getFloat(array, "short").toDouble())
        return FontData().apply {
            stringList.add(str1)
            stringList.add(str2)
            colorList.add(ThemeColors.getInstance().redColor)
            colorList.add(ThemeColors.getInstance().greenColor)
        }
    }
}
