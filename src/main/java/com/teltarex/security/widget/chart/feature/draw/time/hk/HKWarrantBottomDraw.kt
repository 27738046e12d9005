/*
 * Draws a fixed bottom time axis for an intraday chart: a grey 11sp "09:00" label at the left edge
 * and a "16:10" label whose right edge sits at the last chart position. getData returns an empty
 * FontData, so the axis adds no text for a touched position.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ResourceUtils

/**
 * 香港，窝轮、牛熊证的分时底部时间轴Draw
 */
class HKWarrantBottomDraw(context: Context) : BaseDraw2(context) {

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val paint = getTextPaint()
        paint.textSize = DisplayUtils.sp2px(null, 11f).toFloat()
        paint.color = Color.parseColor("#888888")
        // The width of "17:00" sets both the width of the layout box and the right-alignment
        // offset for "16:10".
        val textRect = ResourceUtils.getFontRect("17:00", paint)
        val rect = RectF(
            0f, 0f,
            textRect.width().toFloat(), DisplayUtils.dipToPxNoContext(15f).toFloat()
        )
        val fontMetrics = paint.fontMetrics
        // Centres the text vertically in the 15dp box: half the font's top-to-bottom height minus
        // its bottom extent is added to centerY to get the baseline.
        val baseLine =
            (rect.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom))
        canvas!!.drawText(
            "09:00",
            0F,
            baseLine,
            paint
        )
        canvas.drawText(
            "16:10",
            getPositionLine(maxPoint - 1) - textRect.width(),
            baseLine,
            paint
        )
    }

    override fun getData(index: Int): FontData {
        return FontData()
    }

}
