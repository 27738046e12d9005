/*
 * Builds the table for stocks that touched the limit-up price and fetches its rows from either a
 * live or a history list endpoint. start installs a BaseTableData whose refreshCells turns each
 * JSON row into a StockItem and a cause caption whose prefix follows date_type. setData,
 * appendData and replaceRange reset the captions first. getStock builds the query map from the
 * sort state and the date fields, then chooses the endpoint. It passes the lifecycle-bound Single
 * to getStockData, which subscribes, toggles running() and fills the table on reload.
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
import com.telberix.table.listener.NetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.Single
import io.reactivex.functions.Consumer

//触碰涨停
class LimitStrengthOpenViewModel:BaseTableViewModel<RushLimitBean>(){

    //历史类型
    var history_type: Int? = null
    /**
     * When non-null, it forces the history endpoint and is sent as the date parameter, replacing
     * any yestodayDate already put in the map.
     */
    var date: String? = null
    /**
     * Sent as date only when history parameters apply (date set or date_type not 1).
     */
    var yestodayDate: String? = null
    //首页栏目：1今日,2昨日,其他为当日
    var date_type: Int = 1

    override fun start(bundle: Bundle?) {
        val titles = StockSettings.getDisplayTitles("limit_strength")
        setTableData(object : BaseTableData(titles) {
            var requestHelper: ParamsInjector? = null
            override fun refreshCells() {
                // Without the util no row can be read, so no cells or captions are built.
                if (getmUtil() == null) {
                    return
                }
                for (jsonArray in rows) {
                    val stockItem = StockItem()
                    stockItem.name=getmUtil().getString(jsonArray,"stock_name")
                    stockItem.code=getmUtil().getString(jsonArray,"stock_code")
                    stockItem.financeMic=getmUtil().getString(jsonArray,"finance_mic")
                    // The marker is kept on the item as its tag rather than as a named field.
                    val special_marker = getmUtil().getLong(jsonArray, "special_marker")
                    stockItem.setTag( special_marker)
                    cells.add(stockItem)
                    val cause = getmUtil().getString(jsonArray, "cause")
                    // One span is added per row, even an empty one, so a row's position in cells
                    // matches its caption in spans while spans is non-null.
                    if (cause == null || cause.isEmpty()) {
                        spans?.add(SpannableString(""))
                    } else if (date_type==1){
                        spans?.add(SpannableString("今日触碰涨停原因:$cause"))
                    }else if(date_type==2){
                        spans?.add(SpannableString("昨日触碰涨停原因:$cause"))
                    }else{
                        spans?.add(SpannableString("当日触碰涨停原因:$cause"))
                    }
                }
            }

            // The ParamsInjector is created lazily on the first field and reused; a null field
            // name is ignored.
            override fun addField(fieldName: String?) {
                if (requestHelper == null) {
                    requestHelper = ParamsInjector()
                }
                if (fieldName != null) {
                    requestHelper!!.getStockParams(fieldName, getmStockParams())
                }
            }

            override fun setData(fields: JsonArray?, rows: List<JsonArray>?) {
                // A fresh empty list is set before delegating, so captions from the previous rows
                // are dropped; the same holds for appendData and replaceRange below.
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
        // Sorting defaults to the first displayed title.
        setSortFieldName(titles[0])
    }

    override fun getStock() {
        val hashMap = HashMap<String, String>()
        hashMap["type"] = "2"
        // This list always asks for page 1 with pageCount rows, whatever the current page.
        hashMap["page"] = "1"
        hashMap["page_count"] = "$pageCount"
        if (sortFieldName != null) {
            hashMap["sort_field_name"] = sortFieldName!!
        }
        if (sortType != null) {
            hashMap["sort_type"] = "" + sortType!!.toInt()
        }
        hashMap["stock_type"] = "0"
        // For example, with date null and date_type 2, history_type and yestodayDate (if set) are
        // added and the history endpoint is used. With date null and date_type 1, neither is sent
        // and the live list is fetched.
        if (date != null||date_type!=1) {
            hashMap["history_type"] = "" + history_type
            if(yestodayDate!=null){
                hashMap["date"] = yestodayDate!!
            }
        }
        if (date != null) {
            hashMap["date"] = date!!
        }
        val single: Single<BaseResult<RushLimitBean>>
        // This is the exact negation of the history condition above, so history parameters always
        // go with the history endpoint.
        single = if (date == null && date_type==1) {
            HttpHelp.getInstance().stockHolderDetailApi.getLimitUpList(hashMap)
        } else {
            HttpHelp.getInstance().stockHolderDetailApi.getHistoryLimitUpList(hashMap)
        }
        // The Single is detached on termination, run through the shared scheduler helper, and
        // bound to the lifecycle before subscribing.
        getStockData(single.onTerminateDetach().compose(RxHelper.rxSingleSchedulerHelper()).`as`(
            bindLifecycle<BaseResult<RushLimitBean>>()
        ))
    }

    fun getStockData(single: SingleSubscribeProxy<BaseResult<RushLimitBean>>) {
        // Load-more requests leave the running flag unchanged.
        if (!isLoadMore) {
            running().set(true)
        }
        // The previous subscription is removed from mDisposables before this one replaces it.
        if (disposable != null) {
            mDisposables!!.remove(disposable!!)
        }
        disposable = single.subscribe(Consumer { result: BaseResult<RushLimitBean> ->
            running().set(false)
            // The table data is replaced only on reload; otherwise the result only reaches the
            // listener.
            if (isReload) {
                tableData!!.setData(result.data.fields, result.data.stocks)
            }
            dataLoaded().set(true)
            val netListener = getNetListener()
            if (netListener != null) {
                netListener.onSuccess(result.data)
            }
        }, Consumer { throwable ->
            running().set(false)
            if (getNetListener() != null) {
                getNetListener()!!.onError(throwable)
            }
        })
        mDisposables!!.add(disposable!!)
    }
}
