/*
 * Builds, at construction, a fixed JSON subscribe request whose channel and user are made from
 * "notice" and "l2-notice", with only a timestamp in params. toString returns it with a newline;
 * sub type is "notice", topic is null, and parse gives no bytes.
 */
package com.teltarex.security.modle.msg

import org.json.JSONException
import org.json.JSONObject

class LevelSwitchMsg : ISendable {
    private var type = "notice"
    private var str = ""

    override fun parse(): ByteArray? = null

    init {
        val jsonObject = JSONObject()
        try {
            val channel = MsgUtils.getChannel("notice", "l2-notice")
            val user = MsgUtils.getUserJson("notice", "l2-notice")
            val params = JSONObject()
            // Whole seconds as a string; for example, 12_345 ms gives "12".
            params.put("timestamp", (System.currentTimeMillis() / 1000).toString())

            jsonObject.put("channel", channel)
            jsonObject.put("action", "sub")
            jsonObject.put("user", user)
            jsonObject.put("params", params)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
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
