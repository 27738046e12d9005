/*
 * Builds side-column rows that show a day count for StockDaysTagBean items. Each row is inflated
 * from item_quotes_stock_days, the count goes into txt_days, and the base adapter then binds the
 * rest of the row. newInstance gives a new adapter of the same kind.
 */
package com.telberix.stock.module.quotes.side

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.module.table.tag.StockDaysTagBean
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.side.QuotesSideAdapter

class QuotesSideDaysAdapter : QuotesSideAdapter<QuotesSideDaysAdapter.QuotesDaysViewHolder, StockDaysTagBean>() {

    class QuotesDaysViewHolder(itemView: View) : QuotesItemViewHolder(itemView) {
        /**
         * There is no fallback here, unlike the AH holder, so the cast fails if the inflated
         * layout lacks txt_days.
         */
        val daysTxt: TextView = itemView.findViewById(R.id.txt_days) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): QuotesSideDaysAdapter.QuotesDaysViewHolder {
        val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.item_quotes_stock_days, parent, false)
        return QuotesSideDaysAdapter.QuotesDaysViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: QuotesSideDaysAdapter.QuotesDaysViewHolder?, position: Int) {
        val quoteBean = getItems()[position] as StockDaysTagBean
        // A day count of zero keeps the cell's space but shows nothing
        if (quoteBean.days == 0) {
            holder?.daysTxt?.visibility = View.INVISIBLE
        } else {
            // The count is shown as plain decimal text, so 12 becomes "12". Negative values are
            // shown too, since only zero is hidden.
            holder?.daysTxt?.text = "" + quoteBean.days
            holder?.daysTxt?.visibility = View.VISIBLE
        }
        // Both branches set visibility, so a reused holder never keeps the state left by a
        // previous item.
        super.onBindViewHolder(holder, position)
    }

    override fun newInstance(): QuotesSideDaysAdapter {
        val instance = QuotesSideDaysAdapter()
        return instance
    }
}
