/*
 * Builds the mood table's request from page, page size, filter flag and the optional date and
 * sort. It sends the request through getMarketMood as a Single whose result goes to
 * subscribeSingle. start creates the table columns once, then loads.
 */
package com.telberix.stock.module.home.moodmarket.viewmodel

import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.table.executor.LimitStockTable
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

/**
 * 市场情绪（surgeLimit/marketMood）：栏目取 mood_market；date 为空取最新一天；
 * 筛选状态（MoodMarketScreenActivity 存的 1）作为 filter 发出。
 */
class MoodMarketViewModel : BaseTableViewModel<BaseTableBean>() {
    var date: String? = null

    override fun start(bundle: Bundle?) {
        // Built only on the first start, so a later start keeps the existing table and its rows.
        if (tableData == null) {
            setTableData(LimitStockTable(StockSettings.getDisplayTitles(StockSettings.MOOD_MARKET), mContext))
        }
        getStock()
    }

    override fun getStock() {
        val params = HashMap<String, String>()
        params["page"] = "" + page
        params["page_count"] = "" + pageCount
        // Sent as the text true only when the saved status is 1; any other value gives false.
        params["filter"] = (AppPrefs.getMoodMarketStockStatus() == 1).toString()
        if (!TextUtils.isEmpty(date)) params["date"] = date!!
        if (!TextUtils.isEmpty(sortFieldName)) params["sort_field_name"] = sortFieldName!!
        // sortType is skipped when null, so an unsorted table sends no sort_type.
        if (sortType != null) params["sort_type"] = "" + sortType
        subscribeSingle(HttpHelp.getInstance().newsApi.getMarketMood(params)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle()))
    }
}
