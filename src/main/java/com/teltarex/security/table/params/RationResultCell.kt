/*
 * Renders a fixed "配售结果＞" link in each row and opens that row's stock detail screen on tap.
 * setData builds a SearchStock from the row's name, code, finance_mic and special marker before
 * setting the listener, so the listener captures the values of the row bound at that time.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.BaseTableItem
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.module.trade.view.more.ration.RationResultDetailActivity
import com.torvalio.lib.util.ThemeUtil

/**
 * 配售结果处理
 */
class RationResultCell : BaseTableItem(){

    override fun setTag(): String {
        return "stock_name"
    }

    override fun setTitle(): String {
        return "配售结果"
    }

    override fun isEnable(): Boolean = false

    override fun setData(view: TextView?, array: JsonArray?) {
        view ?: return
        val ctx = view.context
        // A new stock and listener are made on every bind, and setOnClickListener replaces any
        // earlier listener, so a recycled view follows its latest row.
        val stock = SearchStock().apply {
            stockName = mBaseFieldsUtil.getStockName(array)
            stockCode = mBaseFieldsUtil.getStockCode(array)
            finance_mic = mBaseFieldsUtil.getString(array, "finance_mic")
            special_marker = mBaseFieldsUtil.getSpecialMarker(array)
        }
        view.text = "配售结果＞"
        view.setTextColor(ThemeUtil.getColorByAttr(ctx, R.attr.lm_text_color))
        
        view.setOnClickListener {
            // 跳转到配售结果详情页面
            val stocks = ArrayList<SearchStock>()
            stocks.add(stock)
            // Index 0 points at the only stock in the list.
            RationResultDetailActivity.DETAIL_NAVIGATOR.navToWithTheme(ctx, stocks, 0, false)
        }
    }
}
