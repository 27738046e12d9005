/*
 * Paints the grid and borders behind a stack of intraday chart views. For each view in mChartMap
 * it reads the view's bounds. The first view also gets a solid horizontal middle line and dashed
 * lines at one quarter and three quarters of its height. Views not registered in
 * mLocationLineDataType under BOTTOM get vertical dashed lines at fixed point indices, chosen by
 * isAution, plus a border. getData returns an empty FontData and leaves position unchanged.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hs

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path

import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.feature.draw.ChartView
import com.teltarex.security.widget.chart.feature.draw.StockBackgroundDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils

class StockFsHSBackgroundDraw: StockBackgroundDraw() {
    var position: Int = 0

    /**
     * Selects the vertical line indices: true uses 10, 71, 131 and 192, and false uses 61, 121 and
     * 182.
     */
    var isAution: Boolean = false

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
        position = -1
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The solid and dashed paints share this 1dp stroke width and the redBoardColor.
        val paintWH = DisplayUtils.dipToPxNoContext(1f).toFloat()

        val paint = Paint().apply {
            strokeWidth = paintWH
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        val chartData = ColorData.getInstance()
        paint.color = chartData.redBoardColor

        val dashPathEffectPaint = Paint().apply {
            val zucchiniColor = ColorData.getInstance()
            color = zucchiniColor.redBoardColor
            strokeWidth = paintWH
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        // The dash pattern is 4dp on and 4dp off, repeated, with a 2dp phase so the pattern starts
        // partway into the first dash.
        val intervals = DisplayUtils.dipToPxNoContext(4f)
        dashPathEffectPaint.pathEffect =
                DashPathEffect(
                    floatArrayOf(
                        intervals,
                        intervals,
                        intervals,
                        intervals
                ),DisplayUtils.dipToPxNoContext(2f)
                )

        // Indices that have no view in mChartMap are skipped.
        for (i in 0 until mChartNum) {
            var mChartView = mChartMap[i]
            if (mChartView != null) {
                val left = mChartView.left.toFloat()
                val right = mChartView.right.toFloat()
                val top = mChartView.top.toFloat()
                val bottom = mChartView.bottom.toFloat()
                var isContains = true

                // A view whose index is mapped from BOTTOM counts as the bottom band and gets
                // neither vertical lines nor a border. The search stops at the first match.
                outer@ for (entry in mLocationLineDataType.entries) {
                    if (entry.key == LineEnum.LineDataType.BOTTOM && entry.value == i) {
                        isContains = false
                        break@outer
                    }
                }

                //画中间实线和上下两条虚线
                if (i == 0) {
                    // Horizontal lines use the view's own bounds: with top 100 and bottom 300, the
                    // solid line is at 200 and the dashed lines are at 150 and 250.
                    canvas!!.drawLine(left, top + (
                            (bottom - top)/ 2), right, top + (
                            (bottom - top) / 2), paint)
                    drawPath(
                        canvas, dashPathEffectPaint, left, (top + ((bottom - top
                                ) / 4f
                                )
                                ).toFloat(), right, top + (
                            (bottom - top
                            ) / 4f
                            ).toFloat()
                    )

                    drawPath(
                        canvas, dashPathEffectPaint, left, top + ((bottom - top
                                ) * 3 / 4f
                                ), right, top + ((bottom - top
                                ) * 3 / 4f
                                )
                    )
                }

                if (isContains) {

                    // Each vertical line spans the full height of the view at an x from
                    // getPositionLine, so lines at the same index line up across all views.
                    if (isAution) {
                        drawPath(
                            canvas!!, dashPathEffectPaint, getPositionLine(10), top,
                            getPositionLine(10), bottom
                        )

                        drawPath(
                                canvas, dashPathEffectPaint, getPositionLine(71), top,
                                getPositionLine(71), bottom
                        )

                        drawPath(
                               canvas, dashPathEffectPaint, getPositionLine(131), top,
                               getPositionLine(131), bottom
                        )

                        drawPath(
                                canvas, dashPathEffectPaint, getPositionLine(192), top,
                                getPositionLine(192), bottom
                        )
                    } else {
                        drawPath(canvas!!, dashPathEffectPaint, getPositionLine(61), top,
                            getPositionLine(61), bottom
                        )

                        drawPath(
                                canvas, dashPathEffectPaint, getPositionLine(121), top,
                                getPositionLine(121), bottom
                        )

                        drawPath(
                            canvas, dashPathEffectPaint, getPositionLine(182), top,
                            getPositionLine(182), bottom
                        )
                    }

                    // The first view gets a closed rectangle. Later views get three sides,
                    // starting at the top right and running down, across the bottom and up the
                    // left, which leaves the top edge undrawn.
                    if (i == 0) {
                        val path = Path()
                        path.moveTo(left, top)
                        path.lineTo(right, top)
                        path.lineTo(right, bottom)
                        path.lineTo(left, bottom)
                        path.close()
                        canvas!!.drawPath(path, paint)
                    }else {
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

        super.onDraw(canvas)
    }

    /**
     * Returns an empty FontData without storing the position.
     */
    override fun getData(position: Int): FontData {
        return FontData()
    }
}
