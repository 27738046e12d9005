/*
 * Each call adds one request to the view model's disposables and runs it through the shared
 * schedulers and result unwrapping. It then hands the outcome to the navigator, which may be null.
 */
package com.telberix.stock.module.home.dragontigerlist.viewmodel

import com.telberix.module_base.base.BaseViewModel
import com.telberix.stock.module.home.dragontigerlist.DtlRankNavigator
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.tools.util.RxHelper

/**
 * 龙虎榜回溯（stock/billboardLookback）：loadData 取所选日期的上榜个股；年为 0 时不带日期，取最新一期。
 * 结果交给 navigator（DtlRankFragment）。
 */
class DTLRankViewModel : BaseViewModel() {
    var navigator: DtlRankNavigator? = null

    fun loadData(year: Int, month: Int, day: Int) {
        // Pads the year to four digits and the month and day to two, so month 5 becomes 05; month
        // is used as given.
        val date = if (year == 0) null else String.format("%04d-%02d-%02d", year, month, day)
        mDisposables?.add(HttpHelp.getInstance().stockApi.getBillboardLookback(date)
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .subscribe({ navigator?.onSuccess(it) }, { navigator?.onFail(it.message ?: "") }))
    }
}
