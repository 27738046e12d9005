/*
 * Draws the background grid and frames for a stack of chart areas held by the base
 * StockBackgroundDraw, running the base drawing both before and after its own lines. Each chart in
 * mChartMap is visited by index. The top chart (index 0) gets a solid middle horizontal line and
 * dashed lines at its quarters. Every chart not listed as the BOTTOM data area also gets a solid
 * vertical center line, dashed vertical quarter lines and a frame. The frame is a closed rectangle
 * for index 0 and an open three-sided path for the others. getData supplies an empty FontData.
 */
package com.telberix.stock.widget.chart.feature.draw.a50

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
class StockFsA50BackgroundDraw :StockBackgroundDraw() {

    /**
     * Sets the inherited lineDataType to BOTTOM when the object is built, before any onDraw call.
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
        // Both paints are rebuilt on every onDraw call, with a 1dp stroke in the theme's
        // redBoardColor; this one draws solid lines.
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
        // The pattern is 4dp on and 4dp off, starting 2dp in. At a density of 2 that is 8px dashes
        // and gaps with a 4px phase, so the first dash shows only 4px.
        dottedPaint.pathEffect = DashPathEffect(floatArrayOf(dashValue, dashValue, dashValue, dashValue), DisplayUtils.dipToPxNoContext(2f).toFloat())

        var child: ChartView
        var left: Float
        var right: Float
        var top: Float
        var bottom: Float

        // Indexes with no entry in mChartMap are skipped, so gaps in the map are allowed.
        for (index in 0 until mChartNum) {
            child = mChartMap[index] ?: continue
            left = child.left.toFloat()
            right = child.right.toFloat()
            top = child.top.toFloat()
            bottom = child.bottom.toFloat()
            var localFg = true
            // localFg turns false when any BOTTOM entry's value, converted to Int, equals this
            // index. That chart then gets no vertical lines and no frame.
            for (entry in mLocationLineDataType.entries) {
                if (entry.key == LineEnum.LineDataType.BOTTOM) {
                    //底部数据区域所在的图表不画竖线和边框
                    if (entry.value.toInt() == index) {
                        localFg = false
                    }
                }
            }

            //画中间横线
            if (index == 0) {
                // With top = 100 and bottom = 300, midY is 200 (solid), midY2 is 150 and midY3 is
                // 250 (dashed). A null canvas throws here at the first draw.
                val midY = top + (bottom - top) / 2
                canvas!!.drawLine(left, midY, right, midY, framePaint)
                val midY2 = top + (bottom - top) / 4
                canvas.drawLine(left, midY2, right, midY2, dottedPaint)
                val midY3 = top + (bottom - top) * 3 / 4
                canvas.drawLine(left, midY3, right, midY3, dottedPaint)
            }

            if (localFg) {
                val midX: Float = left + (right - left) / 2
                //画竖向网格线
                canvas!!.drawLine(midX, top, midX, bottom, framePaint)
                // Despite their names, top2 and top3 are x positions at one quarter and three
                // quarters of the width.
                val top2 = left + (right - left) / 4
                canvas.drawLine(top2, top, top2, bottom, dottedPaint)
                val top3 = left + (right - left) * 3 / 4
                canvas.drawLine(top3, top, top3, bottom, dottedPaint)
                if (index == 0) {
                    //最上面的图形画完整边框
                    val mPath = Path()
                    mPath.moveTo(left, top)
                    mPath.lineTo(right, top)
                    mPath.lineTo(right, bottom)
                    mPath.lineTo(left, bottom)
                    mPath.close()
                    canvas.drawPath(mPath, framePaint)

                } else {
                    //其余图形画右、下、左三边
                    val mPath = Path()
                    // The path starts at the top-right and is not closed, so the top edge of every
                    // chart after the first is left undrawn.
                    mPath.moveTo(right, top)
                    mPath.lineTo(right, bottom)
                    mPath.lineTo(left, bottom)
                    mPath.lineTo(left, top)
                    canvas.drawPath(mPath, framePaint)
                }
            }
        }

        super.onDraw(canvas)
    }

    /**
     * The index is ignored, and a new default FontData is returned on every call.
     */
    override fun getData(index: Int): FontData {
        val result = FontData()


        return result
    }
}
