/*
 * Draws the five-day intraday chart of the per-point "catch_demon" value as one polyline per day,
 * with each point coloured by threshold. initCaluData must run first, because every later step
 * reads mFieldsUtil through a non-null assertion. caluMaxMin widens the inherited price range to
 * fit the values. caluData turns each day's rows into screen points and colours, onDraw strokes
 * them, and getData builds the label text for a cursor position. The days are matched to
 * horizontal slots of 242 points by sorting the preClose keys in descending order.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.table.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

/**
 * 五日图单独用一个画法 没法来自于其他画法
 * 专门用于画五日图妖股信息
 */

class MonsterRadioDraw : BaseDraw2() {

    var mFundflowMap = HashMap<Int, List<JsonArray>>()/** 五日数据列表 */
    var mPreCloseMap = HashMap<Int, Float>() /** 五日昨收 */
    var mColorMap: HashMap<Int, ArrayList<Int>> /** 线颜色*/
    var mDrawMap: HashMap<Int, ArrayList<PointF>> /** 画笔数据 */
    /**
     * Reads named fields out of each JsonArray row and stays null until initCaluData runs.
     */
    var mFieldsUtil: BaseFieldsUtil? = null

    init {
        lineDataType = LineEnum.LineDataType.TIME_MONSTER_RADIO
        mDrawMap = hashMapOf()
        mColorMap = hashMapOf()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced points.
        if (mDrawMap.size == 0) return
        // 画线
        val mPaint: Paint = Paint() // 线画笔
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mPaint.style = Paint.Style.STROKE
        mPaint.textSize = textSize // 字体
        mPaint.isAntiAlias = true
        mDrawMap.forEach { (key, data) ->
            val colorList = mColorMap[key]
            drawLine(data, colorList, mPaint, canvas)
        }
    }

    /**
     * Rebuilds both maps from scratch, so days missing from mFundflowMap drop out of the chart.
     */
    override fun caluData() {
        mDrawMap.clear()
        mColorMap.clear()
        val keyList = mPreCloseMap.keys.toMutableList()
        keyList.sort() //增序
        keyList.reverse()//倒序变成降序
        var eachCount = 242
        val max = keyList.size
        for (i in 0 until max) { //最远的数据在左边画
            val timeStamp = keyList[i]
            // The newest key (i = 0) gets slot 4, at offset 968, which is the right edge; i = 4
            // gets offset 0, the left edge.
            val position = eachCount * (4 - i) //确定数据属于哪一天
            if (mFundflowMap.containsKey(timeStamp)) {
                val data = mFundflowMap[timeStamp]!!
                val points = mutableListOf<PointF>()
                val colorList = mutableListOf<Int>()
                for (j in data.indices) {
                    val catch_demon = mFieldsUtil!!.getFloat(data[j], "catch_demon")
                    // For example, point 10 of the day at i = 1 lands at x-index 10 + 726 = 736.
                    val tempX = getPositionLine(j + position)
                    // A value of 22 or more is red, 10 or less is green, and 15 is blue.
                    val tempY = getChartY(catch_demon.toFloat())
                    points.add(PointF(tempX.toFloat(), tempY))
                    //按 >= 22、<= 10 和其他分三种颜色
                    when {
                         catch_demon >= 22 ->
                            colorList.add(ColorData.getInstance().redColor)
                        catch_demon <= 10 ->
                            colorList.add(ColorData.getInstance().greenColor)
                        else ->
                            colorList.add(ColorData.getInstance().blueColor)
                    }
                }
                // The points and colours share a key and an index, which is how drawLine pairs
                // each point with its colour.
                mDrawMap[timeStamp] = points as ArrayList<PointF>
                mColorMap[timeStamp] = colorList as ArrayList<Int>
            }
        }

    }

    fun initCaluData(fundflowUtil: BaseFieldsUtil,
                     fundflowMap: HashMap<Int, List<JsonArray>>,
            preCloseMap: HashMap<Int, Float>) {
        mFieldsUtil = fundflowUtil
        mFundflowMap = fundflowMap
        mPreCloseMap = preCloseMap
    }

    /**
     * The base range is computed first and then widened with every catch_demon value of every day.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        mFundflowMap.forEach{ (_, data) ->
            for (i in data.indices) {
                var catch_demon = mFieldsUtil!!.getFloat(data[i], "catch_demon")
                if (catch_demon > maxPx)
                    maxPx = catch_demon
                if (catch_demon < minPx) {
                    minPx = catch_demon
                }
            }
        }
    }


    override fun getData(position: Int): FontData {
        var list = FontData()
        if (mPreCloseMap.size == 0) return list //为空
        val keyList = mPreCloseMap.keys.toMutableList()
        keyList.sort() //增序
        keyList.reverse()//倒序变成降序

        // For example, position 500 gives slot 2, the keyList index is 4 - 2 = 2, and the offset
        // within the day is 500 - 484 = 16. Position 1300 is clamped to slot 4 with offset 332.
        var realTimeIndex = position / (242) // 0相对第5天 1相对第4天,2相对第3天,3相对第2天,4相对第1天,
        if (realTimeIndex > 4) realTimeIndex = 4

        val i = 4 - realTimeIndex

        var realIndex = StringUtils.sizeOf(keyList)
        if (realIndex == 0) return list
        var size = position - realTimeIndex * (242)
        // When fewer days are loaded than the slot needs, the label falls back to the oldest
        // loaded day at its first point.
        if (i > realIndex - 1) {
            realIndex = realIndex - 1
            size = 0
        } else realIndex = i
        if (realIndex < 0) realIndex = 0
        val key = keyList[realIndex]
        // 获取到key ,取出key的值 ,判断index是在那个相距空间
        if (!mFundflowMap.containsKey(key)) return list
        val data = mFundflowMap[key]
        var max = StringUtils.sizeOf(data)
        if (size < 0) size = 0
        if (size >= 0 && max != 0)
        {
            // An offset past the end of the day's data is clamped to the last point.
            if (size > max - 1) size = max - 1
            val infoArray = data!![size]
            val catch_demon = mFieldsUtil!!.getFloat(infoArray, "catch_demon")
            val disk = mFieldsUtil!!.getFloat(infoArray, "disk")
            val prefix1 = "捉妖系数"
            val prefix2 = "控盘盘感"
            val text1 = "$prefix1:$catch_demon"
            val text2 = "$prefix2:$disk"
            list = FontData()
            // Both labels go into a single string with no separator, and one colour picked by the
            // same thresholds as the line.
            list.stringList.add(text1+text2)
            //按 >= 22、<= 10 和其他分三种颜色
            when {
                catch_demon >= 22 ->
                    list.colorList.add(ColorData.getInstance().redColor)
                catch_demon <= 10 ->
                    list.colorList.add(ColorData.getInstance().greenColor)
                else ->
                    list.colorList.add(ColorData.getInstance().blueColor)
            }
        }
        return list
    }


}
