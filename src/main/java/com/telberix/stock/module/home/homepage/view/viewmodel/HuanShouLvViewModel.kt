/*
 * Backs the turnover-rate table. start only installs an executor with the "turnover" column
 * titles, turns off auto refresh and registers this object as the listener. It neither sets a sort
 * field nor fetches, so getStock must be called separately. getStock sends paging, fight_type and
 * any sort settings through a lifecycle-bound Single that subscribeSingle consumes.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.stock.module.home.homepage.model.BoomStockBean
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper
import java.util.HashMap

class HuanShouLvViewModel : BaseTableViewModel<BoomStockBean>(),INetListener<BoomStockBean> {

    /**
     * Sent with every request as a decimal string, so it must be set before getStock is called.
     */
    var fight_type = 0

    /**
     * Left empty, so success callbacks change nothing here.
     */
    override fun onSuccess(bean: BoomStockBean) {
    }

    /**
     * Left empty, so errors reaching this listener are ignored here.
     */
    override fun onError(throwable: Throwable) {
    }

    override fun start(bundle: Bundle?) {
        setTableData(HuanShouLvExecutor((PreferenceStockUtil.getDisplayTitles("turnover"))))
        autoRefresh.set(false)
        setNetListener(this)
    }

    override fun getStock() {
        val params = HashMap<String, String>()
        params["page"] = getPage().toString() + ""
        params["page_count"] = getPageCount().toString() + ""
        params["fight_type"] = fight_type.toString() + ""
        // No default sort field is set in start, so this entry appears only after something sets
        // one.
        if (!TextUtils.isEmpty(getSortFieldName())) {
            val sortFieldName = getSortFieldName()
            params["sort_field_name"] = sortFieldName!!
        }
        if (getSortType()!= null) {
            params["sort_type"] =getSortType()!!.toInt().toString() + ""
        }
        // The Single is switched to the helper's schedulers, unwrapped by the result handler and
        // bound to the lifecycle before subscribeSingle receives it.
        val single =
                HttpHelp.getInstance().stockApi.getTurnoverRatioBoom(params).onTerminateDetach()
                        .compose(RxHelper.rxSingleSchedulerHelper())
                        .compose(RxHelper.handleSingleResult())
                        .`as`(bindLifecycle())
        subscribeSingle(single)
    }
}
