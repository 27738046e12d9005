/*
 * Loads a paged, sortable table of strong stocks from the stock API and turns each returned row
 * into a StockItem. start installs an executor built from the configured display titles, sets the
 * default sort field, turns off auto refresh, registers this class as the network listener and
 * only then requests data. getStock reads the paging and sort state kept by the base class, and
 * the resulting Single is handed to subscribeSingle.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.home.homepage.model.BoomStockBean
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.listener.INetListener
import com.telberix.table.model.StockItem
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper
import io.reactivex.SingleConverter

class StrongStocksViewModel : BaseTableViewModel<BoomStockBean>(), INetListener<BoomStockBean> {
    override fun onSuccess(bean: BoomStockBean) {

    }

    override fun start(bundle: Bundle?) {
        val titles = StockSettings.getDisplayTitles("strong_stocks")
        setTableData(StrongStocksTableExecutor(titles))
        setSortFieldName("score_accum")
        autoRefresh.set(false)
        setNetListener(this)
        // Runs last so the first request already carries the sort field set above and reaches the
        // registered listener.
        getStock()
    }

    override fun getStock() {
        val nameToValue = HashMap<String, String>()
        // Paging values go out as strings, so page 2 with a page count of 20 is sent as "2" and
        // "20".
        nameToValue["page"] = "" + page
        nameToValue["page_count"] = "" + getPageCount()
        // Sort keys are only sent when set; an empty field name or a null sort type leaves them
        // out of the query.
        if (!TextUtils.isEmpty(sortFieldName))
            nameToValue["sort_field_name"] = sortFieldName!!
        if (getSortType() != null)
            nameToValue["sort_type"] = "" + getSortType()!!.toInt()
        // Scheduler and result handling are composed before the lifecycle binding, which wraps the
        // finished chain.
        val single = HttpHelp.getInstance().getStockApi().getStrongStocks(nameToValue)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult<BoomStockBean>())
                .`as`(bindLifecycle())
        subscribeSingle(single)
    }

    override fun onError(throwable: Throwable) {

    }

    class StrongStocksTableExecutor(ss: Array<String?>?) : TableDataExecutor(ss) {

        var inject: ParamsInjector? = null

        override fun sortData() {
            // Without the util no rows are read and cells stay as they were.
            if (getmUtil() == null)
                return
            for (row in rows) {
                val item = StockItem()
                item.name = getmUtil().getString(row, "stock_name")//str 股票名称
                item.code = getmUtil().getString(row, "stock_code")//str 股票代码
                item.financeMic = getmUtil().getString(row, "finance_mic")    //finance_mic  str meic代码
                // The marker is read as a long and kept on the item as its tag.
                val specialMarker = getmUtil().getLong(row, "special_marker")
                item.setTag(specialMarker)
                cells.add(item)
            }
        }

        override fun getStockParams(tag: String?) {
            // The injector is created on first use and reused for later calls; a null tag leaves
            // the stock params untouched.
            if (inject == null)
                inject = ParamsInjector()
            if (tag != null)
                inject!!.getStockParams(tag, getmStockParams(), 7)
        }

    }
}
