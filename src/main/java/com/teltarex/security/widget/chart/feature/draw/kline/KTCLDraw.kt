/*
 * Draws one bar per record from its "tcl" field, clamped to ±35 on a fixed scale. It also draws a
 * zero line and labels "35" and "-35" at the right edge. caluMaxMin pins that scale, and
 * initCaluData must run before caluData, which dereferences the list with !!. caluData builds a
 * rectangle and a color for each record in two parallel lists, and onDraw paints them by index.
 * getData returns the clamped value of one record for the legend.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

import com.google.gson.JsonArray
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils

class KTCLDraw(context: Context) : BaseDraw2(context) {
    init {
        lineDataType = LineEnum.LineDataType.K_TCL
        isKLine = true
    }

    private var jsonArrayList: List<JsonArray>? = null
    private var fieldsUtil: BaseFieldsUtil? = null

    /**
     * Both lists are indexed alike: a record's color and bar share the same i.
     */
    private var mDrawColorList: ArrayList<Int> = ArrayList()
    private var ktcList: ArrayList<RectF> = ArrayList()

    override fun onDraw(canvas: Canvas?) {

        // A non-empty ktcList means caluData has already run, so textPoint1 and textPoint2 are set
        // for the !! below.
        if (StringUtils.sizeOf(ktcList) == 0) {
            return
        }

        if (canvas != null) {

            val paint = Paint()
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.textSize = textSize
            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            paint.color = ColorData.getInstance().blueColor
            val mpEffectPaint = getEffectPaint()
            mpEffectPaint.color = ColorData.getInstance().redBoardColor
            // The effect-paint line marks the y of value 0, where every bar is anchored.
            drawPath(
                canvas, mpEffectPaint, 0f, getChartY(0f), mWidth,
                getChartY(0f)
            )

            canvas.drawText("35", textPoint1!!.x, textPoint1!!.y, paint)
            canvas.drawText("-35", textPoint2!!.x, textPoint2!!.y, paint)

            val size = ktcList.size

            for (i in 0 until size) {
                paint.color = mDrawColorList[i]
                drawRect(ktcList[i], paint, canvas)
            }

        }
    }

    private var textPoint1: PointF? = null
    private var textPoint2: PointF? = null
    override fun caluData() {

        mDrawColorList.clear()
        ktcList.clear()
        val maxY = getChartY(maxPx)
        val minY = getChartY(minPx)

        // The label x is measured from the width of "1000" so the labels sit right-aligned,
        // padding in from the edge.
        val fontRect = ResourceUtils.getFontRect("1000",getTextPaint())

        // Lifting the text by a third of its height places it just above the max line.
        textPoint1 =
            PointF(mWidth - padding - fontRect.width(), maxY - fontRect.height() / 3)

        textPoint2 =
            PointF(mWidth - padding - fontRect.width(), minY - fontRect.height() / 3)

        val jsonArrayListSize = jsonArrayList!!.size

        for (i in 0 until jsonArrayListSize) {
            val jsonArray = jsonArrayList!![i]
            var originValue = fieldsUtil!!.getFloat(jsonArray, "tcl")
            // The clamp keeps bars inside the fixed scale: 50 becomes 35 and -42 becomes -35.
            if (originValue > 35) {
                originValue = 35f
            } else if (originValue < -35) {
                originValue = -35f
            }
            val color = QuoteFormatUtils.getColor(context, originValue)
            mDrawColorList.add(color)
            // Each bar is half a point wide, centered on its point line; a perPointWidth of 12
            // gives x-3 to x+3.
            val left = getPositionLine(i) - perPointWidth / 4f
            val right = getPositionLine(i) + perPointWidth / 4f

            // For negative values, top lies below the zero line.
            val top = getChartY(originValue)
            val bottom = getChartY(0f)
            ktcList.add(RectF(left, top, right, bottom))
        }

    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // Fixed bounds replace whatever super computed, so the scale is always -35 to 35.
        maxPx = 35f
        minPx = -35f
    }

    fun initCaluData(dataList: List<JsonArray>, fieldUtil: BaseFieldsUtil) {
        this.jsonArrayList = dataList//dataList可能为空
        this.fieldsUtil = fieldUtil
    }


    override fun getData(i: Int): FontData {
        val fontData = FontData()
        val size = StringUtils.sizeOf(jsonArrayList)
        if (size == 0) {
            return fontData
        }

        // Clamping the index into range turns 120 with 100 records into 99 and a negative index
        // into 0.
        val maxPoint = if (i > size - 1) size - 1 else i

        val iCur = if (maxPoint < 0) 0 else maxPoint
        val jsonArray = jsonArrayList!![iCur]
        var originValue: Float = fieldsUtil!!.getFloat(jsonArray, "tcl")
        if (originValue > 35) {
            originValue = 35f
        } else if (originValue < -35) {
            originValue = -35f
        }
        // The legend shows the escaped label followed by the clamped value to two decimals.
        fontData.stringList.add("\u901a\u5403\u7387:${QuoteFormatUtils.formatTwoDecimalsFloat(originValue)}")
        fontData.colorList.add(ColorData.getInstance().whiteColor)

        return fontData
    }

}
