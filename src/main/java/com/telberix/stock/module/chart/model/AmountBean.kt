/*
 * Holds one bar's value as a Long; isRise simply reads rise.
 */
package com.telberix.stock.module.chart.model

/**
 * 副图一根柱子：成交量或成交额及涨跌
 */
class AmountBean {
    var value: Long = 0
    var rise: Boolean = false
    val isRise: Boolean
        get() = rise
}
