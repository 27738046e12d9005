package com.telberix.table.view

import android.content.Context
import com.telberix.table.adapter.content.QuotesContentAdapter
import com.telberix.table.adapter.content.QuotesSubAdapter
import com.telberix.table.listener.IHandlerListener
import com.telberix.table.listener.ItemActionListener

/**
 * Settings of a quotes table (QuotesTable { ... }): build makes the table view with them and the
 * fragment that shows it and asks handlerListener for data. setCellAdapter gives the class whose
 * instances show the cells of each row.
 */
class QuotesTableBuilder {
    var context: Context? = null
    var handlerListener: IHandlerListener? = null
    var onClickEvent: ItemActionListener? = null
    var title: String? = null
    var titleClickable = false
    var supportTitleSort = true
    var needJumpDetail = true
    var defaultSortName: String? = null
    var defaultSortType = 0
    private var cellAdapterClass: Class<out QuotesSubAdapter>? = null

    fun setCellAdapter(adapter: QuotesSubAdapter) {
        cellAdapterClass = adapter.javaClass
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): QuotesTableFragment {
        val view = QuotesTableView(context!!)
        cellAdapterClass?.let { view.mContentAdapter = QuotesContentAdapter(context!!, it as Class<QuotesSubAdapter>) }
        view.inflateRootView()
        title?.let { view.setTitle(it) }
        view.setTitleClickable(titleClickable)
        view.setSupportTitleSort(supportTitleSort)
        view.setNeedJumpDetail(needJumpDetail)
        onClickEvent?.let { view.setOnClickEvent(it) }
        defaultSortName?.let { view.setDefaultSort(it, defaultSortType) }
        val fragment = QuotesTableFragment()
        fragment.setTableView(view)
        handlerListener?.let { fragment.setHandlerListener(it) }
        return fragment
    }
}
