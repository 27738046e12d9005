/*
 * Draws the bottom date axis of a K-line chart. The raw time strings of the first and last records
 * are placed at the left and right edges of the view. When a bar is selected through getData, that
 * bar's raw time is also drawn in a filled, bordered rounded box under it. Because the end labels
 * come from the data, nothing is drawn until initCaluData has supplied a non-empty list.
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
import com.tools.util.TextPaintUtil

class StockA50BottomKLIneDraw : BaseDraw2() {
    var mDataList : List<JsonArray>? = null //全部K线数据
    var mFieldsUtil : BaseFieldsUtil? = null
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
        val size = StringUtils.sizeOf(mDataList)
        // An empty or unset list returns before any label is drawn, so the mDataList reads below
        // see at least one record.
        if(size==0)return
        val startTime = mFieldsUtil!!.getTime(mDataList!![0])
        val endTime = mFieldsUtil!!.getTime(mDataList!![size-1])
        // Label width is measured from an eight-digit sample string, so the right label starts one
        // such width plus 2dp left of mWidth.
        val rect = TextPaintUtil.getFontRect("20200202", mTextPaint)
        val offset = rect.width() + DisplayUtils.dipToPxNoContext(2f)
        val textRectF = RectF(0f, 0f, rect.width().toFloat(), DisplayUtils.dipToPxNoContext(15f))
        val fontMetrics = mTextPaint.fontMetrics
        val baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + textRectF.centerY()

        canvas!!.drawText(startTime, 0f, baseline, mTextPaint)
        canvas.drawText(endTime, mWidth - offset, baseline, mTextPaint)

        if(position> 10000 || position==-1)return
        var startX = DisplayUtils.dipToPxNoContext(5f)
        val size2 = StringUtils.sizeOf(mDataList)
        if (size2==0)return
        // Clamp the selection into 0..size-1 so that an index handed in through getData always
        // lands on an existing record.
        if(position >size2-1) {
            position =size2-1
        }
        if(position<0) {
            position=0
        }

        val array = mDataList!![position]
        val s = mFieldsUtil!!.getTime(array)
        //点击位置
        mTextPaint.color = ThemeColors.getInstance().blueColor
        val rect2 = ResourceUtils.getFontRect("20200000", mTextPaint)
        mTextPaint.style = Paint.Style.STROKE
        var padding = DisplayUtils.dipToPxNoContext(5f)
        var baseX = getPositionLine(position) - rect2.width() / 2
        if (baseX < DisplayUtils.dipToPxNoContext(5f)) {
            baseX = startX
        }

        // Keep the box's right edge at or to the left of the last point's x; the check above holds
        // its left side no closer than 5dp to the view edge.
        if (baseX + padding + rect2.width() > getPositionLine(maxPoint-1)) {
            baseX = getPositionLine(maxPoint-1) - rect2.width() - padding
        }
        val textRectF2 = RectF(
                baseX - padding, DEFAULT_BORDER_WIDTH, baseX + padding + rect2.width()
                , rect2.height() * 2f)
        // The same rectangle is painted twice: first filled with the chatTime color as background,
        // then stroked in chartBlue2Red as its border. The style goes back to FILL before the time
        // is drawn.
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.color = ThemeColors.getInstance().chatTime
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
