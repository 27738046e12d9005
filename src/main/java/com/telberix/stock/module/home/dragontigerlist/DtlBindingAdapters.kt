/*
 * Data-binding adapters that format stock quote values into TextViews and show "- -" when a value
 * is missing. Most of them parse a string and pick the text color either from
 * QuoteFormatUtils.getPriceColor or from a theme attribute.
 */
package com.telberix.stock.module.home.dragontigerlist

import android.databinding.BindingAdapter
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.module.home.dragontigerlist.model.DtlDetailBean
import com.telberix.stock.module.home.dragontigerlist.model.StockData
import com.teltarex.security.utils.QuoteFormatUtils
import com.torvalio.lib.util.ThemeUtil

@BindingAdapter("rate")
fun showRate(view: TextView, data: String?) {
    if (data == null) {
        view.text = "- -"
    } else {
        view.text = QuoteFormatUtils.formatSignedPercentValue(data.toDouble())
        view.setTextColor(QuoteFormatUtils.getPriceColor(view.context, data.toDouble()))
    }
}

@BindingAdapter("score")
fun showScore(view: TextView, data: String?) {
    if (data == null) {
        view.text = "- -"
        view.setTextColor(ThemeUtil.getAttrColor(view.context,R.attr.lm_white_gray))
    } else {
        val scoreInt = data.toInt()
        // Scores above 50 are red, exactly 50 or not positive are gray, and 1 to 49 are green: 75
        // is red, 30 is green, and 0 is gray shown as "- -".
        val scoreColor =if (scoreInt > 50) {
            ThemeUtil.getAttrColor(view.context,R.attr.lm_text_color_red)
        } else {
            if (scoreInt == 50 || scoreInt <= 0) {
                ThemeUtil.getAttrColor(view.context,R.attr.lm_white_gray)
            } else {
                ThemeUtil.getAttrColor(view.context,R.attr.lm_text_color_green)
            }
        }
        if (scoreInt <= 0) view.text = "- -" else view.text = scoreInt.toString()
        view.setTextColor(scoreColor)
    }
}

@BindingAdapter("buyTotal")
fun showBuyTotal(view: TextView, data: DtlDetailBean?) {
    if (data == null) {
        view.text = "- -"
        return
    }
    // The net amount is buy minus sell, so 120.5 bought and 80 sold gives 40.5.
    val i = data.buy_amount_total - data.sell_amount_total
    view.setText(QuoteFormatUtils.formatTwoDecimals(i));
    view.setTextColor(QuoteFormatUtils.getPriceColor(view.context, i))
}

@BindingAdapter("closePx")
fun showClosePx(view: TextView, data: StockData?) {
    if (data == null || data.close_px.toFloat() == 0f) {
        view.text = "- -"
        view.setTextColor(ThemeUtil.getAttrColor(view.context,R.attr.lm_text_color))
        return
    }
    try {
        // The color follows close minus previous close, so 10.5 and 10.0 give 0.5. A parse failure
        // is swallowed, which keeps the text but leaves the color unchanged.
        view.text = data.close_px
        view.setTextColor(
            QuoteFormatUtils.getPriceColor(
                view.context,
                data.close_px.toDouble() - data.preclose_px.toDouble()
            )
        )
    } catch (e: Exception) {
    }
}

@BindingAdapter("historyRate")
fun showHistoryRate(view: TextView, data: String?) {
    // Raw text and a neutral color are set first. They stay only for null or non-numeric input,
    // and otherwise the formatted percent and price color replace them.
    view.text = data ?: "- -"
    view.setTextColor(ThemeUtil.getAttrColor(view.context,R.attr.lm_text_color))
    data?.toDoubleOrNull()?.let {
        view.setTextColor(QuoteFormatUtils.getPriceColor(view.context, it))
        view.text = QuoteFormatUtils.formatSignedPercentOrDash(it)
    }
}
