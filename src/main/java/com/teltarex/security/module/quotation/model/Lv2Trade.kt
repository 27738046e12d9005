/*
 * Maps a level-2 trade JSON element onto stock data, a list of raw trade rows and a raw
 * trade_fields array, parsed through getLv2Trade.
 */
package com.teltarex.security.module.quotation.model

import android.support.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.teltarex.security.modle.trend.StockData

@Keep
class Lv2Trade {
    var stock_data: StockData? = null
    /**
     * If the JSON has no trades key, this empty list is kept, because Gson uses the no-arg
     * constructor.
     */
    var trades: List<JsonArray>? = mutableListOf<JsonArray>()
    var trade_fields: JsonArray? = null

    companion object {
        /**
         * Any Gson exception returns null rather than throwing.
         */
        fun getLv2Trade(string: JsonElement): Lv2Trade? {
            try {
                return Gson().fromJson(string, Lv2Trade::class.java)
            } catch (e: Exception) {
                return null
            }
        }
    }
}
