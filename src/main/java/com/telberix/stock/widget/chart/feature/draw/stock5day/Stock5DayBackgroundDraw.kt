/*
 * Draws the grid behind a five-day chart. For each chart area in mChartMap, the first area gets a
 * solid horizontal midline and dashed quarter lines. Unless an area is registered as BOTTOM in
 * mLocationLineDataType, it also gets four dashed vertical separators and a border. Separator
 * positions come from getPositionLine at multiples of 242, or from equal fifths of the width when
 * that call returns exactly the 1dp value. Base drawing runs both before and after the grid.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.widget.chart.feature.draw.StockBackgroundDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils

class Stock5DayBackgroundDraw : StockBackgroundDraw() {
    var position = -1  //选择的点

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val p = Paint()
        p.strokeWidth = DisplayUtils.dipToPxNoContext(1.0f)
        p.style = Paint.Style.STROKE
        p.isAntiAlias = true
        p.color = ColorData.getInstance().redBoardColor

        val borderLine = Paint()
        borderLine.color = ColorData.getInstance().redBoardColor
        borderLine.strokeWidth = DisplayUtils.dipToPxNoContext(1.0f)
        borderLine.style = Paint.Style.STROKE
        borderLine.isAntiAlias = true
        // The dashed pen uses 4dp dashes and 4dp gaps with the pattern shifted by 2dp; it draws
        // the quarter lines and the separators.
        borderLine.pathEffect = DashPathEffect(floatArrayOf(DisplayUtils.dipToPxNoContext(4.0f), DisplayUtils.dipToPxNoContext(4.0f), DisplayUtils.dipToPxNoContext(4.0f), DisplayUtils.dipToPxNoContext(4.0f)), DisplayUtils.dipToPxNoContext(2.0f))
        for (index in 0 until mChartNum) {
            val chartView = mChartMap[index]
            if (chartView != null) {
                // Example: with 1dp = 3 px, an area spanning 0 to 300 px is drawn from 3 to 297.
                val left = chartView.left + DisplayUtils.dipToPxNoContext(1.0f)  // 画笔的线会补全一半宽度
                val right = chartView.right - DisplayUtils.dipToPxNoContext(1.0f)
                val top = chartView.top.toFloat()
                val bottom = chartView.bottom.toFloat()
                // This stays 1 unless mLocationLineDataType maps BOTTOM to this area's index; such
                // an area gets no separators and no border.
                var drawTimeLine = 1
                for ((key, value) in mLocationLineDataType) {
                    if (key == LineEnum.LineDataType.BOTTOM) {
                        if (value == index) {
                            drawTimeLine = 0
                        }
                    }
                }

                // Only the first area gets horizontal guides, and they are drawn even when
                // drawTimeLine is 0: with top 0 and bottom 400, the solid line sits at 200 and the
                // dashed lines at 100 and 300.
                if (index == 0) {
                    canvas!!.drawLine(left, top + (bottom - top) / 2, right, top + (bottom - top) / 2, p)
                    drawPath(canvas!!, borderLine, left, top + (bottom - top) / 4, right, top + (bottom - top) / 4)
                    drawPath(canvas!!, borderLine, left, top + (bottom - top) * 3 / 4, right, top + (bottom - top) * 3 / 4)
                }

                if (drawTimeLine == 1) {
                    // A result equal to the 1dp value sends drawing to the else branch, which
                    // splits the width into fifths: with left 0 and right 500, separators fall at
                    // 100, 200, 300 and 400.
                    if (getPositionLine(242) != DisplayUtils.dipToPxNoContext(1.0f)) {
                        canvas!!.drawLine(getPositionLine(242), top, getPositionLine(242), bottom, borderLine)
                        drawPath(canvas, borderLine, getPositionLine(242 * 2), top, getPositionLine(242 * 2), bottom)
                        drawPath(canvas, borderLine, getPositionLine(242 * 3), top, getPositionLine(242 * 3), bottom)
                        drawPath(canvas, borderLine, getPositionLine(242 * 4), top, getPositionLine(242 * 4), bottom)
                    } else {
                        drawPath(canvas!!, borderLine, left + ((right - left) / 5), top, left + ((right - left) / 5), bottom)
                        drawPath(canvas, borderLine, left + ((right - left) * 2 / 5), top, left + ((right - left) * 2 / 5), bottom)
                        drawPath(canvas, borderLine, left + ((right - left) * 3 / 5), top, left + ((right - left) * 3 / 5), bottom)
                        drawPath(canvas, borderLine, left + ((right - left) * 4 / 5), top, left + ((right - left) * 4 / 5), bottom)
                    }

                    // The first area gets a closed rectangle, while later areas get an open path
                    // from top-right down, across the bottom and up the left side, so their top
                    // edge is never stroked.
                    if (index == 0) {
                        val path = Path()
                        path.moveTo(left, top)
                        path.lineTo(right, top)
                        path.lineTo(right, bottom)
                        path.lineTo(left, bottom)
                        path.close()
                        canvas.drawPath(path, p)
                    } else {
                        val path = Path()
                        path.moveTo(right, top)
                        path.lineTo(right, bottom)
                        path.lineTo(left, bottom)
                        path.lineTo(left, top)
                        canvas.drawPath(path, p)
                    }
                }
            }
        }
        super.onDraw(canvas)
    }


    /**
     * Returns an empty FontData because this draw has no per-point text.
     */
    override fun getData(index: Int): FontData {
        return FontData()
    }

}
