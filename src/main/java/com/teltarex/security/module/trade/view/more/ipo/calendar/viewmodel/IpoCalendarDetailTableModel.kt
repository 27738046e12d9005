package com.teltarex.security.module.trade.view.more.ipo.calendar.viewmodel

import android.databinding.ObservableBoolean
import android.os.Bundle
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.utils.RxUtils

/**
 * Listings of one sponsor (or company) opened from the IPO calendar: "type" and "clickTitle" come
 * from CalendarDetailActivity's intent, the rows from the same hand-over/hearing endpoint the
 * calendar table uses, filtered by that name.
 */
class IpoCalendarDetailTableModel : BaseTableViewModel<BaseTableBean>() {

    var type = 1
    var clickTitle = ""

    override fun start(bundle: Bundle?) {
        super.start(bundle)
        type = bundle?.getInt("type", 1) ?: 1
        clickTitle = bundle?.getString("clickTitle", "") ?: ""
    }

    override fun getStock() {
        val map = HashMap<String, String>()
        map["type"] = type.toString()
        map["page"] = "" + getPage()
        map["page_count"] = "" + getPageCount()
        // type 1 is a sponsor's list, any other a company's
        map[if (type == 1) "sponsor" else "company"] = clickTitle
        sortFieldName?.let { map["sort_field_name"] = it }
        sortType?.let { map["sort_type"] = it.toString() }
        subscribeSingle(HttpHelp.getInstance().stockService.fetchHandOverPassHearing(map)
                .onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .map { it as BaseTableBean }
                .`as`(bindLifecycle<BaseTableBean>()))
    }
}
