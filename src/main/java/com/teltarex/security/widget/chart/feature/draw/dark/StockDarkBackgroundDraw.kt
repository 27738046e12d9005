/*
 * Draws the dark-style grid and borders behind the stacked charts, around calls to the base
 * background draw. onDraw builds one solid and one dashed paint in the red board color, then walks
 * chart indices 0 until mChartNum and reads each chart's bounds from mChartMap. Chart 0 always
 * gets a solid middle line and two dashed quarter lines. Any chart not registered under BOTTOM in
 * mLocationLineDataType also gets four dashed verticals and a solid border.
 */
package com.teltarex.security.widget.chart.feature.draw.dark

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.feature.draw.StockBackgroundDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils

class StockDarkBackgroundDraw : StockBackgroundDraw() {

    var position = -1
    init {
        // Makes the inherited lineDataType BOTTOM from construction on.
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Both paints are created anew on every draw, with 1dp strokes converted to pixels without
        // a Context.
        var paint = Paint()
        paint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.color = ColorData.getInstance().redBoardColor
        var paintDarshed = Paint()
        paintDarshed.color = ColorData.getInstance().redBoardColor
        paintDarshed.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        paintDarshed.style = Paint.Style.STROKE
        paintDarshed.isAntiAlias = true
        // Dashes run 4dp on and 4dp off, starting 2dp into the pattern, so the first dash is only
        // 2dp long.
        paintDarshed.pathEffect = DashPathEffect(
            floatArrayOf(
                DisplayUtils.dipToPxNoContext(4f),
                DisplayUtils.dipToPxNoContext(4f),
                DisplayUtils.dipToPxNoContext(4f),
                DisplayUtils.dipToPxNoContext(4f)
            ), DisplayUtils.dipToPxNoContext(2f)
        )

        // Indices with no entry in mChartMap are skipped entirely.
        for (i in 0 until mChartNum) {
            var chartView = mChartMap.get(i)
            if (null != chartView) {
                var startX = chartView.left
                var endX = chartView.right
                var startY = chartView.top
                var endY = chartView.bottom
                // no vertical grid on the chart that holds the BOTTOM line data
                var drawLine = true
                // Any BOTTOM entry whose value, truncated to Int, equals this index turns off the
                // verticals and border; chart 0's horizontal lines are drawn either way.
                for (data in mLocationLineDataType) {
                    if (data.key == LineEnum.LineDataType.BOTTOM) {
                        if (data.value.toInt() == i) {
                            drawLine = false
                        }
                    }
                }
                if (i == 0) {
                    // Example: with top 0 and bottom 200, the solid line sits at 100 and the
                    // dashed lines at 50 and 150. The canvas is force-unwrapped, so a null canvas
                    // throws here.
                    var dashedLineY = startY + (endY - startY) / 2
                    canvas!!.drawLine(startX, dashedLineY, endX, dashedLineY, paint)

                    dashedLineY = startY + (endY - startY) / 4
                    drawPath(
                        canvas,
                        paintDarshed,
                        startX,
                        dashedLineY,
                        endX,
                        dashedLineY
                    )
                    dashedLineY = startY + (endY - startY) * 3 / 4
                    drawPath(
                        canvas,
                        paintDarshed,
                        startX,
                        dashedLineY,
                        endX,
                        dashedLineY
                    )
                }
                if (drawLine) {
                    // Vertical dashed lines span the chart's full height at the x that
                    // getPositionLine returns for 15, 45, 75 and 105, using the same x at both
                    // ends.
                    drawPath(canvas!!, paintDarshed, getPositionLine(15), startY, getPositionLine(15), endY)
                    drawPath(canvas, paintDarshed, getPositionLine(45), startY, getPositionLine(45), endY)
                    drawPath(canvas, paintDarshed, getPositionLine(75), startY, getPositionLine(75), endY)
                    drawPath(canvas, paintDarshed, getPositionLine(105), startY, getPositionLine(105), endY)

                    if (i == 0) {
                        // The first chart gets a closed rectangle, so all four edges are stroked.
                        var mPath = Path()
                        var xLine = startX
                        var yValue = startY
                        mPath.moveTo(xLine, yValue)

                        xLine = endX
                        yValue = startY
                        mPath.lineTo(xLine, yValue)

                        xLine = endX
                        yValue = endY
                        mPath.lineTo(xLine, yValue)

                        xLine = startX
                        yValue = endY
                        mPath.lineTo(xLine, yValue)
                        mPath.close()
                        canvas.drawPath(mPath, paint)
                    } else {
                        // Other charts get an open path running down the right edge, along the
                        // bottom and up the left edge; it is never closed, so no top edge is
                        // stroked.
                        var mPath = Path()
                        var xLine = endX
                        var yValue = startY
                        mPath.moveTo(xLine, yValue)

                        xLine = endX
                        yValue = endY
                        mPath.lineTo(xLine, yValue)

                        xLine = startX
                        yValue = endY
                        mPath.lineTo(xLine, yValue)

                        xLine = startX
                        yValue = startY
                        mPath.lineTo(xLine, yValue)
                        canvas.drawPath(mPath, paint)
                    }
                }
            }
        }
        super.onDraw(canvas)
    }

    /**
     * Returns a new default FontData on each call, with nothing filled in.
     */
    override fun getData(index: Int): FontData {
        var fontData = FontData()
        return fontData
    }
}
