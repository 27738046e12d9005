/*
 * Draws the grid for a set of chart panels held in mChartMap. The first panel gets horizontal
 * dividers. Panels not mapped to BOTTOM in mLocationLineDataType get four vertical lines at fixed
 * point indices and a border. Both paints are rebuilt on every onDraw in the red board theme color
 * at 1dp, and the base class draws before and after the grid.
 */
package com.telberix.stock.widget.chart.feature.draw.rate

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path

import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.widget.chart.feature.draw.ChartView
import com.teltarex.security.widget.chart.feature.draw.StockBackgroundDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils

class StockFsRateBackgroundDraw :
    StockBackgroundDraw() {

    var position = -1

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    /**
     * Ignores the index and returns a new, empty FontData, so this draw supplies no label text.
     */
    override fun getData(index: Int): FontData {
        return FontData()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val linePaint = Paint()
        linePaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true
        linePaint.color = ColorData.getInstance().getRedBoardColor()

        val dashLinePaint = Paint()
        dashLinePaint.color = ColorData.getInstance().getRedBoardColor()
        dashLinePaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        dashLinePaint.style = Paint.Style.STROKE
        dashLinePaint.isAntiAlias = true

        val dis = DisplayUtils.dipToPxNoContext(4f)
        // Alternates 4dp dashes with 4dp gaps; the 2dp phase makes each line start halfway into a
        // dash.
        dashLinePaint.pathEffect = DashPathEffect(
            floatArrayOf(
                dis,
                dis,
                dis,
                dis
            ),
            DisplayUtils.dipToPxNoContext(2f)
        )

        // For a panel spanning y 0 to 200, the first panel's horizontal lines fall at y 50
        // (dashed), 100 (solid) and 150 (dashed).
        for (i in 0 until mChartNum) {
            // Indices with no entry in mChartMap are skipped.
            val chartView: ChartView = mChartMap[i] ?: continue
            val left = chartView.left.toFloat()
            val right = chartView.right.toFloat()
            val top = chartView.top.toFloat()
            val bottom = chartView.bottom.toFloat()
            var drawDash = true
            // A panel index mapped from BOTTOM turns off that panel's vertical lines and border.
            for ((key, value) in mLocationLineDataType) {
                if (key == LineEnum.LineDataType.BOTTOM && value == i) {
                    drawDash = false
                }
            }

            //水平分隔线
            if (i == 0) {
                //正中间
                canvas!!.drawLine(left, top + (bottom - top) / 2, right, top + (bottom - top) / 2, linePaint)
                //四分之一
                canvas.drawLine(left, top + (bottom - top) / 4, right, top + (bottom - top) / 4, dashLinePaint)
                //四分之三
                canvas.drawLine(left, top + (bottom - top) * 3 / 4, right, top + (bottom - top) * 3 / 4, dashLinePaint)
            }

            //竖直分隔线和边框
            if (drawDash) {
                //中竖线
                canvas!!.drawLine(getPositionLine(10), top, getPositionLine(10), bottom, dashLinePaint)
                canvas.drawLine(getPositionLine(71), top, getPositionLine(71), bottom, dashLinePaint)
                // Of the vertical lines, only index 131 uses the solid paint; indices 10, 71 and
                // 192 are dashed.
                canvas.drawLine(getPositionLine(131), top, getPositionLine(131), bottom, linePaint)
                canvas.drawLine(getPositionLine(192), top, getPositionLine(192), bottom, dashLinePaint)

                if (i == 0) {
                    // The first panel gets a closed rectangle on all four edges.
                    val path = Path()
                    path.moveTo(left, top)
                    path.lineTo(right, top)
                    path.lineTo(right, bottom)
                    path.lineTo(left, bottom)
                    path.close()
                    canvas.drawPath(path, linePaint)
                } else {
                    // Later panels get an open path along the right, bottom and left edges, so
                    // their top edge is not drawn.
                    val path = Path()
                    path.moveTo(right, top)
                    path.lineTo(right, bottom)
                    path.lineTo(left, bottom)
                    path.lineTo(left, top)
                    canvas.drawPath(path, linePaint)
                }
            }
        }

        super.onDraw(canvas)
    }
}
