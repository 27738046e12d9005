/*
 * Loads a paged list of trend reminders and deletes reminders by stock code. Results are reported
 * only through the one NetSuccessListener in mNetListener. Register it with setNetSuccessListener
 * before calling loadData or sendEdit, because callbacks are silently dropped while it is null.
 * start sets the type from the bundle, and type 1 switches on single_set. Both requests are added
 * to mDisposables. Only the list request is also bound to the lifecycle.
 */
package com.telberix.stock.module.mine.setting.viewmodel

import android.os.Bundle
import com.telberix.module_base.base.BaseViewModel
import com.telberix.stock.module.mine.minepage.model.GoldFork
import com.telberix.stock.request.BaseResult
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.ToastUtils
import io.reactivex.subscribers.ResourceSubscriber
import java.util.HashMap

class MySigTipSettingViewModel : BaseViewModel() {

    var stockCode: String = ""

    var single_set: Boolean = false

    /**
     * The type defaults to -1 when the key is absent. Only 1 turns single_set on; any other value
     * leaves it at its default of false.
     */
    override fun start(bundle: Bundle?) {
        type = bundle?.getInt("type", -1)!!
        if (type == 1) {
            single_set = true
        }
    }

    /**
     * The page is sent unchanged with each list request. Nothing in this class advances it, so
     * paging relies on the caller updating it between loadData calls.
     */
    var page: Int = 1
    var type: Int = -1

    fun getStockSigList(singleSet: Boolean) {
        mDisposables?.add(HttpHelp.getInstance().stockApi.getTrendRemindV2(singleSet, page)
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(bindLifecycle<BaseResult<GoldFork>>())
                .subscribeWith(object : ViewSubscriber<BaseResult<GoldFork>>() {
                    // A response whose data is null triggers neither success nor onFail, so the
                    // listener hears nothing for it.
                    override fun onNext(t: BaseResult<GoldFork>) {
                        t.data?.let {
                            // The server's lastPage flag is passed straight through as isLastPage.
                            mNetListener?.success(t.data, t.lastPage)
                        }
                    }

                    override fun onError(t: Throwable?) {
                        mNetListener?.onFail()
                    }

                }))
    }

    interface NetSuccessListener {
        fun success(data: GoldFork, isLastPage: Boolean)

        fun onFail()

        fun deleteSuccess()
    }

    var mNetListener: NetSuccessListener? = null

    /**
     * The whole codes string goes under the single key "stock_code" in the request map.
     */
    fun deleteSigStock(codes: String) {
        val map = HashMap<String, String>()
        map["stock_code"] = codes

        mDisposables?.add(HttpHelp.getInstance().stockApi.deleteTrendRemind(map)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<BaseResult<*>>() {
                    // Every emitted result counts as a deletion, whatever its status. It shows a
                    // toast and calls deleteSuccess. On error only a toast is shown, and the
                    // listener is not told.
                    override fun onNext(t: BaseResult<*>?) {
                        ToastUtils.showToast(mContext, "删除成功")
                        mNetListener?.deleteSuccess()
                    }

                    override fun onError(t: Throwable) {
                        ToastUtils.showToast(mContext, "删除失败")
                    }

                    override fun onComplete() {
                    }
                }))
    }

    fun setNetSuccessListener(listener: NetSuccessListener) {
        mNetListener = listener
    }

    /** The list of stocks set one by one (type 1) edits its rows in place. */
    fun isEditMode(): Boolean = single_set

    fun loadData(singleSet: Boolean) {
        getStockSigList(singleSet)
    }

    /** Removes the reminders of the confirmed stock ("code.market"). */
    fun sendEdit(codes: String) {
        deleteSigStock(codes)
    }
}
