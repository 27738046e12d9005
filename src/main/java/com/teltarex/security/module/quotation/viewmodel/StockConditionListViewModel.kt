/*
 * Backs a paged stock table filtered by condition. start creates the empty-data LiveData and an
 * anonymous table executor, registers this object as network listener and calls go with
 * "px_change_rate". getStock sends page, page size, type, limit_up and optional sort settings to
 * getStockConditionList, then hands the lifecycle-bound Single to bindSingle. onSuccess reports
 * whether the first page came back without stocks. start must run before IsEmptyData or
 * getEmptyDataLiveData is read, because the lateinit LiveData is only created there.
 */
package com.teltarex.security.module.quotation.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.text.TextUtils
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.StockItem
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.R
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.StringUtils
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.SingleConverter

class StockConditionListViewModel : BaseTableViewModel<BaseTableBean>(), INetListener<BaseTableBean> {
    lateinit var mutableIsEmptyData: MutableLiveData<Boolean>
    /**
     * Sent as the "type" query value on every request.
     */
    var type: Int = 0
    //默认false
    var limit_up: Boolean = false

    fun IsEmptyData(): MutableLiveData<Boolean> {
        return mutableIsEmptyData
    }

    fun getEmptyDataLiveData(): MutableLiveData<Boolean> = mutableIsEmptyData

    override fun onSuccess(bean: BaseTableBean) {
        // True only when the first page has no stocks. Page 3 returning 0 stocks yields false, so
        // an empty later page does not mark the whole list empty.
        mutableIsEmptyData.value = (StringUtils.sizeOf(bean.stocks) == 0 && page == 1)
    }

    /**
     * Failures leave the empty flag at its last value.
     */
    override fun onError(throwable: Throwable) {}

    override fun start(bundle: Bundle?) {
        mutableIsEmptyData = MutableLiveData()

        val titles: Array<String> = mContext!!.resources.getStringArray(R.array.lm_stock_sssz_px_change_rate0)
        val tableData = object : TableDataExecutor(titles) {
            var inject: ParamsInjector? = null

            override fun sortData() {
                // Without the row util, no cells are built.
                if (getmUtil() == null) {
                    return
                }

                for (row in this.rows) {
                    val cell = StockItem()
                    cell.name = getmUtil().getString(row, "prod_name")
                    cell.code = getmUtil().getString(row, "prod_code")
                    cell.financeMic = getmUtil().getString(row, "finance_mic")
                    cell.tag = getmUtil().getLong(row, "special_marker")

                    this.cells.add(cell)
                }
            }

            override fun getStockParams(str: String?) {
                // Created once and then reused. A null str skips injection, but the injector is
                // still created.
                if (inject == null) {
                    inject = ParamsInjector()
                }
                if (str != null) {
                    inject!!.injectParams(str, getmStockParams())
                }
            }
        }
        setTableDataExecutor(tableData)
        getLoadingFlag().set(false)
        setNetListener(this)
        go("px_change_rate")
    }

    override fun getStock() {
        val pm = HashMap<String, String>()
        pm["page"] = "" + page
        pm["page_count"] = "" + getPageCount()
        pm["type"] = "" + type
        // The Boolean is sent as the text "true" or "false".
        pm["limit_up"] = "" + limit_up
        // Sort keys are added only when set, so an unsorted request omits them.
        if (!TextUtils.isEmpty(sortFieldName)) {
            pm["sort_field"] = sortFieldName!!
        }
        if (getSortType() != null) {
            pm["sort_type"] = "" + getSortType()!!
        }

        val disp = HttpHelp.getInstance().stockService.getStockConditionList(pm)
                .onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle<BaseTableBean>() as SingleConverter<BaseTableBean, SingleSubscribeProxy<BaseTableBean>>)
        bindSingle(disp)
    }
}
