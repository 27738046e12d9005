/*
 * Fetches daily new concepts, twenty per page, and hands each result or failure to navigator. A
 * failure reports code -1 with the error message, or an empty string when there is none.
 */
package com.telberix.stock.module.home.newconcept.viewmodel

import android.app.Activity
import android.view.View
import com.telberix.module_base.base.BaseViewModel
import com.telberix.stock.module.home.newconcept.NewConceptNavigator
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.tools.util.RxHelper

/**
 * 游资新概念（fragment_new_concept）：loadData 取一页每日新概念（stock/newConceptDaily，每页 20 条）交给
 * navigator；返回关闭页面，action 重取第一页。
 */
class NewConceptViewModel : BaseViewModel() {
    var navigator: NewConceptNavigator? = null
    var page = 1

    fun loadData(page: Int) {
        // The requested page is stored before the call, so it holds even when the call fails.
        this.page = page
        mDisposables?.add(HttpHelp.getInstance().stockApi.getNewConceptDaily(20, page)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe({ navigator?.onSuccess(it) }, { navigator?.onFail(-1, it.message ?: "") }))
    }

    fun onClickBack(view: View) {
        (mContext as? Activity)?.finish()
    }

    fun onClickAction(view: View) {
        loadData(1)
    }
}
