/*
 * Builds a quant subscription request as a JSON string with channel, user and params sections,
 * where params holds one object keyed by the sub type. The payload is serialized once in a
 * constructor and only read afterwards: toString returns it with a trailing newline, the getters
 * report the topic and sub type, and parse returns null.
 */
package com.teltarex.security.modle.msg

import org.json.JSONException
import org.json.JSONObject

class QuantMsg : ISendable {
    private var json = ""
    private var subType = "quant"
    private var toppic = ""

    /**
     * With no arguments the stock code is empty, no min_time is sent, toppic stays empty, and the
     * sub type goes to getV2Channel as the second argument rather than the first.
     */
    constructor() {
        try {
                     val header = JSONObject()
                    subType = "quant"
                     val channel : JSONObject = MsgUtils.getV2Channel(null,subType)
                    val user : JSONObject = MsgUtils.getUserJson(subType,"")
                    val params = JSONObject()
                    val param  = JSONObject()
                    param.put("stock_code","")
                    param.put("encoding","pb")
                    params.put(subType,param)

                    header.put("channel",channel)
                    header.put("user",user)
                    header.put("params",params)
                    // json is assigned only when every put succeeds; after a JSONException it
                    // stays empty and toString returns just a newline.
                    json  = header.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    constructor(stock_code: String, min_time: String) {
        toppic = stock_code
        try {
            val header = JSONObject()
            subType = "quant"
            val channel : JSONObject = MsgUtils.getV2Channel(subType,null)
            val user : JSONObject = MsgUtils.getUserJson(subType,stock_code)
            val params = JSONObject()
            val param  = JSONObject()
            param.put("stock_code",stock_code)
            param.put("min_time",min_time)
            param.put("encoding","pb")
            params.put(subType,param)

            header.put("channel",channel)
            header.put("user",user)
            header.put("params",params)
            json  = header.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun toString(): String {
        return json + "\n"
    }

    override fun getTopic(): String? {
        return toppic
    }

    override fun getSubType(): String {
        return subType
    }

    override fun parse(): ByteArray? {
        return null
    }
}
