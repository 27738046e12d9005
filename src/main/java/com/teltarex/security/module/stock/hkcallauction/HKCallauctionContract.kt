/*
 * View and Presenter are the two halves of one screen's contract. The presenter takes the selected
 * tab as a DataType and answers through the View's callbacks. getData takes a page range, while
 * refreshData takes a single page.
 */
package com.teltarex.security.module.stock.hkcallauction

import com.telberix.table.model.BaseTableBean
import com.teltarex.security.base.MvpPresenter
import com.teltarex.security.base.MvpView

/**
 * HK call-auction list: the presenter loads pages of the table, the view shows them.
 */
interface HKCallauctionContract {

    interface View : MvpView {
        fun successGetData(data: BaseTableBean)

        fun refreshData(data: BaseTableBean, pageFrom: Int, pageTo: Int, isRefresh: Boolean)

        fun errorGetData(message: String)

        fun noMoreData()
    }

    interface Presenter : MvpPresenter<View> {
        fun getData(type: DataType, sortFieldName: String?, sort_type: String?, page: Int, endPage: Int)

        fun refreshData(type: DataType, sortFieldName: String?, sort_type: String?, page: Int)
    }
}
