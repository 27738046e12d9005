/*
 * Drives one ranking table screen. start installs a QujianUpExecutor with the configured titles,
 * turns auto refresh off, registers itself as the network listener, sets the default sort field
 * and fires the first request. getStock builds the paging, board and sort parameters and hands the
 * lifecycle-bound request to subscribeSingle. The success and error callbacks add no handling of
 * their own.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.home.homepage.model.BoomStockBean
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

class QujianUpViewModel : BaseTableViewModel<BoomStockBean>(), INetListener<BoomStockBean> {

    /**
     * Sent as board_type on every request, so a new value only takes effect on the next getStock
     * call.
     */
    var board_type = "3"


    override fun start(bundle: Bundle?) {
        setTableData(QujianUpExecutor(StockSettings.getDisplayTitles("optional_qujian_up")))
        autoRefresh.set(false)
        setNetListener(this)
        setSortFieldName("range_px_change_rate")
        getStock()

    }

    override fun getStock() {

        val requestJson = HashMap<String, String>()
        requestJson.put("page", page.toString() + "")
        requestJson.put("page_count", getPageCount().toString() + "")
        requestJson.put("board_type", board_type)
        // A null or empty sort field is left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(sortFieldName)) {
            requestJson.put("sort_field_name", sortFieldName!!)
        }
        if (getSortType() != null) {
            // The sort type goes out as the text of its toInt value.
            requestJson.put("sort_type", "" + getSortType()!!.toInt())
        }

        val observable = HttpHelp.getInstance().stockApi.getPxChangeRateBoard(requestJson)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle<BoomStockBean>())
        subscribeSingle(observable)
    }

    override fun onSuccess(bean: BoomStockBean) {
    }

    override fun onError(throwable: Throwable) {
    }

}
