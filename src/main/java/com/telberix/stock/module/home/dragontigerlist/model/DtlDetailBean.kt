/*
 * Totals are doubles defaulting to zero; buy may be null, while sell starts as an empty list.
 */
package com.telberix.stock.module.home.dragontigerlist.model

import android.support.annotation.Keep

/**
 * 龙虎榜个股一次上榜：上榜原因、买卖前五营业部（buy/sell）及其买入、卖出合计金额和占比
 */
@Keep
class DtlDetailBean {
    var reason: String? = null
    var buy_amount_total: Double = 0.0
    var buy_ratio_total: Double = 0.0
    var sell_amount_total: Double = 0.0
    var sell_ratio_total: Double = 0.0
    var buy: List<DataBean>? = null
    var sell: List<DataBean> = ArrayList()
}
