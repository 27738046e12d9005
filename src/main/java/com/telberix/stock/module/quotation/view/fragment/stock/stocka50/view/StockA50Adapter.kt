/*
 * Shows a fixed set of quote fields in item_stock_a50 rows, where each item is a key paired with
 * its value text. bindItem maps the key to a label, formats prices to two decimals colored against
 * pre_close_px, and replaces a value of the literal text "null" with "- -".
 */
package com.telberix.stock.module.quotation.view.fragment.stock.stocka50.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.stock.R
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.StockFormatUtils

class StockA50Adapter(data: List<Pair<String, String>>)
    : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_stock_a50, data){
    /**
     * BaseQuickAdapter calls this for each row, and it hands the work to bindItem.
     */
    override fun convert(helper: BaseViewHolder?, item: Pair<String, String>?) {
        bindItem(helper, item)
    }

    /**
     * Baseline for coloring the high, open and low prices; set it before binding, because at the
     * default 0 the difference equals the raw price.
     */
    var pre_close_px = 0F

    protected fun bindItem(holder: BaseViewHolder?, pair: Pair<String, String>?) {
        var text:String = ""
        if (pair!!.first == "business_amount") {
            text = "成交"
            if(pair.second != "null")
                holder!!.setText(R.id.tvValue, NumberFormatUtils.formatStringAmount(pair.second)).setTextColor(R.id.tvValue,ThemeUtil.getColor(mContext,R.attr.text_color))
        } else if (pair.first == "high_px") {
            text = "最高"
            if (pair.second != "null")
                // Example: "10.20" with pre_close_px 10.00 passes a difference of about 0.2 to
                // getColorByValue.
                holder!!.setText(R.id.tvValue, NumberFormatUtils.formatStringTwoDecimals(pair.second)).setTextColor(R.id.tvValue,StockFormatUtils.getColorByValue(mContext,(pair.second.toDouble() - pre_close_px)))
        } else if (pair.first == "open_px") {
            text = "今开"
            if(pair.second != "null")
                holder!!.setText(R.id.tvValue, NumberFormatUtils.formatStringTwoDecimals(pair.second)).setTextColor(R.id.tvValue,StockFormatUtils.getColorByValue(mContext,(pair.second.toDouble() - pre_close_px)))
        } else if (pair.first == "pre_close_px") {
            text = "昨收"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue, NumberFormatUtils.formatStringTwoDecimals(pair.second)).setTextColor(R.id.tvValue,ThemeUtil.getColor(mContext,R.attr.text_color))
        } else if (pair.first == "low_px") {
            text = "最低"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue, NumberFormatUtils.formatStringTwoDecimals(pair.second)).setTextColor(R.id.tvValue,StockFormatUtils.getColorByValue(mContext,(pair.second.toDouble() - pre_close_px)))
        } else if (pair.first == "amplitude") {
            text = "振幅"
            if (pair.second != "null")
                // The amplitude is multiplied by 100 before formatPercent, so "0.035" becomes 3.5.
                holder!!.setText(R.id.tvValue, NumberFormatUtils.formatPercent(pair.second.toDouble()*100)).setTextColor(R.id.tvValue,ThemeUtil.getColor(mContext,R.attr.text_color))
        }
        holder!!.setText(R.id.tvKey,text).setTextColor(R.id.tvKey,mContext.resources.getColor(R.color.gray_1))
        // Applied after the label is set, so a missing value always shows the placeholder in the
        // theme text color.
        if(pair.second == "null"){
            holder.setText(R.id.tvValue, "- -").setTextColor(R.id.tvValue,ThemeUtil.getColor(mContext,R.attr.text_color))
        }
    }
}
