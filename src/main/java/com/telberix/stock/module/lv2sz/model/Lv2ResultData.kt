package com.telberix.stock.module.lv2sz.model

/**
 * 深市千档盘口的一档：档位、价格、挂单量、委托笔数；与昨收比较决定涨跌颜色
 */
class Lv2ResultData {
    /** 1-based level. */
    var index: String? = null
    /** 买1/卖1 ... */
    var indexStr: String? = null
    /** "kbid" (buy side) or "koffer" (sell side). */
    var type: String? = null
    var price: String? = null
    var amount: String? = null
    var qtys_size: String? = null
    /** Big-order part of the amount (the level's progress bar), average lots per order, and
     *  the level's change in price and in lots since the last push. */
    var big_order_amount: String? = null
    var avg_hand: String? = null
    var icp_price_amount: String? = null
    var icp_hand_amount: String? = null
    @get:JvmName("isSelected")
    var selected: Boolean = false

    /** Orders at this level, "- -" while the level is empty. */
    val qtysSizeShow: String
        get() = qtys_size ?: "- -"

    /** True when the price is not below the previous close. */
    val isRise: Boolean
        get() = (price?.toFloatOrNull() ?: 0f) >= Lv2ResultMsg.preclosePx()
}
