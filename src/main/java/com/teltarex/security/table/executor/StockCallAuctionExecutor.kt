/*
 * Feeds call-auction stock rows into the table executor. Each data update replaces spans with a
 * new empty list and then hands off to the base class. sortData turns each row into a StockItem
 * and adds one SpannableString with that row's auction reason. cells and spans are filled one
 * entry per row, so a row's item and its text share an index.
 */
package com.teltarex.security.table.executor

import android.text.SpannableString
import com.google.gson.JsonArray
import com.telberix.table.model.StockItem
import com.telberix.table.executor.TableDataExecutor
import com.teltarex.security.table.params.ParamsInjector

class StockCallAuctionExecutor(orderString: Array<String>) : TableDataExecutor(orderString) {
    private var inject: ParamsInjector? = ParamsInjector()

    /**
     * Params are injected only for a non-null tag, and inject is recreated first if it has been
     * cleared.
     */
    override fun getStockParams(tag: String?) {
        if (tag != null) {
            if (inject == null) {
                inject = ParamsInjector()
            }
            inject!!.injectParams(tag, getmStockParams())
        }
    }

    override fun setSource(fields: JsonArray?, details: MutableList<JsonArray>?) {
        spans = ArrayList<SpannableString>()
        // A null details list becomes an empty list here, while addSource and refreshSource pass
        // null through unchanged.
        super.setSource(fields, details ?: ArrayList(0))
    }

    override fun addSource(fields: JsonArray?, details: MutableList<JsonArray>?) {
        spans = ArrayList<SpannableString>()
        super.addSource(fields, details)
    }

    override fun refreshSource(startIndex: Int, lastIndex: Int, data: MutableList<JsonArray>?) {
        spans = ArrayList<SpannableString>()
        super.refreshSource(startIndex, lastIndex, data)
    }

    override fun sortData() {
        // Without the row reader no rows are read, and cells and spans are left as they were.
        if (getmUtil() == null) {
            return
        }
        for (row in rows) {
            val item = StockItem()
            item.name = getmUtil().getString(row, "stock_name")
            item.code = getmUtil().getString(row, "_id")
            item.tag = getmUtil().getLong(row, "special_marker")
            cells.add(item)
            val reason = getmUtil().getString(row, "reason")
            // A row with a missing or empty reason still gets an empty span, so spans stays
            // aligned with cells.
            if (reason == null || reason.isEmpty()) {
                val spans = spans
                spans?.add(SpannableString(""))
                continue
            }

            val spans = spans
            spans?.add(SpannableString("集合竞价揭秘：$reason"))
        }
    }
}
