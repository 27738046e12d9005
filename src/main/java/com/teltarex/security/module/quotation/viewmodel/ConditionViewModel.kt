/*
 * Loads each part of a stock's company profile through its own request on the Rx schedulers and
 * hands the result to that part's live data for the screen to observe. All subscriptions go into
 * one composite, so dispose() or clearing the view model cancels any that are still running. After
 * clear the composite still takes new subscriptions, so loads can follow dispose().
 */
package com.teltarex.security.module.quotation.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.module.quotation.model.HKHolderBean
import com.teltarex.security.module.quotation.model.HkDescBean
import com.teltarex.security.module.quotation.model.USDescBean
import com.teltarex.security.module.quotation.view.model.DividendsSummaryBean
import com.teltarex.security.utils.RxUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * Company profile (公司概况) of a stock: the US description, or for HK the description, the
 * shareholders and the dividends. Each load posts its answer to its live data; a failed load
 * posts nothing.
 */
class ConditionViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    val usDescLiveData = MutableLiveData<USDescBean>()
    val hkDescLiveData = MutableLiveData<HkDescBean>()
    val hkHolderLiveData = MutableLiveData<HKHolderBean>()
    val dividendsLiveData = MutableLiveData<ArrayList<DividendsSummaryBean>>()

    fun loadUsDesc(stockCode: String) {
        disposables.add(HttpHelp.getInstance().stockService.fetchUsDesc(stockCode)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe({ usDescLiveData.value = it.data }, {}))
    }

    fun loadHkDesc(stockCode: String) {
        disposables.add(HttpHelp.getInstance().stockService.fetchHkDesc(stockCode)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe({ hkDescLiveData.value = it.data }, {}))
    }

    fun loadHkHolder(stockCode: String) {
        disposables.add(HttpHelp.getInstance().stockService.fetchHkHolder(stockCode)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe({ hkHolderLiveData.value = it.data }, {}))
    }

    fun loadDividends(stockCode: String) {
        val params = HashMap<String, String>()
        // Unlike the other three loads, the dividends query takes its stock code in a parameter
        // map.
        params["stock_code"] = stockCode
        // A missing body or dividends list posts an empty list, so a successful load always posts
        // a non-null list.
        disposables.add(HttpHelp.getInstance().stockService.fetchShareDividends(params)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe({ dividendsLiveData.value = ArrayList(it.data?.dividends ?: emptyList()) }, {}))
    }

    /**
     * Cancels pending loads but keeps the view model usable; onCleared does the same at the end of
     * its life.
     */
    fun dispose() {
        disposables.clear()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
