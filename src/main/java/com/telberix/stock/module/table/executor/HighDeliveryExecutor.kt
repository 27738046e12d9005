/*
 * Builds one stock cell and one titled text span per table row, taking the name, "_id" code,
 * marker tag and a plan text. Each load override swaps in a fresh spans list before delegating to
 * the base class, and refreshCells then fills cells and spans in row order.
 */
package com.telberix.stock.module.table.executor

import android.text.SpannableString
import com.google.gson.JsonArray
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.module.table.model.BoomStockItem
import com.telberix.table.data.BaseTableData

class HighDeliveryExecutor : BaseTableData {
    constructor(orderString: Array<String>) : super(orderString)

    private var paramsInjector: ParamsInjector? = ParamsInjector()

    override fun addField(fields: String?) {
        fields?.let {
            if (paramsInjector == null) {
                paramsInjector = ParamsInjector()
            }
            // A null field string is ignored; otherwise the injector is recreated if it is null
            // and is given the string along with the base items.
            paramsInjector!!.getStockParams(it, items)
        }
    }

    override fun setData(dataArray: JsonArray?, rows: MutableList<JsonArray>?) {
        // A new spans list replaces the old one before loading, so spans built afterwards are not
        // added to those from earlier data.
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
        val fields = fields ?: return
        val rows = rows
        rows.forEach { row ->
            val stockItem = BoomStockItem()


            val shortName = fields.getString(row, "stock_name")
            stockItem.name = shortName

            val code = fields.getString(row, "_id")
            stockItem.code = code
            val tag = fields.getLong(row, "special_marker")
            stockItem.tag = tag

            cells.add(stockItem)


            val introduction = fields.getString(row, "ht_expected_plan")
            // An empty plan still adds an empty span, keeping one span per row; a plan "X" becomes
            // the fixed title followed by "X".
            if (introduction.isNullOrEmpty()) {
                val spannable = SpannableString("")
                spans?.add(spannable)
            } else {
                val title = "年报高转送预披露方案："
                val spannable = SpannableString("$title$introduction")
                spans?.add(spannable)
            }
        }

    }

}
