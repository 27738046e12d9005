/*
 * Extends the quotes table content adapter so one row is highlighted: setSelectPosition stores the
 * row and rebinds the whole list, and onBindViewHolder paints that row with the theme's
 * dtl_history_click color and resets every other row's background.
 */
package com.telberix.stock.module.home.dragontigerhistroy.view

import android.content.Context
import com.telberix.stock.R
import com.telberix.table.adapter.content.QuotesContentAdapter
import com.telberix.table.adapter.content.QuotesSubAdapter
import com.torvalio.lib.util.ThemeUtil

class DtlHistoryTableContentAdapter(
    context: Context,
    enableSelect: Boolean
) : QuotesContentAdapter<QuotesSubAdapter>(context, enableSelect) {
    /**
     * Row 0 is highlighted until setSelectPosition is first called.
     */
    private var selectPosition = 0

    override fun onBindViewHolder(
        holder: QuotesContentAdapter.ItemViewHolder,
        position: Int
    ) {
        // The base binding runs first, so the background chosen below is the last one applied to
        // the row.
        super.onBindViewHolder(holder, position)
        if (position == selectPosition) {
            holder.itemView.setBackgroundColor(
                ThemeUtil.getAttrColor(
                    holder.itemView.context,
                    R.attr.dtl_history_click
                )
            )
        } else {
            holder.itemView.setBackgroundColor(
                ThemeUtil.getAttrColor(
                    holder.itemView.context,
                    holder.itemView.context.resources.getColor(R.color.transparent)
                )
            )
        }
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
        // The whole list is rebound because the previously highlighted row is not tracked, and it
        // has to lose its color too.
        notifyDataSetChanged()
    }
}
