/*
 * Turns the rows of a new-stock table response into stock items and prepares per-column stock
 * parameters. The table base class supplies the rows, the JSON helper and the params map. sortData
 * fills cells from those rows, and getStockParams hands a column tag plus that map to a lazily
 * created injector.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import com.telberix.stock.module.column.ParamsInjector
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.StockItem

class DayNewStockExecutor : TableDataExecutor {

    /**
     * Stays null until the first getStockParams call creates it, then that one injector is reused
     * for every later tag.
     */
    var inject: ParamsInjector? = null
    constructor(ss: Array<String>) : super(ss)

    override fun sortData() {
        // Without the JSON helper no field can be read, so no items are added and cells keeps
        // whatever it held.
        if (getmUtil() == null) {
            return
        }
        // Each row becomes one StockItem in the same order, with code read from "stock_code" and
        // the "special_marker" value kept as the item's tag.
        for (jsonArray in getRows()) {
            val item = StockItem()
            item.setName(getmUtil().getString(jsonArray, "stock_name"))
            item.setCode(getmUtil().getString(jsonArray, "stock_code"))
            item.setFinanceMic(getmUtil().getString(jsonArray, "finance_mic"))
            val anInt = getmUtil().getLong(jsonArray, "special_marker")
            item.setTag(anInt.toLong())
            cells.add(item)
        }
    }

    override fun getStockParams(tag : String?) {
        if(inject == null){
            inject = ParamsInjector()
        }
        // A null tag still creates the injector but leaves the params map untouched.
        if(tag != null){
            inject!!.getStockParams(tag,getmStockParams())
        }
    }

}
