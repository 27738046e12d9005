/*
 * Builds a StockItem from each raw row, reading the name from stock_name and the code from _id
 * along with market and marker. It passes any non-null column tag with this executor's stock
 * parameters to a ParamsInjector created on first use.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import com.telberix.stock.module.column.ParamsInjector
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.StockItem

class Stock5MinExecutor(columnStrPair: Array<String>) : TableDataExecutor(columnStrPair) {

    var inject: ParamsInjector? = null

    override fun sortData() {
        if (getmUtil() == null) {
            return
        }
        for (item in rows) {
            val cell = StockItem()
            cell.name = getmUtil().getString(item, "stock_name")
            cell.code = getmUtil().getString(item, "_id")
            cell.financeMic = getmUtil().getString(item, "finance_mic")
            cell.tag = getmUtil().getLong(item, "special_marker")
            cells.add(cell)

        }
    }

    override fun getStockParams(tag: String?) {
        if (inject == null) {
            inject = ParamsInjector()
        }
        // A null tag still creates the injector but asks it for nothing.
        if (tag != null) {
            inject!!.getStockParams(tag, getmStockParams())
        }
    }

}
