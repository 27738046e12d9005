package com.teltarex.security.module.quotation.model

import android.support.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement

/**
 * An "orderlist" frame: one page of level-2 orders of one side (order_type), fetched towards
 * newer or older rows (order_direction), as OrderMsg asks for them.
 */
@Keep
class Lv2OrderList {
    var orders: Lv2BS? = null
    var order_fields: JsonArray? = null
    var order_type: String? = null
    var order_direction: String? = null

    companion object {
        const val ORDER_TYPE_BUY = "buy"
        const val ORDER_DIRECTION_NEW = "new"
        const val ORDER_DIRECTION_OLD = "old"

        fun getLv2OrderList(string: JsonElement): Lv2OrderList? {
            try {
                return Gson().fromJson(string, Lv2OrderList::class.java)
            } catch (e: Exception) {
                return null
            }
        }
    }
}
