package com.telberix.table.view

import android.view.View
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.ItemActionListener

/**
 * What a quotes table offers its host: its data (executor), its title and sort settings, paging
 * state, and the rows now on screen.
 */
interface IQuotesTable {
    fun initView()
    fun setTitle(title: String)
    fun setExecutor(executor: BaseTableData)
    fun getFirstPosition(): Int
    fun getLastPosition(): Int
    fun getHeadFirstPosition(): Int
    fun getHeadLastPosition(): Int
    fun setNeedLoadMore(needLoadMore: Boolean)
    fun setIsLoading(isLoading: Boolean)
    fun setOnClickEvent(event: ItemActionListener)
    fun setTitleClickable(isClickable: Boolean)
    fun setSupportTitleSort(isSupport: Boolean)
    fun setDefaultSort(name: String, type: Int)
    fun setSideWidth(width: Int)
    fun setColumnHeight(height: Int)
    fun setNeedJumpDetail(jump: Boolean)
    fun setHasReason()
    fun setEmptyView(emptyView: View)
}
