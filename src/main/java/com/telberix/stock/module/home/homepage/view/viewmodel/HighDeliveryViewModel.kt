/*
 * Loads the high-delivery stock table page by page. start installs an executor with the
 * "high_delivery" column titles, turns off auto refresh, registers this object as the network
 * listener, sorts by notice date by default and makes the first request. getStock sends paging, a
 * fixed type, a device UUID and any sort settings through the lifecycle-bound Single that
 * subscribeSingle consumes.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.stock.module.home.homepage.model.BoomStockBean
import com.telberix.stock.module.table.executor.HighDeliveryExecutor
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.MyUUID
import com.tools.util.RxHelper
import java.util.HashMap

class HighDeliveryViewModel : BaseTableViewModel<BoomStockBean>(),INetListener<BoomStockBean> {

    /**
     * Left empty, so a success callback makes no change here.
     */
    override fun onSuccess(bean: BoomStockBean) {
    }

    /**
     * Left empty, so errors delivered to this listener are ignored here.
     */
    override fun onError(throwable: Throwable) {
    }

    override fun start(bundle: Bundle?) {
        setTableData(HighDeliveryExecutor((PreferenceStockUtil.getDisplayTitles("high_delivery"))))
        autoRefresh.set(false)
        // Registers this object as the network listener, which routes results to the empty
        // callbacks above.
        setNetListener(this)
        // Set before getStock, so the first request already sorts by "ht_year_notice_date".
        setSortFieldName("ht_year_notice_date")
        getStock()
    }

    override fun getStock() {
        val params = HashMap<String, String>()
        params["page"] = getPage().toString() + ""
        params["page_count"] = getPageCount().toString() + ""
        // These two entries are sent with every request, unlike the sort entries below, which
        // depend on the current state.
        params["type"] = "high_delivery"
        params["open_uuid"] = MyUUID.getUUID()
        if (!TextUtils.isEmpty(getSortFieldName())) {
            val sortFieldName = getSortFieldName()
            params["sort_field_name"] = sortFieldName!!
        }
        // sort_type is sent as the integer form of the current sort type and is left out when none
        // is set.
        if (getSortType()!= null) {
            params["sort_type"] =getSortType()!!.toInt().toString() + ""
        }
        // The Single is switched to the helper's schedulers, unwrapped by the result handler and
        // bound to the lifecycle before subscribeSingle receives it.
        val single =
                HttpHelp.getInstance().stockApi.getHighDelivery(params).onTerminateDetach()
                        .compose(RxHelper.rxSingleSchedulerHelper())
                        .compose(RxHelper.handleSingleResult())
                        .`as`(bindLifecycle())
        subscribeSingle(single)
    }
}
