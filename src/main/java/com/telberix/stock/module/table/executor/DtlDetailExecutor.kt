/*
 * Builds the left-hand cells of a ranked sales-department table and the column parameters for its
 * amount and ratio columns. sortData numbers each row from 1 and copies its tags and rank tags
 * into a DtlDetailItem. getStockParams gives the five buy, sell and net columns their own
 * parameter objects with isEnable false, and routes any other tag to a ParamsInjector.
 */
package com.telberix.stock.module.table.executor

import com.telberix.stock.module.table.bean.DtlDetailItem
import com.telberix.stock.module.column.BuyAmountParams
import com.telberix.stock.module.column.BuyRatioParams
import com.telberix.stock.module.column.NetAmountParams
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.module.column.SellAmountParams
import com.telberix.stock.module.column.SellRatioParams
import com.telberix.table.executor.TableDataExecutor

class DtlDetailExecutor : TableDataExecutor {

    private var inject: ParamsInjector? = ParamsInjector()

    constructor(orderString: Array<String>) : super(orderString) {

    }
    override fun sortData() {
        if (fields == null) {
            return
        }


        // Index i gives each row its 1-based rank prefix: the first row reads "1." followed by its
        // sales_department.
        for (i in 0 until getmStockDetails().size) {
            val array = getmStockDetails()[i]
            val btn = DtlDetailItem()
            btn.name = "${i + 1}." + fields.getString(array, "sales_department")
            btn.setTags(fields.getList(array, "tags"))
            btn.setRankTags(fields.getList(array, "rank_tags"))
            cells.add(btn)
        }

    }



    override fun getStockParams(tag: String?) {
        // Each matched tag returns straight after adding its parameter, so the injector never adds
        // a second one for it.
        when (tag) {
            "buy_amount" -> {
                val b=BuyAmountParams()
                b.isEnable=false
                getmStockParams().add(b)
                return
            }
            "buy_ratio" -> {
                val b=BuyRatioParams()
                b.isEnable=false
                getmStockParams().add(b)
                return
            }
            "sell_amount" -> {
                val b=SellAmountParams()
                b.isEnable=false
                getmStockParams().add(b)
                return
            }
            "sell_ratio" -> {
                val b=SellRatioParams()
                b.isEnable=false
                getmStockParams().add(b)
                return
            }
            "net_amount" -> {
                val b = NetAmountParams()
                b.isEnable = false
                getmStockParams().add(b)
                return
            }
        }
        // inject starts non-null, so unmatched tags normally end here; a null tag reaches no
        // adding call and adds nothing.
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

    val LEFT_SIDE_WIDTH = 120.0f
}
