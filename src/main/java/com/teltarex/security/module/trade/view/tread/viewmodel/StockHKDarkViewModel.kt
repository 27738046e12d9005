package com.teltarex.security.module.trade.view.tread.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.telberix.module_base.base.BaseViewModel
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.CacheManager
import com.teltarex.security.http.ApiClient
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.trade.model.ExtendedInfo
import com.teltarex.security.module.trade.model.stock.ChartTimeData
import com.teltarex.security.module.trade.model.stock.HKKLineData
import com.teltarex.security.utils.RxUtils
import io.reactivex.Flowable
import io.reactivex.subscribers.ResourceSubscriber

/**
 * 暗盘的Model层 of the dark-session screens: StockBlackHKFragment (the app's own dark session,
 * requestChartTime/requestKLine) and StockBlackHKThirdFragment (the exchange-wide one,
 * loadTimeData/loadKLineData). Loaded data is handed out through chartTimeData and kLineData; the
 * stock's extended info (shares per hand) through extendedInfo.
 */
class StockHKDarkViewModel : BaseViewModel() {

    val chartTimeData = MutableLiveData<ChartTimeData>()
    val kLineData = MutableLiveData<HKKLineData>()
    val extendedInfo = MutableLiveData<ExtendedInfo>()

    override fun start(bundle: Bundle?) {
    }

    /** The dark session's time-share data from minTime on (e.g. "1620"). */
    fun loadTimeData(prodCode: String?, minTime: String) {
        load(ApiClient.getInstance().getStockService().fetchActualQuotation(prodCode, minTime), chartTimeData)
    }

    /** The exchange-wide dark session's K-lines of this period. */
    fun loadKLineData(prodCode: String?, candlePeriod: String) {
        load(ApiClient.getInstance().getStockService().fetchDarkKline(prodCode, candlePeriod), kLineData)
    }

    /** The app's own dark session's time-share data, with the stock's extended info. */
    fun requestChartTime(prodCode: String?) {
        requestExtendedInfo(prodCode)
        loadTimeData(prodCode, "1620")
    }

    /** The app's own dark session's K-lines of this period, with the stock's extended info. */
    fun requestKLine(prodCode: String?, candlePeriod: String) {
        requestExtendedInfo(prodCode)
        load(ApiClient.getInstance().getStockService().fetchSelfDarkKline(prodCode, candlePeriod), kLineData)
    }

    private fun requestExtendedInfo(stockCode: String?) {
        if (stockCode == null) return
        val cached = CacheManager.getInstance().getExtendedInfo(stockCode)
        if (cached != null) {
            extendedInfo.value = cached
            return
        }
        val userId = if (AppSettings.isMarketLogin()) AppSettings.getMarketUserId() else ""
        mDisposables?.add(ApiClient.getInstance().getStockService().fetchExtendedInfo(stockCode, userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<BaseResult<ExtendedInfo>>() {
                    override fun onNext(result: BaseResult<ExtendedInfo>) {
                        if (result.status == 200 && result.data != null) {
                            CacheManager.getInstance().putExtendedInfo(stockCode, result.data)
                            extendedInfo.value = result.data
                        }
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    private fun <T> load(request: Flowable<BaseResult<T>>, target: MutableLiveData<T>) {
        mDisposables?.add(request.compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<BaseResult<T>>() {
                    override fun onNext(result: BaseResult<T>) {
                        if (result.status == 200 && result.data != null) {
                            target.value = result.data
                        }
                    }

                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                }))
    }

    /** Forgets the shown data before another chart type or stock loads. */
    fun clearData() {
        chartTimeData.value = null
        kLineData.value = null
    }

    /** Ends the requests in flight (the screen is paused or gone). */
    fun onDispose() {
        mDisposables?.clear()
    }
}
