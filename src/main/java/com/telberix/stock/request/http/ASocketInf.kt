/*
 * Turns each raw socket message into a ReceiveResult, records its timestamp, then branches on its
 * type string. Most types are parsed into a model object and posted on the RxBus2 event bus for
 * subscribers. Heartbeats only update the receive times held on App. Unknown types and payloads
 * that fail to parse are dropped without any signal.
 */
package com.telberix.stock.request.http

import android.text.TextUtils
import com.telberix.stock.module.lv2sz.model.Lv2ResultMsg
import com.telberix.stock.module.quotation.model.stock.ChartTimeData
import com.telberix.stock.module.quotation.model.stock.DarkTrend
import com.teltarex.security.App
import com.teltarex.security.RxBus2
import com.teltarex.security.config.CacheManager as InitInstance
import com.teltarex.security.http.socket.LevelSwitchExt
import com.teltarex.security.http.socket.ReceiveResult
import com.teltarex.security.http.socket.SocketInf
import com.teltarex.security.module.quotation.model.Lv1Tick
import com.teltarex.security.module.quotation.model.Lv2Order
import com.teltarex.security.module.quotation.model.Lv2OrderList
import com.teltarex.security.module.quotation.model.Lv2Trade
import com.teltarex.security.module.quotation.model.Lv2TradeList
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.StringUtils

class ASocketInf : SocketInf {
    override fun onResult(socketResult: String?) {
        // Null or empty input becomes a null result, so the method returns before touching the
        // cache or the bus.
        var result = if(!TextUtils.isEmpty(socketResult)) ReceiveResult.getReceiveResult(socketResult) else null
        if(result == null) return
        // A ts of 0 counts as no timestamp; any other value is stored in the cache as hours and
        // minutes.
        if(result.ts != 0L) InitInstance.getInstance().setTime(DateUtils.formatMillis("HH:mm", result.ts))
        if(StringUtils.equals(result.type, "order")){
            // In every branch the elvis return means a payload that fails to parse is skipped and
            // nothing is posted.
            val order = Lv2Order.getLv2Order(result.data)?: return
            RxBus2.getInstance().post(order)
        } else if(StringUtils.equals(result.type, "orderlist")){
            val orderlist = Lv2OrderList.getLv2OrderList(result.data)?: return
            RxBus2.getInstance().post(orderlist)
        } else if(StringUtils.equals(result.type, "trade")){
            val trade = Lv2Trade.getLv2Trade(result.data)?: return
            RxBus2.getInstance().post(trade)
        } else if(StringUtils.equals(result.type, "tradelist")){
            val tradelist = Lv2TradeList.getLv2Trade(result.data)?: return
            RxBus2.getInstance().post(tradelist)
        } else if(StringUtils.equals(result.type, "basic")){
            val basic = ChartTimeData.getChartTimeData(result.data)?: return
            RxBus2.getInstance().post(basic)
        } else if(StringUtils.equals(result.type, "tick")){
            val tick = Lv1Tick.getTick(result.data)?: return
            // A tick whose tick collection has size 0 is not posted, so subscribers only get
            // updates that carry entries.
            if(StringUtils.sizeOf(tick.tick) == 0) return
            RxBus2.getInstance().post(tick)
        } else if(StringUtils.equals(result.type, "darktrend")){
            val darkTrend = DarkTrend.getData(result.data)?: return
            // Dark trend data follows the same rule as ticks: an empty tick collection is dropped.
            if(StringUtils.sizeOf(darkTrend.tick) == 0) return
            RxBus2.getInstance().post(darkTrend)
        } else if(StringUtils.equals(result.type, "heartbeat")){
            // Heartbeats carry no parsed payload and set both receive times to the same current
            // time.
            App.socketSSReceviceTime = System.currentTimeMillis()
            App.socketSZReceviceTime = System.currentTimeMillis()
        } else if(StringUtils.equals(result.type, "notice")){
            val switch = LevelSwitchExt.getData(result.data)?: return
            RxBus2.getInstance().post(switch)
        } else if(StringUtils.equals(result.type, "kbid")){
            // Built from the whole result rather than result.data, then given begin and count from
            // the envelope, so subscribers receive the range along with the payload.
            val kbid = Lv2ResultMsg.fromResult(result)?: return
            kbid.begin = result.begin
            kbid.count = result.count
            RxBus2.getInstance().post(kbid)
        } else if(StringUtils.equals(result.type, "koffer")){
            val koffer = Lv2ResultMsg.fromResult(result)?: return
            koffer.begin = result.begin
            koffer.count = result.count
            RxBus2.getInstance().post(koffer)
        }
    }
}
