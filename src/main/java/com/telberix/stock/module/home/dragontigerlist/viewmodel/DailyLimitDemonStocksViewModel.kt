/*
 * Drives a paged, sortable stock table whose column titles come from preferences stored under
 * "limitDemon". Rows come from the surge billboard request built in getStock. The view model is
 * its own network listener, so each successful response passes through onSuccess, which publishes
 * the response notice and the date of the first row. start sets up the table, listener and sort
 * field before the first fetch.
 */
package com.telberix.stock.module.home.dragontigerlist.viewmodel

import android.databinding.ObservableField
import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.stock.module.home.dragontigerlist.DtlDetailNavigator
import com.telberix.stock.module.home.dragontigerlist.model.LimitDemonStocksBean
import com.telberix.stock.module.table.executor.LimitDemonStocksExecutor
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

class DailyLimitDemonStocksViewModel:BaseTableViewModel<LimitDemonStocksBean>(),INetListener<LimitDemonStocksBean> {
    private var mNavigator: DtlDetailNavigator? = null
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0

    /**
     * The listener and the sort field are set before getStock, so the first request already sends
     * sort_field_name=surgedays.
     */
    override fun start(bundle: Bundle?) {
        val titles = PreferenceStockUtil.getDisplayTitles("limitDemon")
        setTableData(LimitDemonStocksExecutor(titles))
        autoRefresh.set(false)
        setNetListener(this)
        setSortFieldName("surgedays")
        getStock()
    }

    var isLimit:Boolean = true //是否涨停板

    var notice:ObservableField<String> = ObservableField()

    /**
     * Only the first row's date is read. An empty list leaves year, month and day unchanged, but
     * the notice is set on every success.
     */
    override fun onSuccess(bean:LimitDemonStocksBean){
        if (bean.stocks!!.size > 0){
            val fieldUtil = tableData!!.fields
            val datestr = fieldUtil.getString(bean.stocks!![0],"date")
            // date is expected as year-month-day
            val dates = datestr.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if(dates.size == 3){
                year = Integer.parseInt(dates[0])
                month = Integer.parseInt(dates[1])
                day = Integer.parseInt(dates[2])
            }
        }

        notice.set(bean.notice)

    }

    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    override fun getStock() {
        val params = HashMap<String,String>()
        params["page"] = "" + page
        params["page_count"] = "" + getPageCount()
        // isLimit is sent as the text "true" or "false".
        params["surged"] = isLimit.toString() + ""
        params["need_notice"] = "true"
        // Sort parameters are sent only when they are set, so the server's default order applies
        // otherwise.
        if (!TextUtils.isEmpty(sortFieldName)) {
            params["sort_field_name"] = sortFieldName!!
        }
        if (sortType != null) {
            params["sort_type"] = "" + sortType!!
        }
        // The request is bound to this view model's lifecycle. Its result goes through
        // subscribeSingle to the registered listener.
        val single = HttpHelp.getInstance().stockApi.getSurgeBillboard(params)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(single)
    }

}
