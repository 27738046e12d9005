/*
 * Loads pairs of A-share and H-share rows page by page and turns them into table cells and
 * columns. start installs a StockDataExecutor with the titles configured under "AHStock", turns
 * off auto refresh and requests the first page. loadData builds the query from the current sort
 * and page state and passes the single result to subscribeSingle. StockDataExecutor maps each row
 * to a StockAHTagBean that holds both listings, and maps each known field key to its column type.
 */
package com.telberix.stock.module.home.ahstock

import android.os.Bundle
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.column.MarketValueAParams
import com.telberix.stock.module.column.MarketValueHParams
import com.telberix.stock.module.column.Min5ChgpctAParams
import com.telberix.stock.module.column.Min5ChgpctHParams
import com.telberix.stock.module.column.PxChangeRangeDifferenceColumn
import com.telberix.stock.module.column.PxChangeRateAColumn
import com.telberix.stock.module.column.PxChangeRateHColumn
import com.teltarex.security.table.tag.StockAHTagBean
import com.telberix.stock.request.http.RetrofitClient
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper
import java.util.HashMap

class AHStockViewModel : BaseTableViewModel<BaseTableBean>() {

    override fun start(bundle: Bundle?) {
        setTableData(StockDataExecutor(StockSettings.getDisplayTitles("AHStock")))
        autoRefresh.set(false)

        loadData()
    }

    override fun loadData() {
        val hashMap = HashMap<String, String>()
        if (sortFieldName != null) {
            hashMap.put("sort_field_name", sortFieldName!!)
        }
        // The sort_type parameter is left out only when sortType equals -100.
        if (sortType == null || sortType != -100) {
            hashMap.put("sort_type", "" + sortType)
        }
        // Pages hold a fixed 20 rows, and the page number is sent as text, so page 2 goes out as
        // "2".
        hashMap["page_count"] = "20"
        hashMap["page"] = "" + page
        // onTerminateDetach drops the references between upstream and downstream once the request
        // ends. The scheduler and result helpers are applied before the lifecycle binding.
        val observable = RetrofitClient.getInstance().stockApi.getAhStockList(hashMap)
            .onTerminateDetach()
            .compose(RxHelper.rxSingleSchedulerHelper())
            .compose(RxHelper.handleSingleResult())
            .`as`(bindLifecycle())
        subscribeSingle(observable)
    }

    class StockDataExecutor(displayTitles: Array<String>) : BaseTableData(displayTitles) {

        override fun refreshCells() {
            // No cells are built until fields is set, because each row is read through fields by
            // column key.
            if (fields == null) {
                return
            }
            // Each row adds one StockAHTagBean that carries the A-share name and code together
            // with the H-share name and code.
            for (jsonArray in rows) {
                val aBean = StockAHTagBean()
                aBean.name = fields!!.getString(jsonArray, "stock_name_a")
                aBean.code = fields!!.getString(jsonArray, "stock_code_a")
                aBean.nameH = fields!!.getString(jsonArray, "stock_name_h")
                aBean.codeH = fields!!.getString(jsonArray, "stock_code_h")
                cells.add(aBean)
            }
        }

        /**
         * A null key, or any key not listed below, adds no column, so there can be fewer items
         * than configured titles.
         */
        override fun addField(key: String?) {
            if(key==null) return
            when (key) {
                "px_change_rate_a" -> {
                    items.add(PxChangeRateAColumn())
                }
                "px_change_rate_h" -> {
                    items.add(PxChangeRateHColumn())
                }
                "px_change_rage_difference" -> {
                    items.add(PxChangeRangeDifferenceColumn())
                }
                "market_value_a" -> {
                    items.add(MarketValueAParams())
                }
                "market_value_h" -> {
                    items.add(MarketValueHParams())
                }
                "min5_chgpct_a" -> {
                    items.add(Min5ChgpctAParams())
                }
                "min5_chgpct_h" -> {
                    items.add(Min5ChgpctHParams())
                }
            }

        }
    }
}
