package com.teltarex.security.module.stock.ahstock

import com.telberix.table.model.BaseTableBean
import com.teltarex.security.base.MvpPresenter
import com.teltarex.security.base.MvpView

/**
 * AH stock list: the presenter loads pages of the table, the view shows them.
 */
interface AHStockContract {

    interface View : MvpView {
        fun successGetData(data: BaseTableBean)

        fun refreshData(data: BaseTableBean, start: Int, end: Int, isEnd: Boolean)

        fun errorGetData(message: String)

        fun noMoreData()
    }

    interface Presenter : MvpPresenter<View> {
        fun getData(sortFieldName: String?, sortType: String?, page: Int)

        fun refreshData(sortFieldName: String?, sortType: String?, page: Int, endPage: Int)
    }
}
