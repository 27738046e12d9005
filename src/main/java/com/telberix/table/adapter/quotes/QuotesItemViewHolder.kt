/*
 * Holds the views of one quotes list row: the name, the code, three tag views, a market tag text
 * and the tag container. Each view is looked up by id once, when the holder is built. The name and
 * code text then get colors from the table's theme attributes.
 */
package com.telberix.table.adapter.quotes

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telberix.module_table.R
import com.telberix.table.TableBridge.TableColorConfig
import com.torvalio.lib.util.getAttrColor

open class QuotesItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * When the row layout has no view with this id, a detached view is created instead, so callers
     * can set text on any of these fields without null checks. The same fallback applies to every
     * field below.
     */
    val textStockName: TextView = itemView.findViewById<TextView>(R.id.txt_stock_name) ?: TextView(itemView.context)
    val textStockCode: TextView = itemView.findViewById<TextView>(R.id.txt_stock_code) ?: TextView(itemView.context)
    val tag1Img: TextView = itemView.findViewById<TextView>(R.id.img_quote_tag1) ?: TextView(itemView.context)
    val tag2Img: TextView = itemView.findViewById<TextView>(R.id.img_quote_tag2) ?: TextView(itemView.context)
    val tag3Img: TextView = itemView.findViewById<TextView>(R.id.img_quote_tag3) ?: TextView(itemView.context)
    val tagHKTxt: TextView = itemView.findViewById<TextView>(R.id.txt_hk_tag) ?: TextView(itemView.context)
    val tagLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.show_TAG) ?: LinearLayout(itemView.context)

    init {
        // The colors come from the attributes that TableColorConfig names, resolved against the
        // row's context.
        textStockName.setTextColor((itemView.context.getAttrColor(TableColorConfig.getTextColor())))
        textStockCode.setTextColor((itemView.context.getAttrColor(TableColorConfig.getSubTextColor())))
    }

}
