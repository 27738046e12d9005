/*
 * Shows one quote field per list row in the item_stock_a50 layout. Each item pairs a field key
 * with its value as text, and bindItem uses the key to choose the row label and the formatting.
 * Prices are formatted through searchStock and colored by their difference from pre_close_px, so
 * set both properties before the list is bound. Percentages and amounts use their own formatters
 * and the theme text color. A value that is the literal text "null" is not formatted and ends up
 * shown as "- -".
 */
package com.telberix.stock.module.quotation.view.fragment.stock.stock5day.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.stock.R
import com.telberix.table.stock.SearchStock
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.StockFormatUtils

class Stock5DayAdapter(data: List<Pair<String, String>>) :
    BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_stock_a50, data) {

    /**
     * BaseQuickAdapter calls this for each visible row; all of the binding work happens in
     * bindItem.
     */
    protected override fun convert(helper: BaseViewHolder?, item: Pair<String, String>?) {
        bindItem(helper, item)
    }

    /**
     * Baseline for coloring the high, open and low prices: the color helper receives price minus
     * this value, so at the default 0 it receives the raw price.
     */
    var pre_close_px: Float = 0.toFloat()

    /**
     * Passed to formatPriceByStock for every price row and may stay null.
     */
    var searchStock: SearchStock? = null

    var limitNum: Int = 2

    /**
     * Walks the key chain, and the first matching key sets the label and, unless the value is the
     * text "null", the formatted value and its color. pair and holder are dereferenced with !!, so
     * a null item or holder throws NullPointerException. A key that matches no branch leaves the
     * label empty and does not touch tvValue.
     */
    protected fun bindItem(holder: BaseViewHolder?, pair: Pair<String, String>?) {
        var text: String = ""
        if (pair!!.first == "business_amount") {
            text = "总手"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue, StockFormatUtils.formatText(pair.second))
                    .setTextColor(R.id.tvValue, ThemeUtil.getColor(mContext, R.attr.text_color))
        } else if (pair.first == "high_px") {
            text = "最高"
            if (pair.second != "null")
                // Example: the value "12.5" with pre_close_px 12.0 passes 0.5 to getColorByValue.
                // A value that is neither numeric nor "null" makes parseDouble throw
                // NumberFormatException.
                holder!!.setText(R.id.tvValue,
                    StockFormatUtils.formatPriceByStock(searchStock,
                        java.lang.Double.parseDouble(pair.second))).setTextColor(R.id.tvValue,
                    StockFormatUtils.getColorByValue(mContext,
                        java.lang.Double.parseDouble(pair.second) - pre_close_px))
        } else if (pair.first == "open_px") {
            text = "今开"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue,
                    StockFormatUtils.formatPriceByStock(searchStock,
                        java.lang.Double.parseDouble(pair.second))).setTextColor(R.id.tvValue,
                    StockFormatUtils.getColorByValue(mContext,
                        java.lang.Double.parseDouble(pair.second) - pre_close_px))
        } else if (pair.first == "pre_close_px") {
            text = "昨收"
            if (pair.second != "null")
                // The previous close always uses the theme text color, not a color based on a
                // difference.
                holder!!.setText(R.id.tvValue,
                    StockFormatUtils.formatPriceByStock(searchStock,
                        java.lang.Double.parseDouble(pair.second))).setTextColor(R.id.tvValue,
                    ThemeUtil.getColor(mContext, R.attr.text_color))
        } else if (pair.first == "low_px") {
            text = "最低"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue,
                    StockFormatUtils.formatPriceByStock(searchStock,
                        java.lang.Double.parseDouble(pair.second))).setTextColor(R.id.tvValue,
                    StockFormatUtils.getColorByValue(mContext,
                        java.lang.Double.parseDouble(pair.second) - pre_close_px))
        } else if (pair.first == "amplitude") {
            // The value is scaled by 100 before formatting, so "0.035" becomes 3.5.
            text = "振幅"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue,
                    StockFormatUtils.getSignedPercentString(
                        java.lang.Double.parseDouble(pair.second) * 100))
                    .setTextColor(R.id.tvValue, ThemeUtil.getColor(mContext, R.attr.text_color))
        } else if (pair.first == "amplitude") {
            text = "振幅"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue,
                    StockFormatUtils.getSignedPercentString(
                        java.lang.Double.parseDouble(pair.second) * 100))
                    .setTextColor(R.id.tvValue, ThemeUtil.getColor(mContext, R.attr.text_color))
        } else if (pair.first == "market_value") {
            text = "总市值"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue, StockFormatUtils.formatText(pair.second))
                    .setTextColor(R.id.tvValue, ThemeUtil.getColor(mContext, R.attr.text_color))
        } else if (pair.first == "business_balance") {
            text = "成交额"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue, StockFormatUtils.formatText(pair.second))
                    .setTextColor(R.id.tvValue, ThemeUtil.getColor(mContext, R.attr.text_color))
        } else if (pair.first == "px_change_rate") {
            text = "涨幅"
            if (pair.second != "null")
                // Parsed as a Float and passed without scaling, and the same number drives both
                // the signed text and the color from StockFormatUtils.getColor.
                holder!!.setText(R.id.tvValue,
                    StockFormatUtils.getSignedPercentFloat(
                        java.lang.Float.parseFloat(pair.second))).setTextColor(R.id.tvValue,
                    StockFormatUtils.getColor(mContext, java.lang.Float.parseFloat(pair.second)))
        } else if (pair.first == "amplitude") {
            text = "振幅"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue,
                    StockFormatUtils.getSignedPercentFloat(
                        java.lang.Float.parseFloat(pair.second))).setTextColor(R.id.tvValue,
                    ThemeUtil.getColor(mContext, R.attr.text_color))
        } else if (pair.first == "zheng_gu") {
            text = "正股"
            if (pair.second != "null")
                // Formatted as a signed percentage but always drawn in the theme text color, like
                // yi_jia below.
                holder!!.setText(R.id.tvValue,
                    StockFormatUtils.getSignedPercentFloat(
                        java.lang.Float.parseFloat(pair.second))).setTextColor(R.id.tvValue,
                    ThemeUtil.getColor(mContext, R.attr.text_color))
        } else if (pair.first == "yi_jia") {
            text = "溢价"
            if (pair.second != "null")
                holder!!.setText(R.id.tvValue,
                    StockFormatUtils.getSignedPercentFloat(
                        java.lang.Float.parseFloat(pair.second))).setTextColor(R.id.tvValue,
                    ThemeUtil.getColor(mContext, R.attr.text_color))
        }
        // Runs for every key, so the label and its gray color are set again on each bind.
        holder!!.setText(R.id.tvKey, text)
            .setTextColor(R.id.tvKey, mContext.resources.getColor(R.color.gray_1))

        // Runs after the branch chain, so a "null" value shows "- -" in the theme text color
        // whatever the key.
        if (pair.second == "null") {
            holder.setText(R.id.tvValue, "- -").setTextColor(R.id.tvValue, ThemeUtil.getColor(mContext, R.attr.text_color))
        }
    }

}
