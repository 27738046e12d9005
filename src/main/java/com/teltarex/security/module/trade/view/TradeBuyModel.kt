/*
 * Supplies a stock's extended info to the buy screen through one LiveData. The cached value is
 * published at once when there is one. The server is then asked for a fresh copy if there is no
 * cache or the market is closed. Each server result is written to the cache and then published.
 * onDispose() clears the pending requests held in the disposables.
 */
package com.teltarex.security.module.trade.view

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.telberix.module_base.base.BaseViewModel
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.config.CacheManager
import com.teltarex.security.config.AppSettings as LMPreferencesUtil
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.trade.model.ExtendedInfo
import com.teltarex.security.receiver.TimeReceiver
import com.teltarex.security.utils.RxUtils

class TradeBuyModel: BaseViewModel() {
    /**
     * Backs both getCopyWriteLiveData() and the no-argument getExtendedInfo(), so both return the
     * same LiveData.
     */
    val mCopyWrite = MutableLiveData<ExtendedInfo>()

    /* The extended-info data and the request cleanup under the names the buy screen uses. */
    fun getCopyWriteLiveData() = mCopyWrite

    fun getExtendedInfo() = mCopyWrite

    fun onDispose() {
        mDisposables?.clear()
    }

    override fun start(bundle: Bundle?) {
        TODO("not implemented")
    }

    /**
     * A null code does nothing, so no request starts and no value is published.
     */
    fun requestExtendedInfo(stockCode: String?) {
        if (stockCode == null) {
            return
        }
        val extendedInfo = CacheManager.getInstance().getExtendedInfo(stockCode)
        if (extendedInfo != null) {
            mCopyWrite.value = extendedInfo
            // During market hours only the cached value is shown and the server is not asked.
            if (TimeReceiver.isWithinMarketHours().not()) {//非开市期间，需要请求服务器的信息
                // The market user id is sent only when logged in; otherwise the initial value goes
                // out.
                var userId = ""
                if (LMPreferencesUtil.isMarketLogin()) {
                    userId = LMPreferencesUtil.getMarketUserId()
                }
                mDisposables!!.add(
                    HttpHelp.getInstance().getStockService().fetchExtendedInfo(stockCode, userId)
                        .compose(RxUtils.rxSchedulerHelper<BaseResult<ExtendedInfo>>())
                        .subscribeWith(object : ViewSubscriber<BaseResult<ExtendedInfo>>() {
                            override fun onNext(result: BaseResult<ExtendedInfo>) {
                                // The cache is written before the value is published, so a later
                                // cache lookup returns this server copy.
                                CacheManager.getInstance().putExtendedInfo(stockCode, result!!.data)
                                mCopyWrite.value = result.data
                            }

                        }))
            }
        } else {//没有缓存，直接请求服务器信息
            var userId = ""
            if (LMPreferencesUtil.isMarketLogin()) {
                userId = LMPreferencesUtil.getMarketUserId()
            }
            mDisposables!!.add(
                HttpHelp.getInstance().getStockService().fetchExtendedInfo(stockCode, userId)
                    .compose(RxUtils.rxSchedulerHelper<BaseResult<ExtendedInfo>>())
                    .subscribeWith(object : ViewSubscriber<BaseResult<ExtendedInfo>>() {
                        override fun onNext(result: BaseResult<ExtendedInfo>) {
                            CacheManager.getInstance().putExtendedInfo(stockCode, result!!.data)
                            mCopyWrite.value = result.data
                        }

                    }))
        }
    }

    /**
     * Reads only the cache at once, without a request, so it can return null.
     */
    fun getExtendedInfo( stockCode:String? ):ExtendedInfo? {
        return CacheManager.getInstance().getExtendedInfo(stockCode)
    }

}
