package com.teltarex.security.module.quotation.model

import android.support.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement

/**
 * A "tick" frame of the quote socket: level-1 tick rows and the names of their columns.
 */
@Keep
class Lv1Tick {
    var tick: List<JsonArray>? = mutableListOf<JsonArray>()
    var tick_fields: JsonArray? = null

    companion object {
        fun getTick(string: JsonElement): Lv1Tick? {
            try {
                return Gson().fromJson(string, Lv1Tick::class.java)
            } catch (e: Exception) {
                return null
            }
        }
    }
}
