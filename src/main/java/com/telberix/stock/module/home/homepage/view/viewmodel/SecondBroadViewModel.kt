/*
 * Feeds a ranking table. start sets a SecondBroadExecutor with the configured titles, disables
 * auto refresh, listens to its own network results, picks px_change_rate as the sort field and
 * loads the first page. getStock sends page, page size and sort settings through subscribeSingle.
 * onSuccess then updates haveData so the view can tell whether the table has rows.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.databinding.ObservableBoolean
import android.os.Bundle
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.home.homepage.model.BoomStockBean
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

class SecondBroadViewModel : BaseTableViewModel<BoomStockBean>(), INetListener<BoomStockBean> {

    /**
     * True after a successful load whose table holds at least one row, and false when it holds
     * none; it is left unchanged on error.
     */
    var haveData = ObservableBoolean()

    override fun start(bundle: Bundle?) {
        setTableData(SecondBroadExecutor(StockSettings.getDisplayTitles("second_broad_stocks")))
        autoRefresh.set(false)
        setNetListener(this)
        setSortFieldName("px_change_rate")
        getStock()

    }

    override fun getStock() {
        val requestJson = HashMap<String, String>()
        requestJson.put("page", page.toString() + "")
        requestJson.put("page_count", getPageCount().toString() + "")
        // The sort field is sent on every request with no emptiness check, and start sets it
        // before the first call.
        requestJson.put("sort_field_name", sortFieldName!!)
        if (getSortType() != null) {
            requestJson.put("sort_type", "" + getSortType()!!.toInt())
        }
        val observable = HttpHelp.getInstance().stockApi.getGemRanking(requestJson)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle<BoomStockBean>())
        subscribeSingle(observable)
    }

    override fun onSuccess(bean: BoomStockBean) {
        val table = getTableData()
        // Reads the executor's rows rather than the bean, so the flag reflects whatever the table
        // holds when this callback runs.
        if (table!!.rows.size > 0) {
            haveData.set(true)
        } else {
            haveData.set(false)
        }
    }

    override fun onError(throwable: Throwable) {
    }

}
