package com.telberix.table.view

import android.content.Context
import android.view.View
import com.telberix.module_table.R
import com.telberix.table.adapter.content.QuotesContentAdapter
import com.telberix.table.adapter.content.QuotesSubAdapter
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.quotes.StockAdapter
import com.telberix.table.model.StockItem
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
    var defaultSortType: Int? = 0
    /** Fixed columns asked for; the table keeps its one side column (-1: the default). */
    var fixedColumnCount = -1
    /** Title background, an attribute of the theme. */
    var backgroundAttr = 0
    /** Background colour of the whole table. */
    var bgColor: Int? = null
    /** Shows (true) or hides the line under the column heads. */
    var headerLineVisible: Boolean? = null
    var mHandlerListener: IHandlerListener?
        get() = handlerListener
        set(value) { handlerListener = value }
    var defaultSortField: String?
        get() = defaultSortName
        set(value) { defaultSortName = value }
    var sortIndex: Int?
        get() = defaultSortType
        set(value) { defaultSortType = value }
    var sideAdapter: StockAdapter<out QuotesItemViewHolder, out StockItem>? = null
    var sideWidth = 0
    /** Header columns sort on tap (the table's normal sort). */
    var sortable = false
    /** Row height in px; 0 keeps the adapters' own. */
    var rowHeight = 0
    /** Width of the first (name) column in dp; 0 keeps the default. */
    var firstColumnWidth = 0
    private var cellAdapterClass: Class<out QuotesSubAdapter>? = null

    fun setCellAdapter(adapter: QuotesSubAdapter) {
        cellAdapterClass = adapter.javaClass
    }

    // The setter forms the table screens call inside QuotesTable { } (JVM names apart from the
    // property setters).
    @JvmName("context") fun setContext(context: Context?) { this.context = context }
    @JvmName("title") fun setTitle(title: String?) { this.title = title }
    @JvmName("handlerListener") fun setHandlerListener(listener: IHandlerListener?) { handlerListener = listener }
    @JvmName("onClickEvent") fun setOnClickEvent(event: ItemActionListener?) { onClickEvent = event }
    @JvmName("needJumpDetail") fun setNeedJumpDetail(jump: Boolean) { needJumpDetail = jump }
    @JvmName("titleClickable") fun setTitleClickable(clickable: Boolean) { titleClickable = clickable }
    @JvmName("supportTitleSort") fun setSupportTitleSort(support: Boolean) { supportTitleSort = support }
    @JvmName("sideWidth") fun setSideWidth(width: Int) { sideWidth = width }
    @JvmName("sideAdapter") fun setSideAdapter(adapter: StockAdapter<out QuotesItemViewHolder, out StockItem>?) { sideAdapter = adapter }
    fun setSortFieldName(name: String?) { defaultSortName = name }
    fun setSortType(type: Int) { defaultSortType = type }
    // The other forms some screens use: a clickable title shows its arrow; sortable columns.
    @JvmName("titleEnabled") fun setTitleEnabled(enabled: Boolean) { titleClickable = enabled }
    @JvmName("titleArrowVisible") fun setTitleArrowVisible(visible: Boolean) { titleClickable = visible }
    @JvmName("sortableColumns") fun setSortable(sortable: Boolean) { this.sortable = sortable }
    @JvmName("defaultSortFieldName") fun setDefaultSortField(name: String?) { defaultSortName = name }
    @JvmName("firstColumn") fun setFirstColumnWidth(width: Int) { sideWidth = width }
    @JvmName("fixedColumns") fun setFixedColumnCount(count: Int) { fixedColumnCount = count }
    fun setmHeaderLineViewState(visible: Boolean) { headerLineVisible = visible }
    /** The default sort's order under its other name (-1 descending). */
    fun setSortIndex(index: Int) { defaultSortType = index }
    // QuotesTableView keeps its title and side column in place whatever scrolls, and its side
    // cells show what the table model's cells hold: these settings have only that one form.
    fun setTitleFixed(fixed: Boolean) {}
    fun setSideFixed(fixed: Boolean) {}
    fun setSideField(field: String?) {}
    /** The name the screen gives its table (its column-titles key) and its selected row (-1: none). */
    private var tableName: String? = null
    private var selectedRow = -1
    fun setTableName(name: String?) { tableName = name }
    fun setSelectedRow(row: Int) { selectedRow = row }
    /** Mode 1: a table of one stock's records, without the side (stock name) column. */
    private var tableMode: Int? = null
    fun setTableMode(mode: Int?) { tableMode = mode }

    @Suppress("UNCHECKED_CAST")
    fun build(): QuotesTableFragment {
        val view = QuotesTableView(context!!)
        cellAdapterClass?.let { view.mContentAdapter = QuotesContentAdapter(context!!, it as Class<QuotesSubAdapter>) }
        sideAdapter?.let { view.mSideAdapter = it }
        if (backgroundAttr != 0) view.mTitleAttrBg = backgroundAttr
        view.inflateRootView()
        if (sideWidth > 0) view.setSideWidth(sideWidth)
        bgColor?.let { view.setBackgroundColor(it) }
        headerLineVisible?.let { view.findViewById<View>(R.id.view_list_divider)?.visibility = if (it) View.VISIBLE else View.GONE }
        if (firstColumnWidth > 0) view.setSideWidth((firstColumnWidth * context!!.resources.displayMetrics.density + 0.5f).toInt())
        if (rowHeight > 0) view.setColumnHeight(rowHeight)
        if (sortable) view.setIsSupportNormolSort(true)
        title?.let { view.setTitle(it) }
        view.setTitleClickable(titleClickable)
        view.setSupportTitleSort(supportTitleSort)
        view.setNeedJumpDetail(needJumpDetail)
        onClickEvent?.let { view.setOnClickEvent(it) }
        defaultSortName?.let { view.setDefaultSort(it, defaultSortType ?: 0) }
        if (tableMode == 1) view.setSideWidth(0)
        val fragment = QuotesTableFragment()
        fragment.setTableView(view)
        handlerListener?.let { fragment.setHandlerListener(it) }
        return fragment
    }
}
