/*
 * Builds the usdashboard request as a JSON string with a trailing newline. Both constructors fix
 * the topic to usdashboard, getSubType returns the same name, and parse returns null.
 */
package com.teltarex.security.modle.msg

import org.json.JSONException
import org.json.JSONObject

class USDashboardMainMsg : ISendable {
    var str = ""
    private var toppic = ""

    /**
     * With no arguments the channel name goes to getV3Channel as the second argument, and only
     * channel and user are sent.
     */
    constructor()
    {
        val header = JSONObject()
        toppic = "usdashboard"
        try {
            val channel : JSONObject = MsgUtils.getV3Channel(null,"usdashboard");
            val user : JSONObject = MsgUtils.getUserJson("","");
            header.put("channel",channel);
            header.put("user",user);

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        str = header.toString()
    }

    constructor(need_board: String) {
        val header = JSONObject()
        toppic = "usdashboard"
        try {
            // Here usdashboard is the first argument to both getV3Channel and getUserJson, and
            // params carries only the pb encoding.
            val channel : JSONObject = MsgUtils.getV3Channel("usdashboard","");
            val user : JSONObject = MsgUtils.getUserJson("usdashboard","");
            val params = JSONObject()
            val param  = JSONObject()
            param.put("encoding","pb");
            params.put("usdashboard",param);

            header.put("channel",channel);
            header.put("user",user);
            header.put("params",params);
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This runs after the catch, so a JSONException still serializes the sections added before
        // it.
        str = header.toString()

    }

    override fun toString(): String {
        return str + "\n"
    }

    override fun getTopic(): String {
        return toppic
    }

    override fun getSubType(): String {
        return "usdashboard"
    }

    override fun parse(): ByteArray? {
        return null
    }
}
