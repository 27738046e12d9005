/*
 * Runs posted work that keeps the US tick list close to its newest rows. When run, it reads the
 * layout manager of the fragment's tick RecyclerView and jumps to the last item if the view is
 * already near the end. list, isLast and scrollSucRef are stored but run never reads them.
 */
package com.teltarex.security.module.trade.view.tread.basic

import android.support.v7.widget.LinearLayoutManager
import com.teltarex.security.databinding.LmFragmentUsDetailItemTimeBinding
import com.teltarex.security.module.trade.view.tread.USTimeTickAdapter
import com.module.chart.time.USTickResponse
import kotlin.jvm.internal.Ref

/**
 * 描述: us tick post runnable
 */
internal class TickScrollRunnable(
    private val adapter: USTimeTickAdapter,
    private val fragment: StockUSFragment,
    private val list: List<USTickResponse.Tick>,
    private val isLast: Boolean,
    private val scrollSucRef: Ref.BooleanRef
) : Runnable {


    override fun run() {
        // The fragment binding must be the US tick layout and its layout manager must be linear,
        // or these casts throw. With 100 items and the last visible row at 85, the gap is 15,
        // which is under 20, so the list jumps to row 99. A gap of 30 leaves the scroll position
        // as it is.
        val lm = (fragment.mBindView!! as LmFragmentUsDetailItemTimeBinding).recyclerViewTick.layoutManager as LinearLayoutManager
        //如果当前离底部20delta 则直接跳转到底部
        if (adapter.itemCount - lm.findLastVisibleItemPosition() < 20) {
            (fragment.mBindView!! as LmFragmentUsDetailItemTimeBinding)
                .recyclerViewTick.scrollToPosition(adapter.itemCount - 1)
        }
    }
}
