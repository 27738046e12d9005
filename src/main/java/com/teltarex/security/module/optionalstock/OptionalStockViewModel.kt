package com.teltarex.security.module.optionalstock

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import android.view.View
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.model.StockItem
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.module.optionalstock.group.GroupBean
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils

/**
 * Optional-stock screen: the user's stock groups (loaded while logged in to the market), the
 * chosen group and the table of its stocks, plus the flags the layout shows (logged in, the
 * holding group chosen, loading, empty).
 */
class OptionalStockViewModel : BaseTableViewModel<BaseTableBean>() {
    val loggedIn = ObservableBoolean(false)
    val holdStock = ObservableBoolean(false)
    val showEmpty = ObservableBoolean(false)
    private val groups = ObservableField<MutableList<GroupBean>>()
    private val selectedIndex = ObservableInt(-1)

    fun groupsField() = groups

    fun selectedIndexField() = selectedIndex

    /** The chosen tab's name (the fragment's onTabAction form of setTab). */
    fun setTabName(name: String?) {
        tab = name
    }

    /** Gives the listener each loaded page of the table (the fragment's form of setNetListener). */
    fun sendTableData(listener: INetListener<BaseTableBean>) {
        setNetListener(listener)
    }

    override fun start(bundle: Bundle?) {
        super.start(bundle)
        setSortTitles(QuotationSettings.getOptionalTitles("title_order_optional_stock"))
    }

    /** Rebuilds the table with the columns named by titles; the rows come with the next load. */
    fun setSortTitles(titles: Array<String>?) {
        setTableData(object : BaseTableData(titles) {
            var injector: ParamsInjector? = null

            override fun addField(key: String?) {
                if (injector == null) injector = ParamsInjector()
                injector!!.inject(key, getItems())
            }

            override fun refreshCells() {
                if (fields == null) return
                for (row in rows) {
                    val item = StockItem()
                    item.name = fields.getString(row, "stock_name")
                    item.code = fields.getStockCode(row)
                    item.financeMic = fields.getString(row, "finance_mic")
                    item.tag = fields.getLong(row, "special_marker")
                    cells.add(item)
                }
            }
        })
    }

    /**
     * Loads the groups again and chooses the default group (the one saved last), or the first
     * group when it is gone. Choosing a group makes the screen load its stocks.
     */
    fun refreshLoginState() {
        loggedIn.set(AppSettings.isMarketLogin())
        loading.set(true)
        HttpHelp.getInstance().stockService
            .fetchSelfStockGroupList(HashMap())
            .compose(RxUtils.rxSingleSchedulerHelper())
            .compose(RxUtils.handleSingleResult())
            .`as`(bindLifecycle())
            .subscribe({ list ->
                loading.set(false)
                val defaultId = AppSettings.getOptionalDefaultGroup()
                val index = list.indexOfFirst { it._id == defaultId }
                groups.set(list.toMutableList())
                showEmpty.set(list.isEmpty())
                selectedIndex.set(if (index >= 0) index else if (list.isEmpty()) -1 else 0)
                selectedIndex.notifyChange()
            }, {
                loading.set(false)
            })
    }

    private fun selectedGroup(): GroupBean? {
        val list = groups.get() ?: return null
        return list.getOrNull(selectedIndex.get())
    }

    override fun getStock() {
        val group = selectedGroup() ?: return
        val params = HashMap<String, String>()
        params["group_id"] = group._id
        if (sortFieldName != null) params["sort_field_name"] = sortFieldName!!
        if (getSortType() != null) params["sort_type"] = "" + getSortType()
        params["page_count"] = "20"
        params["page"] = "$page"
        subscribeSingle(
            HttpHelp.getInstance().stockService
                .fetchGroupStocks(params)
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle())
        )
    }

    /** Moves stock (code.market) to place index of the group: 0 is the top, -1 the bottom. */
    fun addStockToGroup(stock: String, groupId: String, index: Int) {
        val params = HashMap<String, String>()
        params["group_id"] = groupId
        params["stock"] = stock
        params["index"] = "$index"
        HttpHelp.getInstance().stockService
            .resetStocksPlace(params)
            .compose(RxUtils.rxSingleSchedulerHelper())
            .`as`(bindLifecycle())
            .subscribe({}, {})
    }

    /** Removes stock (code.market) from the group. */
    fun removeStock(groupId: String, stock: String) {
        val params = HashMap<String, String>()
        params["group_id"] = groupId
        params["stock_codes"] = stock
        HttpHelp.getInstance().stockService
            .deleteSelfStocks(params)
            .compose(RxUtils.rxSingleSchedulerHelper())
            .`as`(bindLifecycle())
            .subscribe({}, {})
    }

    /** The add button and the empty area open the search screen to add stocks. */
    fun onViewClick(view: View) {
        SearchActivity.start(view.context)
    }
}
