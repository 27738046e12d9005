/*
 * A table view model that loads a list of years first and then pages through fetchHotNewStocks.
 * start applies the default sort, reads the stock type, registers itself as the net listener and
 * requests the years. When the years arrive, they are reversed, published to mYearList, and the
 * first entry becomes year before getStock runs. getStock does nothing while mYearList is empty.
 * Page results reach onSuccess, which updates hasData.
 */
package com.teltarex.security.module.stock.hotnewstock

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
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

class HotNewStockViewModel : BaseTableViewModel<BaseTableBean>(),INetListener<BaseTableBean>{
    /**
     * This default is overwritten in start by the bundle value, which falls back to 1.
     */
    var stockType = 4
    var mYearList = MutableLiveData<ArrayList<Int>>()
    /**
     * Replaced by the first entry of the reversed year list, and sent only when stockType is 2.
     */
    var year = 2019
    var hasData = MutableLiveData<Boolean>()

    override fun start(bundle: Bundle?) {
        super.start(bundle)
        go("px_change_rate")
        // The non-null assertion throws if start receives no bundle.
        stockType = bundle!!.getInt("type", 1)
        setNetListener(this)
        getSubNewStockYears()
    }



    /**
     * The base class supplies sortFieldName, sortType and getPage().
     */
    override fun getStock() {
        // Nothing is requested until the year list has been loaded
        if (StringUtils.sizeOf(mYearList.value)==0){
            return
        }
        val params = HashMap<String, String>()
        if (sortFieldName != null) {
            params["sort_field_name"] = sortFieldName!!
        }
        if (sortType != null) {
            params["sort_type"] = sortType.toString()
        }
        params["page_count"] = "20"
        params["page"] = "${getPage()}"
        params["stock_type"] = "$stockType"
        params["is_newversion"] = "true"
        if (stockType == 2) {
            params["year"] = "$year"
        }
        subscribeSingle(HttpHelp.getInstance().stockApi.fetchHotNewStocks(params)
                .onTerminateDetach()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult())
                .`as`(bindLifecycle<BaseTableBean>())
        )
    }

    @SuppressLint("CheckResult")
    fun getSubNewStockYears() {
        HttpHelp.getInstance().stockApi.fetchSubNewStockYears()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .`as`(bindLifecycle())
                .subscribe(object : ResourceSubscriber<BaseResult<YearModel>>() {
                    override fun onNext(baseResult: BaseResult<YearModel>) {
                        if (baseResult.data != null) {
                            val years = baseResult.data!!.year
                            // The list is reversed in place, so [2017, 2018, 2019] becomes [2019,
                            // 2018, 2017] and year becomes 2019.
                            years.reverse()
                            mYearList.value = years
                            year = mYearList.value!![0]
                            getStock()
                        }
                    }

                    override fun onComplete() {
                    }

                    // On failure mYearList stays empty, so getStock keeps returning early.
                    override fun onError(t: Throwable) {
                    }

                })
    }
    private fun updateHasData(bean: BaseTableBean) {
        // Example: an empty page 1 sets false, and an empty page 3 still sets true.
        hasData.value = bean.stocks!!.isNotEmpty() || getPage() != 1
    }

    override fun onSuccess(bean: BaseTableBean) {
        updateHasData(bean)
    }

    override fun onError(throwable: Throwable) {

    }


}
