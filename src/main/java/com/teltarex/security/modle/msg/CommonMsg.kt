/*
 * Builds one JSON request at construction, and its shape depends on action. "sub" gives a channel
 * and user built from type, plus params of the form {type: {"encoding": "pb"}}. Any other action
 * gives a channel with type as its second argument, a user from empty strings, and no params. The
 * action itself is never written into the JSON, and type is kept as both topic and sub type.
 */
package com.teltarex.security.modle.msg

import org.json.JSONException
import org.json.JSONObject

class CommonMsg(type : String,action : String) : ISendable {



    var str : String = ""
    private var toppic = ""

    override fun parse() = null

    init {
        toppic = type

        val jsonObject = JSONObject()
        // Exact match only. For example, CommonMsg("x", "sub") yields params
        // {"x":{"encoding":"pb"}}.
        if (action == "sub") {
            try {
                val channel = MsgUtils.getV3Channel(type, "")
                val user = MsgUtils.getUserJson(type, "")
                val params = JSONObject()
                val param = JSONObject()
                param.put("encoding", "pb")
                params.put(type ,param)


                jsonObject.put("channel", channel)
                jsonObject.put("user", user)
                jsonObject.put("params", params)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            try {
                val channel = MsgUtils.getV3Channel(null, type)
                val user = MsgUtils.getUserJson("", "")

                jsonObject.put("channel", channel)
                jsonObject.put("user", user)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            str = jsonObject.toString()
        }

        str = jsonObject.toString()
    }

    override fun toString(): String {
        return str + "\n"
    }

    override fun getSubType() = toppic


    override fun getTopic(): String {
        return toppic
    }
}
