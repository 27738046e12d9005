/*
 * Binds each IPO calendar entry to one list row. The entry's kind picks the color of the left
 * stripe and decides which flag turns the title red. Text fields are filled in, and the date label
 * is hidden when it matches the row above. A tap on the content area routes by kind: to the IPO
 * screen's tab 1, to the apply screen, or to a stock detail screen with the code's suffix removed.
 */
package com.teltarex.security.module.trade.view.more.ipo.calendar.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.module.trade.view.more.ipo.IpoActivity
import com.teltarex.security.module.trade.view.more.ipo.IpoApplyActivity
import com.teltarex.security.module.trade.view.more.ipo.calendar.model.CalendarBean
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.torvalio.lib.util.StringUtils

class CalendarAdapter(data: List<CalendarBean>) :
        BaseQuickAdapter<CalendarBean, BaseViewHolder>(R.layout.lm_item_calendar, data) {

    override fun convert(helper: BaseViewHolder?, item: CalendarBean?) {
        bindItem(helper, item)
    }

    /**
     * Kinds 0 and 1 highlight the title when the entry is applied or can be applied. Kind 2
     * highlights it only when applied, and kind 3 only when lm_trade_status is set. Any other
     * kind, or a null item, sets neither the stripe nor the title color.
     */
    protected fun bindItem(holder: BaseViewHolder?, dtX: CalendarBean?) {
        val kind: Int? = dtX?.kind

        when {
            kind == 0 -> {
                holder?.setBackgroundColor(R.id.tv_line, mContext.resources.getColor(R.color.lm_trade_FE9500))
                setTitleColor(holder, dtX!!.is_apply || dtX.can_apply)
            }
            kind == 1 -> {
                holder?.setBackgroundColor(R.id.tv_line, mContext.resources.getColor(R.color.lm_trade_FFC0DB))
                setTitleColor(holder, dtX!!.is_apply || dtX.can_apply)
            }
            kind == 2 -> {
                holder?.setBackgroundColor(R.id.tv_line, mContext.resources.getColor(R.color.lm_trade_A174ED))
                setTitleColor(holder, dtX!!.is_apply)
            }
            kind == 3 -> {
                holder?.setBackgroundColor(R.id.tv_line, mContext.resources.getColor(R.color.lm_rise_red))
                setTitleColor(holder, dtX!!.lm_trade_status)
            }
        }

        holder?.setText(R.id.tv_stock_name, dtX?.stock_name)
                ?.setText(R.id.tv_stock_code, dtX?.stock_code)
                ?.setText(R.id.tv_title, dtX?.title)
                ?.setText(R.id.tv_description, dtX?.description)
                ?.setText(R.id.tv_date, dtX?.date_desc)

        when {
            // The nullable equals returns false for a null date_desc, so only a date equal to the
            // "today" string is painted red.
            dtX?.date_desc.equals(mContext.getString(R.string.lm_today_2)) -> holder?.setTextColor(R.id.tv_date, mContext.resources.getColor(R.color.lm_red_FF0000))
            else -> holder?.setTextColor(R.id.tv_date, mContext.resources.getColor(R.color.lm_trade_1D1D1D))
        }

        // the date is shown only where it differs from the previous item's
        if (holder?.adapterPosition == 0) {
            holder.setVisible(R.id.tv_date, true)
        } else {
            // This compares the item with the entry at the previous adapter position. If rows 3
            // and 4 both read the same date, row 4 hides its date label. Passing false to setGone
            // makes the view GONE.
            if (StringUtils.equals(dtX?.date_desc, data[holder!!.adapterPosition - 1].date_desc))
                holder.setGone(R.id.tv_date, false)
            else
                holder.setVisible(R.id.tv_date, true)
        }

        // A new click listener is set on every bind, replacing the earlier one, so it always acts
        // on the item bound to this row.
        val layout = holder!!.itemView.findViewById<RelativeLayout>(R.id.layout_content)

        layout?.setOnClickListener {
            var stockCode = dtX!!.stock_code
            // Only the part before the first dot is kept. For example, "00001.HK" becomes "00001",
            // and that value is passed to the apply and stock screens.
            if (stockCode?.contains(".") == true)
                stockCode = stockCode.split(".")[0]

            when (dtX.kind) {
                // An applied entry opens tab 1 of the IPO screen. An entry that can still be
                // applied opens the apply screen instead. If neither flag is set, the tap does
                // nothing.
                0, 1 -> {
                    if (dtX!!.is_apply)
                        IpoActivity.startAtTab(mContext, 1)
                    else if (dtX.can_apply)
                        IpoApplyActivity.start(mContext, dtX.stock_name, stockCode)
                }
                2 ->
                    if (dtX!!.is_apply)
                        IpoActivity.startAtTab(mContext, 1)
                3 ->
                    if (dtX!!.lm_trade_status) {
                        // The single stock is wrapped in a one-element list, and index 0 selects
                        // it on the detail screen.
                        val stockList = ArrayList<SearchStock>(0)
                        val stock = SearchStock()
                        stock.stock_name = dtX.stock_name
                        stock.stock_code = stockCode
                        stock.hq_type_code = dtX.hq_type_code
                        stock.finance_mic = dtX.finance_mic
                        stock.special_marker = dtX.special_marker
                        stockList.add(stock)
                        StockHKActivity.navTo(mContext, stockList, 0)
                    }
            }
        }
    }

    /**
     * The title is red when the row is actionable and grey otherwise.
     */
    private fun setTitleColor(holder: BaseViewHolder?, canClick: Boolean) {
        if (canClick)
            holder?.setTextColor(R.id.tv_title, mContext.resources.getColor(R.color.lm_red_FF0000))
        else
            holder?.setTextColor(R.id.tv_title, mContext.resources.getColor(R.color.lm_trade_888888))

    }
}
