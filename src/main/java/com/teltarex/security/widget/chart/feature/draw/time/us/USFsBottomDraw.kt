/*
 * Draws the time axis under a US intraday chart, and a highlighted time tag for the touched point.
 * initCaluData stores the trend rows. Outside call-auction mode, caluMaxMin cuts the list so it
 * starts at the 09:30 row. onDraw writes five fixed axis labels at point positions, and if getData
 * has recorded a position, it draws a rounded tag with that row's HH:mm. The tag's index refers to
 * the trimmed list, so caluMaxMin needs to have run before touches are shown.
 */
package com.teltarex.security.widget.chart.feature.draw.time.us

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.teltarex.security.R
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.USBasicResponse.Trend
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 美股分时图下方的时间轴
 */
class USFsBottomDraw(
    context: Context,
) : BaseDraw2(context) {
    /**
     * 数据集
     */
    var mDataList: List<Trend>? = null

    /**
     * Index of the touched point, set by getData. A value of -1 means no tag is drawn.
     */
    var position: Int = -1

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        // Keeps rows from the 09:30 minute of the first row's date onward. If several rows match,
        // the last match wins. If none match, the list becomes empty.
        if (!isCallAuction) {
            if (StringUtils.sizeOf(mDataList) == 0) {
                return
            }
            val list = mDataList!!
            val startTime =
                (DateUtils.reformatDate(list[0].min_time, "yyyyMMddHHmm", "yyyyMMdd") + "0930")
            val size = list.size
            var startIndex = -1
            // 找到09:30那一分钟的位置，只保留从它开始的数据
            for (i in 0 until size) {
                if (StringUtils.equals(list[i].min_time, startTime)) {
                    startIndex = i
                }
            }
            if (startIndex != -1) {
                // subList is a view over the stored list, not a separate copy.
                val internal = list.subList(startIndex, list.size)
                mDataList = internal
            } else {
                mDataList = ArrayList()
            }
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val mPaint = getTextPaint()
        mPaint.textSize = DisplayUtils.sp2px(null, 11f).toFloat()
        mPaint.color = ColorData.getInstance().defaultColor
        val timeRect = ResourceUtils.getFontRect("17:00", mPaint)
        // The label box is as wide as "17:00" and 15dp tall. The baseline expression centres the
        // text vertically in that box using the font metrics.
        val resf = RectF(
            0f,
            0f,
            timeRect.width().toFloat(),
            DisplayUtils.dipToPxNoContext(15f)
        )
        val fm: Paint.FontMetrics = mPaint.fontMetrics
        val baseline =
            (fm.bottom - fm.top) / 2 - fm.bottom + resf.centerY()
        canvas!!.drawText("09:30", 0f, baseline, mPaint)
        // Middle labels sit at point indices 91, 181 and 271. Each is shifted left by half the
        // label width plus 2dp so it centres on that slot.
        canvas.drawText(
            "11:00",
            getPositionLine(91) - timeRect.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
            baseline,
            mPaint
        )
        canvas.drawText(
            "12:30",
            getPositionLine(181) - timeRect.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
            baseline,
            mPaint
        )
        canvas.drawText(
            "14:00",
            getPositionLine(271) - timeRect.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
            baseline,
            mPaint
        )
        // The closing label is right-aligned to the last slot's x.
        canvas.drawText(
            "16:00",
            getPositionLine(maxPoint - 1) - timeRect.width(),
            baseline,
            mPaint
        )
        // The tag is drawn only when a position is set and is at most 10000. The position is
        // clamped into the list and written back to the field.
        if (position <= 10000 && position != -1) {
            val arrowHawf: Float = DisplayUtils.dipToPxNoContext(5f)
            val size = StringUtils.sizeOf(mDataList)
            if (size == 0) {
                return
            }
            if (position > size - 1) {
                position = size - 1
            }
            if (position < 0) {
                position = 0
            }
            val list = mDataList!!
            val time =
                DateUtils.reformatDate(list[position].min_time, "yyyyMMddHHmm", "HH:mm")
            mPaint.color = ColorData.getInstance().blueColor
            val timeRect = ResourceUtils.getFontRect("09:00", mPaint)
            mPaint.style = Paint.Style.STROKE
            // The tag's left edge is centred on the point, but kept at least arrowHawf from the
            // left. It is also kept so the box's right edge does not pass the last slot's x.
            var startX =
                getPositionLine(position) - timeRect.width() / 2
            if (startX < arrowHawf) {
                startX = arrowHawf
            }
            if (startX + timeRect.width() + arrowHawf > getPositionLine(maxPoint - 1)) {
                startX =
                    getPositionLine(maxPoint - 1) - timeRect.width() - arrowHawf
            }
            val resftBor = RectF(
                startX - arrowHawf,
                DEFAULT_BORDER_WIDTH.toFloat(),
                startX + timeRect.width() + arrowHawf,
                timeRect.height() * 2f
            )
            mPaint.style = Paint.Style.FILL
            mPaint.color = ThemeUtil.getColor(context, R.attr.lm_chat_time)
            // Fills the rounded box in the theme's tag color, then outlines it in a second theme
            // color before drawing the time text.
            canvas.drawRoundRect(resftBor, 10f, 10f, mPaint)
            mPaint.style = Paint.Style.STROKE
            mPaint.color = ThemeUtil.getColor(context, R.attr.lm_chart_blue2red)
            canvas.drawRoundRect(resftBor, 10f, 10f, mPaint)
            mPaint.style = Paint.Style.FILL
            canvas.drawText(time, startX, timeRect.height() + arrowHawf, mPaint)
        }
    }

    fun initCaluData(dataList: List<Trend>) {
        mDataList = dataList
    }

    /**
     * Only records the touched index for onDraw and returns empty FontData, so this axis adds no
     * readout text.
     */
    override fun getData(position: Int): FontData {
        this.position = position
        return FontData()
    }
}
