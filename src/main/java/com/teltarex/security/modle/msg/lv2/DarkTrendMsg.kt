/*
 * Builds the JSON text of a "sub" request for the darktrend feed. Each constructor sets type and
 * toppic, gets the channel and user objects from MsgUtils, attaches a params object and keeps the
 * serialized result in str, which toString returns with a trailing newline. toppic must be set
 * before the JSON is built, because both MsgUtils calls and initParams read it through getTopic.
 */
package com.teltarex.security.modle.msg.lv2

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension
import com.teltarex.security.modle.msg.ISendable
import com.teltarex.security.modle.msg.MsgUtils
import org.json.JSONException
import org.json.JSONObject

class DarkTrendMsg : ISendable {
    override fun toString():String{
        return "$str\n";
    }
    constructor() {
        type = "darktrend";
        toppic = "";
        try {
            val json = JSONObject();
            val channel = MsgUtils.getChannel(type, toppic);
            val user = MsgUtils.getUserJson(type, toppic);
            val param = JSONObject();
            json.put("channel", channel);
            json.put("action", "sub");
            json.put("user", user);
            json.put("params", param);
            str = json.toString();
        } catch (e: JSONException) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    constructor(type: String?, stock_code: String, finance_mic: String, minTime: String?) {
        this.type = "darktrend";
        // The caller's type replaces the default, and both MsgUtils calls receive it, so the
        // channel is built from the caller's value rather than from darktrend.
        this.type = type;
        // Example: stock_code 600000 and finance_mic XSHG give the topic 600000.XSHG, which
        // initParams also sends as params.stock.
        toppic = stock_code + "." + finance_mic;
        try {
            val json = JSONObject();
            val channel = MsgUtils.getChannel(type, topic);
            val user = MsgUtils.getUserJson(type, topic);
            val param = initParams(minTime);
            json.put("channel", channel);
            json.put("action", "sub");
            json.put("user", user);
            json.put("params", param);
            str = json.toString();
        } catch (e: JSONException) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    constructor(stock_code: String, finance_mic: String) : this("darktrend", stock_code, finance_mic, null) {

    }

    /**
     * Only a null minTime leaves min_time out; an empty string is still sent.
     */
    fun initParams(minTime: String?): JSONObject {
        val params = JSONObject();
        params.put("stock", topic);
        if (minTime != null) {
            params.put("min_time", minTime);
        }
        return params;
    }

    override fun getTopic(): String? {
        return toppic;
    }

    override fun getSubType(): String? {
        return type;
    }

    override fun parse(): ByteArray? {
        return null;
    }

    /**
     * Stays empty if a JSONException stopped the build, so toString then returns only a newline.
     */
    private var str: String = "";
    var type: String? = null;
    private var toppic: String = "";
}
