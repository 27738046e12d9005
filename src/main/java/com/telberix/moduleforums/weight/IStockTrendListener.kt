package com.telberix.moduleforums.weight

/**
 * Taps on the caps of a StockTrendView: up on the left, down on the right.
 */
interface IStockTrendListener {
    fun onClickUp()

    fun onClickDown()
}
