/*
 * Binds one row of a quote detail list for each key/value pair. The first string picks the row's
 * label, and the key decides how the second string is formatted and colored. convert passes each
 * pair to bindStockItem, which fills tvValue by key, then sets tvKey for every row. Last, it swaps
 * in a placeholder when the raw value is the literal text "null". Price rows are colored by their
 * difference from pre_close_px, so that field is shared state that must be set before rows are
 * bound.
 */
package com.teltarex.security.widget.chart.feature.draw.dark

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R
import com.teltarex.security.widget.chart.ColorData
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * Each item's first value is a field key and its second is the raw value as a string; every row is
 * inflated from lm_item_stock_a50.
 */
class StockDarkAdapter(data: List<Pair<String, String>>) :
    BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(
        R.layout.lm_item_stock_a50,
        data
    ) {

    /**
     * Baseline for price coloring. While it stays 0, the difference passed to the color lookup
     * equals the price itself: a high of 10.5 gives 10.5 instead of 0.5 against a close of 10.0.
     * Changing it does not rebind rows already shown.
     */
    var pre_close_px = 0f

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        bindStockItem(holder, item)
    }

    protected fun bindStockItem(holder: BaseViewHolder, pair: Pair<String, String>) {
        // Stays empty for any key not matched below, so such a row gets a blank label and no value
        // is set for it here.
        var key = ""
        when (pair.first) {
            "business_amount" -> {
                key = "成交"
                // Volume is formatted as an amount in the theme's plain text color, with no
                // change-based coloring.
                if (pair.second != "null") {
                    holder.setText(
                        R.id.tvValue,
                        NumberFormatUtils.formatStringAmount(pair.second)
                    ).setTextColor(
                        R.id.tvValue,
                        ThemeUtil.getColor(mContext, R.attr.lm_text_color)
                    )
                }
            }
            "high_px" -> {
                key = "最高"
                if (pair.second != "null") {
                    // The color comes from the price minus pre_close_px, e.g. 10.5 against 10.0
                    // passes 0.5. A value that does not parse as a number makes toFloat throw.
                    holder.setText(
                        R.id.tvValue,
                        NumberFormatUtils.formatStringThreeDecimals(pair.second)
                    )
                        .setTextColor(
                            R.id.tvValue,
                            ColorData.getInstance()
                                .getChangeColorWithNeutral(pair.second.toFloat() - pre_close_px)
                        )
                }
            }
            "open_px" -> {
                key = "今开"
                if (pair.second != "null") {
                    // Open price follows the same rule as the high: three decimals, colored by its
                    // difference from pre_close_px.
                    holder.setText(
                        R.id.tvValue,
                        NumberFormatUtils.formatStringThreeDecimals(pair.second)
                    )
                        .setTextColor(
                            R.id.tvValue,
                            ColorData.getInstance()
                                .getChangeColorWithNeutral(pair.second.toFloat() - pre_close_px)
                        )
                }
            }
            "pre_close_px" -> {
                key = "昨收"
                if (pair.second != "null")
                    // The previous close row uses the neutral color, and it reads the pair's own
                    // value rather than the pre_close_px field.
                    holder.setText(
                        R.id.tvValue,
                        NumberFormatUtils.formatStringThreeDecimals(pair.second)
                    )
                        .setTextColor(
                            R.id.tvValue,
                            ThemeUtil.getColor(mContext, R.attr.lm_text_color)
                        )
            }
            "low_px" -> {
                key = "最低"
                if (pair.second != "null")
                    // Low price follows the high's rule as well, so a low under the baseline
                    // passes a negative difference.
                    holder.setText(
                        R.id.tvValue,
                        NumberFormatUtils.formatStringThreeDecimals(pair.second)
                    )
                        .setTextColor(
                            R.id.tvValue,
                            ColorData.getInstance()
                                .getChangeColorWithNeutral(pair.second.toFloat() - pre_close_px)
                        )
            }
            "amplitude" -> {
                key = "振幅"
                if (pair.second != "null")
                    // Amplitude is scaled by 100 before percent formatting, e.g. "0.0345" becomes
                    // 3.45.
                    holder.setText(
                        R.id.tvValue,
                        NumberFormatUtils.formatPercent(pair.second.toDouble() * 100)
                    )
                        .setTextColor(
                            R.id.tvValue,
                            ThemeUtil.getColor(mContext, R.attr.lm_text_color)
                        )
            }
            "turnover_ratio" -> {
                key = "换手率"
                if (pair.second != "null")
                    // Turnover ratio goes to formatPercent unscaled, unlike amplitude.
                    holder.setText(
                        R.id.tvValue,
                        NumberFormatUtils.formatPercent(pair.second.toDouble())
                    )
                        .setTextColor(
                            R.id.tvValue,
                            ThemeUtil.getColor(mContext, R.attr.lm_text_color)
                        )
            }
            "market_value" -> {
                key = "总市值"
                if (pair.second != "null")
                    // Market value is formatted as an amount in the neutral color, like volume.
                    holder.setText(
                        R.id.tvValue,
                        NumberFormatUtils.formatStringAmount(pair.second)
                    ).setTextColor(
                        R.id.tvValue,
                        ThemeUtil.getColor(mContext, R.attr.lm_text_color)
                    )
            }
        }
        // Runs for every key after the when, so the label always gets the fixed gray color.
        holder.setText(R.id.tvKey, key)
            .setTextColor(R.id.tvKey, mContext.resources.getColor(R.color.gray_1))

        if (pair.second == "null")
            holder.setText(R.id.tvValue, "- -")
                .setTextColor(R.id.tvValue, ThemeUtil.getColor(mContext, R.attr.lm_text_color))

    }
}
