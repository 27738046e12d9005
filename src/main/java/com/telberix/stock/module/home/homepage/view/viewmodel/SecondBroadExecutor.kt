/*
 * Converts each raw table row into a StockItem with product name, code, market and marker.
 * getStockParams only makes sure a ParamsInjector exists and does not read the tag.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import com.telberix.stock.module.column.ParamsInjector
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.StockItem

class SecondBroadExecutor(columnStrPair: Array<String>) : TableDataExecutor(columnStrPair) {

    var inject: ParamsInjector? = null

    override fun sortData() {
        if (getmUtil() == null) {
            return
        }
        // Items are appended to cells once per row, and nothing here clears the list first.
        for (item in rows) {
            val cell = StockItem()
            cell.name = getmUtil().getString(item, "prod_name")
            cell.code = getmUtil().getString(item, "prod_code")
            cell.financeMic = getmUtil().getString(item, "finance_mic")
            cell.tag = getmUtil().getLong(item, "special_marker")
            cells.add(cell)
        }
    }

    override fun getStockParams(tag: String?) {
        if (inject == null) {
            inject = ParamsInjector()
        }
    }

}
