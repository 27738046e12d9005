/*
 * Builds one stock cell and one titled text span per table row, choosing the span text from up to
 * three fields in a fixed priority order. Each load override swaps in a fresh spans list before
 * delegating to the base class, and refreshCells appends cells and spans in the same row order.
 */
package com.telberix.stock.module.table.executor

import android.text.SpannableString
import com.google.gson.JsonArray
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.module.table.model.BoomStockItem
import com.telberix.table.data.BaseTableData

class StockCallAuctionExecutor : BaseTableData {
    constructor(orderString: Array<String>) : super(orderString)

    private var paramsInjector: ParamsInjector? = ParamsInjector()

    override fun addField(fields: String?) {
        fields?.let {
            if (paramsInjector == null) {
                paramsInjector = ParamsInjector()
            }
            // A null field string does nothing; otherwise the injector, recreated if it is null,
            // receives the string with the base items.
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
        // Spans are emptied for a range replace too, so spans built afterwards start from an empty
        // list.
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

            // Falls back to the next non-empty field when the previous one is empty.
            var introduction = fields.getString(row, "reason")
            // key records which field supplied the text and so picks the title; it stays "reason"
            // when all three fields are empty, but the empty branch below never reads it.
            var key = "reason"

            if (introduction.isNullOrEmpty()) {
                introduction = fields.getString(row, "ht_expected_plan")
                if (!introduction.isNullOrEmpty()) {
                    key = "ht_expected_plan"
                }
            }

            // The order is reason, then ht_expected_plan, then st_apply_notice: with reason empty,
            // plan "A" and notice "B", the plan wins and the notice is never read.
            if (introduction.isNullOrEmpty()) {
                introduction = fields.getString(row, "st_apply_notice")
                if (!introduction.isNullOrEmpty()) {
                    key = "st_apply_notice"
                }
            }

            // Every row adds exactly one span, an empty one when no field has text, so spans keep
            // one entry per row.
            if (introduction.isNullOrEmpty()) {
                val spannable = SpannableString("")
                spans?.add(spannable)
            } else {
                when (key) {
                    "reason" -> {
                        val title = "集合竞价揭秘："
                        val spannable =
                            SpannableString("$title$introduction")
                        spans?.add(spannable)
                    }

                    "st_apply_notice" -> {
                        val title = "申请摘帽公告："
                        val spannable =
                            SpannableString("$title$introduction")
                        spans?.add(spannable)
                    }

                    "ht_expected_plan" -> {
                        val title = "年报高送转预披露方案："
                        val spannable =
                            SpannableString("$title$introduction")
                        spans?.add(spannable)
                    }

                }

            }

        }
    }

}
