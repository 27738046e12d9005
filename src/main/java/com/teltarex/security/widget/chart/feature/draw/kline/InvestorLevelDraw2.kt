/*
 * Draws one vertical bar per K-line entry from its "investor_level" field. caluMaxMin scans the
 * values for the vertical range, and caluData appends a rectangle and a color per entry to two
 * index-aligned lists. onDraw paints those lists, and getData builds the label for one position.
 * initCaluData must run first, and caluMaxMin before caluData, because caluData anchors every bar
 * at minPx.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.google.gson.JsonArray
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

class InvestorLevelDraw2 : BaseDraw2() {

    /**
     * Raw rows, one per bar slot, read through fieldsUtil by field name.
     */
    private var jsonArrayList: List<JsonArray>? = null
    private var fieldsUtil: BaseFieldsUtil? = null
    /**
     * Parallel to investorLevelRects: entry n colors rectangle n, and caluData appends to both
     * once per row.
     */
    private var mDrawColorList: ArrayList<Int> = ArrayList()
    private var investorLevelRects: ArrayList<RectF> = ArrayList()


    init {
        lineDataType = LineEnum.LineDataType.K_INVESTOR_LEVEL
        isKLine = true
    }

    fun initCaluData(dataList: List<JsonArray>, fieldUtil: BaseFieldsUtil) {
        jsonArrayList = dataList
        fieldsUtil = fieldUtil
    }

    override fun onDraw(canvas: Canvas?) {
        // Nothing is painted until caluData has produced rectangles.
        if (StringUtils.sizeOf(investorLevelRects) == 0) {
            return
        }
        canvas?.let { can ->
            val paint = Paint().apply {
                this.textSize = this@InvestorLevelDraw2.textSize
                this.isAntiAlias = true
                this.style = Paint.Style.FILL
                strokeWidth = DEFAULT_BORDER_WIDTH
            }
            val size = investorLevelRects.size
            for (index in 0 until size) {
                // Indexing colors by the rectangle index relies on both lists having equal length.
                paint.color = mDrawColorList[index]
                drawRect(investorLevelRects[index], paint, can)
            }
        }
    }

    override fun caluData() {
        val size: Int = jsonArrayList!!.size
        for (i in 0 until size) {

            var jsonArray: JsonArray = jsonArrayList!![i]
            val investorLevel = fieldsUtil!!.getFloat(jsonArray, "investor_level")

            // Threshold 1: a value of 1.0 is red, 0.99 is green; getData applies the same rule to
            // its label.
            if (investorLevel >= 1) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().greenColor)
            }

            val top = getChartY(investorLevel)
            // Every bar starts at the smallest value, so the entry equal to minPx gets a
            // zero-height bar.
            val bottom = getChartY(minPx)
            // Each slot is perPointWidth wide and the bar is inset a quarter on each side,
            // covering the middle half; with perPointWidth 8 and i = 2, the slot spans offset
            // 16..24 and the bar 18..22.
            val left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4f
            val right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) + -perPointWidth / 4f
            investorLevelRects.add(RectF(left, top, right, bottom))
        }
    }

    override fun caluMaxMin() {
        val size: Int = jsonArrayList!!.size
        for (i in 0 until size) {
            var jsonArray: JsonArray = jsonArrayList!![i]

            val investorLevel = fieldsUtil!!.getFloat(jsonArray, "investor_level")
            // The first row seeds both bounds; an empty list leaves maxPx and minPx untouched.
            if (i == 0) {
                maxPx = investorLevel
                minPx = investorLevel
            } else {
                if (investorLevel > maxPx) {
                    maxPx = investorLevel
                }
                if (investorLevel < minPx) {
                    minPx = investorLevel
                }
            }
        }
    }

    override fun getData(position: Int): FontData {
        var position = position
        val fontData = FontData()
        val dj = StringUtils.sizeOf(jsonArrayList)
        // With no rows the label is an empty FontData.
        if (dj == 0) {
            return fontData
        }

        // Clamps position into [0, dj-1]; with 5 rows, 9 becomes 4 and -3 becomes 0.
        if (position > dj - 1) {
            position = dj - 1
        }

        if(position < 0){
            position = 0
        }

        var jsonArray: JsonArray = jsonArrayList!![position]

        val investorLevel = fieldsUtil!!.getFloat(jsonArray, "investor_level")
        // Label prefix followed by the value rounded to two decimals.
        val s = "散户力度:" + QuoteFormatUtils.formatTwoDecimalsFloat(investorLevel);
        fontData.stringList.add(s)
        if (investorLevel >= 1) {
            fontData.colorList.add(ColorData.getInstance().redColor)
        } else {
            fontData.colorList.add(ColorData.getInstance().greenColor)
        }
        return fontData
    }

}
