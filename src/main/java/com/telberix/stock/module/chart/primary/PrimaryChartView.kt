package com.telberix.stock.module.chart.primary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.telberix.stock.module.chart.listener.ICrossMoveEvent

/**
 * 主图（分时图、K线图）的基类：保存每个点的横坐标，供十字线与副图对齐
 */
abstract class PrimaryChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ICrossMoveEvent {

    /** x of each drawn point, in drawing order. */
    val positionXArray = ArrayList<Float>()

    /** Width of one point's slot. */
    var factorX = 0f

    /** Gap between two slots. */
    var mCommonMargin = 0f

    /** Text of the crosshair's bottom label for point i (or for x when i is -1). */
    open fun formatTime(x: Float, y: Float, i: Int): String = ""

    override fun onMove(x: Float, y: Float, position: Int): String = formatTime(x, y, position)
}
