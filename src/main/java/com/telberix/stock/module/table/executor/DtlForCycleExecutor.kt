/*
 * Builds the same kind of sales-department cells as DtlDetailExecutor, but rows keep the plain
 * department name with no rank prefix. sortData fills a DtlDetailItem per row with its tags and
 * rank tags. getStockParams gives the buy, sell and net columns parameters with isEnable false and
 * passes other tags to a ParamsInjector.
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

class DtlForCycleExecutor : TableDataExecutor {

    private var inject: ParamsInjector? = ParamsInjector()
    constructor(orderString:Array<String>) : super(orderString){

    }

    override fun sortData() {
        if (fields == null) {
            return
        }

        for (i in 0 until getmStockDetails().size) {
            val array = getmStockDetails()[i]
            val btn = DtlDetailItem()
            // Unlike DtlDetailExecutor, no "i." prefix is added, so the index is used only to read
            // the row.
            btn.name = fields.getString(array, "sales_department")
            btn.setTags(fields.getList(array, "tags"))
            btn.setRankTags(fields.getList(array, "rank_tags"))
            cells.add(btn)
        }

    }


    override fun getStockParams(tag: String?) {
        // A matched tag returns right after adding its parameter, so it never also reaches the
        // injector below.
        when (tag) {
            "buy_amount" -> {
                val buyParam =BuyAmountParams()
                buyParam.isEnable=false
                // The two amount columns here also get their own titles and isShowZero false; the
                // ratio and net columns only have isEnable turned off.
                buyParam.title="总买(万)"
                buyParam.isShowZero=false
                getmStockParams().add(buyParam)
                return
            }
            "buy_ratio" -> {
                val ratioParam = BuyRatioParams()
                ratioParam.isEnable = false
                getmStockParams().add(ratioParam)
                return
            }
            "sell_amount" -> {
                val sellParam =SellAmountParams()
                sellParam.isEnable=false
                sellParam.title="总卖(万)"
                sellParam.isShowZero=false
                getmStockParams().add(sellParam)
                return
            }
            "sell_ratio" -> {
                val ratioParam = SellRatioParams()
                ratioParam.isEnable = false
                getmStockParams().add(ratioParam)
                return
            }
            "net_amount" -> {
                val netParam = NetAmountParams()
                netParam.isEnable = false
                getmStockParams().add(netParam)
                return
            }
        }
        // Tags not matched above go to the injector, which is recreated only if inject is null; a
        // null tag adds nothing.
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
