/*
 * Drives a paged, sortable derivatives ranking table. start configures the table with its column
 * titles, a default sort on rw_balance_rate and this model as the network listener. The table data
 * object turns each row into a StockItem in refreshCells and then calls getStock, which requests
 * one page of the ranking with the current sort and page. onSuccess then publishes whether there
 * is anything to show.
 */
package com.teltarex.security.module.quotation.view.model

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.StockItem
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils

class KingOfDerivativesViewModel : BaseTableViewModel<BaseTableBean>(), INetListener<BaseTableBean> {
    /**
     * Stays unset until the first successful response arrives.
     */
    var hasData = MutableLiveData<Boolean>()

    override fun onSuccess(bean: BaseTableBean) {
        // A later page counts as data even when it comes back empty
        hasData.value = !bean.stocks!!.isEmpty() || page != 1
    }

    override fun onError(throwable: Throwable) {
    }

    override fun start(bundle: Bundle?) {
        super.start(bundle)
        setTableData(object : BaseTableData(QuotationSettings.getOptionalTitles("king_of_derivatives")) {
            internal var paramsInjector: ParamsInjector? = null

            override fun addField(key: String?) {
                // The injector is created lazily on the first field, so every later key reuses the
                // same instance, and null keys are skipped.
                if (paramsInjector == null) {
                    paramsInjector = ParamsInjector()
                }
                if (key != null) {
                    paramsInjector!!.inject(key, getItems(), 14)
                }
            }

            override fun refreshCells() {
                // Without parsed fields there are no rows to read, so no cells are built and no
                // request is made.
                if (fields == null) {
                    return
                }
                for (row in rows) {
                    val item = StockItem()
                    item.setName(fields.getString(row, "stock_name"))
                    item.setCode(fields.getString(row, "stock_code"))
                    item.setFinanceMic(fields.getString(row, "finance_mic"))
                    item.setTag(fields.getLong(row, "special_marker"))
                    cells.add(item)
                }
                // Runs only after every row has been added as a cell.
                getStock()
            }
        })
        setSortFieldName("rw_balance_rate")
        setNetListener(this)
    }

    override fun getStock() {
        val parameters = HashMap<String, String>()
        // A null sort field or sort type is left out of the request rather than sent as text.
        if (sortFieldName != null)
            parameters["sort_field_name"] = sortFieldName!!
        if (getSortType() != null)
            parameters["sort_type"] = "" + getSortType()
        parameters["page_count"] = "20"
        parameters["page"] = "" + page
        // The request is detached on termination, passed through the shared scheduler and result
        // handling, and then bound to the lifecycle.
        val single = HttpHelp.getInstance().stockService.fetchRwKingList(parameters)
                .onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(single)
    }
}
