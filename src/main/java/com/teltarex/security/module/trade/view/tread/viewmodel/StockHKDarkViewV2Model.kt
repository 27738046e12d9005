/*
 * Holds the chart data for one HK dark-session stock, fed by pushed messages and one HTTP request.
 * After initRegister, trend pushes from RxBus2 are merged into kLineList and signalled through
 * completeKLineLiveData, and tick pushes are passed on through darkTickLiveData. requestHkLine
 * fills trendList and chartBusinessChildList and signals through completeTrendLiveData. When a
 * merge fails, sendDarkTrendMsg asks the socket for data again from mMinTime, so stockCode must be
 * set before any push arrives.
 */
package com.teltarex.security.module.trade.view.tread.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.google.gson.JsonArray
import com.telberix.module_base.base.BaseViewModel
import com.teltarex.security.RxBus2
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.http.ApiClient
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.http.socket.SubscribeManager
import com.teltarex.security.modle.msg.dark.DarkTrendMsg
import com.teltarex.security.modle.trend.StockData
import com.teltarex.security.module.trade.model.stock.DarkTickData
import com.teltarex.security.module.trade.model.stock.DarkTrendData
import com.teltarex.security.module.trade.model.stock.HKKLineData
import com.teltarex.security.module.trade.view.tread.KLineIndicatorCalculator
import com.teltarex.security.utils.FormatUtils
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.indicator.TradeData as KBusiness
import com.tools.util.project.DataMergeUtils
import io.reactivex.subscribers.ResourceSubscriber

/**
 *暗盘的Model层
 */
class StockHKDarkViewV2Model : BaseViewModel() {
    var stockData: StockData? = null
    var kLineList: MutableList<JsonArray> = ArrayList()
    var trendList: MutableList<JsonArray> = ArrayList()
    var chartBusinessChildList: List<KBusiness> = ArrayList()
    var kLineFields: JsonArray? = null
    var trendFields: JsonArray? = null
    var stockCode: String? = null
    var completeKLineLiveData = MutableLiveData<String>()
    var completeTrendLiveData = MutableLiveData<String>()
    var darkTickLiveData = MutableLiveData<DarkTickData>()
    /**
     * Set once, from the first pushed issue_price. While it stays 0, each later message tries
     * again, and every pushed stockData gets it as preclose_px.
     */
    var mPreClosePx = 0f
    /**
     * Highest min time reported by the last merge, whether it succeeded or failed. It is sent back
     * in DarkTrendMsg and starts as "0".
     */
    var mMinTime: String = "0"
    /** 暗盘逐笔数据 */
    var tick: List<JsonArray>? = null
    var tickFields: JsonArray? = null


    override fun start(bundle: Bundle?) {
    }

    fun initRegister() {
        // Both subscriptions depend on mDisposables. If it is null, nothing is subscribed. Errors
        // are swallowed, and calling this twice subscribes twice.
        mDisposables?.add(RxBus2.getInstance()
                .toFlowable(DarkTrendData::class.java)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<DarkTrendData>() {
                    override fun onNext(darkTrendData: DarkTrendData) {
                        applyTrendData(darkTrendData);
                    }

                    override fun onError(t: Throwable) {
                    }

                    override fun onComplete() {
                    }
                }))

        mDisposables?.add(RxBus2.getInstance()
                .toFlowable(DarkTickData::class.java)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<DarkTickData>() {
                    override fun onNext(darkTickData: DarkTickData) {
                        darkTickLiveData.value = darkTickData;
                    }

                    override fun onError(t: Throwable) {
                    }

                    override fun onComplete() {
                    }

                }))
    }

    private fun applyTrendData(data: DarkTrendData?) {
        if (data == null) return;

        //处理昨收价
        if (data.stockData != null) {
            // For example, if the first message has issue_price "3.5", every later message gets
            // preclose_px 3.5, whatever its own issue_price is.
            if (mPreClosePx == 0f) {
                mPreClosePx = FormatUtils.getFloat(data.stockData!!.issue_price)
            }
            data.stockData!!.preclose_px = mPreClosePx
        }

        //分时字段
        var trendDataFields: BaseFieldsUtil? = null
        // The index lookup below uses the fields from this same message, so each trend push must
        // carry trendFields.
        data.trendFields?.let {
            trendFields = it
            trendDataFields = BaseFieldsUtil(trendFields)
        }

        // Pushed stock data only updates an existing stockData. If none has been assigned, it is
        // dropped.
        if (stockData != null) {
            stockData!!.mergeStockData(data.stockData)
        }

        // Tick data is replaced with each message, not merged.
        tick = data.tick;
        tickFields = data.tickFields;

        //min_time
        val minTimeIndex = trendDataFields!!.getIndex("min_time_index")

        // On success, the merged list replaces kLineList and observers are notified. On failure,
        // no list changes, and the min time is kept so a fresh request can resume from it.
        DataMergeUtils.mergeDarkList(kLineList, data.trendData, minTimeIndex, object : DataMergeUtils.OnMergeListener<JsonArray> {
            override fun getMergeSuccessList(dataList: MutableList<JsonArray>, maxMinTime: String) {
                kLineList = dataList;
                // The empty string is only a signal; observers read kLineList from this model.
                completeKLineLiveData.value = ""
                //缓存暗盘的minTime
                mMinTime = maxMinTime;

            }

            override fun getMergeFailureIndex(maxMinTime: String) {
                //缓存暗盘的minTime
                mMinTime = maxMinTime;
                sendDarkTrendMsg();
            }

        })
    }

    fun sendDarkTrendMsg() {
        // The market is fixed to "HK". The stock code and min time are read when the message is
        // sent.
        SubscribeManager.getInstance().sendMessage(DarkTrendMsg("darktrend", stockCode, "HK", mMinTime))
    }


    /**
     * 请求港股暗盘K线数据
     */
    fun requestHkLine(prod_code: String, candle_period: String) {
        val stockBeanBuilder = ApiClient.getInstance().getStockService().fetchDarkKline(prod_code, candle_period)
        mDisposables?.add(stockBeanBuilder.compose(RxUtils.rxSchedulerHelper())
                .`as`(bindLifecycle())
                .subscribeWith(object : ViewSubscriber<BaseResult<HKKLineData>>() {
                    override fun onNext(hkLine: BaseResult<HKKLineData>) {
                        // Responses with any other status are ignored. If computing the indicators
                        // throws, trendList and kLineFields may already hold the new data but
                        // completeTrendLiveData is not fired.
                        if (hkLine.status == 200) {
                            try {
                                trendList = hkLine.data.klineData
                                kLineFields = hkLine.data.klineFields
                                chartBusinessChildList = KLineIndicatorCalculator.getTradeDataWithFields(mContext, trendList, 6, kLineFields)
                                completeTrendLiveData.value = ""
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                }))
    }
}
