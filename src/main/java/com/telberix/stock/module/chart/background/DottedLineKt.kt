/*
 * Draws a straight line from the start point to the end point, using the given reusable path and
 * paint.
 */
package com.telberix.stock.module.chart.background

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

fun Canvas.drawDotted(startX: Float, startY: Float, endX: Float, endY: Float, dottedPath: Path, dottedLinePaint: Paint){
    dottedPath.reset()
    dottedPath.moveTo(startX, startY)
    dottedPath.lineTo(endX, endY)
    this.drawPath(dottedPath, dottedLinePaint)
}
