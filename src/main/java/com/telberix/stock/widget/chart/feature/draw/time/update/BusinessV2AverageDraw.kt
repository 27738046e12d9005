/*
 * Turns a list of JsonArray rows into two line series and one short colored tick per row, then
 * draws them and builds the label text for a chosen position. initCaluData must supply the rows
 * and the FieldsUtil before caluMaxMin or caluData run, since both read them with !!. caluMaxMin
 * widens the inherited minPx/maxPx range to cover both series. caluData turns each row into points
 * and a color, onDraw strokes them, and getData maps a position back to a row.
 */
package com.telberix.stock.widget.chart.feature.draw.time.update

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.App
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil

class BusinessV2AverageDraw : BaseDraw2() {
    init {
        this.lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AVERAGE
    }

    /**
     * Set in caluMaxMin to 20% of the value range below the lowest value, measured before minPx is
     * lowered; for values 1..3 it becomes 0.6.
     */
    var specialY = 0.0F
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: FieldsUtil? = null
    /**
     * Offset added to each row index before asking for its x position: 10 when isCallAuction is
     * set, otherwise 0; getData subtracts it again.
     */
    var mStatrtIndex = 0
    /**
     * These three lists are filled in step by caluData, so the same index refers to the same row
     * in each.
     */
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0) // 多 方向
    var mDeclineDrawList: ArrayList<PointF> = ArrayList(0) // 空 方向
    var mDrawColorList: ArrayList<Int> = ArrayList(0) // 分值颜色


    /**
     * Clearing first keeps repeated calls from appending a second copy of every point.
     */
    override fun caluData() {
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        mDrawColorList.clear()
        mStatrtIndex = 0
        if (isCallAuction) {
            mStatrtIndex = 10
        }
        for (index in 0 until mDataList!!.size) {
            val jsonArray = mDataList!![index]

            var multiRadio = mFieldsUtil!!.getAverageMultiRadio(jsonArray)
            var shoreRadio = mFieldsUtil!!.getAverageShoreRadio(jsonArray)
            var score = mFieldsUtil!!.getFishDownScore(jsonArray)
            // Both series share this x, so a row's red and green points line up vertically.
            val x = getPositionLine(mStatrtIndex + index)

            mSurgedDrawList.add(
                PointF(
                    x, getChartY(multiRadio)
                )
            )
            mDeclineDrawList.add(
                PointF(
                    x, getChartY(shoreRadio)
                )
            )

            // The score is used directly as an index into the fish_color_sorce string array, and
            // each entry is parsed as a color.
            mDrawColorList.add(Color.parseColor(App.getContext().resources.getStringArray(R.array.fish_color_sorce)[score]))
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced points.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) return

        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL

        val cliendPaint = Paint()
        cliendPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        cliendPaint.style = Paint.Style.STROKE
        cliendPaint.textSize = textSize
        cliendPaint.isAntiAlias = true

        cliendPaint.color = ThemeColors.getInstance().redColor
        // The ticks stand on the y of minPx, which caluMaxMin pushed 15% of the range below the
        // lowest value, so they sit under both lines.
        val Y: Float = getChartY(minPx) //此处取y轴最小值，y轴最小值已手动减少
        for (index in 0 until mSurgedDrawList.size) {
            // Each point joins its predecessor, so n points give n-1 segments; the first row only
            // gets its tick.
            if (index != 0) {
                canvas!!.drawLine(
                    mSurgedDrawList[index - 1].x,
                    mSurgedDrawList[index - 1].y,
                    mSurgedDrawList[index].x,
                    mSurgedDrawList[index].y,
                    cliendPaint
                )
            }
            val color = mDrawColorList[index]
            paint.color = color
            // A vertical tick 5dp tall at the row's x, drawn with the fill paint in that row's
            // score color.
            canvas!!.drawLine(
                getPositionLine(mStatrtIndex + index),
                Y,
                getPositionLine(mStatrtIndex + index),
                Y - DisplayUtils.dipToPxIntNoContext(5f),
                paint
            )
        }

        cliendPaint.color = ThemeColors.getInstance().greenColor
        // The second series is drawn the same way in green, with no ticks.
        for (index in 0 until mDeclineDrawList.size) {
            if (index != 0) {
                canvas!!.drawLine(
                    mDeclineDrawList[index - 1].x,
                    mDeclineDrawList[index - 1].y,
                    mDeclineDrawList[index].x,
                    mDeclineDrawList[index].y,
                    cliendPaint
                )
            }
        }
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }

    /**
     * After the base range is computed, it is extended to cover both values of every row.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        for (index in 0 until mDataList!!.size) {
            val jsonArray = mDataList!![index]

            var multiRadio = mFieldsUtil!!.getAverageMultiRadio(jsonArray)
            var shoreRadio = mFieldsUtil!!.getAverageShoreRadio(jsonArray)

            if (multiRadio > maxPx) {
                maxPx = multiRadio
            }
            if (multiRadio < minPx) {
                minPx = multiRadio
            }

            if (shoreRadio > maxPx) {
                maxPx = shoreRadio
            }
            if (shoreRadio < minPx) {
                minPx = shoreRadio
            }
        }
        // Order matters: with min 1 and max 3, specialY is 0.6 and minPx becomes 0.7; swapping the
        // lines would change specialY.
        specialY = minPx - (maxPx - minPx) * 0.2f
        minPx = minPx - (maxPx - minPx) * 0.15f
    }

    /**
     * With offset 10 and 5 rows, position 12 gives row 2 and position 40 is clamped to row 4; a
     * negative row or an empty list returns an empty FontData.
     */
    override fun getData(position: Int): FontData {
        val sizeOf: Int = StringUtils.sizeOf(mDataList)
        var pos = position - mStatrtIndex
        if (pos >= 0 && sizeOf != 0) {
            if (pos > sizeOf - 1) {
                pos = sizeOf - 1
            }

            val jsonArray = mDataList!!.get(pos)

            val str1 =
                "多方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getAverageMultiRadio(jsonArray))
            val str2 =
                "空方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getAverageShoreRadio(jsonArray))
            val str3 = "\u2661:" + mFieldsUtil!!.getFishDownRadio(jsonArray)

            val fontData = FontData()
            fontData.stringList.add(str1)
            fontData.stringList.add(str2)
            fontData.stringList.add(str3)

            // Colors match the strings by index: red and green for the two values, then the
            // score's color from fish_color_radio.
            fontData.colorList.add(ThemeColors.getInstance().redColor)
            fontData.colorList.add(ThemeColors.getInstance().greenColor)

            fontData.colorList.add(
                Color.parseColor(
                    App.getContext().resources.getStringArray(R.array.fish_color_radio)[mFieldsUtil!!.getFishDownScore(jsonArray)]
                )
            );
            return fontData
        }
        return FontData()
    }
}
