/*
 * Updates a floating detail window from a chart's move-position callback with bull balances. Each
 * index either hides the window or shows it beside one parent edge, filled with the time and
 * today's and yesterday's bull balance from the fragment's warrantData.
 */
package com.teltarex.security.module.trade.view.tread.basic

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import kotlin.jvm.internal.Ref

class BullBalancePositionListener(
    private val linearWindow: Ref.ObjectRef<LinearLayout>,
    private val tvBusinessToday: Ref.ObjectRef<TextView>,
    private val tvBusinessYesterday: Ref.ObjectRef<TextView>,
    private val tvTime: Ref.ObjectRef<TextView>,
    private val fragment: StockHKWarrantFragment,
    private val extraRef: Ref.ObjectRef<*>
) : ChartHolderView.OnMovePositionListener {
    override fun getPosition(position: Int) {
        // The window is visible only for indices from 0 to 362 inclusive; anything outside hides
        // it.
        if (position >= 0 && position <= 362) {
            linearWindow.element!!.visibility = View.VISIBLE
            val params =
                linearWindow.element!!.layoutParams as RelativeLayout.LayoutParams

            // Indices 0 to 181 pin the window right, and 182 to 362 pin it left. For example, 181
            // pins right and 182 pins left.
            if (position <= 181) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }

            // When warrantData is null, the earlier texts stay on screen.
            if (fragment.warrantData != null) {
                val time = fragment.warrantData!!.min_time_list!![position]
                // Both bull lists and the time list are read at the same index, so each needs at
                // least position + 1 entries.
                val time_1 = fragment.warrantData!!.bull_today_rw_balance!![position]
                val time_2 = fragment.warrantData!!.bull_yesterday_rw_balance!![position]
                tvBusinessToday.element!!.text = QuoteFormatUtils.formatVolume(time_1)
                tvBusinessYesterday.element!!.text = QuoteFormatUtils.formatVolume(time_2)

                // The first four characters of the time are split into hours and minutes, so
                // "1415" shows as "14:15".
                tvTime.element!!.text = "${time.substring(0, 2)}:${time.substring(2, 4)}"
            }
        } else {
            linearWindow.element!!.visibility = View.GONE
        }
    }

}
