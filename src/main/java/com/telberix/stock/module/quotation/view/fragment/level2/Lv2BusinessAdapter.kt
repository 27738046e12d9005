/*
 * Binds each trade row, held as a JsonArray, into a list item showing time, price, volume in hands
 * and buy/sell order amounts. Fields are read by name through a BaseFieldsUtil built from
 * jsonArray on the first bind, so jsonArray must be set before rows are drawn. preClosePx decides
 * the price colour. displayOrderAmount compares each row with its neighbours so that trades
 * belonging to the same order show a blank amount.
 */
package com.telberix.stock.module.quotation.view.fragment.level2

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.telberix.module_base.util.DateUtils
import com.telberix.stock.R
import com.telberix.table.stock.SearchStock
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.torvalio.lib.util.ThemeUtil

class Lv2BusinessAdapter(data: List<JsonArray>?) :
    BaseQuickAdapter<JsonArray, BaseViewHolder>(R.layout.lm_item_lv2_business, data) {
    var preClosePx = 0f
    var baseFieldsUtil: BaseFieldsUtil? = null

    var jsonArray: JsonArray? = null

    var searchStock: SearchStock? = null

    /**
     * @param helper     itemView
     * @param item       每个item数据
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: JsonArray?) {
        // Built once and then reused, so setting jsonArray again after the first bind has no
        // effect on field lookup.
        if (baseFieldsUtil == null) {
            baseFieldsUtil = BaseFieldsUtil(jsonArray)
        }
        if (baseFieldsUtil != null) {
            val stockTime = baseFieldsUtil!!.getString(item, "time")
            val lastPx = baseFieldsUtil!!.getFloat(item, "last_px")
            // Volume is shown in whole hands, rounded down: if share_per_hand were 100, a
            // business_amount of 250 gives floor(2.5) = 2.
            var num = Math.floor(
                baseFieldsUtil!!.getLong(item, "business_amount").toDouble() / StockCommonData.share_per_hand
            ).toLong()

            // Trades smaller than one hand would round to 0, so they are shown as 1.
            if (num == 0L) {
                num = 1L
            }
            // Time arrives as HHmmss, so "093015" is shown as "09:30:15".
            helper?.setText(R.id.tv_time, DateUtils.reformatDate(stockTime, "HHmmss", "HH:mm:ss"))
            helper?.setText(
                R.id.tv_price, if (lastPx == 0f) {
                    "- -"
                } else {
                    // The price is formatted with StockCommonData.searchStock, not with this
                    // adapter's searchStock field.
                    QuoteFormatUtils.formatStockPrice(StockCommonData.searchStock, lastPx)
                }
            )
            helper?.setText(
                R.id.tv_num, QuoteFormatUtils.formatVolume(num)
            )

            // The colour follows the sign of lastPx - preClosePx; while preClosePx is still 0, any
            // positive price counts as a rise.
            helper?.getView<TextView>(R.id.tv_price)!!
                .setTextColor(QuoteFormatUtils.getColor(mContext!!, lastPx - preClosePx))
            // The hand count goes in as both the buy and the sell amount; displayOrderAmount then
            // blanks either one as needed.
            displayOrderAmount(item, num, num, helper)
        } else {
            helper?.setText(
                R.id.tv_time, "- -"
            )
            helper?.setText(
                R.id.tv_price, "- -"
            )
            helper?.setText(
                R.id.tv_num,
                "- -"
            )
            helper?.setText(
                R.id.tv_order_buy,
                ""
            )
            helper?.setText(
                R.id.tv_order_sell,
                ""
            )
            helper?.getView<TextView>(R.id.tv_price)!!.setTextColor(QuoteFormatUtils.getColor(mContext!!, 0f))

        }


    }

    /**
     * Any row whose buy (or sell) order number equals that of the row before or after it gets -1
     * for that side, and -1 shows as blank. For example, if rows 3 and 4 share a buy order, row 3
     * matches its next row and row 4 matches its previous row, so both show a blank buy amount.
     */
    private fun displayOrderAmount(
        itemValue: JsonArray?,
        buyAmount: Long,
        sellAmount: Long,
        view: BaseViewHolder?
    ) {
        var buyAmount = buyAmount
        var sellAmount = sellAmount
        // adapterPosition must match this item's index in the data, because the neighbour lookups
        // use getItem(pos ± 1).
        val pos = view!!.adapterPosition
        // The first row has no previous row, so it is only compared with the next one.
        if (pos != 0) {
            val orderNo = baseFieldsUtil!!.getString(getItem(pos - 1), "buy_order_number")
            if (orderNo == baseFieldsUtil!!.getString(getItem(pos), "buy_order_number")) {
                buyAmount = -1
            }
            val sellNo = baseFieldsUtil!!.getString(getItem(pos - 1), "sell_order_number")
            if (sellNo == baseFieldsUtil!!.getString(getItem(pos), "sell_order_number")) {
                sellAmount = -1
            }
        }


        // The last row has no next row; a single-item list skips both checks and shows both
        // amounts.
        if (pos != itemCount - 1) {
            val orderNo = baseFieldsUtil!!.getString(getItem(pos + 1), "buy_order_number")
            if (orderNo == baseFieldsUtil!!.getString(getItem(pos), "buy_order_number")) {
                buyAmount = -1
            }

            val sellNo = baseFieldsUtil!!.getString(getItem(pos + 1), "sell_order_number")
            if (sellNo == baseFieldsUtil!!.getString(getItem(pos), "sell_order_number")) {
                sellAmount = -1
            }
        }

        // Item views are recycled, so text and background are reset before this row's values are
        // applied.
        view.setText(R.id.tv_order_buy, "")
        view.setText(R.id.tv_order_sell, "")

        view.getView<View>(R.id.tv_order_buy)?.setBackgroundColor(Color.TRANSPARENT)
        view.getView<View>(R.id.tv_order_sell)?.setBackgroundColor(Color.TRANSPARENT)
        // Direction 1 highlights the buy column; any other value highlights the sell column.
        if (baseFieldsUtil!!.getInt(getItem(pos), "direction") == 1) {
            view.getView<View>(R.id.tv_order_buy)
                ?.setBackgroundColor(ThemeUtil.getAttrColor(mContext, R.attr.lv2_drive))
        } else {
            view.getView<View>(R.id.tv_order_sell)
                ?.setBackgroundColor(ThemeUtil.getAttrColor(mContext, R.attr.lv2_drive))
        }

        // -1 marks an amount that belongs to a shared order, and that cell is left empty.
        if (buyAmount != -1L) {
            view.setText(
                R.id.tv_order_buy,
                QuoteFormatUtils.formatVolume(buyAmount)
            )
        }
        if (sellAmount != -1L) {
            view.setText(
                R.id.tv_order_sell,
                QuoteFormatUtils.formatVolume(sellAmount)
            )
        }

    }
}
