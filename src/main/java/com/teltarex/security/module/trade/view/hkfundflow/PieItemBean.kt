package com.teltarex.security.module.trade.view.hkfundflow

/**
 * One row of the fund-flow pie's order table (lm_item_pie): title, total shares, ratio, average
 * lot and price as shown, the pre-close the price is coloured against, and the row's fill colour.
 */
class PieItemBean {
    var title: String? = null
    var totalShares: String? = null
    var ratio: String? = null
    var avgLot: String? = null
    var price: String? = null
    var preClosePx: Float = 0f
    var bgColor: Int = 0
}
