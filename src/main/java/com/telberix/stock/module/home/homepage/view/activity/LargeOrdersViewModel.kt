/*
 * Backs a paged table of large-order stocks. start installs a table executor that maps each
 * returned row to a StockItem, fixes the sort on big_count, registers this object as the network
 * listener and sends the first request. getStock sends each page request, and onSuccess then sets
 * haveData from whether the table holds rows.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.home.homepage.model.BoomStockBean
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.model.StockItem
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

class LargeOrdersViewModel : INetListener<BoomStockBean>, BaseTableViewModel<BoomStockBean>() {

    /**
     * The bean is not read; the table is checked instead, so haveData becomes true with at least
     * one row and false with none, e.g. 0 rows gives false.
     */
    override fun onSuccess(bean: BoomStockBean) {
        var bool = false
        val data = getTableData()
        if (data!!.getRows().size > 0) {
            bool = true
            haveData.set(bool)
        } else {
            bool = false
            haveData.set(bool)
        }
    }

    override fun onError(throwable: Throwable) {

    }

    private var hasData = MutableLiveData<Boolean>()

    /**
     * Order matters here: the executor, the sort field and the listener are all set before
     * getStock runs, and getStock reads sortFieldName when it builds the request.
     */
    override fun start(bundle: Bundle?) {
        setTableData(object : TableDataExecutor(StockSettings.getDisplayTitles("large_orders_stocks")) {
            // Created lazily on the first getStockParams call and reused after that; a null tag
            // leaves the parameters untouched.
            var inject: ParamsInjector? = null

            override fun getStockParams(tag: String?) {
                if (inject == null) {
                    inject = ParamsInjector()
                }

                if (tag != null) {
                    inject!!.getStockParams(tag, getmStockParams(), 8)
                }
            }

            // Does nothing until the util exists; otherwise appends one StockItem per row, reading
            // the tag as a long from special_marker.
            override fun sortData() {
                if (getmUtil() == null) {
                    return
                }
                for (array in rows) {
                    val item = StockItem()
                    item.setName(getmUtil().getString(array, "stock_name"))
                    item.setCode(getmUtil().getString(array, "stock_code"))
                    item.setFinanceMic(getmUtil().getString(array, "finance_mic"))
                    item.setTag(getmUtil().getLong(array, "special_marker"))
                    cells.add(item)
                }
            }
        })
        setSortFieldName("big_count")

        autoRefresh.set(false)
        setNetListener(this)

        getStock()
    }

    var haveData = ObservableBoolean()


    /**
     *
     * 请求大单股票列表
     */
    override fun getStock() {
        // Page values are sent as strings. sort_field_name is left out when empty and sort_type
        // when null, so such a request carries only page, page_count and type.
        val params = HashMap< String,String>()
        params.put("page", page.toString() + "")
        params.put("page_count", getPageCount().toString() + "")
        params.put("type", "1")
        if (!TextUtils.isEmpty(sortFieldName)) {
            params.put("sort_field_name", sortFieldName!!)
        }
        if (getSortType() != null) {
            params.put("sort_type", getSortType()!!.toString() + "")
        }
        val single = HttpHelp.getInstance().stockApi.getLargeAmountList(params)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult<BoomStockBean>())
                .`as`(bindLifecycle())
        subscribeSingle(single)
    }


}
