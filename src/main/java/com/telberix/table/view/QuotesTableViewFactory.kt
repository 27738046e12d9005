package com.telberix.table.view

import android.content.Context
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.quotes.StockAdapter
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.ItemActionListener
import com.telberix.table.model.StockItem

/**
 * Builds a bare quotes table view (no fragment, no paging) over rows the screen already holds,
 * for screens that stack several tables in one layout.
 */
object QuotesTableViewFactory {

    class Settings {
        var context: Context? = null
        var executor: BaseTableData? = null
        var title: String? = null
        /** Width of the side (name) column, px. */
        var headerHeight = 0
        var adapter: StockAdapter<out QuotesItemViewHolder, out StockItem>? = null
        var needJumpDetail = true
        /** Title background, an attribute of the theme. */
        var backgroundAttr = 0
        var onClickEvent: ItemActionListener? = null
    }

    fun build(block: Settings.() -> Unit): QuotesTableView {
        val settings = Settings()
        settings.block()
        val view = QuotesTableView(settings.context!!)
        settings.adapter?.let { view.mSideAdapter = it }
        if (settings.backgroundAttr != 0) view.mTitleAttrBg = settings.backgroundAttr
        view.inflateRootView()
        if (settings.headerHeight > 0) view.setSideWidth(settings.headerHeight)
        settings.title?.let { view.setTitle(it) }
        view.setNeedJumpDetail(settings.needJumpDetail)
        settings.onClickEvent?.let { view.setOnClickEvent(it) }
        settings.executor?.let { view.setExecutor(it) }
        return view
    }
}
