/*
 * Shows a paged, sortable table of stocks for a P/E ratio screen, filtered by an optional stock
 * code and P/E range taken from the launch bundle. start stores those filters, installs a row
 * executor and a default sort, then calls getStock. getStock turns the page, sort and filter state
 * into query parameters and hands the request to subscribeSingle. The nested executor turns each
 * returned row into a StockItem and builds per-tag request parameters through a ParamsInjector.
 */
package com.telberix.stock.module.quotation.peratio

import android.os.Bundle
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.table.model.StockItem
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.utils.RxUtils

class PERatioViewModel : BaseTableViewModel<BaseTableBean>() {

    var stockCode: String? = null
    var range: String? = null

    /**
     * The executor and default sort (pe_ttm, type 1) are set before getStock, so the first request
     * already carries sort_field_name and sort_type.
     */
    override fun start(bundle: Bundle?) {
        stockCode = bundle?.getString("stockCode")
        range = bundle?.getString("range")
        setTableData(PERatioDataExecutor(StockSettings.getDisplayTitles("pe_ratio")))
        setSortFieldName("pe_ttm")
        setSortType(1)
        getStock()
    }


    /**
     * Optional fields are added only when non-null, so a missing stockCode or range leaves that
     * key out of the request entirely.
     */
    override fun getStock() {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["page_count"] = getPageCount().toString()
        getSortFieldName()?.let { map["sort_field_name"] = it }
        getSortType()?.let { map["sort_type"] = it.toInt().toString() }
        stockCode?.let { map["stock_code"] = it }
        range?.let {
            //将区间标签转换为 "下限,上限" 形式的请求参数
            map["range"] = when (it) {
                "0-40" -> "0,40"
                "40-80" -> "40,80"
                "80-200" -> "80,200"
                "200以上" -> "200,"
                else -> ",0"
            }
        }
        // The result goes through the shared scheduler and result-handling transformers and is
        // bound to this view model's lifecycle before being passed to subscribeSingle.
        val resSingle = HttpHelp.getInstance().stockService.getPERatio(map)
                .onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(resSingle)
    }

    private class PERatioDataExecutor(ss: Array<String>?) : TableDataExecutor(ss) {

        var inject: ParamsInjector? = null

        /**
         * Returns without adding anything when no util is available; otherwise appends one
         * StockItem per row, keeping special_marker in tag.
         */
        override fun sortData() {
            val util = getmUtil() ?: return
            for (array in rows) {
                val stockItem = StockItem()
                stockItem.name = util.getString(array, "stock_name")
                stockItem.code = util.getString(array, "stock_code")
                stockItem.financeMic = util.getString(array, "finance_mic")
                val specialMarker = util.getLong(array, "special_marker")
                stockItem.tag = specialMarker
                cells.add(stockItem)
            }
        }

        /**
         * The injector is created on first use and reused afterwards; a null tag leaves the stock
         * params untouched.
         */
        override fun getStockParams(tag: String?) {
            if (inject == null) {
                inject = ParamsInjector()
            }
            tag?.let {
                inject?.getStockParams(it, getmStockParams())
            }
        }
    }
}
