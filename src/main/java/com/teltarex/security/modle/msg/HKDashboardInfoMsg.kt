/*
 * Builds a JSON request for "hkboard" at construction and keeps it as text, which toString returns
 * with a newline. The no-argument form carries only channel and user, with "hkboard" as the
 * channel's second argument. The other form passes "hkboard" as the first argument and adds
 * params.hkboard with paging, sort and encoding fields. Both forms report sub type "hkboard" and
 * topic "".
 */
package com.teltarex.security.modle.msg

import com.model.proto.board.HKBoard
import org.json.JSONException
import org.json.JSONObject

class HKDashboardInfoMsg : ISendable {
    override fun parse() = null

    var str = ""

    constructor() {
        val jsonObject = JSONObject()
        try {
            val channel = MsgUtils.getV3Channel(null, "hkboard")
            // topic here is getTopic(), which always returns "".
            val user = MsgUtils.getUserJson("", topic)

            jsonObject.put("channel", channel)
            jsonObject.put("user", user)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        str = jsonObject.toString()
    }

    constructor(hq_type : HKBoard.HqType , sort_field: String, begin: String, count: String , sort_type : String) {
        val jsonObject = JSONObject()
        try {
            val channel = MsgUtils.getV3Channel("hkboard", "")
            val user = MsgUtils.getUserJson("hkboard", topic)
            val params = JSONObject()

            val param = JSONObject()


            // Values are stored as the given strings; begin "0" and count "20" appear as
            // "begin":"0" and "count":"20". sort_type goes under the key "dir", and sort_field
            // under "sort_field_name".
            param.put("count", count)
            param.put("begin", begin)
            param.put("dir", sort_type)
            param.put("encoding", "pb")
            param.put("hq_type", hq_type)
            param.put("sort_field_name",sort_field)

            params.put("hkboard", param)

            jsonObject.put("channel", channel)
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

    override fun getSubType() = "hkboard"

    override fun getTopic(): String {
        return ""
    }
}
