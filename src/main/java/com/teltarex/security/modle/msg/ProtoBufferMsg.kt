/*
 * Builds JSON subscribe and unsubscribe request messages for chart data of one stock code and
 * stores each one as text. Each constructor maps chart LineDataType values, or caller-supplied
 * comma-separated type codes, to short type codes. It then asks MsgUtils for the "channel" and
 * "user" parts and puts them into one JSONObject. Subscribe requests also carry "params", keyed by
 * type code, with stock_code, min_time, encoding "pb" and sometimes with_history. The finished
 * text is kept in str and read back through toString, while getTopic and getSubType report the
 * stock code and type code the constructor recorded. A JSONException is only printed, and str then
 * stays empty.
 */
package com.teltarex.security.modle.msg

import com.module.chart.LineEnum.LineDataType
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Each constructor builds one complete message, so a new instance is needed for every request.
 */
class ProtoBufferMsg : ISendable {
    /**
     * Serialized request JSON. It stays empty if building the JSON throws before the final
     * assignment.
     */
    private var str: String = ""
    /**
     * Type code reported by getSubType. It keeps the default "quant" whenever a constructor never
     * assigns it or a LineDataType matches no branch.
     */
    private var type = "quant"
    /**
     * Stock code the request was built for. It is an empty string for the two unsubscribe-only
     * constructors.
     */
    private var toppic: String?

    /**
     * stock_code: 数据topic
     * lineDataType:    分时数据类型
     */
    constructor(stock_code: String, min_time: String, lineDataType: LineDataType) {
        toppic = stock_code
        try {
            val result = JSONObject()
            // TIME_BUSINESS_AVERAGE and TIME_AVERAGE both map to "dk", and TIME_FUNDFLOW_6 and
            // TIME_FUNDFLOW_LINE both map to "funds". Any unlisted value leaves type at "quant".
            when (lineDataType) {
                LineDataType.TIME_QUANT -> type = "quant"
                LineDataType.TIME_SIG -> type = "tu"
                LineDataType.TIME_MONSTER_RADIO -> type = "zyxs"
                LineDataType.TIME_BUSINESS_AVERAGE -> type = "dk"
                LineDataType.TIME_AVERAGE -> type = "dk"
                LineDataType.TIME_DDE -> type = "bbd"
                LineDataType.TIME_FUNDFLOW_6 -> type = "funds"
                LineDataType.TIME_FUNDFLOW_LINE -> type = "funds"
                LineDataType.TIME_FUNDFLOW_BUY -> type = "ifunds"
                LineDataType.TIME_FUNDFLOW_SELL -> type = "pfunds"
                LineDataType.TIME_SD -> type = "zdtjs"
                LineDataType.TIME_UPDOWN -> type = "zdjs"
                LineDataType.TIME_INVESTOR_LEVEL -> type = "shld"
                LineDataType.TIME_LARGE_NET_AMOUNT -> type = "ddje"
                LineDataType.TIME_DASHBOARD -> type = "dpfx"
                LineDataType.TIME_EXORCISE -> type = "qrxs"
                LineDataType.TIME_XFMM -> type = "xfmm"
                LineDataType.TIME_FHL -> type = "fhl"
                LineDataType.TIME_QZDL -> type = "qzdl"
                LineDataType.TIME_OKSIX -> type = "oksix"
                LineDataType.TIME_QZXS -> type = "qzr"
                else -> {}
            }
            // The single code is passed as the subscribe side of the channel, and null is passed
            // for the unsubscribe side.
            val channel = MsgUtils.getV3Channel(type, null)
            val user = MsgUtils.getUserJson(type, stock_code)

            val items = JSONObject()
            val rqCode = JSONObject()
            rqCode.put("stock_code", stock_code)
            rqCode.put("min_time", min_time)
            rqCode.put("encoding", "pb")
            // For example, TIME_DDE with stock "600000" and min_time "0930" gives params
            // {"bbd":{"stock_code":"600000","min_time":"0930","encoding":"pb"}}.
            items.put(type, rqCode)
            result.put("channel", channel)
            result.put("user", user)
            result.put("params", items)
            str = result.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * stock_code : 数据topic
     * lineDataType :数据订阅类型
     * with_history : 是否回退
     */
    constructor(
        stock_code: String,
        min_time: String,
        lineDataType: LineDataType,
        with_history: String
    ) {
        toppic = stock_code
        try {
            val result = JSONObject()
            // This mapping has no branches for TIME_XFMM, TIME_FHL, TIME_QZDL, TIME_OKSIX or
            // TIME_QZXS, so those values keep type as "quant" here.
            when (lineDataType) {
                LineDataType.TIME_SIG -> type = "tu"
                LineDataType.TIME_QUANT -> type = "quant"
                LineDataType.TIME_MONSTER_RADIO -> type = "zyxs"
                LineDataType.TIME_BUSINESS_AVERAGE -> type = "dk"
                LineDataType.TIME_AVERAGE -> type = "dk"
                LineDataType.TIME_DDE -> type = "bbd"
                LineDataType.TIME_FUNDFLOW_6 -> type = "funds"
                LineDataType.TIME_FUNDFLOW_LINE -> type = "funds"
                LineDataType.TIME_FUNDFLOW_SELL -> type = "pfunds"
                LineDataType.TIME_FUNDFLOW_BUY -> type = "ifunds"
                LineDataType.TIME_SD -> type = "zdtjs"
                LineDataType.TIME_UPDOWN -> type = "zdjs"
                LineDataType.TIME_INVESTOR_LEVEL -> type = "shld"
                LineDataType.TIME_LARGE_NET_AMOUNT -> type = "ddje"
                LineDataType.TIME_DASHBOARD -> type = "dpfx"
                LineDataType.TIME_EXORCISE -> type = "qrxs"
                else -> {}
            }
            val channel = MsgUtils.getV3Channel(type, null)
            val user = MsgUtils.getUserJson(type, stock_code)
            val items = JSONObject()
            val rqCode = JSONObject()
            rqCode.put("stock_code", stock_code)
            rqCode.put("min_time", min_time)
            rqCode.put("encoding", "pb")
            // with_history is copied into the request as the caller's string, unchanged.
            rqCode.put("with_history", with_history)
            items.put(type, rqCode)
            result.put("channel", channel)
            result.put("user", user)
            result.put("params", items)
            str = result.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * stock_code :股票代码
     * msg :要订阅的数据
     */
    constructor(
        stock_code: String,
        msg: String
    ) {
        toppic = stock_code
        try {
            val result = JSONObject()
            val items = JSONObject()
            // Each comma-separated code gets its own params entry with a fixed min_time of "0930".
            // A code that appears twice overwrites its earlier entry.
            val list = msg.split(",")
            for (s in list) {
                val rqCode = JSONObject()
                rqCode.put("stock_code", stock_code)
                rqCode.put("min_time", "0930")
                rqCode.put("encoding", "pb")
                items.put(s, rqCode)
            }
            // The whole comma-separated string is passed as the subscribe channel. type is not
            // changed here, so getSubType still returns "quant".
            val channel = MsgUtils.getV3Channel(msg, null)
            val user = MsgUtils.getUserJson(msg, stock_code)
            result.put("channel", channel)
            result.put("user", user)
            result.put("params", items)
            str = result.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * stock_code :股票代码
     * msg :要订阅的数据
     * with_history : 是否回退
     */
    constructor(
        stock_code: String,
        msg: String,
        with_history: String
    ) {
        toppic = stock_code
        try {
            val result = JSONObject()
            val items = JSONObject()
            val list = msg.split(",")
            // Same per-code loop as the two-argument form, except that every entry also carries
            // with_history.
            for (s in list) {
                val rqCode = JSONObject()
                rqCode.put("stock_code", stock_code)
                rqCode.put("min_time", "0930")
                rqCode.put("encoding", "pb")
                rqCode.put("with_history", with_history)
                items.put(s, rqCode)
            }
            val channel = MsgUtils.getV3Channel(msg, null)
            val user = MsgUtils.getUserJson(msg, stock_code)
            result.put("channel", channel)
            result.put("user", user)
            result.put("params", items)
            str = result.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * stock_code :股票代码
     * subList :订阅的数据类型集合
     * minTimeList :订阅数据类型集合中对应的min_time 集合 size 与subList一样
     * unSubList :取消订阅的数据类型集合
     */
    constructor(
        stock_code: String,
        minTimeList: List<String>,
        subList: List<LineDataType>,
        unSubList: List<LineDataType>?
    ) {
        toppic = stock_code
        try {
            val result = JSONObject()
            val channel = StringBuilder()
            val channel2 = StringBuilder()
            val items = JSONObject()
            // Only the subscribe list contributes params entries. The unsubscribe list below feeds
            // only the channel.
            if (StringUtils.sizeOf(subList) != 0) {
                for (i in subList.indices) {
                    var s = ""
                    when (subList[i]) {
                        LineDataType.TIME_SIG -> s = "tu"
                        LineDataType.TIME_QUANT -> s = "quant"
                        LineDataType.TIME_MONSTER_RADIO -> s = "zyxs"
                        LineDataType.TIME_BUSINESS_AVERAGE -> s = "dk"
                        LineDataType.TIME_AVERAGE -> s = "dk"
                        LineDataType.TIME_DDE -> s = "bbd"
                        LineDataType.TIME_FUNDFLOW_6 -> s = "funds"
                        LineDataType.TIME_FUNDFLOW_LINE -> s = "funds"
                        LineDataType.TIME_FUNDFLOW_SELL -> s = "pfunds"
                        LineDataType.TIME_FUNDFLOW_BUY -> s = "ifunds"
                        LineDataType.TIME_SD -> s = "zdtjs"
                        LineDataType.TIME_UPDOWN -> s = "zdjs"
                        LineDataType.TIME_INVESTOR_LEVEL -> s = "shld"
                        LineDataType.TIME_LARGE_NET_AMOUNT -> s = "ddje"
                        LineDataType.TIME_DASHBOARD -> s = "dpfx"
                        LineDataType.TIME_EXORCISE -> s = "qrxs"
                        LineDataType.TIME_XFMM -> s = "xfmm"
                        LineDataType.TIME_FHL -> s = "fhl"
                        LineDataType.TIME_QZDL -> s = "qzdl"
                        LineDataType.TIME_OKSIX -> s = "oksix"
                        LineDataType.TIME_QZXS -> s = "qzr"
                        else -> {}
                    }
                    // Duplicates are checked by substring match on the text built so far. This
                    // skips a repeated code such as a second "dk", and also any code contained in
                    // an earlier one.
                    if (!channel.toString().contains(s)) {
                        channel.append(s)
                    }
                    // The comma depends only on position, not on whether s was appended. For
                    // example, [TIME_AVERAGE, TIME_BUSINESS_AVERAGE, TIME_DDE] builds "dk,,bbd".
                    if (i != subList.size - 1) {
                        channel.append(",")
                    }
                    val rqCode = JSONObject()
                    rqCode.put("stock_code", stock_code)
                    // minTimeList is read at the same index as subList, so it must have at least
                    // as many entries.
                    rqCode.put("min_time", minTimeList[i])
                    rqCode.put("encoding", "pb")
                    // Codes that map to the same string share one params key, so the later entry's
                    // min_time wins.
                    items.put(s, rqCode)
                }
            }
            if (StringUtils.sizeOf(unSubList) != 0) {
                for (i in unSubList!!.indices) {
                    var s = ""
                    when (unSubList[i]) {
                        LineDataType.TIME_SIG -> s = "tu"
                        LineDataType.TIME_QUANT -> s = "quant"
                        LineDataType.TIME_MONSTER_RADIO -> s = "zyxs"
                        LineDataType.TIME_BUSINESS_AVERAGE -> s = "dk"
                        LineDataType.TIME_AVERAGE -> s = "dk"
                        LineDataType.TIME_DDE -> s = "bbd"
                        LineDataType.TIME_FUNDFLOW_6 -> s = "funds"
                        LineDataType.TIME_FUNDFLOW_LINE -> s = "funds"
                        LineDataType.TIME_FUNDFLOW_BUY -> s = "ifunds"
                        LineDataType.TIME_FUNDFLOW_SELL -> s = "pfunds"
                        LineDataType.TIME_SD -> s = "zdtjs"
                        LineDataType.TIME_UPDOWN -> s = "zdjs"
                        LineDataType.TIME_INVESTOR_LEVEL -> s = "shld"
                        LineDataType.TIME_LARGE_NET_AMOUNT -> s = "ddje"
                        LineDataType.TIME_DASHBOARD -> s = "dpfx"
                        LineDataType.TIME_EXORCISE -> s = "qrxs"
                        LineDataType.TIME_XFMM -> s = "xfmm"
                        LineDataType.TIME_FHL -> s = "fhl"
                        LineDataType.TIME_QZDL -> s = "qzdl"
                        LineDataType.TIME_OKSIX -> s = "oksix"
                        LineDataType.TIME_QZXS -> s = "qzr"
                        else -> {}
                    }
                    // Same substring check and position-based comma rule as for the subscribe
                    // channel, applied to the unsubscribe codes.
                    if (!channel2.toString().contains(s)) {
                        channel2.append(s)
                    }
                    if (i != unSubList.size - 1) {
                        channel2.append(",")
                    }
                }
            }
            // The subscribe and unsubscribe code lists go into one channel value. type is never
            // set in this constructor, so getSubType returns "quant".
            val channel3 = MsgUtils.getV3Channel(channel.toString(), channel2.toString())
            // The user part is built from the subscribe codes only.
            val user = MsgUtils.getUserJson(channel.toString(), stock_code)
            result.put("channel", channel3)
            result.put("user", user)
            result.put("params", items)
            str = result.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * stock_code :股票代码
     * subList :订阅的数据类型集合
     * minTimeList :订阅数据类型集合中对应的min_time 集合 size 与subList一样
     */
    constructor(
        stock_code: String,
        minTimeList: List<String>,
        subList: List<LineDataType>
    ) : this(stock_code, minTimeList, subList, null)

    /**
     * unSubMsg :要取消订阅的数据类型
     */
    constructor(unSubMsg: String) {
        // There is no stock here, so getTopic returns an empty string.
        toppic = ""
        try {
            val result = JSONObject()
            // Recording the codes in type lets getSubType report what is being unsubscribed.
            type = unSubMsg
            // null marks that nothing is subscribed, and the given codes form the unsubscribe
            // side.
            val end = MsgUtils.getV3Channel(null, type)
            val user = MsgUtils.getUserJson("", "")
            val items = JSONObject()
            val rqCode = JSONObject()
            rqCode.put("stock_code", "")
            rqCode.put("encoding", "pb")
            items.put(type, rqCode)
            result.put("channel", end)
            result.put("user", user)
            // The resulting message holds only "channel" and "user". No "params" key is put into
            // result.
            str = result.toString()
            Logger.d("ProtoBuf 收到数据 退订数据:  " + str)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 取消订阅默认的一组数据类型
     */
    constructor() {
        toppic = ""
        try {
            val result = JSONObject()
            // This fixed comma-separated list becomes both the unsubscribe channel and the value
            // getSubType reports.
            type = "quant,ddc1,sjn,zhsh,tu"
            val end = MsgUtils.getV3Channel(null, type)
            // Unlike the single-argument form, the user part here is built from the code list,
            // with an empty stock code.
            val user = MsgUtils.getUserJson(type, "")
            val items = JSONObject()
            val rqCode = JSONObject()
            rqCode.put("stock_code", "")
            rqCode.put("encoding", "pb")
            items.put(type, rqCode)
            result.put("channel", end)
            result.put("user", user)
            str = result.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the JSON followed by a newline, or just the newline when construction failed and str
     * is empty.
     */
    override fun toString(): String {
        return str + '\n'
    }

    override fun getTopic(): String? {
        return toppic
    }

    /**
     * No binary form is produced, and the request exists only as the text from toString.
     */
    override fun parse(): ByteArray? {
        return null
    }

    /**
     * Returns the mapped code for the single-LineDataType constructors, the unsubscribe list for
     * the unsubscribe constructors, and "quant" otherwise.
     */
    override fun getSubType(): String {
        return type
    }
}
