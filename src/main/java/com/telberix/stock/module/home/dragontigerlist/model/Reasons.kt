/*
 * The constructor sets the text and the selection; last starts false and changes only when a
 * caller sets it.
 */
package com.telberix.stock.module.home.dragontigerlist.model

/**
 * 上榜原因弹窗的一行：原因文本、是否当前选中、是否最后一行
 */
class Reasons(var reason: String?, var selected: Boolean) {
    var last: Boolean = false

    // the names item_pop_dtlreason's binding reads
    fun getContent(): String? = reason
    fun isSelected(): Boolean = selected
    fun isLast(): Boolean = last
}
