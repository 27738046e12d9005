/*
 * Loads a paged, sortable rank list into a table. start configures the table executor and
 * registers this view model as the net listener, then triggers the first load. getStock builds the
 * query parameters and hands the lifecycle-bound request to subscribeSingle.
 */
package com.telberix.stock.module.quotation.cotrun

import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.config.StockSettings
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

class CotrunViewModel : BaseTableViewModel<BaseTableBean>(), INetListener<BaseTableBean> {

    override fun start(bundle: Bundle?) {
        // The executor's column titles come from the settings entry "rank_increase", and the
        // executor turns the result rows into table cells.
        setTableData(RankTableExecutor(StockSettings.getDisplayTitles("rank_increase")))
        autoRefresh.set(false)
        setNetListener(this)

        // This runs before getStock, so whatever go sets up with "px_change_rate" is in effect
        // when the first query is built.
        go("px_change_rate")
        getStock()
    }

    public override fun getStock() {
        val hashMap = HashMap<String, String>()
        hashMap.put("page", page.toString() + "")
        hashMap.put("page_count", getPageCount().toString() + "")

        // Sort keys are sent only when set. An empty or null field name and a null sort type are
        // left out of the query, and the sort type is converted with toInt before being sent as
        // text.
        if (!TextUtils.isEmpty(getSortFieldName())) hashMap.put("sort_field_name", getSortFieldName() + "")
        if (getSortType() != null) hashMap.put("sort_type", getSortType()!!.toInt().toString() + "")

        // bindLifecycle ties the request to this view model's lifecycle, and onTerminateDetach
        // drops references once the Single ends.
        val single = HttpHelp.getInstance()
                .getStockApi()
                .getRankList(hashMap)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(single)
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onSuccess(bean: BaseTableBean) {
    }
}
