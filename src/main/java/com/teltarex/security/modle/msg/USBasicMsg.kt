/*
 * Builds a usbasic request for one stock as a newline-terminated JSON string, with channel and
 * user sections and, from the two-argument constructor, a params object keyed by the sub type. The
 * string is fixed at construction, and parse returns null.
 */
package com.teltarex.security.modle.msg

import com.teltarex.security.config.AppSettings
import org.json.JSONException
import org.json.JSONObject

class USBasicMsg : ISendable {
    private var json = ""
    private var subType = "usbasic"
    var toppic = ""

    /**
     * Without arguments only channel and user are sent, and toppic stays empty.
     */
    constructor() {
        val header = JSONObject()
        try {
            val channel : JSONObject = MsgUtils.getV3Channel(null,"usbasic")
            val user : JSONObject = MsgUtils.getUserJson("","")
            header.put("channel",channel)
            header.put("user",user)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        json = header.toString()

    }

    constructor(stockCode: String, minTimeIdx: String?) {
        val header = JSONObject()
        try {
            subType = "usbasic"
            // toppic must be set before getUserJson, because getTopic supplies the stock code to
            // it.
            toppic = stockCode
            val channel : JSONObject = MsgUtils.getV3Channel(subType,"")
            val user : JSONObject = MsgUtils.getUserJson(subType,getTopic())

            val params = JSONObject()
            val param  = JSONObject()
            // has_dep is stored as a string, so a value of true goes out as "true".
            user.put("has_dep",""+ AppSettings.isMoneyIn())
            header.put("channel",channel)
            header.put("user",user)
            param.put("encoding","pb")
            // If minTimeIdx is null, org.json drops the key, so the request has no min_time_idx
            // field.
            param.put("min_time_idx", minTimeIdx)
            param.put("stock_code",stockCode)

            params.put(subType,param)
            header.put("params",params);

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This runs after the catch, so a JSONException still yields whatever sections were added
        // before it.
        json = header.toString()
    }

    override fun toString(): String {
        return json + "\n"
    }

    override fun getSubType(): String {
        return subType
    }

    override fun getTopic(): String {
        return toppic
    }

    override fun parse(): ByteArray? {
        return null
    }
}
