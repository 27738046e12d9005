/*
 * Supplies the side-column rows for a quote list of StockAHTagBean items. onCreateViewHolder
 * inflates the item_quotes_ah row, and onBindViewHolder writes the item's hName into it before
 * handing the same holder and position to the base adapter's binding. newInstance returns a fresh,
 * empty adapter of this type.
 */
package com.telberix.stock.module.quotes.side

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.module.table.tag.StockAHTagBean
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.side.QuotesSideAdapter
import com.torvalio.lib.util.Logger

class QuotesSideAHAdapter : QuotesSideAdapter<QuotesSideAHAdapter.QuotesAHViewHolder, StockAHTagBean>() {

    class QuotesAHViewHolder(itemView: View) : QuotesItemViewHolder(itemView) {
        // Falls back to a detached TextView when the layout has no H-share name view
        val stockNameH: TextView = itemView.findViewById(R.id.txt_stock_hname) as TextView? ?: TextView(itemView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): QuotesSideAHAdapter.QuotesAHViewHolder {
        val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.item_quotes_ah, parent, false)
        return QuotesSideAHAdapter.QuotesAHViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: QuotesAHViewHolder?, position: Int) {
        Logger.logDebugTagged("QuotesSideAHAdapter","===$position===$itemCount")
        // The cast assumes the item at this position is a StockAHTagBean, and the position must be
        // below itemCount.
        val quoteBean = getItems()[position] as StockAHTagBean
        holder?.stockNameH?.text = quoteBean.hName
        super.onBindViewHolder(holder, position)
    }

    override fun newInstance(): QuotesSideAHAdapter {
        val instance = QuotesSideAHAdapter()
        return instance
    }
}
