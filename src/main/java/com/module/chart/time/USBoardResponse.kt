package com.module.chart.time

/**
 * 美股行情列表推送 (USBoard.BoardResponse read back from its JSON): one window of the board's
 * stocks, the request it answers (its hash names the list and sort) and the board's total length.
 */
class USBoardResponse {
    var stocks: List<Real>? = null
    var req: Req? = null
    var length: Int = 0

    /**
     * The request echoed back; begin and count are absent when 0, and then read as "".
     */
    class Req {
        var begin: String = ""
        var count: String = ""
        var hash: String = ""
    }

    class Real {
        var prod_code: String? = null
        var prod_name: String? = null
        var hq_type_code: String? = null
        var px_change_rate: Double = 0.0
        var last_px: Double = 0.0
        var turnover_ratio: Double? = 0.0
        var min5_chgpct: Double = 0.0
        var business_balance: Long? = 0
        var special_marker: Long = 0
        var finance_mic: String? = null
        var amplitude: Double? = 0.0
        var px_change: Double = 0.0
        var business_amount: Long = 0
        var vol_ratio: Double = 0.0
        var entrust_rate: Double = 0.0
        var open_px: Double = 0.0
        var preclose_px: Double = 0.0
        var high_px: Double = 0.0
        var low_px: Double = 0.0
        var bid_one_px: Double = 0.0
        var offer_one_px: Double = 0.0
        var pe_rate: Double = 0.0
        var market_value: Long? = 0
        var circulation_value: Long = 0
        var eps: Double = 0.0
        var bps: Double = 0.0
    }
}
