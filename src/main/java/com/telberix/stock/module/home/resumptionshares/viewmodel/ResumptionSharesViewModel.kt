/*
 * Backs the paged table of suspended stocks. start fixes the column order, with the notification
 * switch column moved to the front, and installs it in the executor. getStock then sends the
 * current page and any sort to the suspended-stocks endpoint through the base class subscription.
 * Clicking the search entry opens the stock search screen.
 */
package com.telberix.stock.module.home.resumptionshares.viewmodel

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.stock.module.table.executor.SuspensionSharesExecutor
import com.telberix.stock.module.home.resumptionshares.ResumptionSharesNavigator
import com.telberix.stock.module.home.resumptionshares.model.SuspensionSharesBean
import com.telberix.stock.module.search.SearchStockActivity
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.viewmodel.BaseTableViewModel
import com.torvalio.lib.util.StringUtils
import com.tools.util.RxHelper

class ResumptionSharesViewModel : BaseTableViewModel<SuspensionSharesBean>() {
    var mNavigator: ResumptionSharesNavigator? = null
    public override fun start(bundle: Bundle?) {
        // The stored order is rebuilt only when the switch column is not already first.
        var titles = PreferenceStockUtil.getDisplayTitles("SuspensionShares")
        // The notification switch column always comes first
        if (!StringUtils.equals(titles[0], "notification_switch")) {
            // The rebuilt array always has 8 slots; slots past the copied titles stay null.
            val data = arrayOfNulls<String>(8)
            data[0] = "notification_switch"
            var count = 1
            // Example: titles [a, notification_switch, b] become [notification_switch, a, b]
            // followed by five nulls, since the switch is skipped here and the other titles keep
            // their order.
            for (d in titles) {
                if (!StringUtils.equals(d, "notification_switch")) {
                    data[count++] = d
                }
            }
            titles = data
        }
        setTableData(SuspensionSharesExecutor(titles))
    }

    public override fun getStock() {
        val params: MutableMap<String, String> = HashMap()
        params["page"] = "" + getPage()
        params["page_count"] = "" + getPageCount()
        if (getSortFieldName() != null) {
            params["sort_field_name"] = getSortFieldName()!!
        }
        // Unlike the daily view, there is no reserved sort value; any non-null sort type is sent.
        if (getSortType() != null) {
            params["sort_type"] = "" + getSortType()!!
        }
        subscribeSingle(HttpHelp.getInstance().stockApi.getSuspendedStocks(params).onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult<SuspensionSharesBean>())
                .`as`(bindLifecycle()))
    }

    fun setNavigator(navigator: ResumptionSharesNavigator) {
        mNavigator = navigator
    }

    /**
     * Does nothing when no context is attached.
     */
    override fun onClickJumpSearch(v: View) {
        mContext?.startActivity(
                Intent(mContext, SearchStockActivity::class.java))
    }
}
