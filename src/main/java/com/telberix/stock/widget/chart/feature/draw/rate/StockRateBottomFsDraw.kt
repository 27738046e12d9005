/*
 * Draws the time axis under a chart: three fixed labels, plus a rounded tag with the selected
 * point's time. getData stores the requested index in position, and initCaluData supplies the rows
 * and the field reader that give the time at that index. Both are needed before onDraw can show
 * the tag. All x coordinates come from getPositionLine, so the labels line up with the chart's
 * points.
 */
package com.telberix.stock.widget.chart.feature.draw.rate

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.DateUtil
import com.tools.util.TextPaintUtil

class StockRateBottomFsDraw : BaseDraw2() {

    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * -1 means no selection. The value is set by getData and clamped into the data range during
     * onDraw.
     */
    var position = -1

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val linePaint = getTextPaint()
        linePaint.textSize = DisplayUtils.sp2px(null, 11f).toFloat()
        linePaint.color = ColorData.getInstance().getDefaultColor()
        val textBound = TextPaintUtil.getFontRect("17:00", linePaint)
        val textBoundRaft = RectF(0f, 0f, textBound.width().toFloat(), DisplayUtils.dipToPxNoContext(15f))
        val fontMetrics = linePaint.fontMetrics
        // Centers text vertically in a 15dp box: with font top -12 and bottom 3, the baseline is
        // 7.5 + (7.5 - 3) = 12.
        val baseline = textBoundRaft.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)

        canvas!!.drawText("09:15", 0f, baseline, linePaint)
        // Right-aligned labels end 2dp left of their x coordinate, measured with the width of
        // "17:00" rather than each label's own width.
        canvas.drawText("11:30/13:00", getPositionLine(131) - textBound.width() - DisplayUtils.dipToPxNoContext(2f), baseline, linePaint)
        canvas.drawText("15:00", getPositionLine(maxPoint - 1) - textBound.width() - DisplayUtils.dipToPxNoContext(2f), baseline, linePaint)

        // Only the axis labels are drawn when nothing is selected (-1) or position exceeds 10000.
        if (position > 10000 || position == -1) {
            return
        }
        //选中位置的时间标签
        val padding = DisplayUtils.dipToPxNoContext(5f)
        mDataList?.let { dataList ->
            if (dataList.isEmpty()) {
                return@let
            }
            // The clamp is written back to the field, so it persists into later draws.
            if (position > dataList.size - 1) {
                position = dataList.size - 1
            }
            if (position < 0) {
                position = 0
            }

            val jsonArray = dataList[position]
            // mFieldsUtil must be non-null here; initCaluData sets it together with mDataList. The
            // time read as HHmm is reformatted to HH:mm.
            val text: String = DateUtil.formatDate(mFieldsUtil!!.getTime(jsonArray), "HHmm", "HH:mm")
            linePaint.color = ColorData.getInstance().getBlueColor()
            val textBound1 = TextPaintUtil.getFontRect("09:00", linePaint)

            linePaint.style = Paint.Style.STROKE
            // Centers the tag on the point and then clamps it: at x 3 with width 30 and padding 5,
            // the left edge of 3 - 15 = -12 is raised to 5.
            var firstTextLeft = getPositionLine(position) - (textBound1.width() / 2)
            if (firstTextLeft < padding) {
                firstTextLeft = padding
            }
            if (firstTextLeft + padding + textBound1.width() > getPositionLine(maxPoint - 1)) {
                firstTextLeft = getPositionLine(maxPoint - 1) - padding - textBound1.width()
            }
            // The rectangle extends one padding beyond the text on each side and runs from
            // DEFAULT_BORDER_WIDTH down to twice the text height.
            val rectF = RectF(firstTextLeft - padding, DEFAULT_BORDER_WIDTH, padding + firstTextLeft + textBound1.width(), 2f * textBound1.height())

            linePaint.style = Paint.Style.FILL
            linePaint.color = ColorData.getInstance().getChatTime()
            // The rectangle is filled first and then stroked in a second color, so the outline
            // sits on top of the fill.
            canvas.drawRoundRect(rectF, 10f, 10f, linePaint)

            linePaint.style = Paint.Style.STROKE
            linePaint.color = ColorData.getInstance().getChartBlue2Red()
            canvas.drawRoundRect(rectF, 10f, 10f, linePaint)
            linePaint.style = Paint.Style.FILL
            canvas.drawText(text, firstTextLeft, padding + textBound1.height(), linePaint)
        }
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        this@StockRateBottomFsDraw.mDataList = dataList
        this@StockRateBottomFsDraw.mFieldsUtil = fieldsUtil
    }

    /**
     * Records the requested index as the selection for the next onDraw and returns an empty
     * FontData.
     */
    override fun getData(position: Int): FontData {
        this.position = position
        return FontData()
    }
}
