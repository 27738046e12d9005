package com.teltarex.security.module.trade.view.hkfundflow

/**
 * One row below the fund-flow pie: the buy-side (first) and sell-side (second) values as shown.
 */
class PieBelowBean {
    var firstValue: String? = null
    var secondValue: String? = null
}

/** The pie-below rows under the name the fund-flow page and its PieBelowItem views use. */
typealias FundFlowItem = PieBelowBean
