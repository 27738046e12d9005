/*
 * Keeps the inherited background drawing but makes the time-line step draw nothing.
 */
package com.telberix.stock.module.chart.background

import android.graphics.Canvas

/**
 * K线图背景：只有主图四等分横线和副图分隔线，没有分时的时间竖线和断层
 */
class ChartBgStyleDefault : ChartBackgroundDefault() {
    override fun drawTimeLines(canvas: Canvas) {
    }
}
