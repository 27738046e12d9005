/*
 * Binds each Level-2 trade row, a JsonArray of positional values, to one list item showing time,
 * price and volume in hands. Field positions are looked up by name through a BaseFieldsUtil built
 * from the header array held in jsonArray, so the header should be set before rows are bound.
 * Price colour comes from the change against preClosePx, and price formatting uses the stock in
 * StockCommonData.searchStock.
 */
package com.telberix.stock.module.quotation.view.fragment.level2

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.telberix.module_base.util.DateUtils
import com.telberix.stock.R
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.utils.QuoteFormatUtils

class Lv2OrderAdapter(list: List<JsonArray>?) : BaseQuickAdapter<JsonArray, BaseViewHolder>(R.layout.lm_item_lv2_order, list) {
    var jsonArray: JsonArray? = null
        set(jsonArray) {
            field = jsonArray
            if (baseFieldsUtil == null) {
                baseFieldsUtil = BaseFieldsUtil(jsonArray)
            }
        }

    //昨收
    var preClosePx: Float = 0f
    //每手多少股
    var share_per_hand: Long = 100

    var baseFieldsUtil: BaseFieldsUtil? = null


    override fun convert(helper: BaseViewHolder?, item: JsonArray?) {
        fillRow(helper, item)
    }

    private fun fillRow(helper: BaseViewHolder?, _data: JsonArray?) {
        // Builds the lookup from whatever header is present if rows are bound before one was
        // assigned.
        if (baseFieldsUtil == null) {
            baseFieldsUtil = BaseFieldsUtil(jsonArray)
        }
        if (baseFieldsUtil != null) {
            val time = baseFieldsUtil!!.getString(_data, "time")
            val lastPx = baseFieldsUtil!!.getFloat(_data, "last_px")
            // Converts shares to hands as a fraction, e.g. 250 shares at 100 per hand gives 2.5.
            val volume = baseFieldsUtil!!.getLong(_data, "business_amount").toDouble() / share_per_hand
            val businessAmount = baseFieldsUtil!!.getLong(_data, "business_amount")

            helper?.setText(R.id.tv_time, if (time.isEmpty()) {
                "- -"
            } else {
                // Time arrives as HHmmss, so 093015 shows as 09:30:15.
                DateUtils.reformatDate(time, "HHmmss", "HH:mm:ss")
            })
            helper?.setText(R.id.tv_price, if (lastPx == 0f) {
                "- -"
            } else {
                QuoteFormatUtils.formatStockPrice(StockCommonData.searchStock, lastPx)
            })
            val formatInteger = QuoteFormatUtils.formatInteger(volume)
            // A zero amount shows a placeholder. Less than one hand, e.g. 50 shares giving 0.5,
            // goes through formatInteger on the fraction. Otherwise the value is cut to whole
            // hands for formatVolume.
            if (businessAmount != null && businessAmount == 0L) {
                helper?.setText(R.id.tv_num, "- -")
            } else {
                if (volume < 1) {
                    helper?.setText(R.id.tv_num, formatInteger)
                } else {
                    helper?.setText(R.id.tv_num, QuoteFormatUtils.formatVolume(volume.toLong()))
                }
            }

            // A zero price gets the colour for no change. Otherwise the sign of lastPx minus
            // preClosePx picks the colour, e.g. 10.5 against 10.2 gives +0.3. With preClosePx left
            // at 0, every positive price counts as a rise.
            if (lastPx == 0f)
                helper?.getView<TextView>(R.id.tv_price)!!.setTextColor(QuoteFormatUtils.getColor(mContext!!, 0f))
            else
                helper?.getView<TextView>(R.id.tv_price)!!.setTextColor(QuoteFormatUtils.getColor(mContext!!, (lastPx - preClosePx)))
        } else {
            helper?.setText(R.id.tv_time, "- -")
            helper?.setText(R.id.tv_price, "- -")
            helper?.setText(R.id.tv_num, "- -")
            helper?.getView<TextView>(R.id.tv_price)!!.setTextColor(QuoteFormatUtils.getColor(mContext!!, 0f))
        }

    }
}
