/*
 * Draws a dashed horizontal grid for the first chart view only, between two calls to the
 * superclass drawing, so the second call's output sits above the grid. The lines start 25dp right
 * of the view's left edge and divide its height into quarters.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.teltarex.security.widget.chart.feature.draw.StockBackgroundDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils

/**
 * @description 分时背景
 */
class StockWarrantBackgroundDraw : StockBackgroundDraw() {
    var position: Int = -1

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val widthPaint = Paint()
        widthPaint.setStrokeWidth(DisplayUtils.dipToPx(1f))
        widthPaint.setStyle(Paint.Style.STROKE)
        widthPaint.setAntiAlias(true)
        widthPaint.setColor(Color.parseColor("#E8E8E8"))

        val pathPaint = Paint()
        pathPaint.setColor(Color.parseColor("#E8E8E8"))
        pathPaint.setStrokeWidth(DisplayUtils.dipToPx(1f))
        pathPaint.setStyle(Paint.Style.STROKE)
        pathPaint.setAntiAlias(true)
        // All lines here use this light grey 1dp paint, with 2dp dashes, 2dp gaps and a 2dp phase.
        val dash = DisplayUtils.dipToPx(2f)
        pathPaint.setPathEffect(DashPathEffect(floatArrayOf(dash, dash, dash, dash), DisplayUtils.dipToPx(2f)))

        val chartNum = mChartNum
        for (i in 0 until chartNum) {
            // Indexes above zero draw nothing. If there is no view for index 0, no grid is drawn
            // at all.
            if (i == 0) {
                val chartView = mChartMap[i]
                if (chartView != null) {
                    // The whole-pixel 25dp offset is added to the left edge, so every line starts
                    // that far inside the view.
                    val left = chartView.left.toFloat() + DisplayUtils.dipToPxInt(25f)
                    val right = chartView.right.toFloat()
                    val top = chartView.top.toFloat()
                    val bottom = chartView.bottom.toFloat()

                    // The !! throws if canvas is null while view 0 exists. This first line runs
                    // along the top edge.
                    canvas!!.drawLine(left, top, right, top, pathPaint)

                    // With top 0 and bottom 200, the five lines fall at 0, 50, 100, 150 and at 200
                    // minus 1dp in pixels, which keeps the last line just above the bottom edge.
                    val line1 = top + (bottom - top) / 4
                    canvas.drawLine(left, line1, right, line1, pathPaint)
                    // 2/4
                    val line2 = top + (bottom - top) / 2
                    canvas.drawLine(left, line2, right, line2, pathPaint)
                    // 3/4
                    val line3 = top + (bottom - top) * 3 / 4
                    canvas.drawLine(left, line3, right, line3, pathPaint)
                    //终线
                    canvas.drawLine(left, bottom - DisplayUtils.dipToPxInt(1f), right, bottom - DisplayUtils.dipToPxInt(1f), pathPaint)
                }
            }
        }
        // The superclass drawing runs again, after the grid.
        super.onDraw(canvas)
    }

    /**
     * Returns a new default FontData for any index, without using the index.
     */
    override fun getData(index: Int): FontData {
        return FontData()
    }
}
