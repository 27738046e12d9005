/*
 * Builds a shareholder-change table and a per-shareholder filter, either from a network fetch or
 * from JSON passed in the start bundle. start chooses the path by whether stock_code is non-empty.
 * Both paths end in populateFilters, which parses each row string into stocks and collects
 * distinct shareholder names after the all-entries label. Only the network path then pushes fields
 * and stocks to the table through refreshTable. filterByName pushes a subset to the table but
 * leaves stocks unchanged, so the full row list stays available for later filtering.
 */
package com.teltarex.security.module.quotation.viewmodel

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.telberix.table.BaseFieldsUtil
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.quotation.model.HKHolderBean
import com.teltarex.security.utils.RxUtils

class HolderChangeDetailViewModel : BaseTableViewModel<BaseTableBean>() {

    /**
     * Column definitions; BaseFieldsUtil uses them to locate a named column, such as
     * shareholder_name, inside each row of stocks.
     */
    var fields: JsonArray? = null
    var stocks: ArrayList<JsonArray>? = null

    /**
     * Filter labels in first-seen order, starting with the all-entries label; every
     * populateFilters call appends to this list.
     */
    var filterStrings = ArrayList<String>()

    var stockCode: String = ""

    override fun start(bundle: Bundle?) {
        super.start(bundle)

        stockCode = bundle?.getString("stock_code", "")!!
        if (stockCode != "") {
            loadHolderChanges(stockCode)
        } else {
            // In the bundle path, "object" carries the fields JSON array and "intent_stock"
            // carries each row as its own JSON string.
            val intence: JsonElement = JsonParser().parse(bundle?.getString("object"))
            fields = intence.asJsonArray

            val fetchedExtraIntence: ArrayList<String>? = bundle?.getStringArrayList("intent_stock")

            populateFilters(fetchedExtraIntence)
        }
    }

    private fun populateFilters(fetchedExtraIntence: ArrayList<String>?) {
        // stocks is replaced rather than appended to, so the parsed rows become the whole set; a
        // null input list leaves it empty.
        stocks = ArrayList()
        fetchedExtraIntence?.forEach {
            stocks?.add(JsonParser().parse(it).asJsonArray)
        }

        var fieldsUtil = BaseFieldsUtil(fields)

        filterStrings.add("全部")
        stocks?.forEach { item ->
            val name = fieldsUtil.getString(item, "shareholder_name")
            // Duplicates are skipped. For example, rows named A, B, A give the all-entries label,
            // then A, then B.
            if (filterStrings.contains(name).not()) {
                filterStrings.add(name)
            }
        }
    }

    private fun loadHolderChanges(stockCode: String) {

        if (TextUtils.isEmpty(stockCode)) {
            return
        }

        mDisposables?.add(HttpHelp.getInstance().stockService.fetchHkHolder(stockCode)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ViewSubscriber<Any>() {
                    override fun onNext(o: Any?) {

                        handleResult(o as BaseResult<HKHolderBean>?)

                    }

                    private fun handleResult(result: BaseResult<HKHolderBean>?) {
                        if (result != null) {
                            fields = result.data.shareholding_change_history.fields
                            // The rows are serialized back to strings so that both paths share the
                            // parsing in populateFilters, which then replaces stocks with freshly
                            // parsed copies.
                            stocks = result.data.shareholding_change_history.stocks as ArrayList<JsonArray>

                            val intences: ArrayList<String> = ArrayList()

                            for (item: JsonArray in stocks!!) {
                                intences.add(item.toString())
                            }

                            populateFilters(intences)

                            // Only this path redraws right away; the bundle path just sets fields
                            // and stocks.
                            refreshTable()
                        }
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        Log.i("test", "$e")
                    }
                })
        )
    }

    override fun refreshTable() {
        getmTableData()?.setData(fields, stocks)
    }

    fun filterByName(filterName: String) {
        val fieldsUtil: BaseFieldsUtil = BaseFieldsUtil(fields)

        val filteredStocks = ArrayList<JsonArray>()

        stocks?.forEach {
            val shareholder = fieldsUtil.getString(it, "shareholder_name")
            // Only exact name matches are kept, so passing the all-entries label yields an empty
            // table unless some row carries that name; refreshTable shows the full list again.
            if (shareholder.equals(filterName)) {
                filteredStocks.add(it)
            }
        }

        getmTableData()?.setData(fields, filteredStocks)

    }
}
