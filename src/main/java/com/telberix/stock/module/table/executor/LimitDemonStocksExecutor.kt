/*
 * Builds one stock cell and one text span per table row, taking the name, "stock_code" code and
 * surge day count. Each load override swaps in a fresh spans list before delegating to the base
 * class, and refreshCells fills cells and spans in row order.
 */
package com.telberix.stock.module.table.executor

import android.text.SpannableString
import com.google.gson.JsonArray
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.module.table.model.BoomStockItem
import com.telberix.table.data.BaseTableData

class LimitDemonStocksExecutor : BaseTableData {
    constructor(orderString: Array<String>) : super(orderString)

    private var paramsInjector: ParamsInjector? = ParamsInjector()

    override fun addField(fields: String?) {
        fields?.let {
            if (paramsInjector == null) {
                paramsInjector = ParamsInjector()
            }
            // Field strings are handed with the base items to an injector, which is recreated if
            // it is null; a null string does nothing.
            paramsInjector!!.getStockParams(it, items)
        }
    }

    override fun setData(dataArray: JsonArray?, rows: MutableList<JsonArray>?) {
        spans = mutableListOf()

        super.setData(dataArray, rows)
    }

    override fun appendData(dataArray: JsonArray?, rows: MutableList<JsonArray>?) {
        spans = mutableListOf()
        super.appendData(dataArray, rows)
    }

    override fun replaceRange(
        startRow: Int,
        startColumn: Int,
        dataArray: MutableList<JsonArray>?
    ) {
        spans = mutableListOf()
        super.replaceRange(startRow, startColumn, dataArray)

    }


    override fun refreshCells() {
        // Without fields the method returns at once, leaving cells and spans unchanged.
        val fields = fields ?: return
        val rows = rows
        rows.forEach { row ->
            val stockItem = BoomStockItem()


            val shortName = fields.getString(row, "stock_name")
            stockItem.name = shortName

            val code = fields.getString(row, "stock_code")
            stockItem.code = code

            // The day count is read with getInt, and no marker tag is set for this table, unlike
            // the executors that read "special_marker" with getLong.
            val days = fields.getInt(row, "surgedays")

            stockItem.setSurgeDays(days)

            cells.add(stockItem)

            // The introduction fields are read but not shown; every row gets an empty span.
            fields.getString(row, "introduction")
            fields.getBoolean(row, "has_intro")
            val spannable = SpannableString("")
            spans?.add(spannable)
        }
    }

}
