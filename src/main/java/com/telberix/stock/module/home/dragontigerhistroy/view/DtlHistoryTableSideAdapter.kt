/*
 * Side column adapter for the history table that shows stock rows with two extra icons. Both entry
 * points, onCreateViewHolder/onBindViewHolder and the base class's
 * createQuotesViewHolder/bindViewHolder, lead to the same code. Every row is inflated from
 * item_quotes_stock and bound through bindStockIcons, which sets the icons and then hands the rest
 * of the binding to StockAdapter. Each item must be a DragonTigerHistoryItem.
 */
package com.telberix.stock.module.home.dragontigerhistroy.view

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.telberix.stock.R
import com.telberix.stock.module.home.dragontigerhistroy.model.DragonTigerHistoryItem
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.quotes.StockAdapter
import com.telberix.table.model.StockItem

class DtlHistoryTableSideAdapter : StockAdapter<QuotesItemViewHolder, StockItem>() {
    /**
     * Adds the layout's two icon views to the fields of the base quote holder.
     */
    class DtlHistoryTableSideViewHolder(itemView: View) : QuotesItemViewHolder(itemView) {
        val stockNameIcon: ImageView
        val stockNameImage: ImageView
        init {
            stockNameIcon = itemView.findViewById(R.id.txt_stock_right_icon) as ImageView
            stockNameImage = itemView.findViewById(R.id.txt_stock_icon) as ImageView
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createQuotesViewHolder(parent, viewType)
    }

    override fun createQuotesViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): DtlHistoryTableSideViewHolder {
        // attachToRoot is false, so the RecyclerView attaches the row itself.
        return DtlHistoryTableSideViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_quotes_stock,
                parent, false
            )
        )
    }

    /**
     * Gives the base class a new instance of this type, so any adapter it creates keeps the icon
     * binding.
     */
    override fun newAdapter(): DtlHistoryTableSideAdapter {
        return DtlHistoryTableSideAdapter()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        bindStockIcons(holder as DtlHistoryTableSideViewHolder?, position)
    }

    override fun bindViewHolder(
        holder: QuotesItemViewHolder?,
        position: Int
    ) {
        // The cast assumes the holder came from createQuotesViewHolder; any other holder type
        // throws ClassCastException.
        bindStockIcons(holder as DtlHistoryTableSideViewHolder?, position)
    }

    fun bindStockIcons(
        holder: DtlHistoryTableSideViewHolder?,
        position: Int
    ) {
        // The holder must not be null, and the first icon is shown on every row whatever the data.
        holder!!.stockNameIcon.visibility = View.VISIBLE
        holder.stockNameIcon.setImageResource(R.drawable.stock_name_icon)
        // Throws ClassCastException if the item at this position is not a DragonTigerHistoryItem.
        val item = items[position] as DragonTigerHistoryItem
        val flag = item.iconFlag
        // The second icon is only shown for items carrying a non-empty flag
        if (!TextUtils.isEmpty(flag) && !flag.equals("")) {
            holder.stockNameImage.visibility = View.VISIBLE
            holder.stockNameImage.setImageResource(R.drawable.fiting)
        } else {
            // Set to GONE explicitly because holders are recycled and may still show the icon from
            // an earlier row.
            holder.stockNameImage.visibility = View.GONE
        }
        // The base binding runs only after both icons are set.
        super.bindViewHolder(holder, position)
    }
}
