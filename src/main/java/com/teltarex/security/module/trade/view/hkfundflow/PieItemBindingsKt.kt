/*
 * Data binding adapters that color row TextViews by list position and, for prices, by the item's
 * price. Positions 0 and 8 get lm_white_black for price, hand and total text. Title and total
 * colors split into red-themed and green-themed ranges around position 8. All colors are theme
 * attributes resolved through ThemeUtil. The title adapter also applies the bgColor that
 * PieItemAdapter.bindItem computed.
 */
package com.teltarex.security.module.trade.view.hkfundflow

import android.databinding.BindingAdapter
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.utils.QuoteFormatUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * Colors the price text of a [PieItemBean] by its change against the previous close
 */
@BindingAdapter("priceTextColor", "position")
fun showPriceTextColor(textView: TextView, itemBean: PieItemBean, position: Int) {
    if (position == 0 || position == 8) {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_white_black))
    } else if (itemBean.price == null || StringUtils.equals(itemBean.price, "均价") || StringUtils.equals(itemBean.price, "- -")) {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_white_black))
    } else {
        // Colored by the price minus the previous close. For example, price "10.5" with preClosePx
        // 10 passes 0.5 to QuoteFormatUtils.getColor.
        textView.setTextColor(QuoteFormatUtils.getColor(textView.context, (itemBean.price!!.toFloat() - itemBean.preClosePx)))
    }
}

/**
 * Sets the title text color by position and the background color of the given [PieItemBean]
 */
@BindingAdapter("titleColor", "position")
fun showTitleBg(textView: TextView, itemBean: PieItemBean, position: Int) {
    // Position 0 is red, 1 and 9 are lm_white_black, 2 to 7 are lm_black_white, 8 is green, and
    // any other position is lm_white_black.
    if (position == 0) {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_text_color_red))
    } else if (position == 1 || position == 9) {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_white_black))
    } else if (2 <= position && 7 >= position) {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_black_white))
    } else if (position == 8) {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_text_color_green))
    } else {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_white_black))
    }
    textView.setBackgroundColor(itemBean.bgColor)
}

/**
 * Sets the hand text color by position
 */
@BindingAdapter("handTextColor")
fun showHandTextColor(textView: TextView, position: Int) {
    // Every position other than 0 and 8 is blue.
    if (position == 0 || position == 8) {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_white_black))
    } else {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_text_color_blue))
    }
}

/**
 * Sets the total text color by position
 */
@BindingAdapter("totalTextColor")
fun showTotalTextColor(textView: TextView, position: Int) {
    // Positions 1 to 7 are red, and position 9 and above fall through to green.
    if (position == 0 || position == 8) {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_white_black))
    } else if (1 <= position && 7 >= position) {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_text_color_red))
    } else {
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_text_color_green))
    }
}
