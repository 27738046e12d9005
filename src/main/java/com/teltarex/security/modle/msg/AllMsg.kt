/*
 * Builds a JSON text once at construction, with action "sub", describe "unsubAll" and params
 * holding multi "1" plus a timestamp in seconds. toString returns that text with a trailing
 * newline, and parse gives no bytes.
 */
package com.teltarex.security.modle.msg

import org.json.JSONException
import org.json.JSONObject

class AllMsg : ISendable {
    override fun parse(): ByteArray? = null

    private var type = ""
    private var str = ""

    init {
        val jsonObject = JSONObject()
        try {
            // topic reads getTopic(), which in this class returns null, so both helpers get an
            // empty first argument and a null topic.
            val channel = MsgUtils.getChannel("", topic)
            val user = MsgUtils.getUserJson("", topic)
            val params = JSONObject()
            params.put("timestamp", (System.currentTimeMillis() / 1000).toString())
            params.put("multi", "1")

            jsonObject.put("channel", channel)
            jsonObject.put("action", "sub")
            jsonObject.put("user", user)
            jsonObject.put("params", params)
            jsonObject.put("describe", "unsubAll")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Set outside the try, so after a JSONException str still holds whatever keys were put
        // before the failure.
        str = jsonObject.toString()
    }

    override fun toString(): String {
        return str + "\n"
    }

    override fun getSubType(): String? = type

    override fun getTopic(): String? {
        return null
    }
}
