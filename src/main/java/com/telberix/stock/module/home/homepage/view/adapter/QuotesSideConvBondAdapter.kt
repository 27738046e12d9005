/*
 * Side-column adapter for a quotes table whose rows show a convertible bond entry. Each row
 * inflates item_quotes_conv_bond and fills two text views from the StockConvBondTagBean at that
 * position. The base adapter then finishes the binding, and newInstance returns a fresh adapter of
 * the same type.
 */
package com.telberix.stock.module.home.homepage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.module.home.homepage.model.StockConvBondTagBean
import com.telberix.table.adapter.side.QuotesBaseViewHolder
import com.telberix.table.adapter.side.QuotesSideAdapter

class QuotesSideConvBondAdapter : QuotesSideAdapter<QuotesSideConvBondAdapter.QuotesAHViewHolder, StockConvBondTagBean>() {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): QuotesAHViewHolder {
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.item_quotes_conv_bond, parent, false)
        return QuotesAHViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: QuotesAHViewHolder?, position: Int) {
        // The cast requires every item to be a StockConvBondTagBean; any other type throws
        // ClassCastException.
        val stockBrokerGroupBean = getItems()[position] as StockConvBondTagBean
        holder?.getTv_un_name()?.text = stockBrokerGroupBean.un_name
        holder?.getTv_stock_name()?.text = stockBrokerGroupBean.stock_name
        // Called after the texts are set, so the base binding runs on an already filled row.
        super.onBindViewHolder(holder, position)
    }

    class QuotesAHViewHolder(itemView: View) : QuotesBaseViewHolder(itemView) {
        fun getTv_un_name(): TextView = tv_un_name
        fun getTv_stock_name(): TextView = tv_stock_name

        /**
         * If the layout lacks the id, a detached TextView is used, so setting text does not crash
         * but shows nothing.
         */
        private val tv_un_name: TextView = itemView.findViewById<TextView>(R.id.tv_un_name) ?: TextView(itemView.context)
        private val tv_stock_name: TextView = itemView.findViewById<TextView>(R.id.tv_stock_name) ?: TextView(itemView.context)
    }

    override fun newInstance(): QuotesSideConvBondAdapter = QuotesSideConvBondAdapter()
}
