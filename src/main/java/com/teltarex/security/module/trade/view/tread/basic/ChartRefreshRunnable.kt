/*
 * Refreshes the bound chartView first, so the redraw that postInvalidate schedules afterwards
 * shows refreshed content.
 */
package com.teltarex.security.module.trade.view.tread.basic

import com.teltarex.security.databinding.ChartWarrantLayoutBinding
import kotlin.jvm.internal.Ref

class ChartRefreshRunnable(private val binding: Ref.ObjectRef<ChartWarrantLayoutBinding>) : Runnable {
    override fun run() {
        binding.element!!.chartView.refreshChart()
        binding.element!!.chartView.postInvalidate()
    }
}
