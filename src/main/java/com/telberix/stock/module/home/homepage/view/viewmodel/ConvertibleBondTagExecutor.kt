/*
 * Converts raw JSON rows into StockConvBondTagBean cells and supplies stock parameters through a
 * ParamsInjector created on first use. sortData reads each field by name through the helper from
 * getmUtil and appends one cell per row.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import com.google.gson.JsonArray
import com.telberix.stock.module.home.homepage.model.StockConvBondTagBean
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.table.executor.TableDataExecutor

class ConvertibleBondTagExecutor(val stringArray: Array<String?>, titles: Array<String?>) : TableDataExecutor(titles) {
    var inject: ParamsInjector? = null
    override fun sortData() {
        // Without a field helper the method returns at once and cells stay unchanged.
        val fields = getmUtil() ?: return
        for (item: JsonArray in rows) {
            val cellData = StockConvBondTagBean()
            cellData.un_name = fields.getString(item, "un_name")
            cellData.stock_name = fields.getString(item, "stock_name")
            // name and stock_name both take the "stock_name" column.
            cellData.name = fields.getString(item, "stock_name")
            cellData.code = fields.getString(item, "stock_code")
            cellData.financeMic = fields.getString(item, "finance_mic")
            cellData.setTag(fields.getLong(item, "special_marker"))
            cells.add(cellData)
        }
    }

    override fun getStockParams(tag: String?) {
        // The injector is created once and then reused. A null tag still creates it but passes
        // nothing on.
        if(inject == null) {
            inject = ParamsInjector()
        }
        tag?.let {
            inject!!.getStockParams(it, getmStockParams(), 5)
        }
    }

}
