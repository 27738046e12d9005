/*
 * Adds one bottom draw to a chart holder when run. Both objects are read from shared Ref cells
 * only at that moment, so values assigned after construction are used.
 */
package com.telberix.stock.module.quotation.view.fragment

import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import com.teltarex.security.widget.chart.feature.draw.time.hs.HSFsBottomDraw
import com.module.chart.draw.BaseDraw2
import kotlin.jvm.internal.Ref

internal class BottomDrawRunnable (private var chartHolder: Ref.ObjectRef<Any?>,
                          private var bottomDraw: Ref.ObjectRef<Any?>) : Runnable {
    /**
     * Throws if either cell is null or holds another type.
     */
    override fun run() {
        (chartHolder.element as ChartHolderView).addDraw((bottomDraw.element as HSFsBottomDraw) as BaseDraw2)

    }

}
