package com.module.chart.time

/**
 * 美股市场概况推送 (USBoardMain.DashBoardResponse read back from its JSON): the main indexes with
 * their rise/flat/fall counts, and the market's rise/flat/fall counts and shares.
 */
class USBoardMainResponse {
    var stock_stat: List<Stat>? = null
    var up: Int = 0
    var equal: Int = 0
    var down: Int = 0
    var up_percent: Double = 0.0
    var equal_percent: Double = 0.0
    var down_percent: Double = 0.0

    fun getStockStat(): List<Stat>? = stock_stat

    class Stat {
        var prod_code: String? = null
        var prod_name: String? = null
        var hq_type_code: String? = null
        var px_change_rate: Double = 0.0
        var last_px: Double = 0.0
        var px_change: Double = 0.0
        var up: Int = 0
        var equal: Int = 0
        var down: Int = 0
    }
}
