/*
 * Draws the bottom time axis of an intraday chart. Two fixed labels are always drawn, one at the
 * left edge and one right-aligned to the last point's x. When a point is selected, the HH:mm time
 * of that record is also drawn in a filled, bordered rounded box under the point. getData stores
 * the selected index, and initCaluData supplies the records and the field reader that the
 * highlight reads; a position of -1 means nothing is selected.
 */
package com.telberix.stock.widget.chart.feature.draw.a50

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.DateUtil
import com.tools.util.TextPaintUtil

class StockA50BottomFsDraw : BaseDraw2() {
    var mDataList : List<JsonArray>? = null //全部K线数据
    var mFieldsUtil : BaseFieldsUtil? = null
    /**
     * Selected record index, written by getData and clamped into the list range inside onDraw.
     */
    var position = -1

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
        position =-1
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val mTextPaint = getTextPaint()
        mTextPaint.textSize = DisplayUtils.sp2px(null, 11f).toFloat()
        mTextPaint.color = ThemeColors.getInstance().defaultColor
        val rect = TextPaintUtil.getFontRect("17:00", mTextPaint)
        val offset = rect.width() + DisplayUtils.dipToPxNoContext(2f)
        val textRectF = RectF(0f, 0f, rect.width().toFloat(), DisplayUtils.dipToPxNoContext(15f))
        val fontMetrics = mTextPaint.fontMetrics
        // Baseline that centers the text vertically in a 15dp box: half the glyph height minus the
        // descent, shifted to the box's center.
        val baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + textRectF.centerY()

        canvas!!.drawText("17:00", 0f, baseline, mTextPaint)
        canvas.drawText("16:35", getPositionLine(maxPoint-1) - offset, baseline, mTextPaint)
        // An index above 10000 or -1 skips the highlight, but the end labels above have already
        // been drawn by this point.
        if(position> 10000 || position==-1)return
        var startX = DisplayUtils.dipToPxNoContext(5f)
        val size = StringUtils.sizeOf(mDataList)
        if (size==0)return
        if(position >size-1) {
            position =size-1
        }
        if(position<0) {
            position=0
        }

        val array = mDataList!![position]
        // Record times are parsed as yyyyMMddHHmm, and only the hour and minute are shown.
        val s = DateUtil.convertTimeFormat(mFieldsUtil!!.getTime(array), "yyyyMMddHHmm", "HH:mm")
        //点击位置
        mTextPaint.color = ThemeColors.getInstance().blueColor
        val rect2 = ResourceUtils.getFontRect("09:00", mTextPaint)
        mTextPaint.style = Paint.Style.STROKE
        var padding = DisplayUtils.dipToPxNoContext(5f)
        // Center the box on the selected point, then pin it so its left edge stays at least 5dp in
        // and its right edge stops at the last point. For example, with width 30, padding 5, last
        // x 300 and the point at 290, baseX becomes 275, which is too far right, so it becomes 265
        // and the box spans 260 to 300.
        var baseX = getPositionLine(position) - rect2.width() / 2
        if (baseX < DisplayUtils.dipToPxNoContext(5f)) {
            baseX = startX
        }

        if (baseX + padding + rect2.width() > getPositionLine(maxPoint-1)) {
            baseX = getPositionLine(maxPoint-1) - rect2.width() - padding
        }
        val textRectF2 = RectF(
                baseX - padding, DEFAULT_BORDER_WIDTH, baseX + padding + rect2.width()
                , rect2.height() * 2f)
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.color = ThemeColors.getInstance().chatTime
        // The shared paint is filled with the chatTime color as the background, then stroked with
        // chartBlue2Red as the border, and is left in FILL for the text.
        canvas.drawRoundRect(textRectF2, 10f, 10f, mTextPaint)

        mTextPaint.style = Paint.Style.STROKE
        mTextPaint.color = ThemeColors.getInstance().chartBlue2Red
        canvas.drawRoundRect(textRectF2, 10f, 10f, mTextPaint)
        mTextPaint.style = Paint.Style.FILL
        canvas.drawText(s, baseX, DisplayUtils.dipToPxNoContext(5f) + rect2.height(), mTextPaint)
    }


    /**
     * 初始化数据
     */
    fun initCaluData(dataList: List<JsonArray>,fieldsUtil: BaseFieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }

    override fun getData(index: Int): FontData {
        this.position = index
        return FontData()
    }
}
