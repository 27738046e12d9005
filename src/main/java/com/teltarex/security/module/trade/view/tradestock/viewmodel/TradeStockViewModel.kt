/*
 * Holds the holdings data as LiveData and fetches it over HTTP for the fragment.
 * requestStockHolding runs getStockInfo through the shared scheduler and result-handling
 * transformers. It ties the subscription to the lifecycle and publishes the unwrapped data.
 */
package com.teltarex.security.module.trade.view.tradestock.viewmodel

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.telberix.module_base.base.BaseViewModel
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp
import com.teltarex.security.utils.RxUtils

class TradeStockViewModel : BaseViewModel() {
    val mStockHoldingInfoPositionWarp: MutableLiveData<StockHoldingInfoPositionWarp> = MutableLiveData<StockHoldingInfoPositionWarp>()

    @SuppressLint("CheckResult")
    fun requestStockHolding() {
        val client = HttpHelp.getInstance()
        client.getTradeInfoService().getStockInfo(1, null, "ALL", 1, 1)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .`as`(bindLifecycle())
            .subscribeWith(object: io.reactivex.subscribers.ResourceSubscriber<Any>() {
                override fun onNext(t: Any?) {
                    // Items arrive typed as Any and are cast back to BaseResult. A null result or
                    // null data leaves the LiveData unchanged, so observers receive nothing.
                    @Suppress("UNCHECKED_CAST")
                    val result = t as BaseResult<StockHoldingInfoPositionWarp>?
                    if (result != null) {
                        val data = result.data
                        if (data != null) {
                            mStockHoldingInfoPositionWarp.value = data
                        }
                    }
                }

                // Errors and completion are ignored. A failed request publishes no value, so the
                // fragment's refresh spinners are not finished through its observer.
                override fun onError(t: Throwable?) {

                }

                override fun onComplete() {

                }
            })
    }

    override fun start(bundle: Bundle?) {

    }
}
