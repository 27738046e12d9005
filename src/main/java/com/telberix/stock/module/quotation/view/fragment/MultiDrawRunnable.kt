/*
 * Attaches five draws to a chart holder in a fixed order and then requests a redraw. Each object
 * is read from a shared Ref cell only when run executes, so the caller can fill or replace the
 * cells after creating the runnable.
 */
package com.telberix.stock.module.quotation.view.fragment

import com.telberix.stock.widget.chart.feature.draw.time.BusinessAmountDraw
import com.telberix.stock.widget.chart.feature.draw.time.BusinessBalanceDraw
import com.telberix.stock.widget.chart.feature.draw.time.MACDDraw
import com.telberix.stock.widget.chart.feature.draw.time.update.FsV2Draw
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import com.teltarex.security.widget.chart.feature.draw.time.hs.HSFsBottomDraw
import com.module.chart.draw.BaseDraw2
import kotlin.jvm.internal.Ref

/**
 * Each cell must hold the type that run casts it to; a null or a different type makes run throw.
 */
internal class MultiDrawRunnable(private var chartHolder: Ref.ObjectRef<Any?>,
                        private var fsV2Draw: Ref.ObjectRef<Any?>,
                        private var businessAmountDraw: Ref.ObjectRef<Any?>,
                        private var businessBalanceDraw: Ref.ObjectRef<Any?>,
                        private var macdDraw: Ref.ObjectRef<Any?>,
                        private var bottomDraw: Ref.ObjectRef<Any?>
) : Runnable {
    /**
     * Draws are added in the order FsV2Draw, BusinessAmountDraw, BusinessBalanceDraw, MACDDraw,
     * HSFsBottomDraw. If a cast fails partway, the earlier draws stay attached and no redraw is
     * posted.
     */
    override fun run() {
        (chartHolder.element as ChartHolderView).addDraw((fsV2Draw.element as FsV2Draw) as BaseDraw2)
        (chartHolder.element as ChartHolderView).addDraw((businessAmountDraw.element as BusinessAmountDraw) as BaseDraw2)
        (chartHolder.element as ChartHolderView).addDraw((businessBalanceDraw.element as BusinessBalanceDraw) as BaseDraw2)
        (chartHolder.element as ChartHolderView).addDraw((macdDraw.element as MACDDraw) as BaseDraw2)
        (chartHolder.element as ChartHolderView).addDraw((bottomDraw.element as HSFsBottomDraw) as BaseDraw2)
        // Redraw once all draws are attached
        (chartHolder.element as ChartHolderView).postInvalidate()
    }

}
