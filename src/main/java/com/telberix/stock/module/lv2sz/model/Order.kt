package com.telberix.stock.module.lv2sz.model

/**
 * One order in a level's queue (item_lv2_num shows four a row): its size text, whether it is a
 * big order (drawn in the side's colour) and its side.
 */
class Order {
    var value: String? = null
    var isBigOrder: Boolean? = null
    var isBuy: Boolean = false
}
