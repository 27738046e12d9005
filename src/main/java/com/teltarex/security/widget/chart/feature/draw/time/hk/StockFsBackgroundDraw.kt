/*
 * Draws the grid for an intraday chart background, between two calls to the StockBackgroundDraw
 * drawing. onDraw walks each chart view in mChartMap, up to mChartNum. The first view gets a solid
 * midline and dashed quarter lines. Each view whose index is not mapped to the BOTTOM type in
 * mLocationLineDataType gets dashed vertical lines, placed by getPositionLine, and a solid frame.
 * Both paints are built again on every draw call.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.feature.draw.StockBackgroundDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils

/**
 * @description 分时背景
 */
class StockFsBackgroundDraw : StockBackgroundDraw() {
    var position: Int = -1

    init {
        // Gives this drawer the BOTTOM line data type, which is the same key that onDraw looks for
        // in mLocationLineDataType.
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Solid 1dp paint for the midline and frame, in the same colour as the dashed paint below.
        val widthPaint = Paint()
        widthPaint.strokeWidth = DisplayUtils.dipToPx(1f)
        widthPaint.style = Paint.Style.STROKE
        widthPaint.isAntiAlias = true
        widthPaint.color = ColorData.getInstance().getRedBoardColor()

        val pathPaint = Paint()
        pathPaint.color = ColorData.getInstance().getRedBoardColor()
        pathPaint.strokeWidth = DisplayUtils.dipToPx(1f)
        pathPaint.style = Paint.Style.STROKE
        pathPaint.isAntiAlias = true
        val dash = DisplayUtils.dipToPx(4f)
        // The four intervals give 4dp dashes with 4dp gaps. The 2dp phase moves where the first
        // dash starts.
        pathPaint.setPathEffect(DashPathEffect(floatArrayOf(dash, dash, dash, dash), DisplayUtils.dipToPx(2f)))

        val chartNum = mChartNum
        // Indexes with no view in mChartMap are skipped. Once a view is found, canvas must be
        // non-null, since each branch asserts it with !!.
        for (i in 0 until chartNum) {
            val chartView = mChartMap[i]
            if (chartView != null) {
                val left = chartView.left.toFloat()
                val right = chartView.right.toFloat()
                val top = chartView.top.toFloat()
                val bottom = chartView.bottom.toFloat()

                // Stays true unless an entry maps the BOTTOM type to this chart index. In that
                // case the chart gets neither the vertical dashed lines nor the frame.
                var isBottomDraw = true
                for (neckLine in mLocationLineDataType.entries) {
                    if (neckLine.key == LineEnum.LineDataType.BOTTOM && neckLine.value == i) {
                        isBottomDraw = false
                    }
                }

                // Horizontal guides go only on the first chart, and they are drawn whether or not
                // isBottomDraw is set. With top 100 and bottom 300, the midline lies at 200 and
                // the dashed lines at 150 and 250.
                if (0 == i) {
                    //中线
                    canvas!!.drawLine(left, top + (bottom - top) / 2, right, top + (bottom - top) / 2, widthPaint)

                    // 1/4
                    val line1 = top + (bottom - top) / 4
                    drawPath(canvas, pathPaint, left, line1, right, line1)
                    // 3/4
                    val line2 = top + (bottom - top) * 3 / 4
                    drawPath(canvas, pathPaint, left, line2, right, line2)
                }

                if (isBottomDraw) {
                    // Each call draws a full-height dashed vertical line at the x that
                    // getPositionLine returns for the given number. Which numbers are used depends
                    // on isCompare and isCallAuction.
                    if (isCompare) {
                        if (isCallAuction) {
                            drawPath(canvas!!, pathPaint, getPositionLine(26), top, getPositionLine(26), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(56), top, getPositionLine(56), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(116), top, getPositionLine(116), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(176), top, getPositionLine(176), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(268), top, getPositionLine(268), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(358), top, getPositionLine(358), bottom)
                        } else {
                            drawPath(canvas!!, pathPaint, getPositionLine(31), top, getPositionLine(31), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(91), top, getPositionLine(91), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(151), top, getPositionLine(151), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(243), top, getPositionLine(243), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(333), top, getPositionLine(333), bottom)
                        }
                    } else {
                        if (isCallAuction) {
                            drawPath(canvas!!, pathPaint, getPositionLine(21), top, getPositionLine(21), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(51), top, getPositionLine(51), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(111), top, getPositionLine(111), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(171), top, getPositionLine(171), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(263), top, getPositionLine(263), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(353), top, getPositionLine(353), bottom)
                        } else {
                            // This set is the same as the isCompare branch without call auction,
                            // so isCompare only changes the lines when isCallAuction is true.
                            drawPath(canvas!!, pathPaint, getPositionLine(31), top, getPositionLine(31), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(91), top, getPositionLine(91), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(151), top, getPositionLine(151), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(243), top, getPositionLine(243), bottom)
                            drawPath(canvas, pathPaint, getPositionLine(333), top, getPositionLine(333), bottom)
                        }
                    }

                    // The first chart gets a closed rectangle. Later charts get only their right,
                    // bottom and left edges, so their top edge is not drawn.
                    if (i == 0) { // 第一个画外框
                        val path = Path()
                        path.moveTo(left, top)
                        path.lineTo(right, top)
                        path.lineTo(right, bottom)
                        path.lineTo(left, bottom)
                        path.close()
                        // 绘制一次性外边框
                        canvas.drawPath(path, widthPaint)
                    } else {
                        val path = Path()
                        path.moveTo(right, top)
                        path.lineTo(right, bottom)
                        path.lineTo(left, bottom)
                        path.lineTo(left, top)
                        // 绘制一次性外边框
                        canvas.drawPath(path, widthPaint)
                    }
                }
            }
        }
        // The superclass drawing runs a second time here, so anything it paints lands above this
        // grid.
        super.onDraw(canvas)
    }

    /**
     * Returns a new default FontData for any index, without using the index.
     */
    override fun getData(index: Int): FontData {
        return FontData()
    }
}
