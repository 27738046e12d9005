/*
 * Loads the pm_reverse_stock board page by page into a table and exposes empty-state and paging
 * flags. start passes the default sort field to go and loads the column titles. On the first start
 * it builds the table through setTitle and requests the first page. getStock builds the request
 * parameters and hands the Single to getStockData. Depending on the reload, load-more and refresh
 * flags, getStockData replaces, appends or overwrites rows, then updates hasData, mNotice and
 * noMoreData.
 */
package com.telberix.stock.module.home.limituppredictive.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.R
import com.telberix.table.model.StockItem
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.functions.Consumer

class ReversePredictiveViewModel : BaseTableViewModel<BaseTableBean>() {

    val DEFAULT_SORT_PARAM = "px_change_rate"
    lateinit var mTitleArray:Array<String>
    var mNotice=MutableLiveData<String>()
    var hasData=MutableLiveData<Boolean>()
    /**
     * An empty date leaves the date parameter out of the request.
     */
    var date = ""


    override fun start(bundle: Bundle?) {
        go(DEFAULT_SORT_PARAM)
        // mTitleArray must be set before setTitle, because the table is built from it and reading
        // a lateinit before it is set throws.
        mTitleArray=mContext!!.resources.getStringArray(R.array.lm_attack_limit)
        // The table and the first request are set up only while tableData is null, so a later
        // start reuses the existing table.
        if(tableData==null){
            setTitle()
            getStock()
        }
    }



    override fun getStock() {
        val params = HashMap<String, String>()
        params["board_type"] = "pm_reverse_stock"
        params["page_count"] = "20"
        params["page"] = page.toString() + ""
        // sortFieldName must already be non-null here, or the !! throws.
        params["sort_field"] = sortFieldName!!
        params["sort_type"] = sortType.toString() + ""
        if (!TextUtils.isEmpty(date)) {
            params["date"] = date
        }
        val resSingle = HttpHelp.getInstance().stockService.fetchAhBoard(params).onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .`as`(bindLifecycle())
        getStockData(resSingle)
    }

    /**
     * 数据订阅
     * @param single
     */
    fun getStockData(single: SingleSubscribeProxy<BaseResult<BaseTableBean>>){
        // The loading indicator is shown only for non-refresh requests.
        if (!isRefreshing) {
            loading.set(true)
        }
        // The previous subscription is taken out of mDisposables before the new one is stored in
        // disposable.
        val d1 = disposable
        if (d1 != null) {
            val mDisposables = mDisposables
            mDisposables!!.remove(d1)
        }
        disposable = single.subscribe(object : Consumer<BaseResult<BaseTableBean>> {
            override fun accept(data: BaseResult<BaseTableBean>) {
                loading.set(false)

                // An empty page past the first moves page back by one, so the next load-more asks
                // for that page again. An empty first page exposes the server notice and reports
                // no data.
                if (data.data.stocks != null && data.data.stocks.size==0) {
                    if(page>1) {
                        page--
                        hasData.value=true
                    }
                    if(page==1){
                        mNotice.value=data.notice
                        hasData.value=false
                    }
                }else{
                    hasData.value=true
                }
                //刷新
                if(isReload){
                    // A reload replaces all rows and allows loading more again.
                    tableData!!.setData(data.data.fields, data.data.stocks)
                    noMoreData.set(false)
                }
                //加载更多
                if(isLoadMore){
                    // Load-more appends the new rows after the existing ones.
                    tableData!!.appendData(data.data.fields, data.data.stocks)
                }
                //切换门类
                if (isRefreshing) {
                    // Example: page 2 with pageSize 20 gives endPosition 39 and startPosition 20,
                    // the rows of the second page.
                    val endPosition =  page * pageSize-1
                    val startPosition = endPosition - pageSize+1
                    tableData!!.replaceRange(startPosition, endPosition, data.data.stocks)

                    //切换门类，做单独处理
                    if (page < loadedPages) {
                        page++
                        getStock()
                        return
                    }
                }
                //没有股票数据
                if (data.data.stocks == null) {
                    // A null stock list ends paging. A list shorter than pageSize also ends it,
                    // for example 12 rows against 20.
                    noMoreData.set(true)
                }

                //判断是否有加载更多
                if (data.data.stocks != null) {
                    if (data.data.stocks.size < pageSize) {
                        noMoreData.set(true)
                    } else {
                        noMoreData.set(false)
                    }
                }

                //刷新
                loadFinished.set(true)

                // The listener, if any, receives the payload after all table updates.
                if (netListener != null) {
                    netListener!!.onSuccess(data.data)
                }
            }
        }, Consumer { throwable ->
            loading.set(false)
            if (netListener != null) {
                netListener!!.onError(throwable)
            }
            // On failure page moves back by one, so a retry requests the same page again.
            if (page > 1) {
                page--
            }
        })
        // The new subscription is added to mDisposables alongside the others it holds.
        mDisposables!!.add(disposable!!)
    }

    /**
     * 组装表格展示的栏目数据
     */
    fun setTitle() {
        // The table is built from the titles. refreshCells turns each row of fields into a
        // StockItem for the name column.
        tableData = object : BaseTableData(mTitleArray) {
            override fun refreshCells() {
                // Nothing is built until fields have arrived.
                if (fields == null) {
                    return
                }
                for (mRows in rows) {
                    val stockItem = StockItem()
                    stockItem.name = fields.getString(mRows, "stock_name")
                    stockItem.code = fields.getString(mRows, "stock_code")
                    // Every row must carry special_marker, or the !! throws.
                    stockItem.tag= fields.getLong(mRows, "special_marker")!!
                    stockItem.financeMic = fields.getString(mRows, "finance_mic")
                    cells.add(stockItem)
                }
            }

            // stockQuery is created on the first addField call and reused afterwards.
            var stockQuery: ParamsInjector? = null


            override fun addField(tag: String) {
                if (stockQuery == null) {
                    stockQuery = ParamsInjector()
                }
                // Each tag is injected into the parameters returned by getmStockParams.
                stockQuery!!.inject(tag, getmStockParams())
            }
        }
    }

}
