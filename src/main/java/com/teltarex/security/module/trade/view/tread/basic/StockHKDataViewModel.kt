/*
 * Feeds one listener with a stock's snapshot data from two sources, a one-off HTTP fetch and
 * RxBus2 pushes, and also passes on pushed ticks. The owner calls setListener first. It then calls
 * initData and initRefresh to register the bus streams, and requestStockData to load the first
 * snapshot. Fetched and pushed ChartTimeData both go through showChartData, so the listener cannot
 * tell them apart. Every subscription is added to mDisposables from BaseViewModel, so they all end
 * together with it.
 */
package com.teltarex.security.module.trade.view.tread.basic

import android.os.Bundle
import com.telberix.module_base.base.BaseViewModel
import com.teltarex.security.RxBus2
import com.teltarex.security.http.ApiClient
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.trend.Tick
import com.teltarex.security.module.trade.model.stock.ChartTimeData
import com.teltarex.security.utils.RxUtils
import io.reactivex.subscribers.ResourceSubscriber

/**
 * 港股盘口数据的Model层: loads the stock's basic snapshot and hands it, and the pushed
 * snapshots and ticks, to the listener (StockHKDataFragment).
 */
class StockHKDataViewModel : BaseViewModel() {

    interface OnStockHKDataListener {
        fun showChartData(data: ChartTimeData?)
        fun showTickData(data: Tick?)
    }

    /**
     * Null until setListener is called; while it is null every callback is skipped, so data that
     * arrives earlier is lost rather than queued.
     */
    private var listener: OnStockHKDataListener? = null
    /**
     * Set by requestStockData to the last code requested; this class never reads it back.
     */
    var stockCode: String? = null

    fun setListener(listener: OnStockHKDataListener) {
        this.listener = listener
    }

    override fun start(bundle: Bundle?) {
    }

    /** Registers for the pushed snapshots (socket "basic") of the shown stock. */
    fun initData() {
        // There is no check on which stock a pushed snapshot belongs to, so every ChartTimeData
        // posted on the bus reaches the listener.
        mDisposables?.add(RxBus2.getInstance().toFlowable(ChartTimeData::class.java)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<ChartTimeData>() {
                    override fun onNext(data: ChartTimeData) {
                        listener?.showChartData(data)
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    /** Registers for the pushed ticks (socket "tick"). */
    fun initRefresh() {
        mDisposables?.add(RxBus2.getInstance().toFlowable(Tick::class.java)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<Tick>() {
                    override fun onNext(tick: Tick) {
                        listener?.showTickData(tick)
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    fun requestStockData(stockCode: String?, hqTypeCode: String?) {
        this.stockCode = stockCode
        // hqTypeCode is not passed on; the request carries only the code and an empty parameter
        // map.
        mDisposables?.add(ApiClient.getInstance().getStockService().fetchStockBasic(stockCode, HashMap(0))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<BaseResult<ChartTimeData>>() {
                    override fun onNext(result: BaseResult<ChartTimeData>) {
                        // A status other than 200, or a null body, leaves the listener uncalled;
                        // onError does nothing, so a failed request shows nothing.
                        if (result.status == 200 && result.data != null) {
                            listener?.showChartData(result.data)
                        }
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }
}
