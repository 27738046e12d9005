/*
 * Holds the state of the one US stock being shown: currentStock, the merged realData, the trend
 * list, and the K-line pages with their indicator data. Most of this is published through LiveData
 * fields the screens observe. The owner sets currentStock, calls initData once to listen on
 * RxBus2, then startPush to subscribe on the socket. Each pushed USBasicResponse goes through
 * showBasic, which merges the quote, appends or replaces trend minutes and rewraps the ticks.
 * K-lines come over HTTP from loadKLineData and are extended backwards by loadMoreKLine. clearData
 * resets the per-stock state, and release unsubscribes and drops the requests.
 */
package com.teltarex.security.module.trade.view.tread.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.google.gson.JsonArray
import com.telberix.module_base.base.BaseViewModel
import com.telberix.table.stock.SearchStock
import com.teltarex.security.RxBus2
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.CacheManager
import com.teltarex.security.event.StockChangedEvent
import com.teltarex.security.http.ApiClient
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.http.socket.netty.NettyClient
import com.teltarex.security.http.socket.netty.NettyConstant
import com.teltarex.security.modle.msg.ISendable
import com.teltarex.security.modle.msg.MsgUtils
import com.teltarex.security.modle.msg.USBasicMsg
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp
import com.teltarex.security.modle.trend.StockData
import com.teltarex.security.module.stock.ahstock.RelatedStockBean
import com.teltarex.security.module.trade.model.ExtendedInfo
import com.teltarex.security.module.trade.model.stock.HKKLineData
import com.teltarex.security.module.trade.view.dialog.QuotationDialog as StockDataV2Dialog
import com.teltarex.security.module.trade.view.tread.KLineIndicatorCalculator
import com.teltarex.security.utils.PriceUtils
import com.teltarex.security.utils.RxUtils
import com.module.chart.indicator.TradeData as KBusiness
import com.module.chart.time.USBasicResponse
import com.module.chart.time.USTickResponse
import com.tools.util.project.StockHolderUtil
import io.reactivex.Flowable
import io.reactivex.subscribers.ResourceSubscriber
import org.json.JSONObject

/**
 * 美股详情的Model层 (StockUSFragment, ChartUSTimeFragment): subscribes the shown stock's US quote
 * ("usbasic") on the quote socket, keeps the merged real data, trend and ticks it pushes, loads
 * the K-lines page by page, and the stock's extended info and related stocks.
 */
class StockUSViewModel : BaseViewModel() {

    /**
     * Every socket and K-line request derives its code from this through prodCode(); while it is
     * null they return without sending.
     */
    var currentStock: SearchStock? = null
    /** The merged real quote; a push carries only the changed fields. */
    var realData: USBasicResponse.Real? = null
    /** candle_period codes: 1分 1, 5分 2, 15分 3, 30分 4, 60分 5, 日K 6, 周K 7, 月K 8. */
    var candle_period = 6
    /** The date of the history trend shown ("" for today). */
    var historyDate = ""
    /** true once the server said no older K-lines remain. */
    var isFirstData = false
    /**
     * Indicator data computed from the K-lines in mHkkLineData, rebuilt on every K-line response.
     */
    var businessList: List<KBusiness> = ArrayList()
    /** K-line date -> the user's trade mark on that bar. */
    var mKTradeMap = HashMap<String, String>()

    var trendData = MutableLiveData<List<USBasicResponse.Trend>>()
    var mHkkLineData = MutableLiveData<HKKLineData>()
    /**
     * Always posted as ""; it only signals that realData changed in place.
     */
    var realUpdate = MutableLiveData<String>()
    var indexReal = MutableLiveData<USBasicResponse.Real>()
    var tickData = MutableLiveData<USTickResponse>()
    var extendedInfoData = MutableLiveData<ExtendedInfo>()
    var relatedStock = MutableLiveData<RelatedStockBean>()
    var stockChangeEvent = MutableLiveData<StockChangedEvent>()
    var changeStockEvent = MutableLiveData<StockChangedEvent>()
    var timeRefresh = MutableLiveData<String>()
    var kTradeRefresh = MutableLiveData<String>()

    /**
     * Ordered by min_time_idx through showBasic; its last entry tells the server, in
     * subscribeByType, where to resume.
     */
    private var trends: MutableList<USBasicResponse.Trend> = ArrayList()

    /** The hq type code of the shown stock (the header formats by it). */
    val stockType: String?
        get() = currentStock?.hq_type_code

    override fun start(bundle: Bundle?) {
    }

    private fun prodCode(): String? {
        val stock = currentStock ?: return null
        // The stock code with its market suffix; showBasic matches incoming quotes against this
        // value.
        return PriceUtils.withMarketSuffix(stock.stock_code, stock.finance_mic)
    }

    /** Registers for the socket's US quote and tick pushes and for trade-stock changes. */
    fun initData() {
        // Each call adds three more subscriptions, so calling initData twice would deliver every
        // push twice.
        mDisposables?.add(RxBus2.getInstance().toFlowable(USBasicResponse::class.java)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<USBasicResponse>() {
                    override fun onNext(response: USBasicResponse) {
                        showBasic(response)
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
        mDisposables?.add(RxBus2.getInstance().toFlowable(USTickResponse::class.java)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<USTickResponse>() {
                    override fun onNext(response: USTickResponse) {
                        tickData.value = response
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
        mDisposables?.add(RxBus2.getInstance().toFlowable(StockChangedEvent::class.java)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<StockChangedEvent>() {
                    override fun onNext(event: StockChangedEvent) {
                        stockChangeEvent.value = event
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    /** Loads the stock's extended info (rights issue, warrant, media) once the screen starts. */
    fun startRefresh() {
        val stock = currentStock ?: return
        // A cached copy is shown at once, and the request still runs so the cache and the screen
        // receive the server's latest version.
        val cached = CacheManager.getInstance().getExtendedInfo(stock.stock_code)
        if (cached != null) {
            extendedInfoData.value = cached
        }
        val userId = if (AppSettings.isMarketLogin()) AppSettings.getMarketUserId() else ""
        mDisposables?.add(ApiClient.getInstance().getStockService().fetchExtendedInfo(stock.stock_code, userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<BaseResult<ExtendedInfo>>() {
                    override fun onNext(result: BaseResult<ExtendedInfo>) {
                        if (result.status == 200 && result.data != null) {
                            CacheManager.getInstance().putExtendedInfo(stock.stock_code, result.data)
                            extendedInfoData.value = result.data
                        }
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    fun getExtendedInfo(stockCode: String?): ExtendedInfo? {
        return CacheManager.getInstance().getExtendedInfo(stockCode)
    }

    /** Subscribes the shown stock's US quote; the server answers with a snapshot, then pushes. */
    fun startPush() {
        subscribeByType()
    }

    fun subscribeByType() {
        val code = prodCode() ?: return
        // With trends held, the last minute index is sent as the resume point; with none (for
        // example after clearData) null is sent.
        val minTimeIdx = if (trends.isEmpty()) null else trends[trends.size - 1].min_time_idx.toString()
        NettyClient.sendMessage(USBasicMsg(code, minTimeIdx), NettyConstant.SOCKET_STOCK_QUANT)
    }

    private fun showBasic(response: USBasicResponse) {
        val code = prodCode() ?: return
        val real = response.stock_data
        // The quote must belong to this stock, tested with contains on the suffixed code. A quote
        // for another stock ends the handling, so its trends and ticks are dropped too. A response
        // with no quote at all still goes on to the index, trend and tick parts.
        if (real != null && code.contains(real.prod_code)) {
            if (realData == null) {
                realData = real
            } else {
                // mergeStockData folds the pushed fields into the object already held, so realData
                // stays the same instance across pushes.
                realData!!.mergeStockData(real)
            }
            realUpdate.value = ""
        } else if (real != null) {
            return
        }
        if (response.index_data != null) {
            indexReal.value = response.index_data
        }
        val newTrends = response.trends
        if (newTrends != null) {
            // A snapshot (is_push false), or any data when no trends are held, replaces the whole
            // list; only pushes are merged.
            if (!response.is_push || trends.isEmpty()) {
                trends = ArrayList(newTrends)
            } else {
                // A push repeats or continues the last minute: same minutes are replaced.
                for (trend in newTrends) {
                    // Example: with the last minute at 570, a push carrying 570 and 571 replaces
                    // 570 and then appends 571, while a 569 is ignored.
                    val last = trends[trends.size - 1]
                    if (trend.min_time_idx == last.min_time_idx) {
                        trends[trends.size - 1] = trend
                    } else if (trend.min_time_idx > last.min_time_idx) {
                        trends.add(trend)
                    }
                }
            }
            // The same list object can be posted again after being changed in place; setValue
            // still notifies the observers.
            trendData.value = trends
        }
        if (response.ticks != null) {
            // Ticks inside a basic response are rewrapped so tickData observers get one type
            // whether ticks came alone or with the quote.
            val ticks = USTickResponse()
            ticks.ticks = response.ticks
            ticks.is_push = response.is_push
            tickData.value = ticks
        }
    }

    /** Asks for the page of ticks before ("old") or after ("new") the tick with this index. */
    fun loadTicks(index: Long, direction: String) {
        val code = prodCode() ?: return
        NettyClient.sendMessage(USTickMsg(code, index, direction), NettyConstant.SOCKET_STOCK_QUANT)
    }

    /** Loads the newest K-lines of candle_period. */
    fun loadKLineData() {
        val stock = currentStock ?: return
        // Starts at offset 0 with K_PAGE bars; isMore false means the response replaces whatever
        // is held.
        requestKLine(ApiClient.getInstance().getStockService().fetchUsKlineLatest(prodCode(), stock.hq_type_code, candle_period, 0, K_PAGE), false)
    }

    /** Loads the page of K-lines before the oldest one held. */
    fun loadMoreKLine() {
        val stock = currentStock ?: return
        val held = mHkkLineData.value?.klineData
        // Paging stops when nothing is held yet or when the server has reported that no older bars
        // remain.
        if (held == null || held.isEmpty() || isFirstData) return
        // The first field of the oldest (first) bar is sent as the point to page before.
        val oldest = held[0].get(0).asString
        requestKLine(ApiClient.getInstance().getStockService().fetchUsKlineByDate(prodCode(), stock.hq_type_code, candle_period, 0, K_PAGE, oldest, "before"), true)
    }

    private fun requestKLine(request: Flowable<BaseResult<HKKLineData>>, isMore: Boolean) {
        // The period is captured when the request is made. A response that arrives after
        // candle_period has changed is dropped, so a slow page of an old period never replaces the
        // new one.
        val period = candle_period
        mDisposables?.add(request.compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<BaseResult<HKKLineData>>() {
                    override fun onNext(result: BaseResult<HKKLineData>) {
                        val data = result.data
                        if (result.status != 200 || data == null || period != candle_period) return
                        // all_data_flag 1 sets isFirstData, which loadMoreKLine checks.
                        isFirstData = data.all_data_flag == 1
                        if (isMore && mHkkLineData.value != null) {
                            val all = ArrayList<JsonArray>(data.klineData ?: ArrayList())
                            val held = mHkkLineData.value!!.klineData
                            // The page ends with the oldest bar already held; it is not repeated.
                            if (all.isNotEmpty() && held.isNotEmpty() && all[all.size - 1].get(0) == held[0].get(0)) {
                                all.removeAt(all.size - 1)
                            }
                            all.addAll(held)
                            data.klineData = all
                        }
                        // Indicators are recomputed over the whole merged list, before the
                        // LiveData fires, so observers already find businessList updated.
                        businessList = KLineIndicatorCalculator.getTradeDataWithFields(mContext, data.klineData, candle_period, data.fields)
                        mHkkLineData.value = data
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    /** Loads the stock's data for the detail dialog. */
    fun requestStockData(prodCode: String?, dialog: StockDataV2Dialog?) {
        mDisposables?.add(ApiClient.getInstance().getStockService().fetchStockBasic(prodCode, HashMap(0))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<BaseResult<com.teltarex.security.module.trade.model.stock.ChartTimeData>>() {
                    override fun onNext(result: BaseResult<com.teltarex.security.module.trade.model.stock.ChartTimeData>) {
                        // Only the stockData part of the response reaches the dialog; no LiveData
                        // field is set.
                        val stockData: StockData? = result.data?.stockData
                        if (result.status == 200 && stockData != null) {
                            dialog?.setStockData(stockData)
                        }
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    fun requestRelatedStock(stock: SearchStock) {
        mDisposables?.add(ApiClient.getInstance().getStockService().fetchRelatedStock(PriceUtils.withMarketSuffix(stock.stock_code, stock.finance_mic))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<BaseResult<RelatedStockBean>>() {
                    override fun onNext(result: BaseResult<RelatedStockBean>) {
                        // A null body with status 200 is still posted, so relatedStock observers
                        // can receive null.
                        if (result.status == 200) {
                            relatedStock.value = result.data
                        }
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    /** Loads the trade account's holdings (all markets, as the trade screens do) into StockHolderUtil. */
    fun requestHolder() {
        // The result goes to the shared StockHolderUtil rather than to a LiveData field of this
        // model.
        mDisposables?.add(ApiClient.getInstance().getTradeInfoService().getStockInfo(1, null, "ALL", 1, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<BaseResult<StockHoldingInfoPositionWarp>>() {
                    override fun onNext(result: BaseResult<StockHoldingInfoPositionWarp>) {
                        if (result.status == 200 && result.data != null) {
                            StockHolderUtil.setStockHolder(result.data)
                        }
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    /** Forgets the shown stock's quote, trend, ticks and K-lines (before another stock shows). */
    fun clearData() {
        // candle_period and historyDate are kept, so the next stock opens with the same period.
        realData = null
        trends = ArrayList()
        isFirstData = false
        businessList = ArrayList()
        mKTradeMap.clear()
        mHkkLineData.value = null
    }

    /** Stops the US quote subscription and the screen's requests. */
    fun release() {
        // Sent on the same socket channel as the subscribe in subscribeByType, before the
        // disposables are cleared.
        NettyClient.sendMessage(USBasicMsg(), NettyConstant.SOCKET_STOCK_QUANT)
        mDisposables?.clear()
    }

    /** The "ustick" page request: the page before or after the tick with this index. */
    private class USTickMsg(private val stockCode: String, index: Long, direction: String) : ISendable {
        private val json: String

        /**
         * Built once at construction: a channel and user block from MsgUtils, with the request
         * parameters nested under the "ustick" key.
         */
        init {
            val header = JSONObject()
            val param = JSONObject()
            param.put("encoding", "pb")
            param.put("stock_code", stockCode)
            param.put("index", index)
            param.put("direction", direction)
            header.put("channel", MsgUtils.getV3Channel(SUB_TYPE, ""))
            header.put("user", MsgUtils.getUserJson(SUB_TYPE, stockCode))
            header.put("params", JSONObject().put(SUB_TYPE, param))
            json = header.toString()
        }

        override fun toString(): String = json + "\n"
        override fun getSubType(): String = SUB_TYPE
        override fun getTopic(): String = stockCode
        override fun parse(): ByteArray? = null
    }

    companion object {
        private const val SUB_TYPE = "ustick"
        /** K-lines per page. */
        private const val K_PAGE = 300
    }
}
