package com.teltarex.security.module.trade.shortline.model

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement

/**
 * 短线精灵: a "shortline" socket message (one page when list is true, else a push) whose rows are
 * named by fields; convert() turns each row into one ShortLineBean the list shows.
 */
class ShortLineBean {
    private var list: Boolean = false
    private var last_page: Boolean = false
    private var fields: JsonArray? = null
    private var data: List<JsonArray>? = null

    var idx: String? = null
    var timestamp: String? = null
    var prod_code: String? = null
    var prod_name: String? = null
    var hq_type_code: String? = null
    var finance_mic: String? = null
    var event: String? = null
    /** ShortLineViewModel.StockState: 1 up, -1 down. */
    var state: Int? = null

    fun getList(): Boolean = list

    fun isLastPage(): Boolean = last_page

    fun convert(): List<ShortLineBean>? {
        val rows = data ?: return null
        val names = fields ?: return null
        return rows.map { row ->
            val bean = ShortLineBean()
            for (i in 0 until minOf(names.size(), row.size())) {
                val value = row[i]
                if (value.isJsonNull) continue
                when (names[i].asString) {
                    "idx" -> bean.idx = value.asString
                    "timestamp" -> bean.timestamp = value.asString
                    "prod_code" -> bean.prod_code = value.asString
                    "prod_name" -> bean.prod_name = value.asString
                    "hq_type_code" -> bean.hq_type_code = value.asString
                    "finance_mic" -> bean.finance_mic = value.asString
                    "event" -> bean.event = value.asString
                    "state" -> bean.state = value.asInt
                }
            }
            bean
        }
    }

    fun getEventForShow(): String? = event

    fun getStockInfoForShow(): String = "${prod_name ?: ""} ${prod_code ?: ""}".trim()

    /** Null when the row has no state, so the item keeps the default text color. */
    fun isUpForShowColor(): Boolean? = state?.let { it == 1 }

    companion object {
        @JvmStatic
        fun getShortLineBean(json: JsonElement?): ShortLineBean? {
            return try {
                Gson().fromJson(json, ShortLineBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
