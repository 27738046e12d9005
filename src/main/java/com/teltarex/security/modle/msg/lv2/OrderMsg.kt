/*
 * Builds the JSON text of a "sub" request for the order feed. A constructor sets type and the
 * stock.market topic, MsgUtils supplies the channel and user objects, initParams fills params, and
 * the serialized object is kept in str for toString. The two-string and three-string constructors
 * both delegate to the full one with order_count "50" and no index, direction or order type. The
 * topic has to be assigned before the try block, because every step inside it reads it through
 * getTopic.
 */
package com.teltarex.security.modle.msg.lv2

import android.text.TextUtils
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension
import com.teltarex.security.modle.msg.ISendable
import com.teltarex.security.modle.msg.MsgUtils
import org.json.JSONException
import org.json.JSONObject

class OrderMsg : ISendable {
    override fun toString():String{
        return "$str\n";
    }
    constructor() {
        type = "order";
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

    constructor(type: String?, stock_code: String, finance_mic: String, orderIndex: String?,
                                   orderDirection: String?, orderCount: String?, orderType: String?) {
        this.type = "order";
        // The caller's type replaces the default and is passed to both MsgUtils calls, so it
        // decides the channel.
        this.type = type;
        toppic = stock_code + "." + finance_mic;
        try {
            val json = JSONObject();
            val channel = MsgUtils.getChannel(type, topic);
            val user = MsgUtils.getUserJson(type, topic);
            val param = initParams(orderIndex, orderDirection, orderCount, orderType);
            json.put("channel", channel);
            json.put("action", "sub");
            json.put("user", user);
            json.put("params", param);
            str = json.toString();
        } catch (e: JSONException) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    constructor(stock_code: String, finance_mic: String) : this("order", stock_code, finance_mic, null, null, "50", null) {

    }

    constructor(type: String?, stock_code: String, finance_mic: String) : this(type, stock_code, finance_mic, null, null, "50", null) {

    }

    /**
     * Each optional field is added only when TextUtils.isEmpty reports it non-empty, so null and
     * "" are both dropped, while stock and multi are always present. Example: OrderMsg("600000",
     * "XSHG") yields {"stock":"600000.XSHG","order_count":"50","multi":"1"}.
     */
    fun initParams(orderIndex: String?, orderDirection: String?, orderCount: String?, orderType: String?): JSONObject {
        val params = JSONObject();
        params.put("stock", topic);
        if (!TextUtils.isEmpty(orderIndex)) {
            params.put("order_index", orderIndex);
        }
        if (!TextUtils.isEmpty(orderDirection)) {
            params.put("order_direction", orderDirection);
        }
        if (!TextUtils.isEmpty(orderCount)) {
            params.put("order_count", orderCount);
        }
        if (!TextUtils.isEmpty(orderType)) {
            params.put("order_type", orderType);
        }
        params.put("multi", "1");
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
     * Holds the serialized request; a JSONException during construction leaves it empty, so
     * toString then returns only a newline.
     */
    private var str: String = "";
    /**
     * Public and mutable: reassigning it changes what getSubType returns but not the text already
     * stored in str.
     */
    var type: String? = null;
    private var toppic: String = "";
}
