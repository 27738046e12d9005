/*
 * Loads pages of currency-exchange history from the order service and keeps every loaded row in
 * one observable list for data binding. start resets to page 1 and calls getList. Each successful
 * response gets display labels and signed amounts written onto its rows, replaces the list on page
 * 1 or is appended otherwise, updates isLastPage, then reports to the listener. pageNun is public
 * and only reset here, so a later page loads only if it is changed before getList is called.
 */
package com.teltarex.security.module.settlement.converthistory.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import com.telberix.module_base.base.BaseViewModel
import com.telberix.table.listener.INetListener
import com.teltarex.security.R
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.settlement.converthistory.model.ConvertHistoryBean
import com.teltarex.security.module.settlement.converthistory.model.HistoryListBean
import com.teltarex.security.utils.FormatUtils
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.ToastUtils
import io.reactivex.functions.Consumer

class ConvertHistoryViewModel : BaseViewModel() {
    /**
     * Every callback goes through a safe call, so with no listener set the results still update
     * the list but nobody is notified.
     */
    var mListener: INetListener<String>? = null
    /**
     * One-based page index sent as page_num; value 1 also means the list should be replaced rather
     * than extended.
     */
    var pageNun: Int = 1
    /**
     * The same ArrayList instance is mutated in place, so observers learn of changes only through
     * notifyChange.
     */
    var mSource = ObservableField<ArrayList<HistoryListBean>>(ArrayList())
    var isLastPage = ObservableBoolean(false)

    override fun start(bundle: Bundle?) {
        pageNun = 1
        getList()
    }

    fun getList() {
        val map = HashMap<String, Int>()
        map["page_num"] = pageNun
        map["page_size"] = 20
        HttpHelp.getInstance().orderService
            .getExchangeMoneyList(map)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .`as`(bindLifecycle())
            .subscribe(Consumer { result ->
                val baseResult = result as BaseResult<ConvertHistoryBean>
                // A nonzero code counts as failure: the list is left as it was and onError gets a
                // Throwable with no message.
                if (baseResult.code != 0) {
                    mListener?.onError(Throwable())
                    ToastUtils.showToast(mContext, baseResult.msg_cn)
                    return@Consumer
                }
                // Codes 0, 2 and 1 each get their own label; any other to_money_type leaves
                // toMoneyTypeStr untouched.
                baseResult.data.list.forEach { history ->
                    when (history.to_money_type) {
                        0 -> history.toMoneyTypeStr = "兑换离岸人民币"
                        2 -> history.toMoneyTypeStr = "兑换港币"
                        1 -> history.toMoneyTypeStr = "兑换美金"
                    }
                    // The plus sign is prepended to whatever FormatUtils.formatAmount returns.
                    history.toMoneyAmountStr = "+${FormatUtils.formatAmount(history.to_money_amount)}"
                }
                isLastPage.set(baseResult.data.is_last)
                if (pageNun == 1) {
                    mSource.get()!!.clear()
                }
                mSource.get()!!.addAll(baseResult.data.list)
                // Needed because the field's reference never changes, so mutating the list fires
                // no change event by itself.
                mSource.notifyChange()
                mListener?.onSuccess("")
            }, Consumer {
                mListener?.onError(it)
                mContext?.resources?.getString(R.string.lm_state_net_error).let { content ->
                    ToastUtils.showToast(mContext, content)
                }
            })
    }

    fun setListener(listener: INetListener<String>) {
        mListener = listener
    }
}
