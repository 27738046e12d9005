/*
 * Fetches one page of boom-board stocks into a table. start installs a BoomStockExecutor with the
 * "boom_board" column titles, sets the default sort and makes the first request. getStock turns
 * the public filter fields and the inherited paging and sort state into query parameters.
 * isShowDay only swaps the column set and makes no request.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.os.Bundle
import android.text.TextUtils

import com.telberix.stock.module.home.homepage.model.BoomStockBean
import com.telberix.stock.module.table.executor.BoomStockExecutor
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

class BoomStockViewModel : BaseTableViewModel<BoomStockBean>() {
    var stock_type: String = "all"
    /**
     * Sent as the "date" parameter, and only when non-empty.
     */
    var data: String = ""
    var filter: String = "false"
    var boomPage = 1

    override fun start(bundle: Bundle?) {
        val executor = BoomStockExecutor(PreferenceStockUtil.getDisplayTitles("boom_board"))
        setTableData(executor)
        autoRefresh.set(false)
        // Set before getStock, so the first request already carries sort_field_name.
        setSortFieldName("addup_day_count")
        getStock()
    }

    fun isShowDay(show: Boolean) {
        if (show) {
            val executor = BoomStockExecutor(PreferenceStockUtil.getDisplayTitles("boom_board_now"))
            setTableData(executor)
        } else {
            val executor = BoomStockExecutor(PreferenceStockUtil.getDisplayTitles("boom_board"))
            setTableData(executor)
        }
    }

    /**
     * With page 2, pageCount 20, no date and no sortType, the map is page=2, page_count=20,
     * stock_type=all, need_blocks=true, filter=false and sort_field_name=addup_day_count.
     */
    override fun getStock() {
        val param = HashMap<String, String>()
        param["page"] = "" + page
        param["page_count"] = "" + pageCount
        param["stock_type"] = stock_type
        param["need_blocks"] = "true"
        param["filter"] = filter
        if (!TextUtils.isEmpty(data)) {
            param["date"] = data
        }

        if (!TextUtils.isEmpty(sortFieldName)) param["sort_field_name"] = sortFieldName!!
        if (sortType != null) param["sort_type"] = "" + sortType!!
        // Records which page this request asked for.
        boomPage = page
        val observable = HttpHelp.getInstance()
                .stockApi.getBoomStockF(param)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(observable)
    }
}
