/*
 * Drives a stock history screen. View clicks are forwarded to an optional navigator, and two
 * network calls fill the observable kLineList with candle rows. getKLine loads a page for a date
 * and replaces the list, while requestKLineMore fetches another page and puts it in front of the
 * current rows. Each call has its own guard field that makes overlapping calls return early, and
 * errors leave the list unchanged.
 */
package com.telberix.stock.module.home.dragontigerhistroy.viewmodel

import android.annotation.SuppressLint
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.google.gson.JsonArray
import com.telberix.module_base.base.BaseViewModel
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.module.home.dragontigerhistroy.DtlHistoryNavigator
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.stock.SearchStock
import com.telberix.table.stock.StockTypeUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.RxHelper
import io.reactivex.subscribers.ResourceSubscriber

class DTLHistoryViewModel : BaseViewModel() {
    /**
     * Null until setDtlHistoryNavigator is called, so the click handlers do nothing before then.
     */
    private var mNavigator: DtlHistoryNavigator? = null

    fun setDtlHistoryNavigator(navigator: DtlHistoryNavigator) {
        mNavigator = navigator
    }

    override fun start(bundle: Bundle?) {

    }

    fun onClickBack(v: View) {
        mNavigator?.onFinish()
    }

    fun onAttention(v: View) {
        mNavigator?.showAttention()
    }

    fun onSearch(v: View) {
        mNavigator?.showWen()
    }

    var kLineSize = 0
    var isKLineRefresh = false
    var kLineList = ObservableField<MutableList<JsonArray>>()
    var requestDate : String? = ""//避免同一时间请求多次

    @SuppressLint("CheckResult")
    fun getKLine(code: String?, date: String?) {
        // requestDate is set before the request and is never cleared, so a second call with the
        // same date returns at once, even after an error.
        if (StringUtils.equals(requestDate, date)) return
        requestDate = date
        var issue = 0
        // Preference values 1, 2 and 0 map to themselves, and any other value leaves issue at 0.
        if (AppPrefs.getKSettingIssue()==1){
            issue = 1
        }else if (AppPrefs.getKSettingIssue()==2){
            issue = 2
        }else if (AppPrefs.getKSettingIssue()==0){
            issue = 0
        }
        HttpHelp.getInstance().stockApi.getHistoryKlineByFunc(
                StockTypeUtils.getTruthCode(code),
                date,
            6,
            issue,
            50,
            "bill",
            1
        )
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribe(object : ResourceSubscriber<MutableList<JsonArray>>() {
                    override fun onNext(list: MutableList<JsonArray>) {
                        // Replaces the whole list, which drops any rows that requestKLineMore
                        // added earlier.
                        kLineList.set(list)
                    }

                    override fun onError(t: Throwable) {

                    }

                    override fun onComplete() {
                    }
                })
    }
    
    @SuppressLint("CheckResult")
    fun requestKLineMore(code: String?, date: String?) {
        // The flag is cleared in onNext, onError and onComplete, so only one request runs at a
        // time.
        if (isKLineRefresh) {
            return
        }
        isKLineRefresh = true
        var stock = SearchStock()
        stock.stock_code = code
        HttpHelp.getInstance().getCandleData(stock, 6, date)!!
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribe(object : ResourceSubscriber<MutableList<JsonArray>>() {
                    override fun onNext(jsonArrayList: MutableList<JsonArray>) {
                        isKLineRefresh = false
                        // Index of the last prepended row: 30 new rows plus 100 held rows give a
                        // list of 130, with kLineSize 29.
                        kLineSize = jsonArrayList.size - 1
                        val list = ArrayList<JsonArray>()
                        list.addAll(jsonArrayList)
                        // The new page goes first and the held rows follow it, all in a fresh list
                        // that is then set.
                        list.addAll(kLineList.get() as ArrayList<JsonArray>)
                        kLineList.set(list)
                    }

                    override fun onError(t: Throwable) {
                        isKLineRefresh = false
                    }

                    override fun onComplete() {
                        isKLineRefresh = false
                    }
                })
    }


}
