/*
 * Backs a paged, sortable table of call auction stocks and also exposes a notice string from each
 * response through LiveData. start must run first: it creates the LiveData, installs a table
 * executor built from the saved "call_auction_1" column order, registers this object as the
 * network listener, sets the default sort field and fetches the first page. getStock turns the
 * current paging, sort, type, VIP flag and group filter into query parameters and hands the
 * resulting lifecycle-bound Single to subscribeSingle.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.text.TextUtils
import com.telberix.stock.module.home.homepage.model.BoomStockBean
import com.telberix.stock.module.table.executor.StockCallAuctionExecutor
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

class StockCallAuctionViewModel : BaseTableViewModel<BoomStockBean>(),INetListener<BoomStockBean> {

    var type :Int = 1
    var group_id = ""

    /**
     * Only the notice text is taken from the bean and posted to the LiveData; errors are ignored,
     * so the last notice stays in place.
     */
    override fun onSuccess(bean: BoomStockBean) { mutableLiveData.value = bean.notice }
    override fun onError(throwable: Throwable) {}

    var is_vip: Boolean = false



    /**
     * Created in start, so calling getCountDataList or receiving a result before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mutableLiveData: MutableLiveData<String>
    fun getCountDataList(): MutableLiveData<String> { return mutableLiveData }

    override fun start(bundle: Bundle?) {
        mutableLiveData = MutableLiveData()
        val titles = PreferenceStockUtil.getOrderedColumns("call_auction_1")
        setTableData(StockCallAuctionExecutor(titles))
        autoRefresh.set(false)
        setNetListener(this)
        setSortFieldName("call_auction_up")
        getStock()
    }

    override fun getStock() {
        val maps = HashMap<String, String>()
        maps["page"] = "" + getPage()
        maps["page_count"] =  "" + getPageCount()
        maps["type"] =  type.toString()
        maps["need_blocks"] = "true"
        // The sort field and sort type are sent only when set, so the server's default ordering
        // applies otherwise.
        if (!TextUtils.isEmpty(getSortFieldName())) {
            maps["sort_field_name"] = getSortFieldName()!!
        }
        if (getSortType() != null) {
            maps["sort_type"] =  "" + getSortType()!!.toInt()
        }
        // The flag is sent as the text "true" or "false".
        maps["is_vip"] = "" + is_vip
        // An empty group_id leaves the parameter out entirely rather than sending an empty value.
        if(!TextUtils.isEmpty(group_id))
            maps["group_id"] = group_id

        val single = HttpHelp.getInstance()
            .stockApi
            .getCallAuctionBoom(maps)
            .onTerminateDetach()
            .compose(RxHelper.rxSingleSchedulerHelper())
            .compose(RxHelper.handleSingleResult())
            .`as`(bindLifecycle())
        subscribeSingle(single)
    }
}
