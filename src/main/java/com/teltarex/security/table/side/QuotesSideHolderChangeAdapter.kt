/*
 * Table side-column adapter whose rows show the item's name in a holder TextView.
 * createQuotesViewHolder inflates item_holder_change_side into a QuotesSideHolderChangeViewHolder.
 * bindViewHolder casts back to that type, so holders must come from this adapter. bindItem fills
 * the name and then defers to StockAdapter's own binding.
 */
package com.teltarex.security.table.side

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.quotes.StockAdapter
import com.telberix.table.model.StockItem
import com.teltarex.security.R

class QuotesSideHolderChangeAdapter : StockAdapter<QuotesItemViewHolder, StockItem>() {
    override fun newAdapter(): StockAdapter<*, *> {
        return newInstance()
    }

    override fun bindViewHolder(holder: QuotesItemViewHolder?, position: Int) {
        // The cast only succeeds for holders built by inflateViewHolder, and a null holder passes
        // through the nullable cast.
        bindItem(holder as QuotesSideHolderChangeViewHolder?,position)
    }

    fun newInstance(): QuotesSideHolderChangeAdapter {return QuotesSideHolderChangeAdapter()}

    override fun createQuotesViewHolder(parent: ViewGroup?, viewType: Int): QuotesItemViewHolder {
        return inflateViewHolder(parent, viewType) as QuotesItemViewHolder
    }

    fun inflateViewHolder(parent: ViewGroup?, viewType: Int): QuotesSideHolderChangeViewHolder {
        // attachToRoot is false, so the parent is used only for layout params and the view is
        // added later by the list.
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.item_holder_change_side, parent, false)
        return QuotesSideHolderChangeViewHolder(inflate)
    }

    fun bindItem(holder: QuotesSideHolderChangeViewHolder?, position: Int){
        // Items must be StockItem instances, or the cast throws.
        val stockItem = items[position] as StockItem
        holder?.holder?.text = stockItem.name
        // Runs after the name is set, so the base binding still applies to the same holder.
        super.bindViewHolder(holder,position)
    }

    class QuotesSideHolderChangeViewHolder(itemView: View) : QuotesItemViewHolder(itemView) {
        var holder: TextView
        init {
            holder = itemView.findViewById<View>(R.id.tv_holder) as TextView
        }
    }
}
