/*
 * Keeps the header lists of two quote tables scrolled together horizontally: when either header
 * scrolls by dx, the other is scrolled by the same dx, and vertical movement is ignored.
 */
package com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail

import android.support.v7.widget.RecyclerView
import com.telberix.table.view.QuotesTableView

class ScrollSyncListener(private val firstTable: QuotesTableView?,private val secondTable: QuotesTableView?) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        if (recyclerView == firstTable?.getListQuoteHead()) {
            // Removing this listener before scrollBy and adding it back afterwards stops the
            // mirrored scroll from firing onScrolled again and bouncing back.
            secondTable?.getListQuoteHead()?.apply { removeOnScrollListener(this@ScrollSyncListener)
                scrollBy(dx, 0)
                addOnScrollListener(this@ScrollSyncListener)
            }
        } else if (recyclerView == secondTable?.getListQuoteHead()) {
            firstTable?.getListQuoteHead()?.apply { removeOnScrollListener(this@ScrollSyncListener)
                scrollBy(dx, 0)
                addOnScrollListener(this@ScrollSyncListener)
            }
        }


    }

}
