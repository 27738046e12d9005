/*
 * Loads paged stock tables for a quotation list and reports whether any rows exist. start
 * registers the view model as its own net listener and then requests the first page. getStock
 * builds the query from the inherited sort and page state and picks one of two endpoints. The
 * result flows through subscribeSingle to the table and then into onSuccess, which updates
 * hasData.
 */
package com.teltarex.security.module.stock.actualquotation

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.config.CacheManager as InitInstance
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.utils.RxUtils
import com.uber.autodispose.SingleSubscribeProxy

class ActualQuotationViewModel : BaseTableViewModel<BaseTableBean>(), INetListener<BaseTableBean> {


    /**
     * Stock category sent as stock_type. The value 4, combined with the cached use_lm flag,
     * switches to the Lm list endpoint, which is sent no stock_type.
     */
    var stockType: Int = 4
    var isFirstLoad = true
    var hasData = MutableLiveData<Boolean>()
    /**
     * Only an empty first page sets hasData to false. Any later page counts as having data even
     * when empty, so page 3 with no rows still gives true.
     */
    override fun onSuccess(bean: BaseTableBean) {
        //表格中是否有数据
        hasData.value = bean.stocks!!.isNotEmpty() || page != 1
    }

    override fun onError(throwable: Throwable) {
    }

    override fun getStock() {
        val params = HashMap<String, String>()
        val sortFieldName = sortFieldName
        if (sortFieldName != null) {
            params["sort_field_name"] = sortFieldName
        }
        val sortType = sortType
        if (sortType != null) {
            params["sort_type"] = sortType.toString()
        }
        params["page_count"] = "20"
        params["page"] = page.toString()
        val useLm = InitInstance.getInstance().baseInfo.anpan.use_lm
        if (stockType == 4 && useLm) {
            val resSingle = HttpHelp.getInstance().stockService.getLmStockList(params).onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle<BaseTableBean>())
            subscribeRequest(resSingle)
        } else {
            params["stock_type"] = stockType.toString()
            params["is_newversion"] = "true"
            val resSingle = HttpHelp.getInstance().getStockService().getStockList(params)
                .onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle<BaseTableBean>())
            subscribeRequest(resSingle)
        }
    }

    /** Rebuilds the table with data's columns (the fragment's form of setTableData). */
    fun updateHasData(data: BaseTableData) {
        setTableData(data)
    }

    /** Subscribes a page request; the result goes to the table and the listener. */
    private fun subscribeRequest(single: SingleSubscribeProxy<BaseTableBean>) {
        subscribeSingle(single)
    }

    override fun start(bundle: Bundle?) {
        super.start(bundle)
        // The listener must be set before getStock so that the first page's result reaches
        // onSuccess.
        setNetListener(this)
        getStock()
    }
}
