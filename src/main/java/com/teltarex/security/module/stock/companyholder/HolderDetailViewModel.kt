/*
 * Loads the holdings table for one shareholder, named by the "holderName" bundle value, and
 * reports through hasData whether the last response had any rows. start registers this object as
 * the table's net listener and then issues the first request with getStock; responses come back
 * through onSuccess, which keeps the response date and updates hasData. getStock builds each page
 * request from the paging and sorting state kept in BaseTableViewModel.
 */
package com.teltarex.security.module.stock.companyholder

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.text.TextUtils
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.INetListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.utils.RxUtils
import java.util.HashMap

class HolderDetailViewModel : BaseTableViewModel<BaseTableBean>(), INetListener<BaseTableBean> {
    var holderName: String = ""
    var hasData: MutableLiveData<Boolean> = MutableLiveData()
    var date: String = ""

    override fun start(bundle: Bundle?) {
        super.start(bundle)
        // Registered before getStock so the listener is in place when the first request is
        // subscribed.
        setNetListener(this)
        // The bundle must be non-null or this throws; a missing key leaves holderName empty, and
        // that empty value is still sent as the holder parameter.
        holderName = bundle!!.getString("holderName", "")
        go("date")
        getStock()

    }

    override fun onSuccess(bean: BaseTableBean) {
        // A response without a date keeps the previous value instead of clearing it.
        if (bean.date != null) {
            date = bean.date!!
        }
        val tableData: BaseTableData? = getTableData()
        val list = tableData?.rows
        // Only an explicitly empty row list means there is no data
        hasData.value = !(tableData != null && list != null && list.size == 0)
    }

    override fun onError(throwable: Throwable) {

    }

    override fun getStock() {
        val params = HashMap<String, String>()
        params["holder"] = holderName
        params["page"] = getPage().toString()
        // Page size is fixed at 20 rows per request.
        params["page_count"] = "20"
        // Sort parameters are sent only when the base class has a non-empty field name or a
        // non-null sort type, so an unsorted table omits both.
        if (!TextUtils.isEmpty(getSortFieldName())) {
            params["sort_field_name"] = getSortFieldName()!!
        }
        if (getSortType() != null) {
            params["sort_type"] = getSortType()!!.toInt().toString() + ""
        }
        // subscribeSingle hands the lifecycle-bound result to the base class.
        val single = HttpHelp.getInstance().stockService.getHolderDetail(params).onTerminateDetach().compose(RxUtils.rxSingleSchedulerHelper()).compose(RxUtils.handleSingleResult()).`as`(bindLifecycle<BaseTableBean>())
        subscribeSingle(single)
    }

}
