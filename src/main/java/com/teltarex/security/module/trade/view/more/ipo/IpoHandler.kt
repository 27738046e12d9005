/*
 * Handles clicks on an IPO entry. It either reopens the apply screen prefilled with the entry's
 * detail, or opens the ration-result detail screen for a single Hong Kong stock built from the
 * entry, with its code left-padded to five digits.
 */
package com.teltarex.security.module.trade.view.more.ipo

import android.view.View

import com.telberix.table.stock.SearchStock
import com.teltarex.security.modle.trade.IpoDetail
import com.teltarex.security.module.trade.view.more.ration.RationResultDetailActivity

/**
 * Ipo_stock 辅助类
 *
 */

class IpoHandler {
    /**
     * 点击"重填申请"后响应
     */
    fun onClickModify(view: View, ipoDetail: IpoDetail) {
        // Name and code are asserted non-null, so a missing value throws before any navigation
        // happens.
        IpoApplyActivity.startWithDetail(view.context,
                ipoDetail.stock_namegb!!,
                ipoDetail.stock_code!!,
                ipoDetail)
    }

    fun navToRationResult(view: View, ipoDetail: IpoDetail) {
        //hsl 入参
        val searchStock = SearchStock()
        // The list holds exactly the one stock built below.
        val searchStocks = ArrayList<SearchStock>()
        searchStock.stock_name = ipoDetail.stock_namegb
        searchStock.stock_code = getRealCode(ipoDetail.stock_code)
        // The market is fixed to "HK" for every entry.
        searchStock.finance_mic = "HK"
        searchStock.hq_type_code = ipoDetail.hq_type_code
        searchStocks.add(searchStock)
        RationResultDetailActivity.DETAIL_NAVIGATOR.navToWithTheme(view.context, searchStocks, 0, true)
    }

    /**
     * For example, "700" becomes "00700". Codes of five or more characters are returned unchanged,
     * and a null code throws.
     */
    fun getRealCode(code: String?): String {
        var realCode = code!!
        // 左侧补零至 5 位
        while (realCode.length < 5) {
            realCode = "0" + realCode
        }
        return realCode
    }
}
