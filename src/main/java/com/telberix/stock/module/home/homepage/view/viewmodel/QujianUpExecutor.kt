/*
 * Turns each raw table row into a StockItem carrying product name, code, market and marker, and
 * passes a non-null column tag with this executor's stock parameters to a ParamsInjector that is
 * built on first use.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import com.telberix.stock.module.column.ParamsInjector
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.StockItem

class QujianUpExecutor(columnStrPair: Array<String>) : TableDataExecutor(columnStrPair) {

    var inject: ParamsInjector? = null

    override fun sortData() {
        if (getmUtil() == null) {
            return
        }
        // Each row appends one item, and cells is not cleared here, so items added earlier stay in
        // the list.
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
        if (tag != null) {
            inject!!.getStockParams(tag, getmStockParams())
        }
    }

}
