/*
 * Loads a paged, sortable limit-up stock table and reloads it whenever a DateChangeEvent arrives
 * on the event bus. start builds the table columns once, then subscribes to date changes; each
 * event updates date and calls requestData. requestData turns the page, sort state and date into
 * query parameters and picks the live or history endpoint by whether date is null. The result is
 * handed to the inherited subscribeSingle, bound to the lifecycle.
 */
package com.telberix.stock.module.home.rushlimit

import android.os.Bundle
import com.telberix.stock.config.StockSettings
import com.telberix.stock.event.DateChangeEvent
import com.telberix.stock.module.table.executor.LimitStockTable
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.viewmodel.BaseTableViewModel
import com.torvalio.lib.util.StringUtils
import com.tools.util.DateUtil
import com.tools.util.EventBus
import com.tools.util.RxHelper
import io.reactivex.subscribers.DisposableSubscriber
import java.util.Date

class RushLimitViewModel : BaseTableViewModel<RushLimitBean>() {

    /**
     * Null means the live board; any other value selects the history endpoint and is sent as the
     * date parameter.
     */
    var date: String? = null

    override fun start(bundle: Bundle?) {
        // Columns are built only when no table exists yet, but every call to start still adds
        // another date subscription.
        if (tableData == null) {
            val titles = StockSettings.getDisplayTitles("limit_rush")
            setTableData(LimitStockTable(titles, mContext))
        }
        mDisposables?.add(
            EventBus.getInstance().toFlowable(DateChangeEvent::class.java)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(object : DisposableSubscriber<DateChangeEvent>() {
                    override fun onError(t: Throwable) {

                    }

                    override fun onNext(t: DateChangeEvent?) {
                        t?.let {
                            date = it.getDate()
                            // today's date means the live board rather than history
                            if (StringUtils.equals(
                                    date, DateUtil.formatDate(
                                        Date(),
                                        DateUtil.DATE_FORMAT_DATE
                                    )
                                )
                            ) {
                                date = null
                            }
                            requestData()
                        }
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    override fun requestData() {
        val map = HashMap<String, String>()
        map["board_type"] = "px_change_rate"
        map["type"] = "5"
        map["page"] = "" + getPage()
        map["page_count"] = "" + getPageCount()
        // history_type is 2 for the live board and is overwritten to 1 whenever a date is set,
        // which also adds the date parameter.
        map["history_type"] = "2"
        date?.let {
            map["date"] = it
            map["history_type"] = "1"

        }
        getSortFieldName()?.let { map["sort_field_name"] = it }
        // A sortType of -100 sends no sort_type parameter; any other value, e.g. 1, is sent as the
        // string "1".
        sortType.let {
            if (it != -100) {
                map["sort_type"] = "${sortType}"
            }
        }
        // Reads date again, so the endpoint always matches the history_type and date parameters
        // built above.
        val api = if (date != null)
            HttpHelp.getInstance().stockHolderDetailApi.getHistoryLimitUpList(map)
        else HttpHelp.getInstance().stockHolderDetailApi.getLimitUpList(map)
        val single = api.compose(RxHelper.rxSingleSchedulerHelper())
            .compose(RxHelper.handleSingleResult())
            .`as`(bindLifecycle())
        subscribeSingle(single)
    }
}
