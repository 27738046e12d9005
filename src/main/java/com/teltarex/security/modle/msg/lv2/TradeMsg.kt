/*
 * Builds the JSON text of a "sub" request for the trade feed. Constructors set type and the
 * stock.market topic, get the channel and user objects from MsgUtils, fill params and store the
 * serialized object in str for toString. Each constructor that takes a stock goes through
 * initParams, which fixes need_tick, trade_count and multi and adds index and direction only when
 * they are given. Only the no-argument form marks the channel with only_topic, and only the
 * six-argument form adds trade_range.
 */
package com.teltarex.security.modle.msg.lv2

import android.text.TextUtils
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension
import com.teltarex.security.modle.msg.ISendable
import com.teltarex.security.modle.msg.MsgUtils
import org.json.JSONException
import org.json.JSONObject

class TradeMsg : ISendable {
    override fun toString():String{
        return "$str\n";
    }

    constructor() {
        type = "trade";
        toppic = "";
        try {
            val json = JSONObject();
            val channel = MsgUtils.getChannel(type, toppic);
            val user = MsgUtils.getUserJson(type, toppic);
            // The flag is put on the channel object before that object is placed into json, and no
            // other constructor adds it.
            channel.put("only_topic", "true");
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

    constructor(type: String?, stock_code: String, finance_mic: String,
                orderIndex: String?, orderDirection: String?) {
        this.type = "trade";
        // The caller's type replaces the default, and both MsgUtils calls receive it.
        this.type = type;
        toppic = stock_code + "." + finance_mic;
        try {
            val json = JSONObject();
            val channel = MsgUtils.getChannel(type, topic);
            val user = MsgUtils.getUserJson(type, topic);
            val param = initParams(orderIndex, orderDirection);
            json.put("channel", channel);
            json.put("action", "sub");
            json.put("user", user);
            json.put("params", param);
            str = json.toString();
        } catch (e: JSONException) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    constructor(type: String?, stock_code: String, finance_mic: String, orderIndex: String?,
                orderDirection: String?, tradeRange:String?) {
        this.type = "trade";
        this.type = type;
        toppic = stock_code + "." + finance_mic;
        try {
            val json = JSONObject();
            val channel = MsgUtils.getChannel(type, topic);
            val user = MsgUtils.getUserJson(type, topic);
            val param = initParams(orderIndex, orderDirection);
            // org.json removes a key whose value is put as null, so a null tradeRange leaves
            // trade_range out. An empty string, unlike under the isEmpty checks in initParams, is
            // still sent.
            param.put("trade_range", tradeRange);
            json.put("channel", channel);
            json.put("action", "sub");
            json.put("user", user);
            json.put("params", param);
            str = json.toString();
        } catch (e: JSONException) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Delegates to the five-argument form with no index or direction, so params carry only stock
     * and the fixed fields.
     */
    constructor(stock_code: String, finance_mic: String) : this("trade", stock_code,
            finance_mic, null, null) {
    }


    /**
     * orderIndex and orderDirection are sent under the trade_index and trade_direction keys, each
     * skipped when null or empty. Example: TradeMsg("600000", "XSHG") gives
     * {"stock":"600000.XSHG","need_tick":"1","trade_count":"50","multi":"1"}.
     */
    fun initParams(orderIndex: String?, orderDirection: String?): JSONObject {
        val params = JSONObject();
        params.put("stock", topic);
        params.put("need_tick", "1");
        params.put("trade_count",  "50");
        params.put("multi","1");
        if (!TextUtils.isEmpty(orderIndex)) {
            params.put("trade_index", orderIndex);
        }
        if (!TextUtils.isEmpty(orderDirection)) {
            params.put("trade_direction", orderDirection);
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
     * Stays empty if a JSONException interrupts the build, so toString then returns only a
     * newline.
     */
    private var str: String = "";
    /**
     * Public and mutable: reassigning it changes getSubType but not the request text already held
     * in str.
     */
    var type: String? = null;
    private var toppic: String = "";
}
