/*
 * Backs a paged, sortable table of newly listed stocks and publishes three counts from each
 * response through LiveData. start creates the LiveData, installs an inline executor that builds
 * one stock item per row from the saved "sub_new" column order, registers this object as the
 * network listener, sorts by change rate by default and fetches the first page. getStock builds
 * the query from paging, sort state and subnew_type, then subscribes to the lifecycle-bound
 * Single.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.table.model.StockItem
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

class StockSubNewViewModel : BaseTableViewModel<BaseTableBean>(),INetListener<BaseTableBean> {

    /**
     * The list is always [open_count, back_count, line_count] in that order, so observers read the
     * counts by position.
     */
    override fun onSuccess(bean: BaseTableBean) {
        val list = ArrayList<Int>()
        // Any of the three counts being null throws NullPointerException here, before the LiveData
        // is updated.
        list.add(bean.open_count!!)
        list.add(bean.back_count!!)
        list.add(bean.line_count!!)
        mutableLiveData.value = list
    }

    override fun onError(throwable: Throwable) {}

    var subnew_type: Int = 0

    /**
     * Assigned in start; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mutableLiveData: MutableLiveData<List<Int>>
    fun getCountDataList(): MutableLiveData<List<Int>> { return mutableLiveData }

    override fun start(bundle: Bundle?) {
        mutableLiveData = MutableLiveData()
        setTableData(object : TableDataExecutor(PreferenceStockUtil.getOrderedColumns("sub_new")) {
            override fun sortData() {
                // With no utility available, no items are added to cells.
                if (getmUtil() == null) {
                    return
                }
                // Each row yields one StockItem carrying its name, code, finance_mic and
                // special_marker, appended to cells in row order.
                for (x in rows) {
                    val it = StockItem()
                    it.name = getmUtil().getString(x, "stock_name")
                    it.code = getmUtil().getString(x, "stock_code")
                    it.financeMic = getmUtil().getString(x, "finance_mic")
                    it.tag = getmUtil().getLong(x, "special_marker")
                    cells.add(it)
                }
            }

            // Created on the first getStockParams call and reused for every later one.
            var inject: ParamsInjector? = null

            override fun getStockParams(tag: String?) {
                if (inject == null) {
                    inject = ParamsInjector()
                }
                // A null tag skips parameter injection, though the injector is still created.
                if (tag != null) {
                    inject!!.getStockParams(tag, getmStockParams())
                }
            }
        })

        autoRefresh.set(false)

        setNetListener(this)
        setSortFieldName("px_change_rate")
        getStock()
    }

    override fun getStock() {
        val maps = HashMap<String, String>()
        maps["page"] = "" + getPage()
        maps["page_count"] =  "" + getPageCount()
        // Unlike the call auction table, no VIP flag or group filter is sent; subnew_type defaults
        // to 0.
        maps["subnew_type"] =  subnew_type.toString()
        maps["need_blocks"] = "true"
        if (!TextUtils.isEmpty(getSortFieldName())) {
            maps["sort_field_name"] = getSortFieldName()!!
        }
        if (getSortType() != null) {
            maps["sort_type"] =  "" + getSortType()!!.toInt()
        }

        val single = HttpHelp.getInstance()
                .stockApi
                .getSubnewStockBasic(maps)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(single)
    }
}
