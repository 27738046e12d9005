/*
 * Builds the limit-up stock table, following the same row-to-StockItem and caption flow as the
 * touched-limit table. It uses the "limit_up" titles and an isYestoday flag in place of date_type.
 * getStock pages with the current page value and sends stock_type. It picks the live or history
 * endpoint, then unwraps the result with handleSingleResult and passes it to the base class's
 * subscribeSingle.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.os.Bundle
import android.text.SpannableString
import com.google.gson.JsonArray
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.module.home.rushlimit.RushLimitBean
import com.telberix.stock.request.BaseResult
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.model.StockItem
import com.telberix.table.data.BaseTableData
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.Single

//涨停
class LimitUpViewModel:BaseTableViewModel<RushLimitBean>(){

    /**
     * Sent unchanged as the stock_type parameter.
     */
    var stock_type:Int= 0
    //历史类型
    var history_type: Int? = null
    /**
     * When true, the caption prefix switches to yesterday and the history endpoint is used even
     * without a date.
     */
    var isYestoday: Boolean = false
    /**
     * When non-null, this is sent as the date parameter and also selects the history endpoint.
     */
    var date: String? = null

    override fun start(bundle: Bundle?) {
        val titles = StockSettings.getDisplayTitles("limit_up")
        setTableData(object : BaseTableData(titles) {
            var requestHelper: ParamsInjector? = null
            override fun refreshCells() {
                if (getmUtil() == null) {
                    return
                }
                for (jsonArray in rows) {
                    val stockItem = StockItem()
                    stockItem.name=getmUtil().getString(jsonArray,"stock_name")
                    stockItem.code=getmUtil().getString(jsonArray,"stock_code")
                    stockItem.financeMic=getmUtil().getString(jsonArray,"finance_mic")
                    val special_marker = getmUtil().getLong(jsonArray, "special_marker")
                    stockItem.setTag( special_marker)
                    cells.add(stockItem)
                    val cause = getmUtil().getString(jsonArray, "cause")
                    // Empty captions are still added so spans stays index-aligned with cells.
                    if (cause == null || cause.isEmpty()) {
                        spans?.add(SpannableString(""))
                    } else if (isYestoday){
                        spans?.add(SpannableString("昨日涨停揭秘:$cause"))
                    }else{
                        spans?.add(SpannableString("今日涨停揭秘:$cause"))
                    }
                }
            }

            // The injector is created on the first field and reused; null field names are skipped.
            override fun addField(fieldName: String?) {
                if (requestHelper == null) {
                    requestHelper = ParamsInjector()
                }
                if (fieldName != null) {
                    requestHelper!!.getStockParams(fieldName, getmStockParams())
                }
            }

            // Captions are cleared before delegating, as in appendData and replaceRange, so old
            // rows' captions never remain.
            override fun setData(fields: JsonArray?, rows: List<JsonArray>?) {
                spans=ArrayList()
                super.setData(fields, rows)
            }

            override fun appendData(fields: JsonArray?, rows: List<JsonArray>?) {
                spans=ArrayList()
                super.appendData(fields, rows)
            }

            override fun replaceRange(index: Int, count: Int, rows: List<JsonArray>?) {
                spans=ArrayList()
                super.replaceRange(index, count, rows)
            }
        })
        running().set(false)
        setSortFieldName(titles[0])
    }

    override fun getStock() {
        val hashMap = HashMap<String, String>()
        // Type 1 requests limit-up stocks from the same endpoints that the touched-limit table
        // queries with type 2.
        hashMap["type"] = "1"
        // Unlike the touched-limit table, this one sends the current page, so later pages can be
        // requested.
        hashMap["page"] = "$page"
        hashMap["page_count"] = "$pageCount"
        if (sortFieldName != null) {
            hashMap["sort_field_name"] = sortFieldName!!
        }
        if (sortType != null) {
            hashMap["sort_type"] = "" + sortType!!.toInt()
        }
        hashMap["stock_type"] = "" + stock_type
        // history_type is sent for a date or for yesterday, but no date parameter is added when
        // only isYestoday is set.
        if (date != null || isYestoday) {
            hashMap["history_type"] = "" + history_type
        }
        if (date != null) {
            hashMap["date"] = date!!
        }
        val single: Single<BaseResult<RushLimitBean>>
        // For example, date null and isYestoday false selects the live list; any other combination
        // selects the history list.
        single = if (date == null && !isYestoday) {
            HttpHelp.getInstance().stockHolderDetailApi.getLimitUpList(hashMap)
        } else {
            HttpHelp.getInstance().stockHolderDetailApi.getHistoryLimitUpList(hashMap)
        }
        // handleSingleResult turns the BaseResult into its RushLimitBean payload, so lifecycle
        // binding and subscribeSingle work on the unwrapped bean.
        val subscribe = single.compose(RxHelper.rxSingleSchedulerHelper()).compose(
            RxHelper.handleSingleResult()
        ).`as`(bindLifecycle<RushLimitBean>())
        subscribeSingle(subscribe)
    }
}
