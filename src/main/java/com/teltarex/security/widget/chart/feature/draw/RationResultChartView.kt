/*
 * Plots rows of [x value, rate] as a polyline that reaches the top margin at the highest rate, and
 * lets a drag pick the nearest row to show as text. setData filters and stores the rows and clears
 * the cursor. onDraw and onTouchEvent both turn indices into positions through xAt, so the hit
 * test always matches the drawn points. A touch sets cursorIndex and asks the listener to block
 * parent interception until the finger lifts or the gesture is cancelled.
 */
package com.teltarex.security.widget.chart.feature.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Ration result win-rate curve: one point per row of win_rates ([hands applied, win rate %]),
 * hands along x, rate up y. Dragging moves a cursor that names the nearest point; while the
 * finger is down the listener is told to keep the parent from intercepting.
 */
class RationResultChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnMoveListener {
        fun onDisallowInterceptChanged(disallowIntercept: Boolean)
    }

    private var data: List<List<Float>> = emptyList()
    private var listener: OnMoveListener? = null
    private var cursorIndex = -1
    private val density = context.resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FE692E")
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 11 * density
    }

    fun setOnMoveListener(listener: OnMoveListener) {
        this.listener = listener
    }

    fun setData(winRates: List<List<Float>>) {
        // Rows with fewer than two values are dropped, so onDraw can read row[0] and row[1]
        // without checks. The cursor is reset because an old index may not fit the new list.
        data = winRates.filter { it.size >= 2 }
        cursorIndex = -1
        invalidate()
    }

    fun clearData() {
        setData(emptyList())
    }

    private fun xAt(index: Int): Float {
        val padding = 10 * density
        // Points are spread evenly over the width less 10dp on each side. A single row sits at the
        // centre, which also avoids dividing by zero. For example, width 300 px at density 1 with
        // 4 rows gives x = 10, 103.3, 196.7 and 290.
        return if (data.size < 2) width / 2f else padding + index * (width - 2 * padding) / (data.size - 1)
    }

    private fun yAt(rate: Float, maxRate: Float): Float {
        val top = 20 * density
        val bottom = height - 10 * density
        // A rate of 0 maps to the bottom margin and maxRate maps to 20dp from the top. When
        // maxRate is at or below 0, every point is drawn on the bottom line.
        return if (maxRate <= 0f) bottom else bottom - rate / maxRate * (bottom - top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) return
        val maxRate = data.maxOf { it[1] }
        val path = Path()
        data.forEachIndexed { i, row ->
            if (i == 0) path.moveTo(xAt(i), yAt(row[1], maxRate)) else path.lineTo(xAt(i), yAt(row[1], maxRate))
        }
        canvas.drawPath(path, linePaint)
        // A cursorIndex of -1 means there is no cursor, so this check fails.
        if (cursorIndex in data.indices) {
            val x = xAt(cursorIndex)
            canvas.drawLine(x, 0f, x, height.toFloat(), textPaint)
            val row = data[cursorIndex]
            canvas.drawText("${row[0].toInt()}手  ${row[1]}%", 0f, textPaint.textSize, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data.isEmpty()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                listener?.onDisallowInterceptChanged(true)
                // The cursor snaps to the row whose x is nearest the finger, even when the touch
                // is inside the side padding.
                cursorIndex = data.indices.minByOrNull { Math.abs(xAt(it) - event.x) } ?: -1
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.onDisallowInterceptChanged(false)
                cursorIndex = -1
                invalidate()
            }
        }
        // Once data is present, returning true keeps the rest of the gesture coming to this view.
        // With no data, the event goes to the default View handling instead.
        return true
    }
}
