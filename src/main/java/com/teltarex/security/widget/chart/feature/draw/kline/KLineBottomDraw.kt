/*
 * Draws the time axis under a K-line chart: the first and last records' times sit at the left and
 * right edges, and a rounded label box shows the time of the record at the selected position.
 * initCaluData supplies the records and the field helper that reads their times. getData stores
 * the selected index in position, and onDraw clamps that index into the list range before using
 * it. Because onDraw dereferences mFieldsUtil with !!, a non-empty list must come with a helper.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.google.gson.JsonArray
import com.teltarex.security.R
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

class KLineBottomDraw(context: Context) : BaseDraw2(context) {
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * -1 means nothing is selected, and onDraw then draws only the two edge times.
     */
    var position = -1

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
        position = -1
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val mtextPaint = getTextPaint()
        mtextPaint.textSize = DisplayUtils.sp2px(null, 11F).toFloat()
        mtextPaint.color = ColorData.getInstance().defaultColor
        // Edge times and the label need at least one record, so nothing more is drawn without one.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val jsonArray = mDataList!![0]
        val endjsonArray = mDataList!![StringUtils.sizeOf(mDataList) - 1]
        val formatString = mFieldsUtil!!.getTime(jsonArray)
        val formatStringend = mFieldsUtil!!.getTime(endjsonArray)
        val leftTimeRect = ResourceUtils.getFontRect(formatString, mtextPaint)
        val leftTime = RectF(
            0f,
            0f,
            leftTimeRect.width().toFloat(),
            DisplayUtils.dipToPxNoContext(15f)
        )
        val rightTimeRect = ResourceUtils.getFontRect(formatStringend, mtextPaint)
        val fontMetrics = mtextPaint.fontMetrics
        // This is the distance from the text's vertical center to its baseline; for example, top
        // -12 and bottom 3 give 4.5. Adding it to the center of the 15dp box centers the text
        // vertically.
        val baseLineY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val y = leftTime.centerY() + baseLineY
        canvas!!.drawText(formatString, 0f, y, mtextPaint)

        // The end time is right-aligned and stops 2dp short of the right edge.
        canvas.drawText(
            formatStringend,
            mWidth - rightTimeRect.width() - DisplayUtils.dipToPxNoContext(2f), y, mtextPaint
        )
        //画线上数据
        if (position <= 10000 && position != -1) {
            val recPadding = DisplayUtils.dipToPxNoContext(5f)
            val array1Size = StringUtils.sizeOf(mDataList)
            val size = array1Size - 1
            if(size<0){
                return
            }

            // The clamp writes back to the field, so an index past the end stays pinned to the
            // last record: 80 with 50 records becomes 49.
            if (position > size) {
                position = size
            }

            if (position < 0) {
                position = 0
            }

            val jsonArray = mDataList!![position]
            val positionTime = mFieldsUtil!!.getTime(jsonArray)

            mtextPaint.color = ColorData.getInstance().blueColor
            // the label box is sized from the first time string
            val timeRect = ResourceUtils.getFontRect(formatString,mtextPaint)
            mtextPaint.style = Paint.Style.STROKE
            // The box is centered on the position's x. For example, a width of 60 at x 20 gives
            // -10, which is then lifted to the padding.
            var recx = getPositionLine(position) - timeRect.width() / 2
            if (recx < recPadding) {
                recx = recPadding
            }

            // This keeps the box's right side inside the x of the last point line.
            if (recx + timeRect.width() + recPadding > getPositionLine(maxPoint - 1)) {
                recx = getPositionLine(maxPoint - 1) - timeRect.width() - recPadding
            }

            // The box starts at the border width and is twice the text height tall.
            val timeRec = RectF(
                recx - recPadding, DEFAULT_BORDER_WIDTH, recx + timeRect.width() + recPadding,
                timeRect.height() * 2f
            )

            // The fill is drawn first and the stroke second, so the border stays visible over the
            // fill.
            mtextPaint.style = Paint.Style.FILL
            mtextPaint.color = ThemeUtil.getColor(context, R.attr.lm_chat_time)
            canvas.drawRoundRect(timeRec, 10f, 10f, mtextPaint)

            mtextPaint.style = Paint.Style.STROKE
            mtextPaint.color = ThemeUtil.getColor(context, R.attr.lm_chart_blue2red)
            canvas.drawRoundRect(timeRec, 10f, 10f, mtextPaint)

            mtextPaint.style = Paint.Style.FILL
            // The text baseline sits one text height plus the padding below the top.
            canvas.drawText(positionTime, recx, timeRect.height() + recPadding, mtextPaint)
        }
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }

    /**
     * Only the index is recorded; the empty FontData adds no legend text from this drawer.
     */
    override fun getData(position: Int): FontData {
        this.position = position
        return FontData()
    }
    
}
