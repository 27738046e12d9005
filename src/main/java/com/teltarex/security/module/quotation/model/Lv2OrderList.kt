package com.teltarex.security.module.quotation.model

import android.support.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * A level-2 order queue push: the queue's buy and sell orders, the side that changed
 * (order_type), and whether they are the newest or older pages (order_direction, as the request
 * asked).
 */
@Keep
class Lv2OrderList {
    var orders: Lv2BS? = null
    var order_type: String? = null
    var order_direction: String? = null

    companion object {
        const val ORDER_TYPE_BUY = "buy"
        const val ORDER_TYPE_SELL = "sell"
        const val ORDER_DIRECTION_NEW = "new"
        const val ORDER_DIRECTION_OLD = "old"

        /**
         * Null when the data doesn't parse.
         */
        fun getLv2OrderList(string: JsonElement): Lv2OrderList? {
            try {
                return Gson().fromJson(string, Lv2OrderList::class.java)
            } catch (e: Exception) {
                return null
            }
        }
    }
}
