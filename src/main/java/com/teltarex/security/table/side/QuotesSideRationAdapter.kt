/*
 * Table side-column adapter for ration results: each row shows a group icon and a hand count taken
 * from a StockGroupItem. createQuotesViewHolder inflates item_ration_result_group into a
 * QuotesSideRationViewHolder, and bindViewHolder casts it back before calling bindItem. bindItem
 * sets both views and then calls StockAdapter's binding for the shared fields. Items must be
 * StockGroupItem even though the adapter is typed on StockItem.
 */
package com.teltarex.security.table.side

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.quotes.StockAdapter
import com.telberix.table.model.StockItem
import com.teltarex.security.R
import com.teltarex.security.table.tag.StockGroupItem

class QuotesSideRationAdapter : StockAdapter<QuotesItemViewHolder, StockItem>() {
    override fun newAdapter(): StockAdapter<*, *> {
        // Returns a new, separate instance, so nothing is shared with this adapter.
        return newInstance()
    }

    override fun bindViewHolder(holder: QuotesItemViewHolder?, position: Int) {
        // The cast fails for any holder not created by inflateViewHolder here.
        bindItem(holder as QuotesSideRationViewHolder?, position)
    }

    fun newInstance(): QuotesSideRationAdapter {
        return QuotesSideRationAdapter()
    }

    override fun createQuotesViewHolder(parent: ViewGroup?, viewType: Int): QuotesItemViewHolder {
        return inflateViewHolder(parent, viewType) as QuotesItemViewHolder
    }

    fun inflateViewHolder(parent: ViewGroup?, viewType: Int): QuotesSideRationViewHolder {
        val inflate = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_ration_result_group, parent, false)
        return QuotesSideRationViewHolder(inflate)
    }

    fun bindItem(holder: QuotesSideRationViewHolder?, position: Int) {
        // Narrower than the adapter's StockItem type, so a plain StockItem in items throws
        // ClassCastException.
        val stockItem = items[position] as StockGroupItem
        // Only the exact value "A" selects group_a. Any other group value uses group_b.
        if (stockItem.group == "A") {
            holder?.group?.setImageResource(R.drawable.group_a)
        } else {
            holder?.group?.setImageResource(R.drawable.group_b)
        }
        // Example: a handCount of 5 shows "5手".
        holder?.hand?.text = "${stockItem.handCount}手"
        // Called last, after the ration-specific views are filled.
        super.bindViewHolder(holder, position)
    }

    class QuotesSideRationViewHolder(itemView: View) : QuotesItemViewHolder(itemView) {
        val hand: TextView
        val group: ImageView

        init {
            // Both ids must exist in item_ration_result_group, or the cast of a null view fails on
            // construction.
            hand = itemView.findViewById<View>(R.id.tv_hand) as TextView
            group = itemView.findViewById<View>(R.id.iv_group) as ImageView
        }
    }
}
