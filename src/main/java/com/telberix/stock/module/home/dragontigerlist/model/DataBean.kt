/*
 * @Keep preserves these snake_case names under code shrinking so they can be matched by name.
 * Every value is a nullable string or a nullable list of strings.
 */
package com.telberix.stock.module.home.dragontigerlist.model

import android.support.annotation.Keep

/**
 * 龙虎榜的一个营业部：买入/卖出金额及占比、净额、营业部名称，以及排行标签和游资标签
 */
@Keep
class DataBean {
    var buy_amount: String? = null
    var buy_ratio: String? = null
    var sell_amount: String? = null
    var sell_ratio: String? = null
    var net_amount: String? = null
    var sales_department: String? = null
    var rank_tags: List<String>? = null
    var tags: List<String>? = null
}
