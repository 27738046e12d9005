/*
 * Maps a level-2 order JSON element onto stock data, an Lv2BS orders object and a raw order_fields
 * array, parsed through getLv2Order.
 */
package com.teltarex.security.module.quotation.model

import android.support.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.teltarex.security.modle.trend.StockData

/**
 * Keeps field names from being renamed by shrinking, since Gson matches JSON keys to them by
 * reflection.
 */
@Keep
class Lv2Order {
    var stock_data: StockData? = null
    var orders: Lv2BS? = null
    var order_fields: JsonArray? = null

    companion object {
        /**
         * Any Gson exception returns null, so callers must null-check.
         */
        fun getLv2Order(string: JsonElement): Lv2Order? {
            try {
                return Gson().fromJson(string, Lv2Order::class.java)
            } catch (e: Exception) {
                return null
            }
        }
    }
}
