/*
 * Parses each text message from the socket into a ReceiveResult and records a non-zero timestamp
 * as an HH:mm string on the cache instance. It then branches on the type field, turns the data
 * payload into the matching model and posts that model on RxBus2 for subscribers. Heartbeats post
 * nothing and only stamp App.socketHKReceviceTime. When a parser returns null, the method returns
 * at once, so nothing later in that branch is posted.
 */
package com.teltarex.security.http.socket

import android.text.TextUtils
import com.teltarex.security.App
import com.teltarex.security.RxBus2
import com.teltarex.security.config.CacheManager as InitInstance
import com.telberix.module_base.util.DateUtils
import com.teltarex.security.modle.trend.Basic
import com.teltarex.security.modle.trend.Dashboard
import com.teltarex.security.modle.trend.DashboardInfo
import com.teltarex.security.modle.trend.KLine
import com.teltarex.security.modle.trend.Quantity
import com.teltarex.security.modle.trend.Tick
import com.teltarex.security.modle.trend.TickList
import com.teltarex.security.modle.trend.Warrant
import com.teltarex.security.module.trade.model.stock.ChartTimeData
import com.teltarex.security.module.trade.model.stock.DarkTickData
import com.teltarex.security.module.trade.model.stock.DarkTrendData
import com.teltarex.security.module.trade.model.stock.HKKLineData
import com.teltarex.security.module.trade.shortline.model.ShortLineBean
import com.torvalio.lib.util.StringUtils

/**
 * 港美股socket回调
 */
class HKSocketInf : SocketInf {
    override fun onResult(msg: String?) {
        if(msg == null) {
            return
        }
        // An empty string skips parsing, so receiveResult stays null and the method returns below.
        var receiveResult: ReceiveResult? = null
        if(!TextUtils.isEmpty(msg)) {
            receiveResult = ReceiveResult.getReceiveResult(msg)
        }
        if(receiveResult == null) {
            return
        }
        // A ts of 0 counts as no timestamp, so the cached time keeps its last value.
        if(receiveResult.ts != 0L) {
            InitInstance.getInstance().time = DateUtils.formatMillis("HH:mm", receiveResult.ts)
        }
        if(StringUtils.equals(receiveResult.type, "basic")) {
            // One basic payload yields two posts, Basic first and then ChartTimeData; if Basic
            // fails to parse, ChartTimeData is never posted either.
            val basic: Basic = Basic.getBasic(receiveResult.data) ?: return
            RxBus2.getInstance().post(basic)
            val chartTimeData: ChartTimeData = ChartTimeData.getChartTimeData(receiveResult.data) ?: return
            RxBus2.getInstance().post(chartTimeData)
        }else if(StringUtils.equals(receiveResult.type, "kline")) {
            // Same two-step pattern as basic: KLine first, and HKKLineData only when KLine parsed.
            val kLine: KLine = KLine.getKLine(receiveResult.data) ?: return
            RxBus2.getInstance().post(kLine)
            val kLineData: HKKLineData = HKKLineData.getHKKLineData(receiveResult.data) ?: return
            RxBus2.getInstance().post(kLineData)
        }else if(StringUtils.equals(receiveResult.type, "board")) {
            val dashboard: Dashboard = Dashboard.getDashboard(receiveResult.data) ?: return
            RxBus2.getInstance().post(dashboard)
        }else if(StringUtils.equals(receiveResult.type, "boardlist")) {
            val dashboardInfo: DashboardInfo = DashboardInfo.getDashboardInfo(receiveResult.data) ?: return
            RxBus2.getInstance().post(dashboardInfo)
        }else if(StringUtils.equals(receiveResult.type, "warrant")) {
            val warrant: Warrant = Warrant.getWarrant(receiveResult.data) ?: return
            RxBus2.getInstance().post(warrant)
        }else if(StringUtils.equals(receiveResult.type, "heartbeat")) {
            // Records the wall-clock time of the last heartbeat; no event is posted.
            App.socketHKReceviceTime = System.currentTimeMillis()
        }else if(StringUtils.equals(receiveResult.type, "tick")) {
            val tick: Tick = Tick.getTick(receiveResult.data) ?: return
            RxBus2.getInstance().post(tick)
        }else if(StringUtils.equals(receiveResult.type, "ticklist")) {
            val tickList = TickList.getTickList(receiveResult.data)
            RxBus2.getInstance().post(tickList)
        }else if(StringUtils.equals(receiveResult.type, "quantity")) {
            val json = receiveResult.data
            val quantity: Quantity = Quantity.getQuantity(json) ?: return
            // The model is dropped unless it has fields and a non-empty list, so an update whose
            // list has size 0 never reaches subscribers.
            if(quantity.fields == null || StringUtils.sizeOf(quantity.list) == 0) {
                return
            }
            RxBus2.getInstance().post(quantity)
        }else if(StringUtils.equals(receiveResult.type, "shortline")) {
            // A null payload returns before the ShortLineBean parser is called.
            if(receiveResult.data == null) {
                return
            }
            val data = receiveResult.data
            val shortLineBean: ShortLineBean = ShortLineBean.getShortLineBean(data) ?: return
            RxBus2.getInstance().post(shortLineBean)
        }else if (StringUtils.equals(receiveResult.type, "darktrend")) {
            val start = System.currentTimeMillis()
            val data: DarkTrendData = DarkTrendData.getData(receiveResult.data) ?: return
            RxBus2.getInstance().post(data)
        }else if (StringUtils.equals(receiveResult.type, "darktick")) {
            val data: DarkTickData = DarkTickData.getData(receiveResult.data) ?: return
            RxBus2.getInstance().post(data)
        }
    }
}
