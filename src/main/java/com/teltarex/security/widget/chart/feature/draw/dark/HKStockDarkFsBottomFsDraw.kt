/*
 * Draws the bottom time axis of an intraday chart with five fixed labels (16:15, 17:00, 17:30,
 * 18:00, 18:30) placed at point indices 0, 45, 75, 105 and maxPoint - 1. The labels are drawn
 * before any data check, so they appear even with no data. If a point was chosen through getData,
 * the time of that point is then shown in a filled, outlined rounded box over the axis.
 * initCaluData supplies the rows and the field helper, and getData records the point, so both must
 * come before onDraw for the box to show.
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
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * <pre>
 *       class: HKStockDarkFsBottomFsDraw
 *       describe: 港股分时底部时间轴
 *     </pre>
 */
class HKStockDarkFsBottomFsDraw(context: Context) : BaseDraw2(context) {

    // 字段操作
    var mDataList: List<JsonArray>? = null
    /**
     * Reads the time string out of each row.
     */
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * A value of -1 means no point is chosen, so only the fixed labels are drawn.
     */
    var position = -1

    override fun getData(position: Int): FontData {
        // onDraw later clamps this value into the data range and writes the clamped value back.
        this.position = position
        return FontData()
    }

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val mPaint: Paint = getTextPaint()
        mPaint.textSize = DisplayUtils.sp2px(null, 11f).toFloat()
        mPaint.color = ColorData.getInstance().defaultColor
        // 底部类型绘制
        val txt = "17:00"
        // The width of a sample label is used to centre every middle label on its point.
        val mWidth = ResourceUtils.getFontRect(txt, mPaint).width()
        val mHeight = DisplayUtils.dipToPxNoContext(15f)
        val rect = RectF(0f, 0f, mWidth.toFloat(), mHeight)
        // 每一行基准线y
        val fontMetrics = mPaint.fontMetrics
        // This offset puts the text's vertical centre on the centre of a 15dp row.
        val baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val y = rect.centerY() + baseline
        canvas!!.drawText("16:15", 0f, y, mPaint)
        // Each middle label is centred on its point and then nudged 2dp to the left.
        canvas.drawText("17:00", getPositionLine(45) - mWidth / 2f - DisplayUtils.dipToPxNoContext(2f), y, mPaint)
        canvas.drawText("17:30", getPositionLine(75) - mWidth / 2f - DisplayUtils.dipToPxNoContext(2f), y, mPaint)
        canvas.drawText("18:00", getPositionLine(105) - mWidth / 2f - DisplayUtils.dipToPxNoContext(2f), y, mPaint)
        // The last label is right-aligned so that it ends at the last point's x.
        canvas.drawText("18:30", getPositionLine(maxPoint - 1) - mWidth, y, mPaint)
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
        // The index is clamped to 0..size-1; for example, with 50 rows a position of 70 becomes
        // 49.
        position = if (position > size) size else position
        position = if (position < 0) 0 else position
        val jsonArray = mDataList!![position]
        val time = mFieldsUtil!!.getTime(jsonArray)
        // 格式化时间
        val date = DateUtils.reformatDate(time, "yyyyMMddHHmm", "HH:mm")
        mPaint.color = ColorData.getInstance().blueColor
        // The box is sized from a fixed five-character sample, not from the actual time text.
        val frect = ResourceUtils.getFontRect("09:00", mPaint)
        mPaint.setStyle(Paint.Style.STROKE)
        // 时间框
        var tx = getPositionLine(position) - frect.width() / 2
        if (tx < padding) {
            tx = padding
        }
        if (tx + frect.width() + padding > getPositionLine(maxPoint - 1)) {
            tx = getPositionLine(maxPoint - 1) - frect.width() - padding
        }
        // The box extends padding beyond the text on each side; it starts at the border width and
        // ends at twice the text height.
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
        // The text baseline sits padding below the text height, inside the box.
        canvas.drawText(date, tx, frect.height() + padding, mPaint)
    }
}
