/*
 * Builds a US dashboard list request in which usType names the channel, the user section, the
 * params key and the topic. The JSON is serialized once into str, sent with a trailing newline,
 * and parse returns null.
 */
package com.teltarex.security.modle.msg

import org.json.JSONException
import org.json.JSONObject

class USDashboardInfoMsg : ISendable {
    var str = ""
    var mUsType = ""
    private var toppic = ""

    /**
     * Only channel and user are sent here, and toppic stays empty, so getTopic returns "" while
     * getSubType returns usType.
     */
    constructor(usType: String) {
        val header = JSONObject()
        mUsType = usType
        try {
            val channel : JSONObject = MsgUtils.getV3Channel(null,mUsType)
            val user : JSONObject = MsgUtils.getUserJson("","");
            header.put("channel",channel)
            header.put("user",user)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        str = header.toString()
    }

    constructor(usType: String, sort_field: String, begin: String, count: Int, sort_type: String, fields: String, hash: String) {
        val header = JSONObject()
        mUsType = usType
        toppic = mUsType
        try {
            val channel : JSONObject  =MsgUtils.getV3Channel(usType,"")
            val user : JSONObject = MsgUtils.getUserJson(usType,"")
            val params = JSONObject()
            val param  = JSONObject()
            // count is sent as text, so 20 becomes "20".
            param.put("count",count.toString())
            param.put("begin",begin)
            // sort_type goes out under the key dir and sort_field under sort_field_name; hq_type
            // is always sent empty.
            param.put("dir",sort_type)
            param.put("encoding","pb")
            param.put("fields",fields)
            param.put("hash",hash)
            param.put("hq_type","")
            param.put("sort_field_name",sort_field)
            params.put(usType,param)
            header.put("channel",channel)
            header.put("user",user)
            header.put("params",params)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This is assigned after the catch, so a failed put still leaves the parts added before it
        // in str.
        str = header.toString()
    }

    override fun toString(): String {
        return str + "\n"
    }

    override fun getSubType(): String {
        return mUsType
    }

    override fun getTopic(): String {
        return toppic
    }

    override fun parse(): ByteArray? {
        return null
    }
}
