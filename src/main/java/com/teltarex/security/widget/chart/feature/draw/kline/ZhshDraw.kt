/*
 * Draws one bar per row of the "zh" field, rising from the zero line, and builds the legend text
 * for a selected row. initCaluData supplies the rows and field reader, which caluMaxMin, caluData
 * and getData read through !!, so it has to run before them. caluMaxMin sets the vertical range,
 * caluData turns each row into a RectF in the shared rects list, and onDraw paints every stored
 * rect in red.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.google.gson.JsonArray
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

class ZhshDraw : BaseDraw2() {
    private val rects = ArrayList<RectF>()
    private var fieldsUtil: BaseFieldsUtil? = null
    private var jsonArrayList: List<JsonArray>? = null

    init {
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        // Nothing is drawn until caluData has filled rects.
        if (StringUtils.sizeOf(rects) == 0) {
            return
        }
        if (null != canvas) {
            val paint = Paint()

            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            paint.color = ColorData.getInstance().redColor

            rects.indices.forEach { index ->
                val rectF = rects[index]
                drawRect(rectF, paint, canvas)
            }
        }
    }

    /**
     * 计算数据
     */
    override fun caluData() {
        rects.clear()
        // Pixel y of value 0, computed once and shared as one edge of every bar.
        val zeroPx = getChartY(0f)

        jsonArrayList!!.indices.forEach { index ->
            val item = jsonArrayList!![index]
            // The bar sits off-center on its position line: a quarter of perPointWidth to the left
            // and a fifth to the right, so perPointWidth 10 at x 100 gives left 97.5 and right
            // 102.
            val left = getPositionLine(index) - perPointWidth / 4f
            val right = getPositionLine(index) + perPointWidth / 5f

            val zh = fieldsUtil!!.getFloat(item, "zh")

            // The rect spans from the zero line to the pixel y of the zh value.
            rects.add(RectF(left, zeroPx, right, getChartY(zh)))
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so maxPx
        // stays just above zero when every zh is zero or negative.
        maxPx = Float.MIN_VALUE
        jsonArrayList!!.indices.forEach { index ->
            val item = jsonArrayList!![index]
            val zh = fieldsUtil!!.getFloat(item, "zh")
            if (zh > maxPx) {
                maxPx = zh
            }
        }

        // minPx is pinned to 0 after the loop, replacing whatever super computed, so the axis
        // always includes the bars' zero baseline.
        minPx = 0f
    }

    override fun getData(i: Int): FontData {
        val fontData = FontData()
        val count = StringUtils.sizeOf(jsonArrayList)
        if (count == 0) {
            return fontData
        }

        // Out-of-range positions are clamped, so with 5 rows i 7 reads row 4 and i -1 reads row 0.
        var index = i
        if (i > count - 1) {
            index = count - 1
        }
        if (i < 0) {
            index = 0
        }

        val jsonObject = jsonArrayList!![index]

        val zh = fieldsUtil!!.getFloat(jsonObject, "zh")
        val zh1 = fieldsUtil!!.getFloat(jsonObject, "zh1")
        val zh2 = fieldsUtil!!.getFloat(jsonObject, "zh2")
        val zh3 = fieldsUtil!!.getFloat(jsonObject, "zh3")
        val zh4 = fieldsUtil!!.getFloat(jsonObject, "zh4")


        val xianz1Text = "纵1: " + QuoteFormatUtils.formatTwoDecimalsFloat(zh1)
        val xianz2Text = " 纵2: " + QuoteFormatUtils.formatTwoDecimalsFloat(zh2)
        val xianz3Text = " 纵3: " + QuoteFormatUtils.formatTwoDecimalsFloat(zh3)
        val xianz4Text = " 纵4: " + QuoteFormatUtils.formatTwoDecimalsFloat(zh4)
        val sumText = " 积分: " + QuoteFormatUtils.formatTwoDecimalsFloat(zh)
        // The five labels pair by position with the five colors added below, so both lists must
        // keep the same order.
        fontData.stringList.add(xianz1Text)
        fontData.stringList.add(xianz2Text)
        fontData.stringList.add(xianz3Text)
        fontData.stringList.add(xianz4Text)
        fontData.stringList.add(sumText)

        fontData.colorList.add(ColorData.getInstance().greenColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        fontData.colorList.add(ColorData.getInstance().redColor)
        fontData.colorList.add(ColorData.getInstance().blueColor)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        return fontData
    }

    /**
     * 数据变更
     */
    fun initCaluData(dataList: List<JsonArray>, fieldUtil: BaseFieldsUtil) {
        // Only the references are stored; rects and the range change when caluMaxMin and caluData
        // next run.
        this.jsonArrayList = dataList
        this.fieldsUtil = fieldUtil
    }
}
