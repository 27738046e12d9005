/*
 * Backs the warrant list for one underlying stock. start builds a WarrantStockTableExecutor from
 * the configured title order, registers this object as network listener and calls go with
 * "px_change_rate". getStock sends the underlying code, paging, optional sort and an optional cp
 * filter to getWarrantStockList, then binds the lifecycle-bound Single. onSuccess publishes the
 * whole response for the title area, along with an empty flag. Both LiveData fields are lateinit
 * and exist only after start.
 */
package com.teltarex.security.module.quotation.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.utils.RxUtils
import io.reactivex.SingleConverter

class WarrantStockListViewModel : BaseTableViewModel<BaseTableBean>(), INetListener<BaseTableBean> {
    lateinit var mutableLiveData: MutableLiveData<BaseTableBean>
    lateinit var mutableIsEmptyData: MutableLiveData<Boolean>

    fun getTitleData(): MutableLiveData<BaseTableBean> {
        return mutableLiveData
    }

    fun IsEmptyData(): MutableLiveData<Boolean> {
        return mutableIsEmptyData
    }

    var type = 1
    var stock_code = ""
    var cp = ""

    override fun onSuccess(bean: BaseTableBean) {
        mutableLiveData.value = bean
        // Checks the executor's row count on every page, not just the first. It relies on start
        // having set the executor.
        mutableIsEmptyData.value = getTableDataExecutor()!!.rows.size == 0
    }

    override fun onError(throwable: Throwable) {
    }

    override fun start(bundle: Bundle?) {
        mutableLiveData = MutableLiveData()
        mutableIsEmptyData = MutableLiveData()

        val titles = QuotationSettings.getOptionalTitles("title_order_stock_pick_warrant")
        setTableDataExecutor(WarrantStockTableExecutor(titles))
        getLoadingFlag().set(false)
        setNetListener(this)
        go("px_change_rate")
    }

    override fun getStock() {
        val pm = HashMap<String, String>()
        // Sent even when empty, whereas cp below is sent only when non-empty.
        pm["un"] = stock_code
        pm["page"] = "" + page
        pm["page_count"] = "" + getPageCount()
        if (!sortFieldName.isNullOrEmpty()) {
            pm["sort_field_name"] = sortFieldName!!
        }

        if (getSortType() != null) {
            pm["sort_type"] = "" + getSortType()!!
        }
        if (!cp.isEmpty()) {
            pm["cp"] = cp
        }
        val disp = HttpHelp.getInstance().stockService.getWarrantStockList(pm)
                .onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle<BaseTableBean>())
        bindSingle(disp)
    }
}
