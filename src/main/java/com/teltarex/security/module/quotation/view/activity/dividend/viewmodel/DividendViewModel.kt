/*
 * Loads the dividend table in one of two modes chosen by the bundle's type. A value of -1 gives
 * the detail layout for a single stock code, and any other value gives the list layout. start must
 * run first: it sets type and mStockCode, installs table data whose titles, field registration and
 * cell building all branch on type, then calls requestData. requestData builds a paged, optionally
 * sorted query and hands the resulting Single to subscribeSingle.
 */
package com.teltarex.security.module.quotation.view.activity.dividend.viewmodel

import android.os.Bundle
import com.telberix.table.model.StockItem
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.R
import com.teltarex.security.http.ApiClient
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.Logger
import java.util.HashMap

/**
 * 除权页相关接口调用 viewModel
 */
class DividendViewModel : BaseTableViewModel<BaseTableBean>() {

    /**
     * Here -1 selects the single-stock detail mode and anything else selects list mode. The table
     * data object reads it too, so it must be set before setTableData.
     */
    var type = -1


    var mStockCode: String? = null


    override fun start(bundle: Bundle?) {
        type = bundle!!.getInt("type", -1)
        mStockCode = bundle.getString("stockCode")
        var titles : Array<String>
        // The title array decides the columns: lm_dividend_list in list mode, lm_dividend_detail
        // in detail mode.
        if (type != -1) {
            titles = mContext!!.resources.getStringArray(R.array.lm_dividend_list)
        } else {
            titles = mContext!!.resources.getStringArray(R.array.lm_dividend_detail)
        }
        // This anonymous table data reads type from the view model, so its field and cell logic
        // follows the mode that start set.
        setTableData(object : BaseTableData(titles) {
            var dividendHelper: ParamsInjector? = null

            override fun addField(key: String?) {
                // The injector is created on the first field and reused for every later field.
                if (dividendHelper == null) {
                    dividendHelper = ParamsInjector()
                }
                // List mode registers each key through addParams with items and 15, while detail
                // mode uses setParams with items only.
                if (type != -1) {
                    dividendHelper!!.addParams(key!!, items, 15)
                } else {
                    dividendHelper!!.setParams(key!!, items)
                }
            }

            override fun refreshCells() {
                // Cells are built only in list mode. Each row becomes a StockItem carrying
                // stock_name, stock_code, finance_mic and the special_marker tag, appended in row
                // order.
                if (fields != null && type != -1) {
                    for (row in rows) {
                        val item = StockItem()
                        val codeName: String? = fields.getString(row, "stock_name")
                        item.name = codeName
                        val stockCode: String? = fields.getString(row, "stock_code")
                        item.code = stockCode
                        val financeMic = fields.getString(row, "finance_mic")
                        item.financeMic = financeMic
                        val tag = fields.getLong(row, "special_marker")
                        item.tag = tag
                        cells.add(item)
                    }
                }
            }
        })
        requestData()
    }


    override fun requestData() {
        // type -1 shows the records of a single stock, which needs its code
        if(type == -1 && mStockCode == null){
            return
        }
        val hashMap = HashMap<String, String>()
        // This unbraced if covers only the next put, so stock_code is sent only in detail mode.
        if(type == -1)
        hashMap.put("stock_code", mStockCode!!)
        // The page is sent as a decimal string, so page 3 gives "3", and each page asks for 20
        // rows.
        hashMap.put("page", page.toString() + "")
        hashMap.put("page_count", "20")
        // Each sort key is added only when it is set, so an unsorted request omits both
        // sort_field_name and sort_type.
        if (sortFieldName != null) {
            hashMap["sort_field_name"] = sortFieldName!!
        }
        if (sortType() != null) {
            hashMap["sort_type"] = sortType().toString() + ""
        }

        Logger.logDebug("getDividends")
        val apiClient = ApiClient.getInstance()
        // The request passes through the RxUtils scheduler and result helpers and is bound to the
        // lifecycle before subscription.
        val single = apiClient.stockService.fetchShareDividendsTable(hashMap)
                .onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(single)
    }

}
