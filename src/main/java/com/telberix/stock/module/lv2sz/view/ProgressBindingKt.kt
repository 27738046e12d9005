@file:JvmName("ProgressBindingKt")

package com.telberix.stock.module.lv2sz.view

import android.databinding.BindingAdapter

/**
 * A null max or current keeps the bar's previous value; non-numeric text throws
 * NumberFormatException.
 */
@BindingAdapter(value = ["progressMax", "progressCurrent", "isBuy"])
fun showProgress(view: com.telberix.stock.widget.ProgressBar, max: String?, current: String?, isBuy: Boolean) {
    if (max != null) {
        view.setMax(max.toInt())
    }

    if (current != null) {
        view.setCurrent(current.toInt())
    }

    view.setBuy(isBuy)
    view.invalidate()
}

/** showProgress in the form the level rows' binding calls: amount is the bar's max, bigAmount its fill. */
fun bindProgress(view: com.telberix.stock.widget.ProgressBar, amount: String?, bigAmount: String?, isBuy: Boolean) =
    showProgress(view, amount, bigAmount, isBuy)
