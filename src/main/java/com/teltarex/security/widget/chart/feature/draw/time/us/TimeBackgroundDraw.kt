/*
 * Draws the grid and borders behind the intraday charts. It uses a solid paint for the main
 * midline and borders and a dashed paint for the quarter lines and vertical dividers. For each
 * chart slot in mChartMap it checks mLocationLineDataType to see whether that slot holds the
 * BOTTOM chart, which gets no vertical dividers or border. Only slot 0 gets horizontal lines and a
 * closed border. Both paints are restyled on every draw, and getData gives no label text.
 */
package com.teltarex.security.widget.chart.feature.draw.time.us

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path

import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.feature.draw.StockBackgroundDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils

class TimeBackgroundDraw : StockBackgroundDraw() {

    /**
     * paint is used for solid lines and dashPaint for dashed ones, and both are reconfigured at
     * the start of each onDraw.
     */
    val paint = Paint()
    val dashPaint = Paint()

    var position = -1

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.color = ColorData.getInstance().redBoardColor
        dashPaint.color = ColorData.getInstance().redBoardColor
        dashPaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        dashPaint.style = Paint.Style.STROKE
        dashPaint.isAntiAlias = true
        val len = DisplayUtils.dipToPxNoContext(4f)
        // The pattern is 4dp on and 4dp off, and the 2dp phase starts each line halfway into a
        // dash.
        val pathEffect = DashPathEffect(floatArrayOf(len, len, len, len), DisplayUtils.dipToPxNoContext(2f))
        dashPaint.pathEffect = pathEffect
        for (j in 0 until mChartNum) {
            val chartView = mChartMap[j]
            if (chartView != null) {
                val left = chartView.left
                val right = chartView.right
                val top = chartView.top
                val bottom = chartView.bottom
                // 最下面辅助图表不画表格
                var drawMainChartTable = true
                // Any BOTTOM mapping that points at slot j turns off the dividers and border for
                // that slot.
                for ((key, value) in mLocationLineDataType) {
                    if (key == LineEnum.LineDataType.BOTTOM) {
                        if (value == j) {
                            drawMainChartTable = false
                        }
                    }
                }
                // Only the first chart gets a solid midline and dashed quarter lines, and these
                // are drawn whether or not the grid is enabled.
                if (j == 0) {
                    canvas!!.drawLine(left, top + (bottom - top) / 2f, right, top + (bottom - top) / 2f, paint)
                    drawPath(canvas, dashPaint, left, top + (bottom - top) / 4f, right, top + (bottom - top) / 4f)
                    drawPath(canvas, dashPaint, left, top + (bottom - top) * 3f / 4f, right, top + (bottom - top) * 3f / 4f)
                }
                if (drawMainChartTable) {
                    // Vertical dividers sit at data indexes 91, 181 and 271 and at the last point,
                    // maxPoint - 1.
                    drawPath(canvas!!, dashPaint, getPositionLine(91), top, getPositionLine(91), bottom)
                    drawPath(canvas, dashPaint, getPositionLine(181), top, getPositionLine(181), bottom)
                    drawPath(canvas, dashPaint, getPositionLine(271), top, getPositionLine(271), bottom)
                    drawPath(canvas, dashPaint, getPositionLine(maxPoint - 1), top, getPositionLine(maxPoint - 1), bottom)
                    // The first chart gets a closed rectangle, while the other charts get an open
                    // path of right, bottom and left edges with no top edge.
                    if (j == 0) {
                        val path = Path()
                        path.moveTo(left, top)
                        path.lineTo(right, top)
                        path.lineTo(right, bottom)
                        path.lineTo(left, bottom)
                        path.close()
                        canvas!!.drawPath(path, paint)
                    } else {
                        val path = Path()
                        path.moveTo(right, top)
                        path.lineTo(right, bottom)
                        path.lineTo(left, bottom)
                        path.lineTo(left, top)
                        canvas!!.drawPath(path, paint)
                    }
                }
            }
        }
        // The base background is drawn a second time here, so it lies over the grid drawn above.
        super.onDraw(canvas)
    }

    /**
     * An empty FontData means this layer contributes no label text for any index.
     */
    override fun getData(index: Int): FontData {
      return  FontData()
    }

}
