/*
 * The two prices default to the string "0", so they are never null; the other fields stay null
 * until filled.
 */
package com.telberix.stock.module.home.dragontigerlist.model

import android.support.annotation.Keep

/**
 * 龙虎榜个股行情：收盘价、昨收、涨跌幅、换手率、流通市值、评分及点评（均为文本）
 */
@Keep
class StockData {
    var close_px: String = "0"
    var preclose_px: String = "0"
    var px_change_rate: String? = null
    var turnover_ratio: String? = null
    var circulation_value: String? = null
    var score: String? = null
    var review: String? = null
}
