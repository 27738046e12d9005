/*
 * Fills a floating detail window as a chart reports the touched index. It shows or hides the
 * window, pins it to one side of its RelativeLayout parent, and writes the time plus today's and
 * yesterday's bear balance from the fragment's warrantData at that index.
 */
package com.teltarex.security.module.trade.view.tread.basic

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import kotlin.jvm.internal.Ref

class BearBalancePositionListener(
    private val linearWindow: Ref.ObjectRef<LinearLayout>,
    private val tvBusinessToday: Ref.ObjectRef<TextView>,
    private val tvBusinessYesterday: Ref.ObjectRef<TextView>,
    private val tvTime: Ref.ObjectRef<TextView>,
    private val fragment: StockHKWarrantFragment,
    private val extraRef: Ref.ObjectRef<*>
) : ChartHolderView.OnMovePositionListener {
    override fun getPosition(position: Int) {
        // Indices 0 through 362 inclusive show the window; any other value, negatives included,
        // hides it.
        if (position >= 0 && position <= 362) {
            linearWindow.element!!.visibility = View.VISIBLE
            val params =
                linearWindow.element!!.layoutParams as RelativeLayout.LayoutParams

            // Index 100 pins the window right and index 200 pins it left. Each side rule is
            // removed as the other is added, so the two never apply together.
            if (position <= 181) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }

            // Without warrantData the window still shows but keeps its old texts.
            if (fragment.warrantData != null) {

                // The time list and both balance lists must each hold more than position entries.
                val time = fragment.warrantData!!.min_time_list!![position]
                val time_1 = fragment.warrantData!!.bear_today_rw_balance!![position]
                val time_2 = fragment.warrantData!!.bear_yesterday_rw_balance!![position]
                tvBusinessToday.element!!.text = QuoteFormatUtils.formatVolume(time_1)
                tvBusinessYesterday.element!!.text = QuoteFormatUtils.formatVolume(time_2)

                // A time of "0930" is shown as "09:30".
                tvTime.element!!.text = "${time.substring(0, 2)}:${time.substring(2, 4)}"
            }
        } else {
            linearWindow.element!!.visibility = View.GONE
        }

    }
}
