/*
 * Data-binding adapters that fill three IPO detail texts: the allotted share count, the final
 * amount and the offering price. Each adapter formats its value into a localized string. The text
 * is shown only when status_check is "A", status is "3" or "4" and quantity_allotted parses to a
 * positive integer; in every other case the TextView is cleared. Shown text is split into two
 * segments with sizes 18 and 10. In that branch, quantity_allotted must be numeric or parseInt
 * throws.
 */
@file:JvmName("IpoStockBindings")
package com.teltarex.security.module.trade.view.more.ipo

import android.databinding.BindingAdapter
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView

import com.teltarex.security.modle.trade.IpoDetail
import com.teltarex.security.utils.FormatUtils
import com.teltarex.security.utils.QuoteFormatUtils
import com.torvalio.lib.util.EmptyViewHelper

/**
 * Ipo_stock 通用绑定配置
 *
 */

@BindingAdapter("stockCount")
fun showStockCount(textView: TextView, item: IpoDetail) {
    val context = textView.context
    var text: SpannableString? = null
    when (item?.status_check) {
        "A" -> {
            val stockCount = String.format(context.getString(com.teltarex.security.R.string.lm_xx_gu), item?.quantity_allotted)
            when (item?.status) {
                "3", "4" -> if (Integer.parseInt(item?.quantity_allotted!!) > 0) {
                    // 按区间分段设置字号
                    val spanSizes = intArrayOf(18, 10)
                    // Boundaries 0, length-1 and length pair with the two sizes, so only the last
                    // character gets size 10. For a six-character string, the segments are 0–5 and
                    // 5–6.
                    val spanRanges = intArrayOf(0, stockCount.length - 1, stockCount.length)
                    text = EmptyViewHelper.getSizeSpannable(stockCount, spanSizes, spanRanges)
                } else text = null
            }
        }
    }
    // The text is null unless every condition above matched, which blanks the view.
    textView.text = text
}

@BindingAdapter("stockFee")
fun showStockFee(textView: TextView, item: IpoDetail) {
    val context = textView.context
    // The amount is formatted before the status check, so it is computed even when nothing is
    // shown.
    val constStockFee = String.format(context.getString(com.teltarex.security.R.string.lm_xx_hk), FormatUtils.formatAmount(item?.final_amount))
    var text: SpannableString? = null
    when (item?.status_check) {
        "A" -> when (item?.status) {
            "3", "4" -> if (Integer.parseInt(item?.quantity_allotted!!) > 0) {
                val spanSizes = intArrayOf(18, 10)
                // Here the smaller segment covers the last two characters rather than one.
                val spanRanges = intArrayOf(0, constStockFee.length - 2, constStockFee.length)
                text = EmptyViewHelper.getSizeSpannable(constStockFee, spanSizes, spanRanges)
            } else text = null
        }
    }
    textView.text = text
}

@BindingAdapter("stockIssue")
fun showStockIssue(textView: TextView, item: IpoDetail) {
    val context = textView.context
    // An empty offering price shows "- -" inside the template. Otherwise the price is formatted
    // with three decimals.
    val issuePrice = String.format(context.getString(com.teltarex.security.R.string.lm_xx_hk),
            if (TextUtils.isEmpty(item?.lm_offering_price)) "- -"
            else QuoteFormatUtils.formatThreeDecimalsFromString(item?.lm_offering_price))
    var text: SpannableString? = null
    when (item?.status_check) {
        "A" -> when (item?.status) {
            "3", "4" -> if (Integer.parseInt(item?.quantity_allotted!!) > 0) {
                val spanSizes = intArrayOf(18, 10)
                // As with the fee, the last two characters get size 10.
                val spanRanges = intArrayOf(0, issuePrice.length - 2, issuePrice.length)
                text = EmptyViewHelper.getSizeSpannable(issuePrice, spanSizes, spanRanges)
            } else text = null
        }
    }
    // Like the other adapters, this one clears the text for any status other than "3" or "4" or a
    // zero allotment.
    textView.text = text
}
