/*
 * Draws the bottom time axis of an intraday chart, with fixed hour labels and a rounded time
 * bubble for the selected point. initCaluData supplies the record list and the field reader, and
 * caluMaxMin may then trim that list to start at the 09:30 record. getData stores the index that
 * onDraw highlights. Call initCaluData before caluMaxMin or onDraw, since both dereference
 * mFieldsUtil with !!.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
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
import com.torvalio.lib.util.FontUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

import java.util.ArrayList

class HKFsBottomDraw(context: Context) : BaseDraw2(context) {

    /**
     * Records read through mFieldsUtil; caluMaxMin may replace this with a sublist view or an
     * empty list.
     */
    var mDataList: List<JsonArray>? = null

    var mFieldsUtil: BaseFieldsUtil? = null

    /**
     * Chooses the label index set in onDraw; with isCallAuction unset, both settings use the same
     * indices.
     */
    var isCompare = false

    init {
        // Marks this draw as the bottom part of the chart for BaseDraw2.
        lineDataType = LineEnum.LineDataType.BOTTOM

    }

    /**
     * Index of the point to highlight; -1 or anything above 10000 means no time bubble is drawn.
     */
    var position = -1

    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) return
        //过滤掉9点到9点30的数据
        if (!isCallAuction && StringUtils.sizeOf(mDataList) != 0) {
            // Keeps the date part of the first record's time and appends "0930", so a first time
            // of yyyyMMddHHmm becomes yyyyMMdd0930, which is then compared as a string with each
            // record's time.
            val time = DateUtils.reformatDate(
                mFieldsUtil!!.getTime(mDataList!![0]),
                "yyyyMMddHHmm",
                "yyyyMMdd"
            ) + "0930"

            var index = -1
            // The loop does not break, so if several records share that time, the last match
            // becomes the start index.
            for (i in 0 until mDataList!!.size) {
                if (StringUtils.equals(mFieldsUtil!!.getTime(mDataList!![i]), time)) {
                    index = i
                }
            }
            // With no matching record, the list is emptied, so onDraw draws only the fixed labels
            // and skips the bubble.
            if (index != -1) {
                mDataList = mDataList!!.subList(index, mDataList!!.size)
            } else {
                mDataList = ArrayList()
            }
        }
        if (StringUtils.sizeOf(mDataList) == 0) return

    }

    /**
     * Returns an empty FontData; the only effect is remembering the index for the next onDraw.
     */
    override fun getData(position: Int): FontData {
        this.position = position
        return FontData()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //绘制底部时间坐标
        getTextPaint().textSize = DisplayUtils.sp2px(null, 11f).toFloat()
        getTextPaint().color = ColorData.getInstance().defaultColor
        // The width of "17:00" is used as the width of every hour label when centering it.
        val f: Rect = FontUtils.getFontRect("17:00", getTextPaint())
        val r = RectF(0f, 0f, f.width().toFloat(), DisplayUtils.dipToPxNoContext(15f))
        val fontMetrics = getTextPaint().fontMetrics
        // Centres the text vertically in the 15dp box r; for example, with top -12, bottom 3 and
        // centerY 7.5, the baseline is 7.5 - 3 + 7.5 = 12.
        val baseline =
            (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + r.centerY()


        if (isCompare) {
            //绘制底部时间坐标
            if (isCallAuction) {
                canvas!!.drawText(
                    "09:00",
                    0f, baseline,
                    getTextPaint()
                )
                // Each inner label is centred on its point's x, then shifted a further 2dp left;
                // these indices are 5 higher than in the matching branch below.
                val centerX10 = getPositionLine(56)
                canvas.drawText(
                    "10:00", centerX10 - f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val centerX11 = getPositionLine(116)
                canvas.drawText(
                    "11:00", centerX11 - f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val centerX12 = getPositionLine(177)
                canvas.drawText(
                    "12:00", centerX12 - f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val centerX14 = getPositionLine(268)
                canvas.drawText(
                    "14:30", centerX14 - f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                // The last label is right-aligned to the x of the final point, maxPoint - 1.
                val rx = getPositionLine(maxPoint - 1)
                canvas.drawText(
                    "16:10",
                    rx - f.width(), baseline, getTextPaint()
                )
            } else {
                //绘制底部时间坐标
                canvas!!.drawText(
                    "09:30",
                    0f, baseline,
                    getTextPaint()
                )

                // The indices here match the non-call-auction branch of the else path.
                val centerX11 = getPositionLine(91)
                canvas.drawText(
                    "11:00", centerX11 -
                            f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val centerX12 = getPositionLine(152)
                canvas.drawText(
                    "12:00", centerX12 -
                            f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val centerX14 = getPositionLine(243)
                canvas.drawText(
                    "14:30", centerX14 -
                            f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val rx = getPositionLine(maxPoint - 1)
                canvas.drawText(
                    "16:10",
                    rx - f.width(), baseline, getTextPaint()
                )
            }
        } else {
            if (isCallAuction) {
                //绘制底部时间坐标
                canvas!!.drawText(
                    "09:00",
                    0f, baseline,
                    getTextPaint()
                )
                // Indices for the call-auction layout without isCompare.
                val centerX10 = getPositionLine(51)
                canvas.drawText(
                    "10:00", centerX10 - f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val centerX11 = getPositionLine(111)
                canvas.drawText(
                    "11:00", centerX11 - f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val centerX12 = getPositionLine(172)
                canvas.drawText(
                    "12:00", centerX12 - f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val centerX14 = getPositionLine(263)
                canvas.drawText(
                    "14:30",
                    centerX14 - f.width() / 2f - DisplayUtils.dipToPxNoContext(2f), baseline,
                    getTextPaint()
                )
                val rx = getPositionLine(maxPoint - 1)
                canvas.drawText(
                    "16:10",
                    rx - f.width(), baseline, getTextPaint()
                )
            } else {
                //绘制底部时间坐标
                canvas!!.drawText(
                    "09:30",
                    0f, baseline,
                    getTextPaint()
                )
                // Same indices and labels as the non-call-auction isCompare branch.
                val centerX11 = getPositionLine(91)
                canvas.drawText(
                    "11:00", centerX11 -
                            f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val centerX12 = getPositionLine(152)
                canvas.drawText(
                    "12:00", centerX12 -
                            f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val centerX14 = getPositionLine(243)
                canvas.drawText(
                    "14:30", centerX14 -
                            f.width() / 2f - DisplayUtils.dipToPxNoContext(2f),
                    baseline, getTextPaint()
                )
                val rx = getPositionLine(maxPoint - 1)
                canvas.drawText(
                    "16:10",
                    rx - f.width(), baseline, getTextPaint()
                )
            }
        }

        // Skips the bubble when no point is selected or the index is out of range.
        if (position > 10000 || position == -1) return
        val padding = DisplayUtils.dipToPxNoContext(5f)
        if (StringUtils.sizeOf(mDataList) == 0) return

        // Clamps the stored index into 0..size-1, so an index past the end highlights the last
        // record, and the field itself is rewritten.
        if (position > StringUtils.sizeOf(mDataList) - 1)
            position = StringUtils.sizeOf(mDataList) - 1
        if (position < 0)
            position = 0

        // Turns the record's yyyyMMddHHmm time into HH:mm for the bubble.
        val time = DateUtils.reformatDate(
            mFieldsUtil!!.getTime(mDataList!![position]),
            "yyyyMMddHHmm",
            "HH:mm"
        )

        getTextPaint().color = ColorData.getInstance().blueColor
        // The box is sized from "09:00", so every HH:mm text gets the same box width.
        val xRect = FontUtils.getFontRect("09:00", getTextPaint())

        getTextPaint().style = Paint.Style.STROKE
        // Centres the box on the point, then keeps it inside the edges; for example, with width
        // 40, padding 10 and point x 20, left becomes 0 and is raised to 10.
        var left = getPositionLine(position) - xRect.width() / 2
        if (left < padding) {
            left = padding
        }
        // The right limit is the last point's x, so the box plus padding never passes it.
        if (left + xRect.width() + padding > getPositionLine(maxPoint - 1)) {
            left = getPositionLine(maxPoint - 1) - xRect.width() - padding
        }
        // The box spans padding on both sides of the text, from the border width down to twice the
        // text height.
        val xBack = RectF(
            left - padding,
            DEFAULT_BORDER_WIDTH, left + xRect.width() + padding,
            2f * xRect.height()
        )
        // Fills the rounded box with one theme colour, then outlines it with another, each with a
        // 10px corner radius.
        getTextPaint().style = Paint.Style.FILL
        getTextPaint().color = ThemeUtil.getColor(context, R.attr.lm_chat_time)
        canvas.drawRoundRect(xBack, 10f, 10f, getTextPaint())
        getTextPaint().style = Paint.Style.STROKE
        getTextPaint().color = ThemeUtil.getColor(context, R.attr.lm_chart_blue2red)
        canvas.drawRoundRect(xBack, 10f, 10f, getTextPaint())

        getTextPaint().style = Paint.Style.FILL
        // The text starts at the clamped left edge, with its baseline one text height plus padding
        // from the top.
        canvas.drawText(time, left, xRect.height() + padding, getTextPaint())
    }

    /**
     * Only stores the references; trimming happens when caluMaxMin next runs.
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mFieldsUtil = fieldsUtil
        this.mDataList = dataList
    }

}
