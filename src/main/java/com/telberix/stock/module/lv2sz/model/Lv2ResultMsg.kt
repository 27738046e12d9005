package com.telberix.stock.module.lv2sz.model

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.teltarex.security.http.socket.ReceiveResult

/**
 * 深市千档盘口推送（socket 类型 kbid 买盘 / koffer 卖盘）：fields 给出每行的字段名，list 每档一行，
 * 从第 begin 档起共 count 档，level_size 为该侧总档数。The screen's stock, market and previous close
 * are kept in the companion so the rows can be coloured.
 */
class Lv2ResultMsg {
    var type: String = ""
    var level_size: String = "0"
    var begin: Int = 0
    var count: Int = 0
    var fields: JsonArray? = null
    var list: List<JsonArray>? = null
    var surge_board_amount: Long = 0

    /** The rows as levels, read by field name. */
    val lists: List<Lv2ResultData>?
        get() {
            val names = fields ?: return null
            val rows = list ?: return null
            val pos = HashMap<String, Int>()
            names.forEachIndexed { i, e -> pos[e.asString] = i }
            fun JsonArray.text(name: String): String? =
                pos[name]?.takeIf { it < size() && !get(it).isJsonNull }?.let { get(it).asString }
            return rows.map { row ->
                Lv2ResultData().apply {
                    index = row.text("index")
                    price = row.text("price")
                    amount = row.text("amount")
                    qtys_size = row.text("qtys_size")
                    this.type = this@Lv2ResultMsg.type
                    indexStr = (if (type == "koffer") "卖" else "买") + (index ?: "")
                }
            }
        }

    companion object {
        var financeMic: String? = null
        var stockCode: String? = null
        private var hqTypeCode: String? = null
        private var preclosePx: Float = 0f

        fun updateHqTypeCode(code: String?) {
            hqTypeCode = code
        }

        fun updatePreclosePx(px: Float) {
            preclosePx = px
        }

        fun preclosePx(): Float = preclosePx

        /** The message in a socket result's data, with its type and level size; null when absent. */
        fun fromResult(result: ReceiveResult): Lv2ResultMsg? {
            val data = result.data ?: return null
            if (!data.isJsonObject) return null
            return Gson().fromJson(data, Lv2ResultMsg::class.java).apply {
                type = result.type
                level_size = result.level_size ?: "0"
            }
        }
    }
}
