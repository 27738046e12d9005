package com.teltarex.security.module.quotation.model

import android.support.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement

/**
 * A level-1 tick push: the rows of the newest ticks and, when the server sends them, the names
 * of the rows' columns.
 */
@Keep
class Lv1Tick {
    var tick: List<JsonArray>? = mutableListOf<JsonArray>()
    var tick_fields: JsonArray? = null

    companion object {
        /**
         * Null when the data doesn't parse.
         */
        fun getTick(string: JsonElement): Lv1Tick? {
            try {
                return Gson().fromJson(string, Lv1Tick::class.java)
            } catch (e: Exception) {
                return null
            }
        }
    }
}
