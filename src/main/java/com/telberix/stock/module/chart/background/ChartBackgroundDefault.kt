/*
 * Draws the time-share chart's background grid with the sizes and colours held by
 * ChartBackgroundDelegate. drawBg paints three horizontal lines that split the primary area into
 * quarters, adds a separator at the primary area's bottom when there are sub charts, and then
 * calls drawTimeLines, which subclasses can override to change the vertical lines.
 */
package com.telberix.stock.module.chart.background

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import com.telberix.stock.module.chart.ChartParam
import com.telberix.stock.module.chart.listener.ChartBackgroundDelegate

/**
 * 分时图背景：主图四等分横线（中线为昨收虚线）、时间竖线、盘前断层区域和副图分隔线
 */
open class ChartBackgroundDefault : ChartBackgroundDelegate() {

    protected val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = ChartParam.lineWidth()
        isAntiAlias = true
    }
    protected val dottedPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = ChartParam.lineWidth()
        // Dashes of 8 px with 6 px gaps, starting at the beginning of a dash.
        pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)
        isAntiAlias = true
    }
    private val fillPaint = Paint().apply { style = Paint.Style.FILL }
    private val dottedPath = Path()

    override fun drawBg(canvas: Canvas) {
        linePaint.color = lineColor
        dottedPaint.color = lineColor
        val width = canvas.width.toFloat()
        for (i in 1..3) {
            // With a primaryHeight of 400, the lines fall at y 100, 200 and 300, and the one at
            // 200 is the dashed one.
            val y = primaryHeight * i / 4f
            if (i == 2) {
                canvas.drawDotted(0f, y, width, y, dottedPath, dottedPaint)
            } else {
                canvas.drawLine(0f, y, width, y, linePaint)
            }
        }
        if (subCount > 0) {
            canvas.drawLine(0f, primaryHeight.toFloat(), width, primaryHeight.toFloat(), linePaint)
        }
        drawTimeLines(canvas)
    }

    /**
     * Vertical lines at the x positions the time-share view handed over (10:30, 11:30/13:00, 14:00),
     * down to the bottom text strip, and the pre-market gap filled with the secondary colour.
     */
    protected open fun drawTimeLines(canvas: Canvas) {
        val bottom = canvas.height - bottomTxtOffset
        for (x in linesArr) {
            canvas.drawLine(x, 0f, x, bottom, linePaint)
        }
        // The gap is filled only when both its start x and its width are positive.
        if (specialWidth > 0 && specialMargin > 0) {
            fillPaint.color = secondaryColor
            canvas.drawRect(specialWidth, 0f, specialWidth + specialMargin, bottom, fillPaint)
        }
    }
}
