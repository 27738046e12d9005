/*
 * Fetches a stock's basic financial report list for a chosen report period and publishes it
 * through LiveData. loadReport turns the period label into a request value and runs the request
 * through the shared scheduler transformer. Each emission writes its data into baseReportData, and
 * a null result publishes an empty list. Every subscription goes into disposables so that dispose
 * can cancel pending work.
 */
package com.teltarex.security.module.quotation.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.quotation.model.FinanceBean
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.Logger

import io.reactivex.disposables.CompositeDisposable

class BasicReportViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    private val baseReportData = MutableLiveData<List<FinanceBean>>()

    fun getBaseReportData(): MutableLiveData<List<FinanceBean>> {
        return baseReportData
    }

    fun loadReport(stockCode: String, type: String, refreshType: String) {

        // Unknown labels fall back to "all", the same as the catch-all label. For example, the
        // label mapped to interim_report sends "interim_report" as the third request argument.
        val reportType = when (refreshType) {
            "全部" -> "all"
            "年报" -> "annual_report"
            "一季报" -> "first_quarterly_report"
            "中报" -> "interim_report"
            "三季报" -> "third_quarterly_report"
            else -> "all"
        }

        disposables.add(HttpHelp.getInstance().stockService
                .fetchBasicReport(stockCode, type, reportType)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ViewSubscriber<Any>() {
                    override fun onNext(o: Any?) {

                        // The subscriber is typed Any, so each emission is cast to the expected
                        // result shape before it is handled.
                        handleResult(o as BaseResult<List<FinanceBean>>?)

                    }

                    private fun handleResult(result: BaseResult<List<FinanceBean>>?) {
                        if (result == null) {
                            baseReportData.value = ArrayList()
                        } else {
                            baseReportData.value = result.data
                        }

                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        Logger.logDebug("mBaseReportData : ${e?.toString()}")
                    }
                })
        )
    }

    /**
     * clear() cancels the pending requests but leaves the container usable, so loadReport can
     * still add new subscriptions afterwards.
     */
    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

}
