/*
 * Draws the background for a stack of K-line chart areas held by the base StockBackgroundDraw,
 * calling the base onDraw before and after its own lines. The top chart (index 0) gets three
 * dashed horizontal lines at a quarter, half and three quarters of its height. Each chart not
 * matched as the BOTTOM data area gets a frame: a closed rectangle for index 0 and an open path
 * missing the top edge for the rest. No vertical grid lines are drawn. getData returns an empty
 * FontData.
 */
package com.telberix.stock.widget.chart.feature.draw.background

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

/**
 * 背景相关
 */
class StockKLineBackgroundDraw :StockBackgroundDraw() {

    /**
     * Sets the inherited lineDataType to BOTTOM at construction.
     */
    init {
        //设置列数据区域的位置
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    var position: Int = -1


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        //常规线条
        val framePaint = Paint()
        framePaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f).toFloat()
        framePaint.style = Paint.Style.STROKE
        framePaint.isAntiAlias = true
        framePaint.color = ColorData.getInstance().redBoardColor

        //虚线
        val dottedPaint = Paint()
        dottedPaint.color = ColorData.getInstance().redBoardColor
        dottedPaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f).toFloat()
        dottedPaint.style = Paint.Style.STROKE
        dottedPaint.isAntiAlias = true
        //虚线
        val dashValue = DisplayUtils.dipToPxNoContext(4f).toFloat()
        // The pattern is 4dp dashes and 4dp gaps, offset by 2dp. For example, at density 3 that is
        // 12px segments with a 6px phase.
        dottedPaint.pathEffect = DashPathEffect(floatArrayOf(dashValue, dashValue, dashValue, dashValue), DisplayUtils.dipToPxNoContext(2f).toFloat())

        var child: ChartView
        var left: Float
        var right: Float
        var top: Float
        var bottom: Float

        // Charts missing from mChartMap are skipped. When mChartNum is zero, nothing is drawn
        // beyond the two base calls.
        for (index in 0 until mChartNum) {
            child = mChartMap[index] ?: continue
            left = child.left.toFloat()
            right = child.right.toFloat()
            top = child.top.toFloat()
            bottom = child.bottom.toFloat()
            var localFg = true
            // A chart whose index matches the value of a BOTTOM entry, after toInt, keeps localFg
            // false and gets no frame.
            for (entry in mLocationLineDataType.entries) {
                if (entry.key == LineEnum.LineDataType.BOTTOM) {
                    //底部数据区域所在的图表不画边框
                    if (entry.value.toInt() == index) {
                        localFg = false
                    }
                }
            }

            //画中间横线
            if (index == 0) {
                // Unlike the solid middle line in the A50 draw, all three horizontal lines here
                // use the dashed paint. With top = 0 and bottom = 400 they fall at 200, 100 and
                // 300.
                val midY = top + (bottom - top) / 2
                canvas!!.drawLine(left, midY, right, midY, dottedPaint)
                val midY2 = top + (bottom - top) / 4
                canvas.drawLine(left, midY2, right, midY2, dottedPaint)
                val midY3 = top + (bottom - top) * 3 / 4
                canvas.drawLine(left, midY3, right, midY3, dottedPaint)
            }

            if (localFg) {
                // Only index 0 gets all four edges; the frame uses the solid framePaint.
                if (index == 0) {
                    //最上面的图形画完整边框
                    val mPath = Path()
                    mPath.moveTo(left, top)
                    mPath.lineTo(right, top)
                    mPath.lineTo(right, bottom)
                    mPath.lineTo(left, bottom)
                    mPath.close()
                    canvas!!.drawPath(mPath, framePaint)

                } else {
                    //其余图形画右、下、左三边
                    val mPath = Path()
                    // The path runs right edge, bottom, then left edge, and is left open at the
                    // top.
                    mPath.moveTo(right, top)
                    mPath.lineTo(right, bottom)
                    mPath.lineTo(left, bottom)
                    mPath.lineTo(left, top)
                    canvas!!.drawPath(mPath, framePaint)
                }
            }
        }

        super.onDraw(canvas)
    }

    /**
     * Always returns a fresh default FontData, whatever the index.
     */
    override fun getData(index: Int): FontData {
        val result = FontData()


        return result
    }
}
