/*
 * Requests pages of the call-auction table through fetchHkCallAuctionTable and reports the results
 * to the view contract. getData calls itself once per page from page up to endPage and passes only
 * the final page, with its row range, to view.refreshData. refreshData fetches a single page and
 * reports either successGetData or noMoreData. Both methods build the same parameters (data_type,
 * optional sort fields, a page size of 20) and register their subscriptions through addSubscribe.
 * Errors from either path go to view.errorGetData.
 */
package com.teltarex.security.module.stock.hkcallauction

import com.telberix.table.model.BaseTableBean
import com.teltarex.security.base.RxPresenter
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseStockResultBean
import com.teltarex.security.utils.RxUtils

class HKCallauctionPrensenter : RxPresenter<HKCallauctionContract.View>(),HKCallauctionContract.Presenter {

    /**
     * Each call sends one request. If the page has stocks and page < endPage, it calls itself with
     * page + 1. An empty page stops the chain, and in that case nothing reaches the view.
     */
    override fun getData(type: DataType, sortFieldName: String?, sort_type: String?, page: Int, endPage: Int) {
        val params = HashMap<String, String>()
        params["data_type"] = type.value
        if (sortFieldName != null) {
            params["sort_field_name"] = sortFieldName
        }
        if (sort_type != null) {
            params["sort_type"] = sort_type
        }
        params["page_count"] = "20"
        params["page"] = "$page"
        addSubscribe(HttpHelp.getInstance().stockApi.fetchHkCallAuctionTable(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleStockResult())
                .subscribeWith(object : ViewSubscriber<BaseStockResultBean<BaseTableBean>>(view) {
                    override fun onNext(baseResult: BaseStockResultBean<BaseTableBean>) {
                        // Requests each page in turn up to endPage; only the last page is handed to the view
                        if (baseResult.getData()?.stocks != null && baseResult.getData()!!.stocks!!.isNotEmpty()) {
                            if (page < endPage) {
                                if (page < endPage) {
                                    getData(type,sortFieldName,sort_type, page + 1, endPage)
                                }
                            } else {
                                // These are the zero-based row indices of the final page: page 3
                                // covers rows 40 to 59.
                                view.refreshData(baseResult.getData(),page * 20 - 20, page * 20 - 1, true)
                            }
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // If the message is null, toString() on the nullable value passes the text
                        // "null".
                        view.errorGetData(e?.message.toString())
                    }
                }))
    }
    override fun refreshData(type: DataType, sortFieldName: String?, sort_type: String?, page: Int) {
        val params = HashMap<String, String>()
        params["data_type"] = type.value
        if (sortFieldName != null) {
            params["sort_field_name"] = sortFieldName
        }
        if (sort_type != null) {
            params["sort_type"] = sort_type
        }
        params["page_count"] = "20"
        params["page"] = "$page"
        addSubscribe(HttpHelp.getInstance().stockApi.fetchHkCallAuctionTable(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleStockResult())
                .subscribeWith(object : ViewSubscriber<BaseStockResultBean<BaseTableBean>>(view) {
                    // A non-empty last page gets successGetData and then noMoreData. An empty last
                    // page calls noMoreData twice.
                    override fun onNext(baseResult: BaseStockResultBean<BaseTableBean>) {
                        if (baseResult.getData()?.stocks != null && baseResult.getData()!!.stocks!!.isNotEmpty()){
                            view.successGetData(baseResult.getData())
                        }else {
                            view.noMoreData()
                        }
                        // A null flag compares as not true, so it does not count as the last page.
                        if (baseResult.is_last_page() == true) {
                            view.noMoreData()
                        }
                    }

                    override fun onError(e: Throwable?) {
                        view.errorGetData(e?.message.toString())
                    }
                }))
    }
}
