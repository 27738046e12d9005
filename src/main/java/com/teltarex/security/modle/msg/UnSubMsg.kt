/*
 * Builds an unsubAll request as a newline-terminated JSON string, with an empty sub type used for
 * the channel, the user section and the params key. The topic is never set, so getTopic returns
 * "", and parse returns null.
 */
package com.teltarex.security.modle.msg

import org.json.JSONException
import org.json.JSONObject

class UnSubMsg : ISendable {
    private var json = ""
    private var subType = ""
    private var toppic = ""

    constructor()
    {
        try {
            val header = JSONObject()
            subType = ""
            val channel : JSONObject = MsgUtils.getV2Channel(subType,null)
            val user : JSONObject = MsgUtils.getUserJson(subType,"");
            val params = JSONObject()
            val param  = JSONObject()
            param.put("stock_code","")
            param.put("encoding","pb")
            param.put("describe","unsubAll")
            // Because subType is empty, params has the form {"": {...}}.
            params.put(subType,param)

            header.put("channel",channel)
            header.put("user",user)
            header.put("params",params)

            // After a JSONException json stays empty, so toString returns only a newline.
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
