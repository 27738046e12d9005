/*
 * Holds a stock's detail (tick) and intraday trend data, parsed from JSON. Each data list is
 * paired with a separate array of its field names.
 */
package com.telberix.stock.module.quotation.model.stock

import android.support.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.teltarex.security.modle.trend.StockData

@Keep
class DarkTrend {
    var stockData: StockData? = null
    var tickFields: JsonArray? = null
    var tick: List<JsonArray>? = null  //明细
    var trendFields: JsonArray? = null
    var trendData: List<JsonArray>? = null  //分时


    companion object {
        /**
         * Each call creates a new Gson, and any field missing from the JSON stays null.
         */
        fun getData(jsonElement: JsonElement): DarkTrend {
            return Gson().fromJson(jsonElement, DarkTrend::class.java)
        }
    }
}
