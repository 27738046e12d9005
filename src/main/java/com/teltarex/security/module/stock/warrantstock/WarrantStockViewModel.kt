/*
 * Loads a paged, sorted list of warrant stocks filtered by a set of tags, and runs free-text stock
 * searches into an observable list. start installs a table executor that turns each returned row
 * into a StockItem cell, calls go with the default sort field, and then requests hot tag data. The
 * first non-null hot result is stored in tagData and triggers getStock, which builds the list
 * request from mSelectedList, the sort state and the page. searchStock replaces its previous
 * subscription in mDisposables on each call.
 */
package com.teltarex.security.module.stock.warrantstock

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.os.Bundle
import android.widget.Toast
import com.telberix.table.model.StockItem
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.quotation.model.WarrantModel
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.ToastUtils
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class WarrantStockViewModel : BaseTableViewModel<BaseTableBean>(),INetListener<BaseTableBean>{

    //默认排序字段,默认涨幅
    val DEFAULT_SORT_PARAM: String = "px_change_rate"
    //输入框搜索结果
    var searchWarrantData:ObservableField<List<StockBean>> = ObservableField()
    /**
     * Holds the current search subscription so the next searchStock call can remove it from
     * mDisposables before adding its own.
     */
    var searchDisposable:Disposable? = null
    /**
     * Set at most once: the hot result is stored only while this is still null, and later results
     * are ignored.
     */
    var tagData:MutableLiveData<WarrantModel> = MutableLiveData()
    /**
     * Joined with commas into the tag parameter by both getStock and requestHot; an empty list
     * sends an empty tag string.
     */
    var mSelectedList:ArrayList<String> = arrayListOf()

    override fun onError(throwable: Throwable) {
        // The message is shown as a long toast only when mContext is non-null.
        mContext?.let { Toast.makeText(mContext,throwable.message,Toast.LENGTH_LONG).show() }
    }

    override fun onSuccess(bean:BaseTableBean) {
        // 无需额外处理
    }

    /** The table's name: the key its column titles are kept under. */
    fun getTableName(): String = "title_order_warrant_stock"

    override fun start(bundle: Bundle?) {
        configQuotationChangeCallback(this)
        // Titles are read under the same key that getTableName returns.
        val tData = object : TableDataExecutor(QuotationSettings.getOptionalTitles("title_order_warrant_stock")) {
            var inject: ParamsInjector? = null

            override fun sortData() {
                // No cells are built while the parsing utility is absent.
                if (getmUtil() == null) {
                    return
                }
                // Each row adds one cell, in row order; special_marker is read as a long into the
                // item's tag.
                for (row in rows) {
                    val stockItem = StockItem()
                    stockItem.name = getmUtil().getString(row, "stock_name")
                    stockItem.code = getmUtil().getString(row, "stock_code")
                    stockItem.financeMic = getmUtil().getString(row, "finance_mic")
                    val tag = getmUtil().getLong(row,"special_marker")
                    stockItem.tag = tag
                    cells.add(stockItem)
                }
            }

            override fun getStockParams(tag: String?) {
                // The injector is created on first use and reused afterwards; a null tag injects
                // nothing.
                if (inject == null) {
                    inject = ParamsInjector()
                }
                if (tag != null) {
                    inject!!.injectParams(tag, getmStockParams())
                }
            }
        }
        setData(tData)
        go(DEFAULT_SORT_PARAM)
        // getStock is not called here; it runs only after requestHot receives data while tagData
        // is unset.
        requestHot(mSelectedList)
    }

    override fun getStock(){
        var tag = StringBuffer()
        // Joins the tags with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c".
        mSelectedList.forEachIndexed {index, elem->
            if(index != mSelectedList.lastIndex){
                tag.append(elem)
                tag.append(",")
            }else{
                tag.append(elem)
            }
        }
        val paramsMap = HashMap<String, String>()
        if (sortFieldName != null) {
            paramsMap["sort_field_name"] = sortFieldName!!
        }
        // When sortType is -100, the sort_type key is left out of the request.
        if (sortType != -100) {
            paramsMap["sort_type"] = sortType.toString() + ""
        }
        // The page size is fixed at 20, and the page number comes from the current page field.
        paramsMap["page_count"] = "20"
        paramsMap["page"] = page.toString() + ""
        paramsMap["tag"] = tag.toString()
        // The request is bound to the view model's lifecycle and then handed to loadTableData,
        // which consumes the result.
        val disposable = HttpHelp.getInstance().stockService.getWarrantStockList(paramsMap).onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(this.bindLifecycle<BaseTableBean>())
        this.loadTableData(disposable)
    }

    @SuppressLint("CheckResult")
    fun requestHot(tagList:ArrayList<String>) {
        var tag = StringBuffer()
        tagList.forEachIndexed {index, elem->
            if(index != tagList.lastIndex){
                tag.append(elem)
                tag.append(",")
            }else{
                tag.append(elem)
            }
        }
        // Passes the current sortFieldName, the literals -1, 1 and 10, and the joined tags.
        HttpHelp
                .getInstance()
                .stockService
                .getWarrantHot(sortFieldName,-1,1,10,tag.toString())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ViewSubscriber<Any>() {
                    override fun onNext(resultT: Any?) {
                        onResult(resultT as BaseResult<WarrantModel>?)
                    }

                    fun onResult(result: BaseResult<WarrantModel>?) {
                        val data = result?.data
                        // Only the first non-null data is kept, so getStock is started from here
                        // at most once.
                        if (data != null && tagData.value == null) {
                            tagData.value = data
                            getStock()
                        }
                    }

                    // Errors are ignored, so tagData stays null and getStock is not triggered by
                    // this path.
                    override fun onError(t: Throwable) {
                    }

                    override fun onComplete() {

                    }
                })
    }

    fun searchStock(value:String){
        // The earlier search is removed from mDisposables before the new query starts.
        if(searchDisposable != null){
            mDisposables!!.remove(searchDisposable!!)
        }
        val params = HashMap<String,String>()
        params["qry"]  = value
        val disposable = HttpHelp.getInstance().stockService.queryStock(params).onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(this@WarrantStockViewModel.bindLifecycle<BaseTableBean>())
        searchDisposable  = disposable.subscribe(Consumer<BaseTableBean> { bean ->
            val tData = object : TableDataExecutor(arrayOf("")) {
                var inject: ParamsInjector? = null
                override fun sortData() {

                }

                override fun getStockParams(tag: String?) {
                    if (inject == null) {
                        inject = ParamsInjector()
                    }
                    if (tag != null) {
                        inject!!.injectParams(tag, getmStockParams())
                    }
                }
            }

            tData.setData(bean.fields, bean.stocks)

            val stockList = arrayListOf<StockBean>()

            // When stocks is null, an empty list is still published.
            if (bean.stocks != null) {
                for (stock in bean.stocks) {
                    val data = StockBean(
                            tData.getmUtil().getStockCode(stock), tData.getmUtil().getStockName(stock),
                            tData.getmUtil().getString(stock,"finance_mic"), tData.getmUtil().getString(stock,"hq_type_code")
                    )
                    stockList.add(data)
                }
            }
            // Replaces the previous search results as a whole.
            searchWarrantData.set(stockList)
        },
                Consumer<Throwable> {
                    t ->
                    ToastUtils.showToast(mContext,t.message)
                })
        // Registers the new subscription so that the next search can remove it.
        mDisposables!!.add(searchDisposable!!)
    }
}
