package com.module.chart.time

/**
 * 港美股逐笔成交推送: the ticks of a HK or US stock since the last push.
 */
class USTickResponse {
    var ticks: List<Tick>? = null
    var timestamp: Long? = null
    var is_push = false

    class Tick {
        var index: Long = 0
        var date_time: String? = null
        var last_px: Float = 0f
        var business_amount: Long = 0
        /**
         * 1 bought at the ask, -1 sold at the bid, 0 neither.
         */
        var business_direction: Int = 0
    }
}
