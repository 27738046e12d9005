/*
 * Draws the frame behind each stacked sub-chart of a K-line view, with super.onDraw run both
 * before and after the custom drawing. The first chart (index 0) always gets dashed horizontal
 * guides at one half, one quarter and three quarters of its height. Each chart whose index is not
 * registered as a BOTTOM entry in mLocationLineDataType also gets a solid border. Chart 0's border
 * is a closed rectangle, while later charts get an open path with no top edge.
 */
package com.teltarex.security.widget.chart.feature.draw.background

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.feature.draw.StockBackgroundDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils

class StockKLineBackgroundDraw2 : StockBackgroundDraw() {
    var position = -1

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    /**
     * Returns an empty FontData for every position; the argument is not read or stored.
     */
    override fun getData(position: Int): FontData {
        return FontData()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Both paints are built anew on every draw and share the same board color and 1dp stroke
        // width.
        val borderPaint = Paint()
        borderPaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.color = ColorData.getInstance().redBoardColor

        val dashLinePaint = Paint()
        dashLinePaint.color = ColorData.getInstance().redBoardColor
        dashLinePaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        dashLinePaint.style = Paint.Style.STROKE
        dashLinePaint.isAntiAlias = true
        val linePathEffect = DisplayUtils.dipToPxNoContext(4f)
        // The dash pattern is 4dp on and 4dp off, repeated, and its phase is shifted by 2dp.
        dashLinePaint.pathEffect = DashPathEffect(floatArrayOf(linePathEffect, linePathEffect, linePathEffect, linePathEffect), DisplayUtils.dipToPxNoContext(2f))

        // Chart indices run from 0 to mChartNum - 1, and an index with no entry in mChartMap is
        // skipped.
        for (point in 0 until mChartNum) {
            val info = mChartMap[point]
            if(null != info) {
                val startX = info.left
                val startY = info.top
                val stopX = info.right
                val stopY = info.bottom

                var isDraw = true

                // All entries are scanned, and any one whose key is BOTTOM and whose value equals
                // this index turns the border off.
                for (temp in mLocationLineDataType) {
                    if (temp.key == LineEnum.LineDataType.BOTTOM && temp.value == point) {
                        isDraw = false
                    }
                }

                // The guides do not depend on isDraw, so chart 0 shows them even when its border
                // is suppressed.
                if (point == 0) {
                    // Dashed guide lines at 1/2, 1/4 and 3/4 of the chart height
                    val height = stopY - startY
                    val halfY = startY + height / 2
                    // A null canvas throws here, so callers must pass a real one.
                    drawPath(canvas!!, dashLinePaint, startX, halfY, stopX, halfY)
                    val quarterY = startY + height / 4
                    drawPath(canvas, dashLinePaint, startX, quarterY, stopX, quarterY)
                    // For example, with startY = 0 and stopY = 400, the three guides fall at y =
                    // 200, 100 and 300.
                    val threeQuarterY = height * 3 / 4 + startY
                    drawPath(canvas, dashLinePaint, startX, threeQuarterY, stopX, threeQuarterY)
                }

                if(isDraw) {
                    if (point == 0) {
                        canvas!!.drawPath(Path().apply {
                            moveTo(startX, startY)
                            lineTo(stopX, startY)
                            lineTo(stopX, stopY)
                            lineTo(startX, stopY)
                            close()
                        }, borderPaint)
                    } else {
                        // The path starts at the top-right corner, runs down the right side,
                        // across the bottom and up the left side, and is not closed, so no top
                        // line is drawn.
                        canvas!!.drawPath(Path().apply {
                            moveTo(stopX, startY)
                            lineTo(stopX, stopY)
                            lineTo(startX, stopY)
                            lineTo(startX, startY)
                        }, borderPaint)
                    }

                }
            }
        }

        super.onDraw(canvas)
    }
}
