/*
 * Loads a paged, sortable table of ration results for one stock type and year, after first
 * fetching the years the server offers. Start passes "last_px" to go, registers this object as the
 * table's net listener and requests the year list. When the years arrive, the list is reversed,
 * its first entry becomes year, and getStock sends the page request. Until the year list holds
 * entries, getStock returns without requesting anything. Finished pages come back through
 * onSuccess, which updates hasData.
 */
package com.teltarex.security.module.trade.view.more.ration

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.os.Bundle
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.quotation.view.model.YearModel
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.StringUtils
import io.reactivex.subscribers.ResourceSubscriber
import java.util.ArrayList
import java.util.HashMap

class RationResultViewModel : BaseTableViewModel<BaseTableBean>(), INetListener<BaseTableBean> {

    /**
     * Only a starting value; it is overwritten by the first entry of the reversed year list before
     * any table request is sent.
     */
    var year: Int = 2019
    var stockType: Int = 6
    var mYearList: MutableLiveData<ArrayList<Int>> = MutableLiveData()

    var hasData: MutableLiveData<Boolean> = MutableLiveData()

    /** The page's progress bar follows the table's running request. */
    val showLoading: ObservableBoolean
        get() = running()

    override fun onSuccess(bean: BaseTableBean) {
        // False only when page 1 comes back empty. An empty page 3, for example, still gives true,
        // because earlier pages already filled the table.
        this.hasData.value = bean.stocks!!.isNotEmpty() || page != 1
    }

    override fun start(bundle: Bundle?) {
        super.start(bundle)
        go("last_px")
        setNetListener(this)
        getSubNewStockYears()
    }

    override fun onError(throwable: Throwable) {

    }

    override fun getStock() {
        // Nothing to request until the available years are known
        if (StringUtils.sizeOf(mYearList.value) == 0) {
            return
        }
        val paramsEntity = HashMap<String, String>()
        getSortFieldName()?.let { paramsEntity.put("sort_field_name", it) }
        getSortType()?.let { paramsEntity.put("sort_type", "" + getSortType()) }
        paramsEntity["page_count"] = "20"
        // Built fresh on each call, so the request always carries the current page, sort, stock
        // type and year.
        paramsEntity["page"] = "" + getPage()
        paramsEntity["stock_type"] = "" + stockType
        paramsEntity["is_newversion"] = "true"
        paramsEntity["year"] = "" + year
        val single = HttpHelp.getInstance().stockService.getRationResult(paramsEntity)
                .onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(single)
    }

    @SuppressLint("CheckResult")
    fun getSubNewStockYears() {
        // Uses stockType as it is at call time, so the year list matches the type later sent by
        // getStock.
        HttpHelp.getInstance().stockService.fetchSubNewStockYearsByType(stockType.toString())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .`as`(bindLifecycle())
                .subscribeWith(object : ResourceSubscriber<BaseResult<YearModel>>() {
                    override fun onComplete() {

                    }

                    override fun onNext(baseResult: BaseResult<YearModel>) {
                        baseResult.data?.let {
                            val list = baseResult.data.year
                            // Newest year first; it becomes the selected year
                            list.reverse()
                            mYearList.value = list
                            year = mYearList.value!![0]
                            // This call now gets past the empty-list guard in getStock and loads
                            // the table for the year just chosen.
                            getStock()
                        }
                    }

                    override fun onError(t: Throwable) {

                    }
                })
    }
}
