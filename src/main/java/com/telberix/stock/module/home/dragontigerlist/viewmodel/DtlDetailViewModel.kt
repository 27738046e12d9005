/*
 * Keeps observable state for the detail screens and fills it from network calls. loadData requests
 * the stockCode detail and its daily candles, while loadByDate requests one chosen date; both
 * detail requests end in setResult or onFailed. setResult replaces the stock, the list and the
 * reason, and it selects the first entry. onFailed empties the list. Click handlers either forward
 * to the navigator, which is null until setNavigator is called, or change observable flags that
 * the layout reacts to.
 */
package com.telberix.stock.module.home.dragontigerlist.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.google.gson.JsonArray
import com.telberix.module_base.base.BaseViewModel
import com.telberix.stock.module.home.dragontigerlist.DtlDetailNavigator
import com.telberix.stock.module.home.dragontigerlist.model.DtlDetailBean
import com.telberix.stock.module.home.dragontigerlist.model.DtlResult
import com.telberix.stock.module.home.dragontigerlist.model.StockData
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.stock.SearchStock
import com.tools.util.RxHelper

/**
 * 龙虎榜个股详情（按日期、按周期两个页签共用）：个股行情、各次上榜明细和日K线。
 * loadData 取最新一次上榜（stock/billboardStockDetail），loadByDate 取所选日期（stock/billboardDetail）。
 */
class DtlDetailViewModel : BaseViewModel() {
    private var navigator: DtlDetailNavigator? = null

    val stockCode = ObservableField<String>()
    val stockData = ObservableField<StockData>()
    val datas = ObservableField<ArrayList<DtlDetailBean>>(ArrayList())
    val dtlForDateSelectedIndex = ObservableField(0)
    val selectedReason = ObservableField<String>()
    val popupVisible = ObservableBoolean(false)
    val title = ObservableField<String>()
    val loading = ObservableBoolean(false)
    val justRenew = ObservableField(false)
    val refreshChild = ObservableBoolean(false)
    val reloadTrigger = ObservableBoolean(false)
    val emptyData = MutableLiveData<String>()

    val kLineList = ObservableField<MutableList<JsonArray>>()
    /** 0: plain load; -1: chart locked (no date taps). */
    var kLineOffset = 0
    var selectDate: String? = null

    val headerText = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val actionKVisible = ObservableField(true)
    val actionLVisible = ObservableField(true)
    val contentVisible = ObservableBoolean(true)

    /** 按周期页：周期名、所选周期和该周期的上榜行 */
    val dayNames = arrayOf("1", "3", "5", "10")
    val dayIndex = ObservableField(0)
    val list = ObservableField<List<JsonArray>>(ArrayList())

    fun setNavigator(navigator: DtlDetailNavigator) {
        this.navigator = navigator
    }

    // names the data-binding classes read
    fun getDetailList() = datas
    fun getPosition() = dtlForDateSelectedIndex
    fun getReason() = selectedReason

    fun loadData() {
        // With no stock code set, nothing is requested and loading stays as it was.
        val code = stockCode.get() ?: return
        val params = HashMap<String, String>()
        params["stock_code"] = code
        loading.set(true)
        // Unlike loadByDate, this result skips handleSingleResult and reaches setResult as the API
        // emits it.
        mDisposables?.add(HttpHelp.getInstance().stockApi.getBillboardStockDetail(params)
                .compose(RxHelper.rxSingleSchedulerHelper())
                .subscribe({ setResult(it) }, { onFailed() }))
        // The candle request runs alongside the detail request. If it fails, the error is ignored
        // and kLineList keeps its previous value.
        loadKLine(code)
    }

    fun loadByDate(code: String, date: String?) {
        val params = HashMap<String, String>()
        params["stock_code"] = code
        // A null date leaves the parameter out, and selectDate records the date either way before
        // the request starts.
        if (date != null) params["date"] = date
        selectDate = date
        loading.set(true)
        mDisposables?.add(HttpHelp.getInstance().stockApi.getBillboardDetail(params)
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .subscribe({ setResult(it) }, { onFailed() }))
    }

    private fun loadKLine(code: String) {
        val stock = SearchStock()
        stock.stock_code = code
        mDisposables?.add(HttpHelp.getInstance().getCandleData(stock, 6)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribe({ list ->
                    kLineOffset = 0
                    // kLineOffset returns to the plain-load value before a new copy of the candles
                    // is published.
                    kLineList.set(ArrayList(list))
                }, {}))
    }

    private fun setResult(result: DtlResult) {
        loading.set(false)
        stockData.set(result.stock)
        val list = result.list ?: ArrayList()
        datas.set(list)
        dtlForDateSelectedIndex.set(0)
        // An empty list gives a null reason and fires emptyData with the current stock code.
        selectedReason.set(list.firstOrNull()?.reason)
        if (list.isEmpty()) emptyData.value = stockCode.get()
        // ObservableBoolean notifies only when its value changes. So this reaches observers again
        // only after something sets it back to false.
        refreshChild.set(true)
    }

    private fun onFailed() {
        loading.set(false)
        // Unlike setResult, the stock data and the selection keep their previous values.
        datas.set(ArrayList())
        emptyData.value = stockCode.get()
    }

    fun onClickBack(view: View) {
        navigator?.onFinsh()
    }

    fun onClickActionB(view: View) {
        navigator?.onShare()
    }

    fun onClickActionH(view: View) {}

    fun onClickActionK(view: View) {}

    fun onClickActionL(view: View) {}

    /**
     * The check box, the icon and the title all open the reason picker through the navigator.
     */
    fun onCheckClick(view: View) {
        navigator?.onShowReason(view)
    }

    fun onIconClick(view: View) {
        navigator?.onShowReason(view)
    }

    fun onRenewClick(view: View) {
        justRenew.set(false)
        // Toggled rather than set, so every click is a change that observers hear.
        reloadTrigger.set(!reloadTrigger.get())
    }

    fun onDayClick(view: View) {
        // Cycles through the four periods, with a null index counted as 0: from index 3, (3 + 1) %
        // 4 gives 0.
        dayIndex.set(((dayIndex.get() ?: 0) + 1) % dayNames.size)
    }

    fun onTitleClick(view: View) {
        navigator?.onShowReason(view)
    }
}
