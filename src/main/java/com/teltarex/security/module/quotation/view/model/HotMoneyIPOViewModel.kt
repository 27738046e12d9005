/*
 * Backs a paged table of IPO stocks, filtered by stock type and year. start installs table data
 * whose refreshCells turns each row into a StockItem and then calls getStock. It also sets
 * issue_date as the sort field, registers this object as the network listener and fetches the
 * available years. getStock does nothing until the year list has entries. When the years arrive
 * they are reversed, the first one becomes year, and stocks are requested. onSuccess publishes
 * through hasData whether there is anything to show.
 */
package com.teltarex.security.module.quotation.view.model

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.telberix.table.model.StockItem
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.StringUtils
import org.reactivestreams.Subscriber

class HotMoneyIPOViewModel: BaseTableViewModel<BaseTableBean>(), INetListener<BaseTableBean> {
    /**
     * Sent as the year parameter; replaced by the first entry of the reversed year list once the
     * years load.
     */
    var year = 2021
    /**
     * Used both to fetch the years and as stock_type in the stock request.
     */
    var stockType = 3
    /**
     * Holds the server's years in reversed order; its size decides whether getStock runs.
     */
    var mYearList = MutableLiveData<ArrayList<Int>>()
    /**
     * True when the latest response had stocks or was for a page other than 1.
     */
    var hasData = MutableLiveData<Boolean>()

    override fun start(bundle: Bundle?) {
        super.start(bundle)
        setTableData(object :
                BaseTableData(QuotationSettings.getOptionalTitles("hot_money_ipo")) {
            // Created on the first addField call and reused afterwards.
            var dataHolder: ParamsInjector? = null

            override fun addField(key: String?) {
                if (dataHolder == null) {
                    dataHolder = ParamsInjector()
                }
                // Null keys are skipped.
                if (key != null) {
                    dataHolder!!.inject(key, getItems(), 11)
                }
            }

            override fun refreshCells() {
                // Nothing is built until fields is set.
                if (fields == null) return
                for (row in rows) {
                    val item = StockItem()
                    item.name = fields.getString(row, "stock_name")
                    item.code = fields.getString(row, "stock_code")
                    item.financeMic = fields.getString(row, "finance_mic")
                    item.tag = fields.getLong(row, "special_marker")
                    // Appends one StockItem to cells per row.
                    cells.add(item)
                }
                // Once cells are rebuilt, another request goes out with the current page, year and
                // sort.
                getStock()
            }
        })
        setSortFieldName("issue_date")
        setNetListener(this)
        getSubNewStockYears()
    }

    override fun onSuccess(bean: BaseTableBean) {
        val stockItems = bean.stocks!!
        // For example, an empty list on page 1 gives false, while an empty list on page 2 gives
        // true. A null stocks throws on the line above.
        hasData.setValue(!stockItems.isEmpty() || page != 1)
    }

    override fun onError(e: Throwable) {

    }

    override fun getStock() {
        // Returns early while the year list has no entries, which covers calls made before
        // getSubNewStockYears has delivered.
        if (StringUtils.sizeOf(mYearList.value) == 0) return
        val params = HashMap<String, String>()
        if (sortFieldName != null) params["sort_field_name"] = sortFieldName!!
        // The sort type is turned into a string by concatenation.
        if (getSortType() != null) params["sort_type"] = "" + getSortType()
        // Requests 20 rows per page; page comes from the base view model.
        params["page_count"] = "20"
        params["page"] = "$page"
        params["stock_type"] = "$stockType"
        params["year"] = "$year"
        // The request is scheduled, unwrapped by handleSingleResult and bound to the lifecycle
        // before it is handed to subscribeSingle.
        subscribeSingle(
            HttpHelp.getInstance().stockService
                .getHotMoneyIPOStocks(params as Map<String, Any>)
                .onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle())
        )
    }

    @SuppressLint("CheckResult")
    fun getSubNewStockYears() {
        HttpHelp.getInstance().stockService
            .fetchSubNewStockYearsByType(stockType.toString())
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .`as`(bindLifecycle())
            .subscribeWith(object : io.reactivex.subscribers.ResourceSubscriber<BaseResult<YearModel>>() {
                override fun onNext(baseResult: BaseResult<YearModel>) {
                    if (baseResult.data != null) {
                        //去yearmodel获取时间
                        val years = baseResult.data.year
                        // reverse() works in place; for example, [2019, 2020, 2021] becomes [2021,
                        // 2020, 2019] and year becomes 2021.
                        years.reverse()
                        mYearList.value = years
                        // If the server returns no years, indexing 0 throws
                        // IndexOutOfBoundsException.
                        year = mYearList.value!![0]
                        getStock()
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            } as Subscriber<in BaseResult<YearModel>>)
    }
}
