/*
 * Loads a five-minute ranking table. start installs a Stock5MinExecutor with its configured
 * titles, turns auto refresh off, registers itself as the network listener, sorts by min5_chgpct
 * by default and requests the first page. getStock sends paging, the ranking type, the optional
 * lead filter and the sort settings to the five-minute endpoint through subscribeSingle. The
 * listener callbacks add no handling.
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

class Stock5MinUpViewModel : BaseTableViewModel<BoomStockBean>(), INetListener<BoomStockBean> {

    //5分钟排行类型，作为 min5_type 传给接口
    var min5_type = "min5_chgpct"
    //领涨领跌筛选，为 0 时不传
    var lead_up_down = 0


    override fun start(bundle: Bundle?) {
        setTableData(Stock5MinExecutor(StockSettings.getDisplayTitles("optional_order_5min")))
        autoRefresh.set(false)
        setNetListener(this)
        setSortFieldName("min5_chgpct")
        getStock()

    }

    override fun getStock() {

        // Numbers go in as strings; for example, page 2 with 20 per page gives page "2" and
        // page_count "20".
        val requestJson = HashMap<String, String>()
        requestJson.put("page", page.toString() + "")
        requestJson.put("page_count", getPageCount().toString() + "")
        requestJson.put("min5_type", min5_type)

        if (lead_up_down != 0) {
            requestJson.put("lead_up_down", lead_up_down.toString() + "")

        }

        // A null or empty sort field is omitted from the request.
        if (!TextUtils.isEmpty(sortFieldName)) {
            requestJson.put("sort_field_name", sortFieldName!!)
        }

        if (getSortType() != null) {
            requestJson.put("sort_type", "" + getSortType()!!.toInt())
        }

        val observable = HttpHelp.getInstance().stockApi.getChg5Xuangu(requestJson)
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
