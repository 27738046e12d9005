/*
 * Draws a pulsing dot at the point given to setCenter: a solid dot plus a halo whose radius and
 * opacity follow the system clock. Each onDraw schedules the next frame while the view is
 * attached, so the animation runs without a separate animator.
 */
package com.telberix.stock.module.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 呼吸灯：分时图最新点上一圈放大淡出的光点，setCenter 设置位置
 */
class BreathView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotRadius = DisplayUtils.dipToPxNoContext(2.5f)
    private val maxRadius = DisplayUtils.dipToPxNoContext(7f)
    private var centerX = -1f
    private var centerY = -1f

    fun setCenter(x: Float, y: Float) {
        centerX = x
        centerY = y
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Negative coordinates mean no centre has been set yet, so nothing is drawn and no next
        // frame is scheduled.
        if (centerX < 0 || centerY < 0) return
        paint.color = ThemeUtil.getColor(context, ChartParam.lastLineColor)
        // One breath takes PERIOD ms: the halo grows from the dot to maxRadius while fading out.
        val phase = (System.currentTimeMillis() % PERIOD) / PERIOD.toFloat()
        // Example: 750 ms into a period, phase is 0.5, so the halo gets alpha 80 and a radius
        // halfway between dotRadius and maxRadius.
        paint.alpha = ((1 - phase) * 160).toInt()
        canvas.drawCircle(centerX, centerY, dotRadius + (maxRadius - dotRadius) * phase, paint)
        paint.alpha = 255
        canvas.drawCircle(centerX, centerY, dotRadius, paint)
        if (isAttachedToWindow) postInvalidateDelayed(FRAME)
    }

    companion object {
        private const val PERIOD = 1500L
        private const val FRAME = 50L
    }
}
