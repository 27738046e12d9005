package com.teltarex.security.module.trade.shortline.model

/**
 * One row of the short-line filter popup: its label, whether it is the chosen filter, and whether
 * its divider is hidden (the last row).
 */
class ShortLinePopBean(private var selected: Boolean, var value: String, private var ignore: Boolean) {

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isIgnore(): Boolean = ignore

    /** The last row hides its divider. */
    fun setLast(last: Boolean) {
        ignore = last
    }
}
