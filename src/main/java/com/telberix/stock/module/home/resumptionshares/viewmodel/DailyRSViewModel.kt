/*
 * Backs a paged table of resumed stocks. start installs the current-day column layout and the
 * default sort, then each getStock call builds request parameters from the paging, sort and date
 * state and subscribes to the feature-blocks endpoint through the base class. The date state in
 * dateType and resumeDate is set from outside and, on reload, also picks the current or the
 * history column layout. Responses reach onSuccess because start registers this model as its own
 * network listener.
 */
package com.telberix.stock.module.home.resumptionshares.viewmodel

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View

import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.stock.module.table.executor.DailyRSExecutor
import com.telberix.stock.module.home.resumptionshares.model.DailyRSBean
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.torvalio.lib.util.StringUtils
import com.tools.util.MyUUID
import com.tools.util.RxHelper

class DailyRSViewModel : BaseTableViewModel<DailyRSBean>(), INetListener<DailyRSBean> {
    private var mNavigator: DailyRSNavigator? = null
    /**
     * Filled from each successful response; stays null until the first one arrives.
     */
    var yesterdayDate: String? = null
    var resumeDate: String? = null
    /**
     * Sent as date_type on every request; the value "yesterday" also switches a reload to the
     * history layout.
     */
    var dateType = "today"
    var notice: ObservableField<String> = ObservableField()
    override fun onSuccess(bean: DailyRSBean) {
        notice.set(bean.notice)
        // An empty stock list shows a fixed message; any other result clears the notice.
        if (StringUtils.sizeOf(bean.stocks) == 0) {
            notice.set("明日复牌股持续更新中")
        } else {
            notice.set("")
        }
        yesterdayDate = bean.yesterday_date
    }

    override fun onError(throwable: Throwable) {}
    override fun start(bundle: Bundle?) {
        val titles = PreferenceStockUtil.getDisplayTitles("resumption")
        // mContext must be set before start, or the non-null assertion throws.
        setTableData(DailyRSExecutor(titles, mContext!!))
        running().set(false)
        setNetListener(this)
        // Default sort used by the first getStock call.
        sortFieldName = "rs_cycle"
    }

    public override fun getStock() {
        // Only a fresh page shows the loading indicator; a load-more append keeps the table
        // visible.
        if (!isLoadMore) {
            running().set(true)
        }
        if (isReload) {
            // Past dates use the history column layout
            setTableData(if ("yesterday" == dateType || resumeDate != null) {
                val titles = PreferenceStockUtil.getDisplayTitles("resumption_history")
                DailyRSExecutor(titles, mContext!!).isHistory(true) as BaseTableData
            } else {
                val titles = PreferenceStockUtil.getDisplayTitles("resumption")
                DailyRSExecutor(titles, mContext!!).isHistory(false) as BaseTableData
            })
        }
        val params: MutableMap<String, String> = HashMap()
        params["type"] = "resumption"
        params["page"] = "" + getPage()
        params["page_count"] = "" + getPageCount()
        params["open_uuid"] = MyUUID.getUUID()
        params["date_type"] = dateType
        if (getSortFieldName() != null) {
            params["sort_field_name"] = getSortFieldName()!!
        }
        if (resumeDate != null) {
            params["resume_date"] = resumeDate!!
        }
        // A sort type of -100 leaves sort_type out of the request.
        if (getSortType() == null || getSortType() != -100) {
            params["sort_type"] = "" + getSortType()
        }
        subscribeSingle(HttpHelp.getInstance().stockApi.getFeatureBlocks(params).onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult<DailyRSBean>())
                .`as`(bindLifecycle()))
    }

    fun showDateDialog(v: View) {
        // Does nothing until setNavigator has been called.
        if (null != mNavigator) mNavigator!!.showDateDialog()
    }

    fun setNavigator(navigator: DailyRSNavigator) {
        mNavigator = navigator
    }
}
