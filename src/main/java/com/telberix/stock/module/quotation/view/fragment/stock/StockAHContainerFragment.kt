/*
 * Opens one stock from a list and hosts its detail screen as a child fragment, choosing a Hong
 * Kong, US or general screen from the stock's finance_mic. init takes the list and index from the
 * arguments, or builds the list from comma-separated code, market and name strings. It then
 * publishes the chosen stock to StockCommonData and to the host, which must be a StockHKActivity
 * for the casts to succeed. getSearchStockCode steps through the same list cyclically and swaps
 * the child when the market calls for it. Each child receives this fragment's arguments, so the
 * index written back there travels with it.
 */
package com.telberix.stock.module.quotation.view.fragment.stock

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.telberix.stock.R
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragment
import com.telberix.table.stock.SearchStock
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.module.trade.view.tread.basic.StockContainerFragment
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragment
import com.teltarex.security.module.trade.view.tread.basic.StockUSContainerFragment
import com.module.common.IntentKeys
import com.torvalio.lib.util.StringUtils

@Route(path = "/stock/ah/trend/container")
open class StockAHContainerFragment : StockContainerFragment() {
    override fun init(rootView: View?) {
        val mBundle = arguments
        searchStockList = mBundle?.getSerializable(IntentKeys.INTENT_STOCK_LIST) as ArrayList<SearchStock>?
        index = mBundle!!.getInt(IntentKeys.INTENT_STOCK_INDEX)

        if (searchStockList == null) {
            // The three strings are matched by position, so financeMic and stockName need at least
            // as many comma-separated entries as stockCode. hqTypeCode and specialMarker are
            // applied to every stock built.
            val stockCode = mBundle.getString("stockCode")?.split(",")
            val financeMic = mBundle.getString("financeMic")?.split(",")
            val stockName = mBundle.getString("stockName")?.split(",")
            val hq = mBundle.getString("hqTypeCode", "")
            val specialMarker = mBundle.getLong("specialMarker", 0)
            if (stockCode != null && financeMic != null && stockName != null) {
                searchStockList = ArrayList()
                for (index in stockCode.indices) {
                    searchStock = SearchStock()
                    searchStock?.stock_code = stockCode[index]
                    searchStock?.finance_mic = financeMic[index]
                    searchStock?.stock_name = stockName[index]
                    searchStock?.hq_type_code = hq
                    searchStock?.special_marker = specialMarker
                    //特例处理
                    if (StringUtils.equals("000001.SS", stockCode[index] + "." + financeMic[index])) {
                        searchStock?.hq_type_code = "MRI"
                    } else if (StringUtils.equals("399001.SZ", stockCode[index] + "." + financeMic[index])) {
                        searchStock?.hq_type_code = "MRI"
                    } else if (StringUtils.equals("399006.SZ", stockCode[index] + "." + financeMic[index])) {
                        searchStock?.hq_type_code = "MRI"
                    } else if (StringUtils.equals("399005.SZ", stockCode[index] + "." + financeMic[index])) {
                        searchStock?.hq_type_code = "MRI"
                    } else if (StringUtils.equals("000688.SS", stockCode[index] + "." + financeMic[index])) {
                        searchStock?.hq_type_code = "MRI"
                    } else if (StringUtils.equals("XNAS.US", stockCode[index] + "." + financeMic[index])) {
                        searchStock?.hq_type_code = "MRI"
                    }
                    searchStockList?.add(searchStock!!)
                }
            }
        }

        val size = StringUtils.sizeOf(searchStockList)
        // Only an in-range index selects a stock. Otherwise searchStock keeps its earlier value,
        // which after the loop above is the last stock built.
        if (size != 0 && index >= 0 && index <= size - 1) {
            searchStock = searchStockList?.get(index)
        }
        // With no stock at all, nothing is published and no child is added.
        if (searchStock != null) {
            (activity as StockHKActivity).index = index
            StockCommonData.searchStock = searchStock
            (activity as StockHKActivity).searchStockList = searchStockList
            if (StringUtils.equals("HK", searchStock?.finance_mic)) {
                replaceHKFragment()
            } else if (StringUtils.equals("US", searchStock?.finance_mic)) {
                replaceUSFragment()
            } else {
                replaceMoreFragment()
            }
        }
    }

    override fun getSearchStockCode(indexState: String, is_hk: Boolean, is_us: Boolean) {
        // Moves with wrap-around: with 3 stocks, befor from 0 gives 2 and after from 2 gives 0.
        // Any other indexState keeps the index.
        if (StringUtils.equals(indexState, "befor")) {
            if (index == 0) {
                index = searchStockList!!.size - 1
            } else index = index - 1
        } else if (StringUtils.equals(indexState, "after")) {
            if (index == searchStockList!!.size - 1) {
                index = 0
            } else index = index + 1
        }
        if (searchStockList!!.size != 0 && index >= 0 && index <= searchStockList!!.size - 1) {
            searchStock = searchStockList?.get(index)
        }
        // Stored back in the arguments so that a child created below opens at the new position.
        arguments!!.putInt(IntentKeys.INTENT_STOCK_INDEX, index)

        (activity as StockHKActivity).index = index
        StockCommonData.searchStock = searchStock
        (activity as StockHKActivity).searchStockList = searchStockList

        // is_hk and is_us say which child is showing. From an HK child, any non-HK stock gets the
        // general screen. From a US child, an HK stock gets the HK screen and any other non-US
        // stock gets the general one. From the general screen, only HK and US stocks cause a swap,
        // so otherwise the current child stays.
        if (is_hk) {
            if (!StringUtils.equals("HK", searchStock?.finance_mic)) replaceMoreFragment()
            else if (StringUtils.equals("US", searchStock?.finance_mic)) replaceUSFragment()
        } else if (is_us) {
            if (StringUtils.equals("HK", searchStock?.finance_mic)) replaceHKFragment()
            else if (!StringUtils.equals("US", searchStock?.finance_mic)) replaceMoreFragment()
        } else {
            if (StringUtils.equals("HK", searchStock?.finance_mic)) replaceHKFragment()
            else if (StringUtils.equals("US", searchStock?.finance_mic)) replaceUSFragment()
        }
    }

    override fun replaceMoreFragment() {
        val fragment = StockDetailUpdateFragment()
        fragment.arguments = arguments
        // commitAllowingStateLoss lets the swap run even after state is saved, at the cost of the
        // change being lost if that state is later restored.
        val transaction = childFragmentManager?.beginTransaction()
        transaction?.replace(R.id.flayout_root, fragment)?.commitAllowingStateLoss()
    }

    override fun replaceHKFragment() {
        val fragment = StockHKContainerFragment()
        fragment.arguments = arguments
        val transaction = childFragmentManager?.beginTransaction()
        transaction?.replace(R.id.flayout_root, fragment)?.commitAllowingStateLoss()
    }

    override fun replaceUSFragment() {
        val fragment = StockUSContainerFragment()
        fragment.arguments = arguments
        val transaction = childFragmentManager?.beginTransaction()
        transaction?.replace(R.id.flayout_root, fragment)?.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Publishes this fragment's stock again because StockCommonData.searchStock is shared, and
        // readers such as Lv2OrderAdapter format prices with it.
        StockCommonData.searchStock = searchStock
    }

    override fun setContentView(): Int {
        return R.layout.lm_fragment_stock_container
    }
}
