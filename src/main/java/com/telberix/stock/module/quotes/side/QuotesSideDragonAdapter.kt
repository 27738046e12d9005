/*
 * Marks top-ranked stocks in the side column of a quote list. Each StockDragonTagBean row is
 * inflated from item_quotes_stock_dragon and bound by the base adapter first. The item's top value
 * then picks a theme attribute for the badge image. The attribute is resolved against the image's
 * context, so the badge follows the current theme.
 */
package com.telberix.stock.module.quotes.side

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.telberix.stock.R
import com.telberix.stock.module.table.tag.StockDragonTagBean
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.side.QuotesSideAdapter
import com.torvalio.lib.util.ThemeUtil

class QuotesSideDragonAdapter : QuotesSideAdapter<QuotesSideDragonAdapter.QuotesDragonViewHolder, StockDragonTagBean>() {

    class QuotesDragonViewHolder(itemView: View) : QuotesItemViewHolder(itemView) {
        val dragonImg: ImageView = itemView.findViewById(R.id.img_best_trend_num) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): QuotesDragonViewHolder {
        val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.item_quotes_stock_dragon, parent, false)
        return QuotesDragonViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: QuotesDragonViewHolder, position: Int) {
        // The base binding runs before the badge logic, so the visibility and image set below are
        // the last ones applied to dragonImg.
        super.onBindViewHolder(holder, position)
        val quoteBean = getItems()[position] as StockDragonTagBean
        // Ranks 1 to 3 get a themed badge; any other rank hides the image
        val dragonAttr = when (quoteBean.top){
            1 -> R.attr.long_yi
            2 -> R.attr.long_er
            3 -> R.attr.long_san
            else -> 0
        }
        if(dragonAttr!=0) {
        holder.dragonImg.visibility = View.VISIBLE
            val drawable = ThemeUtil.resolveAttr(holder.dragonImg.context,dragonAttr)
            // The value from resolveAttr is passed to getDrawable as a resource id.
            holder.dragonImg.setImageDrawable(holder.dragonImg.resources.getDrawable(drawable))}
        else{
            // GONE frees the image's space, unlike the days adapter's INVISIBLE. Because holders
            // are reused, this reset stops a recycled row from keeping an old badge.
            holder.dragonImg.visibility = View.GONE
        }
    }

    override fun newInstance(): QuotesSideDragonAdapter {
        val instance = QuotesSideDragonAdapter()
        return instance
    }
}
