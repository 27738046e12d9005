package com.module.chart.time

/**
 * 港股行情列表推送 (HKBoard.BoardResponse read back from its JSON): one window of the board's
 * stocks, the request it answers and the board's total length.
 */
class HKBoardResponse {
    var stocks: List<Real>? = null
    var req: Req? = null
    var length: Int = 0

    /**
     * The request echoed back; begin and count are absent when 0, and then read as "".
     */
    class Req {
        var begin: String = ""
        var count: String = ""
    }

    class Real {
        var prod_code: String? = null
        var prod_name: String? = null
        var hq_type_code: String? = null
        var px_change_rate: Double = 0.0
        var last_px: Double = 0.0
        var turnover_ratio: Double = 0.0
        var min5_chgpct: Double = 0.0
        var business_balance: Long = 0
        var special_marker: Long = 0
        var finance_mic: String? = null
    }
}
