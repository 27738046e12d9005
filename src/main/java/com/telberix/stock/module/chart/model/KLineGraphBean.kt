/*
 * Prices are floats defaulting to zero; date, volume and turnover stay nullable strings.
 */
package com.telberix.stock.module.chart.model

/**
 * K线图一根蜡烛：日期、开高低收及成交量/额（文本）
 */
class KLineGraphBean {
    var date: String? = null
    var openPrice: Float = 0f
    var maxPrice: Float = 0f
    var minPrice: Float = 0f
    var closePrice: Float = 0f
    var businessAmount: String? = null
    var businessBalance: String? = null
}
