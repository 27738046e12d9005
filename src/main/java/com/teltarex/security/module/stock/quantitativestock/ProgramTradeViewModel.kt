/*
 * Loads a paged, sortable stock list and describes how each returned row becomes a table cell. On
 * its first start the view model builds a TableDataExecutor from the configured program-trading
 * titles, then requests data. getStock sends the sort and paging values to queryStocks and passes
 * the lifecycle-bound result to subscribeSingle.
 */
package com.teltarex.security.module.stock.quantitativestock

import android.os.Bundle
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.StockItem
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils

class ProgramTradeViewModel : BaseTableViewModel<BaseTableBean>() {
    override fun start(bundle: Bundle?) {
        go("px_change_rate")
        // tableData acts as a first-start flag, because setTitle assigns it. A later start
        // therefore neither rebuilds the titles nor fetches again.
        if (tableData == null) {
            setTitle()
            getStock()
        }
    }

    override fun getStock() {
        val params = HashMap<String, String>()
        // Sort keys are sent only when they are set; with none, only the paging keys go out.
        if (sortFieldName != null) params["sort_field_name"] = sortFieldName!!
        if (sortType != null) params["sort_type"] = sortType.toString() + ""
        // Each page asks for 20 rows. Appending "" changes nothing, so page 3 is sent as "3".
        params.put("page_count", 20.toString() + "")
        params.put("page", page.toString() + "")
        subscribeSingle(HttpHelp.getInstance().stockService
                .queryStocks(params)
                .compose(RxUtils.rxSingleSchedulerHelper()).compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle<BaseTableBean>()))
    }

    private fun setTitle() {
        this.tableData = object : TableDataExecutor(QuotationSettings.getOptionalTitles("title_order_programming")) {

            var injector: ParamsInjector? = null

            override fun getStockParams(tag: String) {
                // The injector is created on the first call and reused afterwards.
                if (injector == null) injector = ParamsInjector()
                injector!!.inject(tag, getmStockParams())
            }

            override fun sortData() {
                // Without field metadata no column can be read, so cells stays as it is.
                if (fields == null) return
                for (re in rows) {
                    val item = StockItem()

                    item.name = fields.getString(re, "stock_name")
                    item.code = fields.getString(re, "_id")
                    // Every row must have special_marker, because the !! throws on a null.
                    item.tag = fields.getLong(re, "special_marker")!!
                    item.financeMic = fields.getString(re, "finance_mic")

                    cells.add(item)
                }
            }
        }
    }

}
