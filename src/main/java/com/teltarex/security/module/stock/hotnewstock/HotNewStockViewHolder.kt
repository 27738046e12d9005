/*
 * A quotes table row holder that also binds an issue-price label, min and max labels, and a seek
 * bar. The three labels are tinted with the table's configured text colour.
 */
package com.teltarex.security.module.stock.hotnewstock

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.telberix.table.TableBridge.TableColorConfig
import com.telberix.table.adapter.content.QuotesContentViewHolder
import com.teltarex.security.R
import com.torvalio.lib.util.ThemeUtil

class HotNewStockViewHolder (itemView: View) : QuotesContentViewHolder(itemView) {
    var tv_issue_price: TextView
    var tv_min: TextView
    var tv_max: TextView
    var seekBar: SeekBar


    init {
        // When the layout lacks an id, a detached view is created instead. The field then stays
        // non-null and can be set safely, but nothing set on it appears in the row.
        tv_issue_price = itemView.findViewById(R.id.tv_issue_price) ?: TextView(itemView.context)
        tv_min = itemView.findViewById(R.id.tv_min) ?: TextView(itemView.context)
        tv_max = itemView.findViewById(R.id.tv_max) ?:TextView(itemView.context)
        seekBar = itemView.findViewById(R.id.seekBar) ?: SeekBar(itemView.context)
        // Only the three labels are tinted; the seek bar keeps its own colours.
        tv_issue_price.setTextColor(ThemeUtil.getColor(itemView.context, TableColorConfig.getTextColor()))
        tv_min.setTextColor(ThemeUtil.getColor(itemView.context, TableColorConfig.getTextColor()))
        tv_max.setTextColor(ThemeUtil.getColor(itemView.context, TableColorConfig.getTextColor()))

    }
}
