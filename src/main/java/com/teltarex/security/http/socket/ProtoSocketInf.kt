/*
 * Turns decoded protobuf messages into app models and posts them on RxBus2. doResult prints each
 * message to JSON with JsonFormat, then branches on its concrete type to choose a Gson target
 * class. Indicator responses go into intent, get a LineEnum.LineDataType tag and are posted once
 * in the apply block. Board, basic, tick, kline and up/down responses are posted inside their own
 * branch. Heartbeats only stamp App.socketPBReceviceTime, and the kline branch rebuilds the
 * field-name-plus-rows layout of HKKLineData.
 */
package com.teltarex.security.http.socket

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.google.protobuf.Message
import com.googlecode.protobuf.format.JsonFormat
import com.teltarex.security.App
import com.teltarex.security.RxBus2
import com.teltarex.security.modle.msg.SocketPbData
import com.teltarex.security.module.trade.model.stock.HKKLineData
import com.model.proto.BBDPb
import com.model.proto.BusinessAveragePb
import com.model.proto.DDJEPb
import com.model.proto.DPFXPb
import com.model.proto.FHLPb
import com.model.proto.FundsPb
import com.model.proto.HeartPb
import com.model.proto.IFundsPb
import com.model.proto.L1BasicPb
import com.model.proto.OkSIXPb
import com.model.proto.PFundsPb
import com.model.proto.QRXSPb
import com.model.proto.QZDLPb
import com.model.proto.QZXSPb
import com.model.proto.QuantPb
import com.model.proto.SHLDPb
import com.model.proto.SigPb
import com.model.proto.SirtUpDownPb
import com.model.proto.XFMMPb
import com.model.proto.ZDJSPb
import com.model.proto.ZDTJSPb
import com.model.proto.ZYXSPb
import com.model.proto.board.HKBoard
import com.model.proto.boardUS.USBoard
import com.model.proto.boardUSMain.USBoardMain
import com.model.proto.usbasic.USBasicPb
import com.model.proto.uskline.USKlinePb
import com.model.proto.ustick.USTickPb
import com.module.chart.LineEnum
import com.module.chart.indicator.KlineData
import com.module.chart.time.BaseProto
import com.module.chart.time.BbdResponse
import com.module.chart.time.DdjeResponse
import com.module.chart.time.DkResponse
import com.module.chart.time.DpfxResponse
import com.module.chart.time.FhlResponse
import com.module.chart.time.FundsResponse
import com.module.chart.time.HKBoardResponse
import com.module.chart.time.IFundsResponse
import com.module.chart.time.OkSixResponse
import com.module.chart.time.PFundsResponse
import com.module.chart.time.QrxsResponse
import com.module.chart.time.QuantResponse
import com.module.chart.time.QzdlResponse
import com.module.chart.time.QzxsResponse
import com.module.chart.time.ShldResponse
import com.module.chart.time.SigResponse
import com.module.chart.time.SirtUpDownResponse
import com.module.chart.time.USBasicResponse
import com.module.chart.time.USBoardMainResponse
import com.module.chart.time.USBoardResponse
import com.module.chart.time.USTickResponse
import com.module.chart.time.XfmmResponse
import com.module.chart.time.ZdjsResponse
import com.module.chart.time.ZdtjsResponse
import com.module.chart.time.ZyxsResponse
import com.torvalio.lib.util.Logger

/**
 * ProtoBuf socket回调
 */
class ProtoSocketInf : SocketInf {
    /**
     * Text messages delivered through this callback have no effect in this class; only doResult
     * does work.
     */
    override fun onResult(msg: String?) {

    }

    /**
     * 接收ProtoBuf数据
     * */
    fun doResult(baseProto: Message) {
        // Printing to JSON lets Gson fill the response classes, so their field names (or Gson
        // annotations) must match the names in this JSON for values to carry over.
        val jf = JsonFormat()
        val json = jf.printToString(baseProto)
        // Only indicator branches set intent; it stays null for heartbeat, level1, board, basic,
        // tick, kline, up/down and unknown types, so the apply block does not post those a second
        // time.
        var intent: BaseProto<*>? = null
        Logger.logDebug("ProtoBuf 收到数据 json : ${baseProto.javaClass.simpleName} : $json")
        // The when is a Unit expression, so apply runs after every branch that finishes normally;
        // the early return in the kline branch leaves the whole method and skips it.
        return when (baseProto) {
            is QuantPb.QuantResponse -> {
                intent = Gson().fromJson(json, com.module.chart.time.QuantResponse::class.java)
                // Indicator responses all share the BaseProto type, so this tag is what lets
                // subscribers tell one series from another.
                intent.lineDataType = LineEnum.LineDataType.TIME_QUANT
            }
            is HeartPb.heartbeatResponse -> {
                // Records the time of the last protobuf heartbeat; nothing is posted.
                App.socketPBReceviceTime = System.currentTimeMillis()
            }
            is XFMMPb.XfmmResponse -> {
                intent = Gson().fromJson(json, XfmmResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_XFMM
            }
            is FHLPb.FhlResponse -> {
                intent = Gson().fromJson(json, FhlResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_FHL
            }
            is QZDLPb.QzdlResponse -> {
                intent = Gson().fromJson(json, QzdlResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_QZDL
            }
            //OK6
            is OkSIXPb.OksixResponse -> {
                intent = Gson().fromJson(json, OkSixResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_OKSIX
            }
            is QZXSPb.QzrResponse -> {
                intent = Gson().fromJson(json, QzxsResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_QZXS
            }
            //买卖信号
            is SigPb.SigResponse -> {
                intent = Gson().fromJson(json, SigResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_SIG
            }

            //level1
            is L1BasicPb.l1BasicResponse -> {
                // Level1 posts a SocketPbData right away. Here it is given only the isPush flag
                // and the line type, not the message's fields.
                val data = SocketPbData<Message>()
                data.isPush  = baseProto.isPush
                data.lineDataType = LineEnum.LineDataType.TIME_BAISC_LEVEL1
                RxBus2.getInstance().post(data)
            }
            is ZYXSPb.ZyxsResponse -> {
                intent = Gson().fromJson(json, ZyxsResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_MONSTER_RADIO
            }
            is BusinessAveragePb.DkResponse -> {
                intent = Gson().fromJson(json, DkResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AVERAGE
            }
            is BBDPb.BbdResponse -> {
                intent = Gson().fromJson(json, BbdResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_DDE
            }
            is FundsPb.FundsResponse -> {
                intent = Gson().fromJson(json, FundsResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_6
            }
            is IFundsPb.IFundsResponse -> {
                intent = Gson().fromJson(json, IFundsResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_BUY
            }
            is PFundsPb.PFundsResponse -> {
                intent = Gson().fromJson(json, PFundsResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_SELL
            }
            is ZDTJSPb.ZdtjsResponse -> {
                intent = Gson().fromJson(json, ZdtjsResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_SD
            }
            //涨跌计数
            is ZDJSPb.ZdjsResponse -> {
                intent = Gson().fromJson(json, ZdjsResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_UPDOWN
            }
            is SHLDPb.ShldResponse -> {
                intent = Gson().fromJson(json, ShldResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_INVESTOR_LEVEL
            }
            //大户净额
            is DDJEPb.DdjeResponse -> {
                intent = Gson().fromJson(json, DdjeResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT
            }
            is DPFXPb.DpfxResponse -> {
                intent = Gson().fromJson(json, DpfxResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_DASHBOARD
            }
            is QRXSPb.QrxsResponse -> {
                intent = Gson().fromJson(json, QrxsResponse::class.java)
                intent.lineDataType = LineEnum.LineDataType.TIME_EXORCISE
            }
            //仪表盘 -------------------------------
            is HKBoard.BoardResponse -> {
                // Dashboard responses carry no line type; subscribers tell them apart by class
                // alone.
                val response = Gson().fromJson(json, HKBoardResponse::class.java)
                RxBus2.getInstance().post(response)
            }
            is USBoard.BoardResponse -> {
                val response = Gson().fromJson(json, USBoardResponse::class.java)
                RxBus2.getInstance().post(response)
            }
            is USBoardMain.DashBoardResponse -> {
                val response = Gson().fromJson(json, USBoardMainResponse::class.java)
                RxBus2.getInstance().post(response)
            }
            //仪表盘 -------------------------------

            //港美股基础信息
            is USBasicPb.USBasicResponse -> {
                val response = Gson().fromJson(json, USBasicResponse::class.java)
                RxBus2.getInstance().post(response)
            }
            //港美股成交
            is USTickPb.USTickResponse -> {
                val response = Gson().fromJson(json, USTickResponse::class.java)
                RxBus2.getInstance().post(response)
            }
            //港美股实时K线
            is USKlinePb.KlineResponse -> {
                //转换成原有的格式
                val klineData = Gson().fromJson(json, KlineData::class.java)
                // A kline message with no data list posts nothing and ends doResult.
                if (klineData.data == null) {
                    return
                }
                val klineBean = HKKLineData()
                // candle_mode is fixed at 0 for every candle built from this push.
                klineBean.candle_mode = 0
                // The order of these names sets the column positions; each row below must add its
                // values in the same order. For example, fields[1] is open_px, so row[1] must hold
                // the open price.
                val fields = JsonArray()
                val kLineList: MutableList<JsonArray?> = ArrayList()
                fields.add(JsonPrimitive("min_time"))
                fields.add(JsonPrimitive("open_px"))
                fields.add(JsonPrimitive("high_px"))
                fields.add(JsonPrimitive("low_px"))
                fields.add(JsonPrimitive("close_px"))
                fields.add(JsonPrimitive("business_amount"))
                fields.add(JsonPrimitive("business_balance"))
                fields.add(JsonPrimitive("turnover_ratio"))
                // Builds one JsonArray row per candle. An empty list still posts a bean with
                // fields and no rows.
                for (index in klineData.data!!.indices) {
                    val kArr = JsonArray()
                    kArr.add(JsonPrimitive(klineData.data!![index].min_time))
                    kArr.add(JsonPrimitive(klineData.data!![index].open_px))
                    kArr.add(JsonPrimitive(klineData.data!![index].high_px))
                    kArr.add(JsonPrimitive(klineData.data!![index].low_px))
                    kArr.add(JsonPrimitive(klineData.data!![index].close_px))
                    kArr.add(JsonPrimitive(klineData.data!![index].business_amount))
                    kArr.add(JsonPrimitive(klineData.data!![index].business_balance))
                    kArr.add(JsonPrimitive(klineData.data!![index].turnover_ratio))
                    kLineList.add(kArr)
                }
                klineBean.fields = fields
                klineBean.klineData = kLineList
                RxBus2.getInstance().post(klineBean)
            }

            is SirtUpDownPb.SirtUpDownResponse -> {
                val response = Gson().fromJson(json, SirtUpDownResponse::class.java)
                RxBus2.getInstance().post(response)
            }
            else -> {}
        }.apply {
            // This single post covers every indicator branch, using the tag set inside it.
            if(intent != null){
                RxBus2.getInstance().post(intent)
            }
        }
    }

    /**
     * Kotlin picks this more specific overload whenever the argument's static type is
     * heartbeatResponse, and its body is empty; only calls typed as Message reach the heartbeat
     * branch above.
     */
    fun doResult(data: HeartPb.heartbeatResponse) {
    }
}
