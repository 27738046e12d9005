/*
 * Loads the list of limit stocks requested with type 4 and shows it as a table, one StockItem per
 * row built from the stock name, code, market and marker columns. start installs the
 * TableDataExecutor for the "limit_strength" titles and hands the first title to go. getStock
 * builds the request from the sort, date and history fields and picks the live or history
 * endpoint. getStockData subscribes to the result and passes it to the table and netListener. The
 * date fields and sort setters must be set before getStock runs for the request to carry them.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.os.Bundle
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.home.rushlimit.RushLimitBean
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.request.BaseResult
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.StockItem
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.Single
import io.reactivex.SingleConverter
import java.util.HashMap

class LimitDownOpenViewModel  : BaseTableViewModel<RushLimitBean>() {
    override fun start(bundle: Bundle?) {
        val displayTitles = StockSettings.getDisplayTitles("limit_strength")
        setTableData(object : TableDataExecutor(displayTitles) {
            // Created on the first getStockParams call and reused after that.
            var inject: ParamsInjector? = null

            override fun sortData() {
                // Without the util no column can be read, so no cells are added.
                if (getmUtil() == null) return
                for (row in getRows()) {
                    val item = StockItem()
                    item.name = getmUtil().getString(row, "stock_name")
                    item.code = getmUtil().getString(row, "stock_code")
                    item.financeMic = getmUtil().getString(row, "finance_mic")
                    item.tag= getmUtil().getLong(row,"special_marker")
                    cells.add(item)
                }
            }

            override fun getStockParams(tag: String?) {
                if (inject == null) inject = ParamsInjector()
                // A null tag leaves the stock params unchanged.
                if (tag != null) {
                    inject!!.getStockParams(tag, getmStockParams())
                }
            }
        })
        autoRefresh.set(false)
        // Fails if getDisplayTitles returns an empty list.
        go(displayTitles[0])
    }

    override fun getStock() {
        val params = HashMap<String, String>()
        params["type"] = "4"
        // The page is always sent as 1, so each request asks for the first pageCount rows.
        params["page"] = "1"
        params["page_count"] = "" + pageCount
        if (sortFieldName != null) params["sort_field_name"] = sortFieldName!!
        if (sortType != null) params["sort_type"] = "" + sortType!!
        params["stock_type"] = "0"

        // 取历史数据时传history_type或date
        if (date != null || date_type !=1) {
            params["history_type"] = "" + history_type
            if (yestodayDate != null) params["date"] = yestodayDate!!
        }

        // An explicit date replaces any yestodayDate written above.
        if (date != null) params["date"] = date!!
        var api: Single<BaseResult<RushLimitBean>>
        // With date_type 1 and date "x", the history endpoint is still chosen, because both
        // conditions must hold.
        if (date == null && date_type == 1) {
            api = HttpHelp.getInstance().getStockHolderDetailApi().getLimitList(params)
        } else {
            api = HttpHelp.getInstance().getStockHolderDetailApi().getHistoryLimitList(params)
        }
        // The request is bound to the view model's lifecycle, and the result is cast so
        // getStockData can subscribe to it.
        getStockData(api.onTerminateDetach().compose(RxHelper.rxSingleSchedulerHelper())
                .`as`(bindLifecycle<BaseResult<RushLimitBean>>() as SingleConverter<BaseResult<RushLimitBean>, SingleSubscribeProxy<BaseResult<RushLimitBean>>>) as SingleSubscribeProxy<BaseResult<RushLimitBean>>)
    }

    fun getStockData(single: SingleSubscribeProxy<BaseResult<RushLimitBean>>) {
        // A load-more request does not raise the running flag.
        if (!isLoadMore) {
            running().set(true)
        }
        // The earlier subscription is removed from mDisposables before being replaced, so only the
        // newest one is tracked.
        disposable?.let { mDisposables!!.remove(it) }
        disposable = single.subscribe({
            running().set(false)
            // When isReload is false, the table keeps its data, but dataLoaded and the listener
            // still fire.
            if (isReload) {
                getTableData()!!.setData(it.data.fields, it.data.stocks)
            }
            dataLoaded().set(true)
            netListener?.onSuccess(it.data)
        }, {
            running().set(false)
            netListener?.onError(it)
        })
        mDisposables!!.add(disposable!!)
    }

    /**
     * Sent as the date only in history mode, and only when date is null.
     */
    var yestodayDate:String?=null
    var history_type: Int? = null
    var date:String?=null
    var date_type=1

    // The forms LimitDownOpenV3Fragment sets them in.
    var historyType: Int?
        get() = history_type
        set(value) { history_type = value }

    fun changeDateType(type: Int) { date_type = type }

    fun updateSortFieldName(name: String?) { sortFieldName = name }

    fun updateSortType(type: Int) { sortType = type }

}
