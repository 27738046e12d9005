/*
 * Turns each warrant response row into a StockItem for the table, reading the name, code, market
 * and marker columns. It lazily creates one ParamsInjector, which pushes a non-null parameter
 * string into the executor's stock parameters.
 */
package com.teltarex.security.module.quotation.viewmodel

import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.StockItem
import com.teltarex.security.table.params.ParamsInjector

class WarrantStockTableExecutor(titles: Array<String>) : TableDataExecutor(titles) {
    var inject: ParamsInjector? = null

    override fun sortData() {
        // Without the row util, no cells are added.
        if (getmUtil() == null) {
            return
        }

        for (row in this.rows) {
            val cell = StockItem()
            cell.name = getmUtil().getString(row, "nm")//这是名字,不是代码
            cell.code = getmUtil().getString(row, "_id")
            cell.financeMic = getmUtil().getString(row, "finance_mic")
            cell.tag = getmUtil().getLong(row, "special_marker")

            this.cells.add(cell)
        }
    }

    override fun getStockParams(str: String?) {
        if (inject == null) {
            inject = ParamsInjector()
        }
        if (str != null) {
            inject!!.injectParams(str, getmStockParams())
        }
    }
}
