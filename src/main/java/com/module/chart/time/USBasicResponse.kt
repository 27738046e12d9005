/*
 * Holds the parsed reply to a subscription for intraday chart data: quote snapshots for a stock
 * and an index, minute trend points, ticks and a push flag. Real carries one quote, and
 * mergeStockData copies into an existing snapshot only the fields that an incoming partial Real
 * flags in its field_marker bitmask, so pushed updates can patch a held quote. Trend and Tick are
 * plain holders for single chart points.
 */
package com.module.chart.time

/**
 * 订阅分时数据返回
 */
class USBasicResponse {
    var stock_data: Real? = null
    var index_data: Real? = null
    /**
     * 时间戳
     */
    var timestamp: Long? = null
    /**
     * Elements are USTickResponse.Tick, not the Tick class nested below.
     */
    var ticks: List<USTickResponse.Tick>? = null
    var trends: ArrayList<Trend>? = null
    var last_trends: ArrayList<Long>? = null
    /**
     * Defaults to false when the reply does not set it.
     */
    var is_push = false


    /**
     * Numeric fields default to 0 and strings to empty, so a snapshot that has not yet been merged
     * still reads as values, not nulls.
     */
    class Real {
        var amplitude: Float = 0f
        var avg_px: Float = 0f
        var business_amount: Long = 0
        var business_balance: Long = 0
        var circulate_amount: Long = 0
        var circulation_value: Long = 0
        var close_px: Float = 0f
        var entrust_rate: Float = 0f
        var field_marker: Long? = null
        var high_px: Float = 0f
        var last_px: Float = 0f
        var low_px: Float = 0f
        var market_value: Long = 0
        var open_px: Float = 0f
        var pe_rate: Float = 0f
        /**
         * 昨收
         */
        var preclose_px: Float = 0f
        var prepost_last_px: Float = 0f
        var prepost_px_change: Float = 0f
        var prepost_px_change_rate: Float = 0f
        var px_change: Float = 0f
        var px_change_rate: Float = 0f
        var special_marker: Long = 0
        var total_shares: Long = 0
        var turnover_ratio: Float = 0f
        var vol_ratio: Float = 0f
        var w52_high_px: Float = 0f
        var w52_low_px: Float = 0f
        var bid_grp: String = ""
        var finance_mic: String = ""
        var hq_type_code: String = ""
        var offer_grp: String = ""
        var prod_code: String = ""
        var prod_name: String = ""
        var trade_status: String = ""
        var index_name: String = ""
        var trend: String = ""
        /**
         * 脉动
         */
        var tick: String = ""

        var date: String = ""
        var prepost_timestamp: String = ""
        var prepost_date: String = ""


        /**
         * 合并数据：field_marker 的第 i 位（从低位起）为 1 时，取 real 中对应的字段
         */
        fun mergeStockData(real: Real) {
            // Without a marker nothing is copied, so the current values stay.
            if (real.field_marker == null) {
                return
            }
            // The string has no leading zeros, so its length is the highest set bit plus one; a
            // negative marker gives all 64 bits.
            val binaryString = java.lang.Long.toBinaryString(real.field_marker!!)

            val charArray = binaryString.toCharArray()
            val n = charArray.size
            val len = charArray.size
            for (i in 0..len - 1) {
                // Reading from the end makes i the bit number counted from the least significant
                // bit. Example: a marker of 66 gives "1000010", n = 7; i = 1 reads index 5 and
                // copies bid_grp, and i = 6 reads index 0 and copies prod_name.
                if (charArray[n - i - 1] == '1') {
                    // Bit 0 and bits above 40 match no branch and are ignored.
                    when (i ) {
                        1 -> bid_grp = real.bid_grp
                        2 -> finance_mic = real.finance_mic
                        3 -> hq_type_code = real.hq_type_code
                        4 -> offer_grp = real.offer_grp
                        5 -> prod_code = real.prod_code
                        6 -> prod_name = real.prod_name
                        7 -> trade_status = real.trade_status
                        8 -> index_name = real.index_name
                        9 -> trend = real.trend
                        10 -> tick = real.tick
                        11 -> avg_px = real.avg_px
                        12 -> business_amount = real.business_amount
                        13 -> business_balance = real.business_balance
                        14 -> close_px = real.close_px
                        15 -> high_px = real.high_px
                        16 -> last_px = real.last_px
                        17 -> low_px = real.low_px
                        18 -> market_value = real.market_value
                        19 -> open_px = real.open_px
                        20 -> preclose_px = real.preclose_px
                        21 -> px_change = real.px_change
                        22 -> px_change_rate = real.px_change_rate
                        23 -> turnover_ratio = real.turnover_ratio
                        24 -> special_marker = real.special_marker
                        25 -> amplitude = real.amplitude
                        26 -> total_shares = real.total_shares
                        27 -> date = real.date
                        28 -> prepost_timestamp = real.prepost_timestamp
                        29 -> prepost_px_change = real.prepost_px_change
                        30 -> prepost_px_change_rate = real.prepost_px_change_rate
                        31 -> prepost_last_px = real.prepost_last_px
                        32 -> prepost_date = real.prepost_date
                        33 -> w52_high_px = real.w52_high_px
                        34 -> w52_low_px = real.w52_low_px
                        35 -> circulate_amount = real.circulate_amount
                        36 -> circulation_value = real.circulation_value
                        // Bit 37 replaces this snapshot's own marker with the incoming one;
                        // otherwise the old marker stays.
                        37 -> field_marker = real.field_marker
                        38 -> vol_ratio = real.vol_ratio
                        39 -> entrust_rate = real.entrust_rate
                        40 -> pe_rate = real.pe_rate
                    }

                }
            }
        }
    }


    /**
     * One point of the minute trend line, ordered by min_time_idx alongside its min_time label.
     */
    class Trend {
        var avg_px: Float = 0f
        var business_amount: Long = 0
        var business_balance: Long = 0
        var indexp: Float = 0f
        var last_px: Float = 0f
        var min_time_idx: Long = 0
        var min_time: String = ""
    }

    /**
     * One trade tick with its volume, direction code, sequence index, price and time text.
     */
    class Tick {
        var business_amount: Long = 0
        var business_direction: Int = 0
        var index: Long = 0
        var last_px: Float = 0f
        var date_time: String = ""
    }

}
