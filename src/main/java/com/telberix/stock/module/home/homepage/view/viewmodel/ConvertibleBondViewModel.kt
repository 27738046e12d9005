/*
 * Shows a paged convertible-bond list. start reads column titles from the stock_convertible_bond
 * string array, installs a ConvertibleBondTagExecutor, registers itself as the net listener, sets
 * the default sort and makes the first request. getStock sends only paging and optional sort
 * parameters and subscribes to the lifecycle-bound single result.
 */
package com.telberix.stock.module.home.homepage.view.viewmodel

import android.os.Bundle
import android.text.TextUtils

import com.telberix.stock.R
import com.telberix.stock.module.home.homepage.model.BoomStockBean
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

class ConvertibleBondViewModel : BaseTableViewModel<BoomStockBean>(), INetListener<BoomStockBean> {
    override fun start(bundle: Bundle?) {
        // mContext must be set before start is called, since the !! throws otherwise.
        val titles = mContext!!.resources.getStringArray(R.array.stock_convertible_bond)
        val executor = ConvertibleBondTagExecutor(titles, titles)
        setTableData(executor)
        autoRefresh.set(false)
        setNetListener(this)
        setSortFieldName("un_px_change_rate")
        getStock()
    }

    override fun getStock() {
        val param = HashMap<String, String>()
        param["page"] = "" + page
        param["page_count"] = "" + pageCount
        // An empty sort field or a null sort type leaves its key out. The first request sends
        // page, page_count and sort_field_name=un_px_change_rate, plus sort_type only if one is
        // already set.
        if (!TextUtils.isEmpty(sortFieldName))
            param["sort_field_name"] = sortFieldName!!
        if (sortType != null)
            param["sort_type"] = "" + sortType!!
        val observable = HttpHelp.getInstance()
                .stockApi.getConvBondList(param)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle())
        subscribeSingle(observable)
    }

    override fun onSuccess(bean: BoomStockBean) {

    }

    override fun onError(throwable: Throwable) {

    }

}
