/*
 * Runs a paged table of stock rows from getSurgeDeathSquads, with columns taken from the
 * "daily_limit_death_squad" title settings. start installs a DailyLimitDataExecutor and loads the
 * first page only when no table data exists yet. It then listens for RefreshTitleEvent so that a
 * refresh request clears the columns and reloads the field names from settings. loadData sends the
 * paging and sort state. The executor builds a StockItem for each row and resolves columns through
 * a ParamsInjector, except "last_time", which uses a local column that formats six-digit times.
 */
package com.telberix.stock.module.home.dailylimitdeathsquad.viewmodel

import android.os.Bundle
import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.stock.R
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.request.http.RetrofitClient
import com.telberix.table.BaseTableItem
import com.telberix.table.model.StockItem
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.event.RefreshTitleEvent
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.EventBus
import com.tools.util.RxHelper

class DailyLimitDeathSquadViewModel : BaseTableViewModel<BaseTableBean>(){

    override fun start(bundle: Bundle?) {
        val displayTitles = StockSettings.getDisplayTitles("daily_limit_death_squad")

        // If start runs again while table data is already set, the existing data is kept and no
        // reload is made.
        if(getTableData()==null) {
            setTableData(DailyLimitDataExecutor(displayTitles, displayTitles))
            loadData()
        }

        // When mDisposables is null, the ?. call does not evaluate its argument, so no event
        // subscription is made.
        mDisposables?.add(
            EventBus.getInstance().toFlowable(RefreshTitleEvent::class.java)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(object : io.reactivex.subscribers.ResourceSubscriber<RefreshTitleEvent>() {
                    override fun onNext(refreshTitleEvent: RefreshTitleEvent) {
                        onRefresh(refreshTitleEvent)
                    }

                    fun onRefresh(refreshTitleEvent: RefreshTitleEvent) {
                        // Events with isRefresh false are ignored. Otherwise the column items are
                        // emptied before the titles are reloaded from settings, so the table takes
                        // its columns from the current settings.
                        if(!refreshTitleEvent.isRefresh) return

                        getTableData()?.items?.clear()
                        getTableData()?.setFieldNames(StockSettings.getDisplayTitles("daily_limit_death_squad"))
                    }

                    // Errors are ignored, but in RxJava an error ends the subscription, so any
                    // later title events would no longer be handled.
                    override fun onError(t: Throwable) {

                    }

                    override fun onComplete() {

                    }
                }))
        // At least one title must be configured, because index 0 is read directly and an empty
        // array would throw.
        go(displayTitles[0])

    }

    override fun loadData() {
        val hashMap = HashMap<String, String>()
        hashMap["page_count"] = "20"
        hashMap["page"] = "" + page
        if (sortFieldName != null) {
            hashMap.put("sort_field_name", sortFieldName!!)
        }
        if (sortType == null || sortType != -100) {
            hashMap.put("sort_type", "" + sortType)
        }
        val observable = RetrofitClient.getInstance().stockApi.getSurgeDeathSquads(hashMap)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(observable)
    }

    /**
     * start passes the same title array as both arguments, and only titles is handed to
     * BaseTableData.
     */
    class DailyLimitDataExecutor(private val displayTitles: Array<String>
            , titles:Array<String>) : BaseTableData(titles) {
        /**
         * The injector is created on the first addField call and reused for every later key.
         */
        var injector: ParamsInjector?=null

        override fun refreshCells() {
            if (fields == null) {
                return
            }
            // Each row becomes one StockItem, and its tag takes the row's special_marker value as
            // a long.
            for (array in rows) {
                val aBean = StockItem()
                aBean.name = fields!!.getStockName(array)
                aBean.code = fields!!.getStockCode(array)
                aBean.financeMic = fields!!.getString(array,"finance_mic")
                aBean.tag = fields!!.getLong(array,"special_marker")
                cells.add(aBean)
            }
        }

        override fun addField(key: String?) {
            // Any key other than last_time is passed to the injector, which adds the matching
            // column to items. That key must be non-null here because of key!!.
            if (injector==null){
                injector = ParamsInjector()
            }

            if ("last_time" == key){
                items.add(SettlementTimeParams())
            }else{
                injector!!.getStockParams(key!!,items)
            }
        }

        /**
         * Column for the last_time field, with the text drawn in the theme's text_color_red
         * attribute color.
         */
        class SettlementTimeParams:BaseTableItem(){

            override fun setTag(): String {
                return "last_time"
            }

            override fun setData(view: TextView?, element: JsonElement?) {
               if(view==null) return
                var context = view?.context
                var string = getString(element)

                // six digits such as HHmmss are shown as HH:mm:ss
                if(string.length==6){
                    // Inserting at 2 and then at 5 allows for the first colon shifting the later
                    // characters, so "093015" becomes "09:3015" and then "09:30:15".
                    val stringBuilder = StringBuilder(string)
                    stringBuilder.insert(2,":")
                    stringBuilder.insert(5,":")
                    string=stringBuilder.toString()
                }

                // A string of any other length, such as "93015", is shown unchanged.
                view?.setText(""+string)
                view?.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color_red))
            }

            override fun setTitle(): String {
                return "最新委托时间"
            }

        }
    }
}
