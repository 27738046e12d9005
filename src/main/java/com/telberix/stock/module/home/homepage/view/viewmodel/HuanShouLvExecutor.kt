/*
 * Turns the rows of a turnover-rate table response into stock items and prepares per-column stock
 * parameters. sortData reads the base class's rows through its JSON helper into cells, and
 * getStockParams passes a column tag with the base params map to a lazily created injector.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import com.telberix.stock.module.column.ParamsInjector
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.model.StockItem

class HuanShouLvExecutor : TableDataExecutor {

    /**
     * Created on the first getStockParams call and reused afterwards.
     */
    var inject: ParamsInjector? = null
    constructor(ss: Array<String>) : super(ss)

    override fun sortData() {
        // A missing JSON helper ends sortData before any row is read.
        if (getmUtil() == null) {
            return
        }
        // Each row becomes one StockItem, with the code read from "_id" rather than from
        // "stock_code".
        for (jsonArray in getRows()) {
            val item = StockItem()
            item.setName(getmUtil().getString(jsonArray, "stock_name"))
            item.setCode(getmUtil().getString(jsonArray, "_id"))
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
        // A null tag creates the injector but forwards nothing.
        if(tag != null){
            inject!!.getStockParams(tag,getmStockParams())
        }
    }

}
