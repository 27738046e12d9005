/*
 * Builds the text frame of a Shenzhen level-2 order-book subscription or cancel request. Each
 * constructor fills params and calls build. build wraps action, channel, user (both from MsgUtils
 * for the type and topic) and params into one JSON object stored in str. toString returns it with
 * a trailing newline; parse returns null, so only the text form carries the message.
 */
package com.telberix.stock.module.lv2sz.model

import com.teltarex.security.modle.msg.ISendable
import com.teltarex.security.modle.msg.MsgUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 深市千档盘口订阅（type kbid 买盘 / koffer 卖盘）：from level begin (1-based), count levels of
 * the stock; the answer comes back as Lv2ResultMsg. Without arguments it cancels both sides.
 */
class Lv2Msg : ISendable {
    private var str = ""
    private var type: String? = ""
    private var toppic: String? = ""

    constructor() {
        build("unsub", JSONObject().put("describe", "unsubLv2"))
    }

    constructor(type: String?, stockCode: String?, financeMic: String?, begin: String?, count: String?) {
        this.type = type
        // The topic is the stock code and market joined by a dot, and params.stock carries the
        // same text.
        toppic = "$stockCode.$financeMic"
        val params = JSONObject()
        try {
            params.put("stock", toppic)
            params.put("begin", begin)
            params.put("count", count)
            params.put("multi", "1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        build("sub", params)
    }

    private fun build(action: String, params: JSONObject) {
        try {
            val json = JSONObject()
            json.put("channel", MsgUtils.getChannel(type, toppic))
            json.put("action", action)
            json.put("user", MsgUtils.getUserJson(type, toppic))
            json.put("params", params)
            str = json.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun toString(): String = str + "\n"

    override fun getSubType(): String? = type

    override fun getTopic(): String? = toppic

    override fun parse(): ByteArray? = null
}
