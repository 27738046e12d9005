/*
 * Turns raw rank rows into StockItem cells and fills stock request parameters through a lazily
 * created ParamsInjector.
 */
package com.telberix.stock.module.quotation.cotrun

import com.telberix.stock.module.column.ParamsInjector
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.StockItem

class RankTableExecutor(names: Array<String>) : TableDataExecutor(names) {
    var inject: ParamsInjector? = null

    /**
     * The injector is created on the first call and then kept; a null tag still creates it but
     * adds no parameters.
     */
    override fun getStockParams(tag: String?) {
        if (inject == null) inject = ParamsInjector()
        if (tag != null) inject!!.getStockParams(tag, getmStockParams())
    }

    /**
     * Nothing is built while getmUtil is null. Each row appends one cell to cells, which already
     * holds any earlier entries. The cell carries the row's name, code and market, plus
     * special_marker read as a long.
     */
    override fun sortData() {
        if (getmUtil() == null) return

        for (array in rows) {
            val baseTableItem = StockItem()
            baseTableItem.name = getmUtil().getString(array, "prod_name")
            baseTableItem.code = getmUtil().getString(array, "prod_code")
            baseTableItem.financeMic = getmUtil().getString(array, "finance_mic")
            val tag = getmUtil().getLong(array, "special_marker")
            baseTableItem.tag = tag
            cells.add(baseTableItem)
        }
    }
}
