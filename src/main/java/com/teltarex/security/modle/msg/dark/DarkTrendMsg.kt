/*
 * Builds a darktrend subscription as JSON text at construction time and stores it for toString.
 * The constructors set type and topic, get the channel and user objects from MsgUtils for that
 * pair, and attach a params object built by initParams. The no-argument form instead sends an
 * empty topic and empty params.
 */
package com.teltarex.security.modle.msg.dark

import com.teltarex.security.modle.msg.ISendable
import com.teltarex.security.modle.msg.MsgUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * stock: code+"."+finance_mic
 * need_tick固定传1
 * min_time_index为null时不传
 */
class DarkTrendMsg :ISendable {
    private var subscribeJson:String = ""
    var type: String? ="darktrend"
    private var topic:String

    constructor(){
        topic = ""
        try {
            val baseObject = JSONObject()
            val channel = MsgUtils.getChannel(type,topic)
            val userJson = MsgUtils.getUserJson(type,topic)
            val params = JSONObject()
            baseObject.put("channel",channel)
            baseObject.put("action","sub")
            baseObject.put("user",userJson)
            baseObject.put("params",params)
            subscribeJson = baseObject.toString()
        }catch (e:JSONException){
            e.printStackTrace()
        }
    }

    /**
     * Delegates with the default type and min_time_index "0", so messages built this way always
     * include that key.
     */
    constructor(stock_code:String?,finance_mic:String) : this("darktrend",stock_code,finance_mic,"0")
    /**
     * A caller-supplied type replaces the default and drives both the MsgUtils lookups and
     * getSubType. A null stock_code still builds a topic, which starts with "null." through string
     * templating.
     */
    constructor(type:String? ,stock_code:String?, finance_mic:String,min_time_index:String?){
        this.type = type
        this.topic = "$stock_code.$finance_mic"
        try {
            val baseObject = JSONObject()
            val channel = MsgUtils.getChannel(type,getTopic())
            val userJson = MsgUtils.getUserJson(type,getTopic())
            val params = initParams(min_time_index)
            baseObject.put("channel",channel)
            baseObject.put("action","sub")
            baseObject.put("user",userJson)
            baseObject.put("params",params)
            subscribeJson = baseObject.toString()
        }catch (e:JSONException){
            e.printStackTrace()
        }
    }

    @Throws(JSONException::class)
    fun initParams(min_time_index: String?):JSONObject{
        val params = JSONObject()
        params.put("stock",getTopic())
        params.put("hq_type_code","XHKG-M")
        params.put("need_tick","1")
        if (min_time_index != null) {
            params.put("min_time_index",min_time_index)
        }
        return params
    }


    override fun toString(): String {
        return subscribeJson +"\n"
    }

    override fun getTopic(): String? {
        return topic
    }

    override fun getSubType(): String? {
        return type
    }

    /**
     * Always returns null; only the toString text carries this message.
     */
    override fun parse(): ByteArray? {
        return null
    }
}
