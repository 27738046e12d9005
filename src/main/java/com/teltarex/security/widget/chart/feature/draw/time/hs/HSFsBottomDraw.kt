/*
 * Draws the time axis under an intraday chart and, when a data index has been set, a rounded time
 * tag for that index. Fixed labels are drawn first, at x positions from getPositionLine, using one
 * layout in call-auction mode and another for the normal session. getData only records the index
 * and returns an empty FontData, and onDraw reads that index on its next pass. initCaluData
 * supplies the rows and the field reader that turn the index into an HH:mm string. An index of -1,
 * set in init, means no tag is drawn.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hs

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

class HSFsBottomDraw(context: Context): BaseDraw2(context) {
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * Index into mDataList of the tagged point. A value of -1 or above 10000 suppresses the tag,
     * and onDraw clamps any other value into the list's range.
     */
    var position: Int = 0
    var mDataList: List<JsonArray>? = null

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
        position = -1
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val paint = getTextPaint()
        paint.textSize = DisplayUtils.sp2px(null, 11f).toFloat()
        val data = ColorData.getInstance()
        paint.color = data.defaultColor

        // The width of a sample label is used to center and right-align the axis labels, and the
        // 15dp-high rectF is the band they are vertically centered in.
        val rect = ResourceUtils.getFontRect("17:00", paint)
        val rectF = RectF(0f, 0f, rect.width().toFloat(), DisplayUtils.dipToPxNoContext(15f)
                .toFloat())

        // Baseline that centers text vertically in rectF: half the font's full height minus its
        // descent, added to the band's center. For example, with top -12 and bottom 3 the offset
        // is 7.5 - 3 = 4.5, so a band centered at 15 gives a baseline of 19.5.
        fun getBaseLine(): Float {
            val fontMetrics = paint.fontMetrics
            val tPadding = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
            val centerY = rectF.centerY() + tPadding
            return centerY
        }

        // The first label sits at x 0, the middle labels are centered on their point and moved 2dp
        // left, and the last label is right-aligned to the final point. The auction indices are
        // each 10 higher than the normal ones.
        if (isCallAuction) {
            canvas!!.drawText("09:15", 0f, getBaseLine(), paint)
            canvas.drawText(
                    "10:30",
                    getPositionLine(71) - rect.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    getBaseLine(), paint)
            canvas.drawText(
                    "11:30",
                    getPositionLine(131) - rect.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    getBaseLine(), paint)
            canvas.drawText(
                    "14:00",
                    getPositionLine(192) - rect.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    getBaseLine(), paint)
            canvas.drawText(
                    "15:00", getPositionLine(maxPoint - 1) - rect.width(),
                    getBaseLine(), paint)
        }  else {
            canvas!!.drawText("09:30", 0f, getBaseLine(), paint)
            canvas.drawText(
                    "10:30",
                    getPositionLine(61) - rect.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    getBaseLine(), paint)
            canvas.drawText(
                    "11:30",
                    getPositionLine(121) - rect.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    getBaseLine(), paint)
            canvas.drawText(
                    "14:00",
                    getPositionLine(182) - rect.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    getBaseLine(), paint)
            canvas.drawText(
                    "15:00",
                    getPositionLine(maxPoint - 1) - rect.width(),
                    getBaseLine(), paint)
        }

        // Returns before the data is touched when no index has been set or the index exceeds
        // 10000.
        if (position > 10000 || position == -1) return//允许最大计数
        val tWidth = DisplayUtils.dipToPxNoContext(5f)
        val sizeOf = StringUtils.sizeOf(mDataList)
        if (sizeOf == 0) return
        // Clamps the index into the list: with 242 rows, an index of 300 becomes 241.
        if (position > sizeOf - 1)
            position = sizeOf - 1
        if (position < 0) position = 0

        // The row time is parsed as yyyyMMddHHmm and shown as HH:mm. mFieldsUtil and mDataList are
        // dereferenced with !!, so initCaluData must have supplied both.
        val s = DateUtils.reformatDate(
                mFieldsUtil!!.getTime(
                        mDataList!![position]
                ),
                "yyyyMMddHHmm",
                "HH:mm")

        val chatData = ColorData.getInstance()
        paint.color = chatData.blueColor
        val rect1 = ResourceUtils.getFontRect("09:00", paint)
        paint.style = Paint.Style.STROKE
        // Centers the tag on the point, then keeps it at least tWidth from the left edge and moves
        // it left so its padded box ends before the last point's x.
        var tx = getPositionLine(position) - rect1.width() / 2
        if (tx < tWidth) {
            tx = tWidth
        }
        if (rect1.width() + tx + tWidth > getPositionLine(maxPoint - 1)) {
            tx = getPositionLine(maxPoint - 1) - rect1.width() - tWidth
        }
        // The box adds tWidth of padding on each side and runs from the border width down to twice
        // the text height.
        val rectF1 = RectF(
                tx - tWidth,
                DEFAULT_BORDER_WIDTH,
                tx + rect1.width() + tWidth,
                rect1.height() * 2f
        )
        // The fill is drawn first and the stroke second on the same rectangle, so the outline sits
        // over the background.
        paint.style = Paint.Style.FILL
        paint.color = ThemeUtil.getColor(context, R.attr.lm_chat_time)
        canvas.drawRoundRect(rectF1, 10f,
                10f, paint)
        paint.style = Paint.Style.STROKE
        paint.color = ThemeUtil.getColor(context, R.attr.lm_chart_blue2red)
        canvas.drawRoundRect(rectF1, 10f,
                10f, paint)
        paint.style = Paint.Style.FILL
        canvas.drawText(s, tx, tWidth + rect1.height(), paint)
    }


    /**
     * Stores the rows and field reader together, since the tag path needs both once a valid index
     * is set.
     */
    fun initCaluData(
        dataList: List<JsonArray>,
        fieldsUtil: BaseFieldsUtil
    ) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }


    /**
     * Records the hovered index for the next onDraw and returns an empty FontData.
     */
    override fun getData(position: Int): FontData {
        this.position = position
        return FontData()
    }
}
