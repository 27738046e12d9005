/*
 * Draws two bar series from JsonArray rows read through BaseFieldsUtil: ddc_1_a bars in red and
 * negated ddc_1_b bars in green, each starting at the zero line. initCaluData supplies the rows
 * and the reader, caluMaxMin fixes the value range, caluData builds one rectangle per row for each
 * series, and onDraw paints a zero baseline and then the bars. getData turns one row into four
 * labelled values.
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

class DdcRectDraw(): BaseDraw2() {


    /**
     * One row per chart position; like fieldsUtil it is set only by initCaluData, and caluData and
     * getData read both with !!.
     */
    private var jsonArrayList: List<JsonArray>? = null

    private var fieldsUtil: BaseFieldsUtil? = null

    /**
     * ddcA的数据矩形集合
     */
    private var ddcARects: ArrayList<RectF> = arrayListOf()


    /**
     * ddcB的数据矩形集合
     */
    private var ddcBRects: ArrayList<RectF> = arrayListOf()

    init {
        isKLine = true
    }



    override fun onDraw(canvas: Canvas?) {
        // Nothing is drawn, not even the baseline, until caluData has built at least one
        // rectangle.
        if(StringUtils.sizeOf(ddcARects) == 0){
            return
        }
        if (canvas == null) {
            return
        }
        // Horizontal line at value 0 across the full mWidth, drawn with the paint from
        // getEffectPaint before the bars, so the bars lie over it.
        val effectPaint = getEffectPaint()
        effectPaint.color = ColorData.getInstance().redBoardColor
        drawPath(
            canvas, effectPaint, 0f, getChartY(0f),
            mWidth, getChartY(0f)
        )

        val paint = Paint()
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.strokeWidth = DEFAULT_BORDER_WIDTH

        paint.color = ColorData.getInstance().redColor

        for (i in ddcARects.indices){
            drawRect(ddcARects[i],paint,canvas)
        }

        paint.color = ColorData.getInstance().greenColor
        for (i in ddcBRects.indices){
            drawRect(ddcBRects[i],paint,canvas)
        }


    }

    override fun caluData() {
        ddcARects.clear()
        ddcBRects.clear()
        // Every bar starts at the zero line, so both rectangles of a row share the edge h.
        val h = getChartY(0f)

        for (i in jsonArrayList!!.indices){
            val json = jsonArrayList!![i]

            // The bar is off-center: with position 100 and perPointWidth 20 it spans from 95 to
            // 104.
            val left = getPositionLine(i) - perPointWidth / 4
            val right = getPositionLine(i) + perPointWidth / 5

            val ddcAValue = fieldsUtil!!.getFloat(json,"ddc_1_a")
            // Negated, so a positive ddc_1_b is plotted at a negative value, on the other side of
            // zero from a positive ddc_1_a.
            val ddcBValue = -fieldsUtil!!.getFloat(json,"ddc_1_b")
            val ddcATop = getChartY(ddcAValue)
            val ddcBTop = getChartY(ddcBValue)
            ddcARects.add(RectF(left,h,right,ddcATop))
            ddcBRects.add(RectF(left,h,right,ddcBTop))
        }

    }

    /**
     * The range is fixed at -50 to 50 after super, replacing whatever super set; data values
     * outside it do not widen it.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        maxPx = 50f
        minPx = -50f
    }

    /**
     * Out-of-range i reads the first or last row, and an empty list returns an empty FontData.
     * ddc_1_b is shown as stored, not negated as in the bars; labels and colors are added in
     * matching order.
     */
    override fun getData(i: Int): FontData {
        val fontData = FontData()
        val size = StringUtils.sizeOf(jsonArrayList)
        if (size == 0) {
            return fontData
        }
        var index = i
        if (i > size - 1) {
            index = size - 1
        }
        if (i < 0) {
            index = 0
        }

        val json = jsonArrayList!![index]
        val ddcA = fieldsUtil!!.getFloat(json,"ddc_1_a")
        val ddcB= fieldsUtil!!.getFloat(json,"ddc_1_b")
        val ratio = fieldsUtil!!.getFloat(json,"ddc_1_ratio")
        val ddcMrjje = fieldsUtil!!.getFloat(json,"ddc_1_mrjje")

        val ddcATitle = ("DDC1A: " + QuoteFormatUtils.formatTwoDecimalsFloat(ddcA))
        val ddcBTitle = " DDC1B: " + QuoteFormatUtils.formatTwoDecimalsFloat(ddcB)
        val ratioTitle = " 比率: " + QuoteFormatUtils.formatTwoDecimalsFloat(ratio)
        val mrjjeTitle = " 内动力: " + QuoteFormatUtils.formatTwoDecimalsFloat(ddcMrjje)

             fontData.stringList.add(ddcATitle)
             fontData.stringList.add(ddcBTitle)
             fontData.stringList.add(ratioTitle)
             fontData.stringList.add(mrjjeTitle)

             fontData.colorList.add(ColorData.getInstance().redColor)
             fontData.colorList.add(ColorData.getInstance().greenColor)
             fontData.colorList.add(ColorData.getInstance().whiteColor)
             fontData.colorList.add(ColorData.getInstance().whiteColor)
        return fontData
    }

    /**
     * Must be called before caluData or getData, since both read these fields with !!.
     */
    fun initCaluData(dataList: List<JsonArray>,fieldUtil:BaseFieldsUtil) {
        this.jsonArrayList = dataList
        this.fieldsUtil = fieldUtil
    }

}
