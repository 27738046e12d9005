/*
 * Drives a paged call-auction board table and publishes the board's notice text and an empty-state
 * flag as LiveData. start must run before anything else: it creates both LiveData fields, installs
 * the table executor with the saved column titles, registers this object as its own net listener
 * and calls refreshTable. refreshTable builds the request parameters from the page, sort, type,
 * VIP and group state and hands the resulting Single to subscribeSingle. onSuccess then updates
 * the notice and the empty-state flag.
 */
package com.teltarex.security.module.quotation.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.text.TextUtils

import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.config.QuotationSettings as PreferenceStockUtil
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.modle.trend.AHBoardStockBean
import com.teltarex.security.table.executor.StockCallAuctionExecutor
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.StringUtils

import java.util.HashMap

class StockCallAuctionViewModel : BaseTableViewModel<AHBoardStockBean>(), INetListener<AHBoardStockBean> {


    /**
     * Both are lateinit, so calling the getters before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notice: MutableLiveData<String>
    lateinit var emptyState: MutableLiveData<Boolean>

    var vip: Boolean = false
    var type = 1
    var group_id = ""

    override fun onSuccess(bean: AHBoardStockBean) {
        notice.value = bean.notice
        // The flag is true only when page 1 returns no stocks. For example, zero stocks on page 1
        // gives true, while zero stocks on page 3 gives false.
        emptyState.value = StringUtils.sizeOf(bean.stocks) == 0 && page == 1
    }

    /**
     * Failures leave the notice and the empty-state flag as they were.
     */
    override fun onError(throwable: Throwable) {
    }

    fun getNoticeData(): MutableLiveData<String> {
        return notice
    }

    fun getEmptyStateData(): MutableLiveData<Boolean> {
        return emptyState
    }

    override fun start(bundle: Bundle?) {
        notice = MutableLiveData()
        emptyState = MutableLiveData()

        val allFields = PreferenceStockUtil.getOptionalTitles(PreferenceStockUtil.CALL_AUCTION_1)
        setmTableData(StockCallAuctionExecutor(allFields))
        hSort.set(false)

        setNetListener(this)
        go("call_auction_up")
        refreshTable()
    }

    override fun refreshTable() {
        val params = HashMap<String, String>().apply {
            put("page", "$page")
            put("page_count", "$count")
            put("type", type.toString())
            put("need_blocks", "true")
            put("need_hk", "true")
            // The sort keys are sent only when set, and group_id only when it is non-empty.
            if (!TextUtils.isEmpty(sortFieldName)) {
                put("sort_field_name", sortFieldName!!)
            }
            if (sortType != null) {
                put("sort_type", "" + sortType!!)
            }
            put("is_vip", vip.toString())
            if (!TextUtils.isEmpty(group_id)) put("group_id", group_id)
        }

        val mCall = HttpHelp.getInstance().stockService.fetchCallAuctionBoard(params)
        // The request is bound to bindLifecycle before it is passed to subscribeSingle.
        val disposable = mCall.onTerminateDetach().compose(RxUtils.rxSingleSchedulerHelper())
                .compose(RxUtils.handleSingleResult()).`as`(bindLifecycle<AHBoardStockBean>())
        subscribeSingle(disposable)
    }


}
