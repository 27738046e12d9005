/*
 * Turns each table row into a plain stock cell with the name, "_id" code and marker tag; unlike
 * the other executors here, it keeps no spans and overrides no load method.
 */
package com.telberix.stock.module.table.executor

import com.telberix.stock.module.column.ParamsInjector
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.StockItem

class SuspensionSharesExecutor : BaseTableData {
    constructor(orderString: Array<String>) : super(orderString)

    private var paramsInjector: ParamsInjector? = ParamsInjector()

    override fun addField(fields: String?) {
        fields?.let {
            if (paramsInjector == null) {
                paramsInjector = ParamsInjector()
            }
            // Null field strings are ignored; otherwise the injector, recreated if it is null,
            // gets the string with the base items.
            paramsInjector!!.getStockParams(it, items)
        }

    }


    override fun refreshCells() {
        val fields = fields ?: return
        for (index in rows.indices) {
            val row = rows[index]
            val stockItem = StockItem()


            val shortName = fields.getString(row, "stock_name")
            stockItem.name = shortName

            val code = fields.getString(row, "_id")
            stockItem.code = code
            val tag = fields.getLong(row, "special_marker")
            stockItem.tag = tag
            cells.add(stockItem)
        }


    }

}
