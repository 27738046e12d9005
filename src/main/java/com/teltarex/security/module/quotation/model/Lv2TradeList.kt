/*
 * Maps a JSON element onto a list of raw trade rows and a raw trade_fields array, with no stock
 * data, parsed through getLv2Trade.
 */
package com.teltarex.security.module.quotation.model

import android.support.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement

@Keep
class Lv2TradeList {
    var trades: List<JsonArray>? = mutableListOf<JsonArray>()
    var trade_fields: JsonArray? = null

    companion object {
        /**
         * A malformed element returns null, because the exception is caught.
         */
        fun getLv2Trade(string: JsonElement): Lv2TradeList? {
            try {
                return Gson().fromJson(string, Lv2TradeList::class.java)
            } catch (e: Exception) {
                return null
            }
        }
    }
}
