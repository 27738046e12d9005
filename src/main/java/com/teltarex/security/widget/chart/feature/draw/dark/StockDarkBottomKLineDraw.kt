/*
 * Draws the bottom time axis of a K-line chart, labelled with the times of the first and last
 * rows. The first label is left-aligned at x = 0; the second is placed from the width of a fixed
 * eight-digit sample, measured back from the view's right edge. If no rows are present, nothing at
 * all is drawn. When getData has recorded a point, that row's time is shown in a filled, outlined
 * rounded box sized to the actual text. initCaluData must supply the rows and the field helper
 * before onDraw.
 */
package com.teltarex.security.widget.chart.feature.draw.dark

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

/**
 * <pre>
 *       class: StockDarkBottomKLineDraw
 *       describe: K线底部时间轴
 *     </pre>
 */
class StockDarkBottomKLineDraw(context: Context) : BaseDraw2(context) {
    // 字段操作
    var mDataList: List<JsonArray>? = null
    /**
     * Pulls the time string out of each row, and this string is shown without reformatting.
     */
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * A value of -1 means no point is chosen.
     */
    var position = -1

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }

    override fun getData(position: Int): FontData {
        // onDraw later clamps this value into the data range and writes the clamped value back.
        this.position = position
        return FontData()
    }

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A null or empty list stops drawing before any label appears.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val mPaint: Paint = getTextPaint()
        mPaint.textSize = DisplayUtils.sp2px(null, 11f).toFloat()
        mPaint.color = ColorData.getInstance().defaultColor
        // 底部类型绘制
        val jsonArray1 = mDataList!![0]
        val jsonArray2 = mDataList!![StringUtils.sizeOf(mDataList) - 1]
        val startTime = mFieldsUtil!!.getTime(jsonArray1)
        val endTime = mFieldsUtil!!.getTime(jsonArray2)
        // This local mWidth is the width of a sample string and hides the view's own mWidth, which
        // the end label reads as this.mWidth.
        val mWidth = ResourceUtils.getFontRect("20200202", mPaint).width()
        val mHeight = DisplayUtils.dipToPxNoContext(15f)
        val rect = RectF(0f, 0f, mWidth.toFloat(), mHeight)
        // 每一行基准线y
        val fontMetrics = mPaint.fontMetrics
        // This offset puts the text's vertical centre on the centre of a 15dp row.
        val baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val y = rect.centerY() + baseline
        canvas!!.drawText(startTime, 0f, y, mPaint)
        // The end label's x is the view width minus the sample width minus 2dp, so a time longer
        // than the sample would run past the right edge.
        canvas.drawText(endTime, this.mWidth - mWidth - DisplayUtils.dipToPxNoContext(2f), y, mPaint)
        // A value above 10000 or equal to -1 means no box is drawn.
        if (position > 10000 || position == -1) {
            return
        }
        val padding = DisplayUtils.dipToPxNoContext(5f)
        var size = StringUtils.sizeOf(mDataList)
        if (size == 0) {
            // 无数据，不绘制
            return
        } else {
            size--
        }
        // The index is clamped to 0..size-1; for example, with 20 rows a position of 25 becomes
        // 19.
        position = if (position > size) size else position
        position = if (position < 0) 0 else position
        val jsonArray = mDataList!![position]
        val time = mFieldsUtil!!.getTime(jsonArray)
        mPaint.color = ColorData.getInstance().blueColor
        // Unlike the intraday axis, the box here is measured from the actual time text.
        val frect = ResourceUtils.getFontRect(time, mPaint)
        mPaint.setStyle(Paint.Style.STROKE)
        // 时间框
        var tx = getPositionLine(position) - frect.width() / 2
        if (tx < padding) {
            tx = padding
        }
        if (tx + frect.width() + padding > getPositionLine(maxPoint - 1)) {
            tx = getPositionLine(maxPoint - 1) - frect.width() - padding
        }
        // The box extends padding beyond the text on each side, from the border width down to
        // twice the text height.
        val timeRect = RectF(tx - padding, DEFAULT_BORDER_WIDTH, tx + frect.width() + padding, frect.height() * 2f)
        mPaint.setStyle(Paint.Style.FILL)
        mPaint.color = ThemeUtil.getColor(context, R.attr.lm_chat_time)
        // The same rectangle is filled with one theme color and then stroked with another to form
        // its outline.
        canvas.drawRoundRect(timeRect, 10f, 10f, mPaint)
        mPaint.setStyle(Paint.Style.STROKE)
        mPaint.color = ThemeUtil.getColor(context, R.attr.lm_chart_blue2red)
        canvas.drawRoundRect(timeRect, 10f, 10f, mPaint)
        mPaint.setStyle(Paint.Style.FILL)
        // The text is drawn with its baseline padding below the text height, inside the box.
        canvas.drawText(time, tx, frect.height() + padding, mPaint)
    }
}
