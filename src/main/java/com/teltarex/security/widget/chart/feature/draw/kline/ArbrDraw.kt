/*
 * Draws the AR and BR indicator lines of a K-line chart from a list of ArBrData set through
 * initCaluData. caluMaxMin scans both series to set the vertical range, caluData turns each entry
 * into chart points, and onDraw strokes those points. initCaluData must therefore run before the
 * two calculations, which dereference the list with !!. Values equal to -9999F are left out of the
 * range, the lines and the legend text.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.ArBrData
import com.torvalio.lib.util.StringUtils

class ArbrDraw : BaseDraw2() {
    //数据列表--原始数据
    private var mArbrList: List<ArBrData>? = null

    //绘制坐标
    private var mArList = ArrayList<PointF>(0)
    /**
     * Each series keeps its own point list. The two lists can differ in length, since every point
     * keeps the x of its source index.
     */
    private var mBrList = ArrayList<PointF>(0)


    init {
        lineDataType = LineEnum.LineDataType.K_ARBR
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        // Nothing is drawn until a non-empty list is set; the point lists are filled only by
        // caluData.
        if (StringUtils.sizeOf(mArbrList) == 0) {
            return
        }
        canvas?.let {
            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH

            if (StringUtils.sizeOf(mArList) != 0) {
                paint.color = ColorData.getInstance().getBlueColor()
                drawLine(mArList, paint, canvas)

            }
            if (StringUtils.sizeOf(mBrList) != 0) {
                paint.color = ColorData.getInstance().getYellowColor()
                drawLine(mBrList, paint, canvas)
            }
        }
    }

    override fun caluData() {
        mArList.clear()
        mBrList.clear()

        mArbrList!!.forEachIndexed { index, it ->
            val x = getPositionLine(index)
            // Both y values are computed for every entry, but only values other than -9999F are
            // kept, so a gap in one series does not shift its later points sideways.
            val arY = getChartY(it.ar)
            val brY = getChartY(it.br)
            val ar = PointF(x, arY)
            val br = PointF(x, brY)
            if(it.ar != -9999F){
                mArList.add(ar)
            }

            if(it.br != -9999F){
                mBrList.add(br)
            }

        }
    }


    override fun caluMaxMin() {
        val params = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ARBR)
        val day1 = params[1]
        val day2 = params[2]
        mArbrList!!.forEach {
            val macdVal = it.ar
            val diff = it.br
            if(macdVal != -9999F && macdVal > maxPx){
                maxPx = macdVal
            }
            if(diff != -9999F && diff > maxPx){
                maxPx = diff
            }
            // While minPx still equals -9999F it counts as unset and takes the first usable value.
            // For example, entries (ar -9999F, br 90) then (ar 70, br 110) leave minPx at 70.
            if(minPx == -9999F && macdVal != -9999F){
                minPx = macdVal
            }
            if(minPx == -9999F && diff != -9999F){
                minPx = diff
            }
            if(macdVal != -9999F && macdVal < minPx){
                minPx = macdVal
            }
            if(diff != -9999F && diff < minPx){
                minPx = diff
            }
        }
        // The range is widened so that params[1] lies inside it, and lowered further if params[2]
        // is below the minimum. params[2] never raises the maximum.
        if (day1.toFloat().compareTo(maxPx) > 0) {
            maxPx = day1.toFloat()
        }
        if (day1.toFloat().compareTo(minPx) < 0) {
            minPx = day1.toFloat()
        }

        if (day1.toFloat().compareTo(minPx) < 0) {
            minPx = day1.toFloat()
        }

        if (day2.toFloat().compareTo(minPx) < 0) {
            minPx = day2.toFloat()
        }
    }

    override fun getData(index: Int): FontData {
        val fontData = FontData()
        if(StringUtils.sizeOf(mArbrList) == 0){
            return fontData
        }
        // The index is clamped to the list: with 10 entries, index 12 reads entry 9 and index -1
        // reads entry 0.
        val size = mArbrList!!.size -1
        var realIndex = index
        if(realIndex > size){
            realIndex = size
        }
        if(realIndex < 0){
            realIndex = 0
        }
        val data = mArbrList!![realIndex]
        val params = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ARBR)
       val str1 = "ARBR(${params[0]},${params[1]},${params[2]})"
        var str2 = " AR: " + QuoteFormatUtils.getValue(
            context, data.ar
        )
        var str3 = " BR: " + QuoteFormatUtils.getValue(
            context, data.br
        )
        if(data.ar == -9999F){
            str2 = " AR: - -"
        }
        if(data.br == -9999F){
            str3 = " BR: - -"
        }
        fontData.stringList.add(str1)
        fontData.stringList.add(str2)
        fontData.stringList.add(str3)
        // Colors pair with strings by position, so the title and AR are blue and BR is yellow,
        // matching onDraw.
        fontData.colorList.add(ColorData.getInstance().getBlueColor())
        fontData.colorList.add(ColorData.getInstance().getBlueColor())
        fontData.colorList.add(ColorData.getInstance().getYellowColor())
        return fontData
    }

    fun initCaluData(dataList:List<ArBrData>){
        mArbrList = dataList
    }
}
