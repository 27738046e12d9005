/*
 * Shows warrant balances in a floating detail window as the chart reports positions. A valid index
 * reveals the window, pins it to a parent edge, and fills in the time plus today's and yesterday's
 * balance from the fragment's warrantData.
 */
package com.teltarex.security.module.trade.view.tread.basic

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import kotlin.jvm.internal.Ref

class WarrantBalancePositionListener(
    private val linearWindow: Ref.ObjectRef<LinearLayout>,
    private val tvBusinessToday: Ref.ObjectRef<TextView>,
    private val tvBusinessYesterday: Ref.ObjectRef<TextView>,
    private val tvTime: Ref.ObjectRef<TextView>,
    private val fragment: StockHKWarrantFragment,
    private val extraRef: Ref.ObjectRef<*>
) : ChartHolderView.OnMovePositionListener {
    override fun getPosition(position: Int) {

        // Only positions 0 to 362 inclusive display the window; other positions set it to GONE.
        if (position >= 0 && position <= 362) {
            linearWindow.element!!.visibility = View.VISIBLE
            val params =
                linearWindow.element!!.layoutParams as RelativeLayout.LayoutParams

            // Position 50 aligns the window right and 300 aligns it left. Removing the opposite
            // rule keeps only one edge rule active.
            if (position <= 181) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
            // If warrantData is missing, the window appears with whatever text it last held.
            if (fragment.warrantData != null) {

                // The time list and both balance lists must each have more than position items.
                val time = fragment.warrantData!!.min_time_list!![position]
                val time_1 = fragment.warrantData!!.rw_today_balance!![position]
                val time_2 = fragment.warrantData!!.rw_yesterday_balance!![position]
                tvBusinessToday.element!!.text = QuoteFormatUtils.formatVolume(time_1)
                tvBusinessYesterday.element!!.text = QuoteFormatUtils.formatVolume(time_2)

                // A time such as "1000" becomes "10:00"; the string needs at least four
                // characters.
                tvTime.element!!.text = "${time.substring(0, 2)}:${time.substring(2, 4)}"
            }
        } else {
            linearWindow.element!!.visibility = View.GONE
        }
    }

}
