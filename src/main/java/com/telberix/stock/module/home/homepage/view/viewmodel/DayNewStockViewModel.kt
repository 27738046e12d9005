/*
 * Drives the new-stock table and the recently listed stock table, fetching pages of either list.
 * start picks the executor by position, turns off auto refresh, sorts by price change rate by
 * default and loads the first request. getStock builds the query from paging, sort state and the
 * filter flag, records the requested page in boomPage and subscribes through the base class.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper
import java.util.HashMap

/**
 * 新股/次新股ViewModel
 */
class DayNewStockViewModel :BaseTableViewModel<BaseTableBean>(){

    /**
     * Must be set before start, because initExecutor reads it there, and getStock reads it again
     * on every request.
     */
    var position = 0
    /**
     * Only matters when position is not 0, where it picks stock_type "3" instead of "2".
     */
    var filter = false
    /**
     * Holds the page number of the most recent request.
     */
    var boomPage = 1

    override fun start(bundle: Bundle?) {
        initExecutor()
        autoRefresh.set(false)
        setSortFieldName("px_change_rate")
        getStock()
    }

    // position 0 列出新股，其余列出次新股
    fun initExecutor(){
        // Each branch installs an executor built from its own saved column-title list, so the
        // columns shown follow the chosen list.
        if( position == 0){
            setTableData(DayNewStockExecutor(PreferenceStockUtil.getDisplayTitles("optional_day_new_stock")))
        }else{
            setTableData(DayNewStockSecondExecutor(PreferenceStockUtil.getDisplayTitles("optional_second_new_stock")))
        }
    }

    /**
     * For example, with position 1, filter false and page 2, the query holds page=2, page_count,
     * stock_type=2, sort_field_name=px_change_rate, plus sort_type if one is set.
     */
    override fun getStock() {
        val params = HashMap<String, String>()
        params["page"] = getPage().toString() + ""
        params["page_count"] = getPageCount().toString() + ""
        if( position != 0){
            params["stock_type"] = if(filter) "3" else "2"
        }
        // An empty sort field name is left out of the query.
        if (!TextUtils.isEmpty(getSortFieldName())) {
            val sortFieldName = getSortFieldName()
            params["sort_field_name"] = sortFieldName!!
        }
        if (getSortType()!= null) {
            params["sort_type"] =getSortType()!!.toInt().toString() + ""
        }
        boomPage = getPage()
        // The Single is switched to the helper's schedulers, unwrapped by the result handler and
        // bound to the lifecycle before subscribeSingle receives it.
        val single = HttpHelp.getInstance().stockApi.getReadNewStocks(params).onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(single)
    }
}
