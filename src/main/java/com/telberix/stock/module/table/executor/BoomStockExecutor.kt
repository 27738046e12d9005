/*
 * Turns each row of detail data into a BoomStockItem cell plus a matching comment span, and
 * chooses the column parameter object for each column tag. setSource and addSource clear spans
 * before delegating, because sortData only appends to it. getStockParams special-cases the
 * change-rate column and hands every other tag to a ParamsInjector.
 */
package com.telberix.stock.module.table.executor

import android.text.SpannableString
import com.google.gson.JsonArray
import com.telberix.stock.module.table.model.BoomStockItem
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.module.column.RateChangeParam
import com.telberix.table.executor.TableDataExecutor

class BoomStockExecutor : TableDataExecutor {

    private var inject: ParamsInjector? = ParamsInjector()

    constructor(orderString: Array<String>) : super(orderString) {

    }

    override fun setSource(fields: JsonArray?, details: MutableList<JsonArray>?) {
        // sortData only appends to spans, so without a fresh list each new source would keep the
        // spans of the previous one.
        spans = mutableListOf()
        super.setSource(fields, details)
    }

    override fun addSource(fields: JsonArray?, details: MutableList<JsonArray>?) {
        spans = mutableListOf()
        super.addSource(fields, details)
    }

    //增加参数的方法
    override fun getStockParams(tag: String?) {
        // When the order includes px_change_rate_now, the plain px_change_rate column gets a
        // RateChangeParam instead of the injector's choice.
        if (tag == "px_change_rate" && getmOrderString().contains("px_change_rate_now")) {
            getmStockParams().add(RateChangeParam())
            return
        }
        inject?.run {
            tag?.let {
                this@run.getStockParams(it, getmStockParams())
            }
            return
        }
        tag?.let {
            inject = ParamsInjector()
            inject!!.getStockParams(it, getmStockParams())
        }
    }

    //根据数据生成每行的单元格和个股点评
    override fun sortData() {
        if (fields == null) {
            return
        }
        getmStockDetails().forEach {
            val bean = BoomStockItem()
            bean.name = fields.getString(it, "stock_name")
            bean.code = fields.getString(it, "_id")
            bean.setAddupDayCount(fields.getInt(it, "addup_day_count"))
            cells.add(bean)

            //加上个股点评
            val e = fields.getString(it, "introduction")
            // One span is added per row even without an introduction, keeping spans in step with
            // the cells added above; an introduction "X" becomes the label followed by "X".
            if (e.isNullOrEmpty()) {
                spans?.add(SpannableString(""))
            } else {
                spans?.add(SpannableString("个股点评：" + e))
            }
        }
    }
}
