/*
 * Builds the JSON text of a darktick subscription once, inside a constructor, and keeps it for
 * toString to return. Each constructor sets the topic first, asks MsgUtils for the channel and
 * user parts keyed by type and topic, then wraps them with action "sub" and a params object. The
 * no-argument form sends an empty topic and empty params.
 */
package com.teltarex.security.modle.msg.dark

import com.teltarex.security.modle.msg.ISendable
import com.teltarex.security.modle.msg.MsgUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 暗盘tick数据订阅
 * 1.stock字段为code+“.”+finance_mic
 * 2.tick_count固定为50，tick_direction取old或new
 */
class DarkTickMsg : ISendable {
    /**
     * Stays empty if building the JSON throws, and then toString yields only a line break.
     */
    private var subscribeJson: String = ""
    var type: String? = "darktick"
    private var topic:String
    constructor() {
        topic = ""
        try {
            val baseObject = JSONObject()
            val channel = MsgUtils.getChannel(type, topic)
            val userJson = MsgUtils.getUserJson(type, topic)
            val params = JSONObject()
            baseObject.put("channel", channel)
            baseObject.put("action", "sub")
            baseObject.put("user", userJson)
            baseObject.put("params", params)
            subscribeJson = baseObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * topic为code+“.”+finance_mic
     * tick_direction old 或 new
     */
    constructor(stock_code: String, finance_mic: String,tick_index:String?,tick_direction:String?) {
        type = "darktick"
        // Set before the try block because getTopic feeds the channel, user and stock fields; for
        // example "00700" and "XHKG" give "00700.XHKG".
        topic = "$stock_code.$finance_mic"
        try {
            val baseObject = JSONObject()
            val channel = MsgUtils.getChannel(type, getTopic())
            val userJson = MsgUtils.getUserJson(type, getTopic())
            val params = initParams(tick_index,tick_direction)
            baseObject.put("channel", channel)
            baseObject.put("action", "sub")
            baseObject.put("user", userJson)
            baseObject.put("params", params)
            subscribeJson = baseObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the two tick_direction strings that callers can pass into the four-argument
     * constructor.
     */
    interface Direction {
        companion object {
            val OLD:String =  "old"
            val NEW:String = "new"
        }
    }

    @Throws(JSONException::class)
    fun initParams(tick_index:String?,tick_direction :String?):JSONObject {
        val params = JSONObject()
        params.put("stock", getTopic())
        // JSONObject.put drops the key when the value is null, so a null tick_index or
        // tick_direction is left out rather than sent as null.
        params.put("tick_index",tick_index)
        params.put("tick_count","50")//固定取50条
        params.put("tick_direction",tick_direction)
        return params
    }

    override fun toString(): String {
        return subscribeJson + "\n"
    }

    override fun getTopic(): String? {
        return topic
    }

    override fun getSubType(): String? {
        return type
    }

    /**
     * Always returns null; the text from toString is the only encoded form of this message.
     */
    override fun parse(): ByteArray? {
        return null;
    }
}
