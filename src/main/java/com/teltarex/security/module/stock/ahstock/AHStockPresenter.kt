/*
 * Requests AH stock list pages for its view and maps each response to view callbacks. getData
 * loads one page and tells the view whether rows arrived or the last page was reached. refreshData
 * walks pages one after another, sending the next request only from the previous response, and
 * delivers the final page's data with its row range. Every subscription is registered through
 * addSubscribe, and errors reach errorGetData as message text.
 */
package com.teltarex.security.module.stock.ahstock

import com.telberix.table.model.BaseTableBean
import com.teltarex.security.base.RxPresenter
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseStockResultBean
import com.teltarex.security.utils.RxUtils

/**
 * AH股列表的presenter
 */
class AHStockPresenter : RxPresenter<AHStockContract.View>(), AHStockContract.Presenter {

    override fun getData(sortFieldName: String?, sortType: String?, page: Int) {
        val params = HashMap<String, String?>()
        sortFieldName?.let {
            params["sort_field_name"] = sortFieldName
        }
        sortType?.let {
            params["sort_type"] = sortType
        }
        // Page size 20 must match the row arithmetic in refreshData's final callback.
        params["page_count"] = "20"
        params["page"] = page.toString()
        val subscribe = HttpHelp.getInstance().stockService.getAHStockList(params)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleStockResult())
            .subscribeWith(object : ViewSubscriber<Any>(view) {

                override fun onNext(o: Any) {
                    onResult(o as BaseStockResultBean<BaseTableBean>)

                }

                fun onResult(baseResult: BaseStockResultBean<BaseTableBean>) {
                    // A missing or empty page and a response flagged as the last page both call
                    // noMoreData, so an empty last page calls it twice.
                    if (baseResult!!.data?.stocks != null && baseResult.data!!.stocks!!.isNotEmpty()) {
                        view.successGetData(baseResult.data)
                    } else {
                        view.noMoreData()
                    }
                    if (baseResult.is_last_page == true) {
                        view.noMoreData()
                    }
                }

                override fun onError(e1: Throwable?) {
                    view.errorGetData(e1?.message.toString())
                }

            })
        addSubscribe(subscribe)
    }

    override fun refreshData(sortFieldName: String?, sortType: String?, page: Int, endPage: Int) {
        val params = HashMap<String, String?>()
        sortFieldName?.let {
            params["sort_field_name"] = sortFieldName
        }
        sortType?.let {
            params["sort_type"] = sortType
        }
        params["page_count"] = "20"
        params["page"] = page.toString()
        val subscribe = HttpHelp.getInstance().stockService.getAHStockList(params)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleStockResult())
            .subscribeWith(object : ViewSubscriber<Any>(view) {

                override fun onNext(o: Any) {
                    onResult(o as BaseStockResultBean<BaseTableBean>)

                }

                fun onResult(baseResult: BaseStockResultBean<BaseTableBean>) {
                    if (baseResult!!.data != null) {
                        // Recurses page by page up to endPage. For page 2 with endPage 4 it
                        // requests 3 and then 4, and only page 4's data reaches the view. A null
                        // data stops the chain without any view call.
                        if (page < endPage) {
                            refreshData(sortFieldName, sortType, page + 1, endPage)
                        } else {
                            // The row range covers this page's 20 rows, so page 4 gives rows 60 to
                            // 79.
                            view.refreshData(baseResult.data, (page) * 20 - 20, page * 20 - 1, true)
                        }
                    }
                }

                override fun onError(e1: Throwable?) {
                    view.errorGetData(e1?.message.toString())
                }

            })
        addSubscribe(subscribe)

    }
}
