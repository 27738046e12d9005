/*
 * Binds the side column of a quotes table for AH stock rows, adding an H-share name and two tag
 * pairs to what the base side adapter shows. onCreateViewHolder inflates the AH item layout into a
 * QuotesAHViewHolder, which looks up the extra views once. onBindViewHolder fills them from the
 * StockAHTagBean at that position and then defers to the base binding.
 */
package com.teltarex.security.module.stock.ahstock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telberix.table.LableUtil
import com.telberix.table.adapter.side.QuotesBaseViewHolder
import com.telberix.table.adapter.side.QuotesSideAdapter
import com.teltarex.security.R
import com.teltarex.security.table.tag.StockAHTagBean

class QuotesSideAHAdapter : QuotesSideAdapter<QuotesSideAHAdapter.QuotesAHViewHolder, StockAHTagBean>() {
    override fun onCreateViewHolder(group: ViewGroup?, i: Int): QuotesAHViewHolder {
        val view = LayoutInflater.from(group?.context)
                .inflate(R.layout.lm_item_quotes_ah, group, false)
        return QuotesAHViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuotesAHViewHolder?, position: Int) {
        //绑定名称
        val bean = getItems()[position]
        if (holder != null) {
            holder.getStockNameH()?.text = bean.nameH
        }
        val stockA1Tag: TextView? = holder!!.getTagA1Img()
        val stockA2Tag: TextView? = holder.getTagA2Img()
        // The A-share tags use the row's code, market and special marker. The H pair below uses
        // the H fields plus two extra flags handled inside LableUtil.
        LableUtil.setListMark(null, stockA1Tag, stockA2Tag, bean.code, bean.financeMic, bean.specialMarkerA)
        //绑定H股标签
        LableUtil.setListMark(null, holder.getTagh1Img(), holder.getTagh2Img(), bean.codeH, bean.financeMicH, bean.specialMarkerH, false, true)
        // The base binding runs after the AH-specific views are set.
        super.onBindViewHolder(holder, position)
    }

    override fun newInstance(): QuotesSideAHAdapter {
        return QuotesSideAHAdapter()
    }

    class QuotesAHViewHolder : QuotesBaseViewHolder {
        fun getStockNameH(): TextView? {
            return stockNameH
        }

        fun getTagA1Img(): TextView? {
            return tagA1Img
        }

        fun getTagA2Img(): TextView? {
            return tagA2Img
        }

        fun getTagh1Img(): TextView? {
            return tagh1Img
        }

        fun getTagh2Img(): TextView? {
            return tagh2Img
        }

        private var stockNameH: TextView? = null
        private var tagA1Img: TextView? = null
        private var tagA2Img: TextView? = null
        //h股标签
        private var tagh1Img: TextView? = null
        private var tagh2Img: TextView? = null

        constructor(itemView: View) : super(itemView) {
            // Only the H name falls back to a detached TextView when the layout lacks it, so its
            // getter is never null here. The tag views stay null if missing.
            stockNameH = itemView.findViewById(R.id.txt_stock_hname) ?: TextView(itemView.context)
            tagA1Img = itemView.findViewById(R.id.img_quote_tagA1)
            tagA2Img = itemView.findViewById(R.id.img_quote_tagA2)
            tagh1Img = itemView.findViewById(R.id.img_quote_tag_h1)
            tagh2Img = itemView.findViewById(R.id.img_quote_tag_h2)
        }

    }
}
