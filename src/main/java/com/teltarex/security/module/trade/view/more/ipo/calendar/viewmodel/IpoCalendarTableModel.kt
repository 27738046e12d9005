/*
 * Drives a paged table of IPO calendar rows. start reads type and company from the bundle,
 * registers itself as the net listener and builds the table data once. getStock builds the request
 * parameters and passes the lifecycle-bound Single to getStockData. getStockData merges each
 * response into the table according to the refresh, load-more or reload-all mode, updates the
 * loading and no-more-data flags, and finally calls onSuccess, which sets hasData. A tap on a
 * sponsor cell opens the detail screen.
 */
package com.teltarex.security.module.trade.view.more.ipo.calendar.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.os.Bundle
import com.telberix.table.BaseTableItem
import com.telberix.table.model.StockItem
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.google.gson.JsonElement
import com.teltarex.security.R
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.module.trade.view.more.ipo.calendar.CalendarDetailActivity
import com.teltarex.security.module.trade.view.more.ipo.calendar.model.CalendarTableBean
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.functions.Consumer

class IpoCalendarTableModel : BaseTableViewModel<BaseTableBean>(), INetListener<BaseTableBean>,
        BaseTableItem.OnTableItemClickListener {

    /**
     * This is reached at the end of each successful getStockData, because start registers this
     * model as the net listener.
     */
    override fun onSuccess(bean: BaseTableBean) {
        updateHasData(bean)
    }

    var type = 0
    var company = ""
    var hasData = MutableLiveData<Boolean>()

    override fun start(bundle: Bundle?) {
        super.start(bundle)
        setNetListener(this)
        // A null bundle throws here, so start needs a bundle.
        type = bundle!!.getInt("type", 0)
        company = bundle.getString("company", "")

        // The table data is built only when none exists yet, so calling start again keeps the
        // loaded rows.
        if (getTableData() == null) {
            initExecutor()
        }
    }

    private fun initExecutor() {
        val fieldsNames = mContext!!.resources.getStringArray(R.array.lm_ipo_calendar_process)
        setTableData(object : BaseTableData(fieldsNames) {
            // The injector is created on the first addField call and reused for every later field.
            var injector: ParamsInjector? = null

            override fun addField(fieldName: String?) {
                if (injector == null)
                    injector = ParamsInjector()
                fieldName?.let {
                    // Each field name is injected into the stock params, with one constant for
                    // type 0 and another for all other types.
                    if (type == 0)
                        injector!!.inject(it, getmStockParams(), 9, this@IpoCalendarTableModel)
                    else
                        injector!!.inject(it, getmStockParams(), 10, this@IpoCalendarTableModel)
                }
            }

            // Each row becomes a StockItem named from company_shortname. Without fields, the cells
            // are left unchanged.
            override fun refreshCells() {
                val bean = mFields ?: return
                for (rowIndex in rows) {
                    val stockItem = StockItem()
                    stockItem.name = bean.getString(rowIndex, "company_shortname")
                    cells.add(stockItem)
                }
            }
        })
    }

    override fun getStock() {
        val map = HashMap<String, String>()
        map["type"] = type.toString()
        // Page and page size are sent as strings. Company and the two sort values are added only
        // when set.
        map["page"] = "" + page
        map["page_count"] = "" + getPageCount()
        if (company.isNotEmpty()) {
            map["company"] = company
        }

        if (sortFieldName != null)
            map["sort_field_name"] = sortFieldName!!

        if (getSortType() != null)
            map["sort_type"] = "" + getSortType()!!

        // The Single is detached on termination, given the shared schedulers and result handling,
        // then bound to the lifecycle.
        val single = HttpHelp.getInstance().stockService.fetchHandOverPassHearing(map).onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle())

        getStockData(single)
    }

    fun getStockData(single: SingleSubscribeProxy<CalendarTableBean>) {
        // The loading flag is skipped during a reload-all, which chains several requests in a row.
        if (!isReloadAll()) {
            getLoading().set(true)
        }

        // The previous request's disposable is removed before it is replaced. The new one is added
        // once subscribing has finished.
        getDisposable()?.let {
            mDisposables!!.remove(it)
        }
        setDisposable(single.subscribe(
                object : Consumer<CalendarTableBean> {
                    override fun accept(t: CalendarTableBean) {
                        onResult(t)
                    }

                    private fun onResult(t: CalendarTableBean) {
                        getLoading().set(false)
                        val stocks = t.stocks
                        // An empty page after the first steps the page back, so the next load-more
                        // asks for the same page again. For example, an empty page 3 sets page to
                        // 2.
                        if (stocks != null && stocks.size == 0 && page > 1) {
                            page--
                        }

                        if (isRefresh()) {
                            getTableData()!!.setData(t.fields, t.stocks)
                            getNoMoreData().set(false)
                        }

                        if (isLoadMore()) {
                            // Data is appended when fields is null or non-empty.
                            if (t.fields == null || t.fields.size() != 0) {
                                getTableData()!!.appendData(t.fields, t.stocks)
                            }
                        }

                        if (isReloadAll()) {
                            // With page 2 and a page size of 20, end is 39 and start is 20, so
                            // rows 20 to 39 are replaced. While pages remain, the next page is
                            // fetched and the method returns early. Flags and the listener
                            // therefore run only after the last page.
                            val end = page * getPageCount() - 1
                            val start = end - getPageCount() + 1
                            getTableData()!!.replaceRange(start, end, t.stocks)

                            if (page < getMaxPage()) {
                                page++
                                getStock()
                                return
                            }
                        }

                        // More data is flagged as absent when stocks is null or shorter than a
                        // page. For example, 15 rows against a page size of 20 set the flag to
                        // true.
                        if (t.stocks == null) {
                            getNoMoreData().set(true)
                        }

                        if (t.stocks != null) {
                            if (t.stocks.size < getPageCount()) {
                                getNoMoreData().set(true)
                            } else {
                                getNoMoreData().set(false)
                            }
                        }

                        getLoadFinished().set(true)

                        getNetListener()?.onSuccess(t)
                    }
                },
                object : Consumer<Throwable> {
                    // On failure, loading is cleared, the error is forwarded, and the page number
                    // is stepped back as after an empty page.
                    override fun accept(t: Throwable) {
                        getLoading().set(false)
                        getNetListener()?.onError(t)
                        if (page > 1) {
                            page--
                        }
                    }

                }
        ))
        mDisposables!!.add(getDisposable()!!)
    }

    fun updateHasData(bean: BaseTableBean) {
        // stocks must not be null. An empty first page gives false, while an empty later page
        // still gives true.
        hasData.value = bean.stocks!!.isNotEmpty() || page != 1
    }

    override fun onError(throwable: Throwable) {

    }

    override fun onItemClick(tag: String?, data: JsonElement?) {
        // Only cells tagged "sponsor" react. They open the detail screen with type 1 and the
        // cell's text as the title.
        if (tag == "sponsor") {
            val text = data?.asString

            val intent = Intent(mContext, CalendarDetailActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("clickTitle", text)
            mContext?.startActivity(intent)

        }
    }

}
