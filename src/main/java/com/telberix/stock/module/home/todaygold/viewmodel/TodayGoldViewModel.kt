/*
 * Loads today-gold pages from user/stocknews/list, keeps the latest page in todayGoldWrap, then
 * sets loadFinished so observers can read it. Construction starts the first load. refresh and
 * onClickRefresh go back to page 1, loadMore moves to the next page, and loadType tells the
 * observer whether to replace or append. The push switch only saves its state to AppPrefs.
 */
package com.telberix.stock.module.home.todaygold.viewmodel

import android.app.Activity
import android.databinding.ObservableBoolean
import android.view.View
import android.widget.CompoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.module.home.todaygold.model.TodayGoldWrap
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.tools.util.RxHelper
import io.reactivex.subscribers.ResourceSubscriber

/**
 * 今日金股列表：按页加载 user/stocknews/list，loadType 1 为刷新（替换列表），2 为加载更多（追加）
 */
class TodayGoldViewModel : TodayGoldHandler {
    val loadFinished = ObservableBoolean(false)
    var loadType = 1
    var todayGoldWrap: TodayGoldWrap? = null
    private var page = 1

    init {
        load()
    }

    /**
     * Reads false when no page has loaded or the last load failed, since a failure clears
     * todayGoldWrap.
     */
    fun isLast(): Boolean = todayGoldWrap?.isIs_last ?: false

    fun refresh(layout: SmartRefreshLayout) {
        layout.setEnableLoadMore(true)
        loadType = 1
        page = 1
        load()
    }

    fun loadMore() {
        loadType = 2
        page++
        load()
    }

    private fun load() {
        val query: MutableMap<String, Any> = HashMap()
        query["page"] = page
        HttpHelp.getInstance().userApi.getStockNewsList(query)
            .compose(RxHelper.rxSchedulerHelper())
            .compose(RxHelper.handleResult())
            .subscribe(object : ResourceSubscriber<TodayGoldWrap>() {
                override fun onNext(wrap: TodayGoldWrap) {
                    todayGoldWrap = wrap
                    loadFinished.set(true)
                }

                override fun onError(t: Throwable) {
                    // Undoes loadMore's page++, so the next loadMore asks for the same page again;
                    // page 1 is never lowered.
                    if (page > 1) page--
                    todayGoldWrap = null
                    loadFinished.set(true)
                }

                override fun onComplete() {}
            })
    }

    override fun onClickBack(view: View) {
        (view.context as? Activity)?.finish()
    }

    override fun onPushCheckedChanged(button: CompoundButton, checked: Boolean) {
        AppPrefs.saveBooleanObject(AppPrefs.IS_TODAY_GOLD_PUSH, checked)
    }

    override fun onClickRefresh(view: View) {
        loadType = 1
        page = 1
        load()
    }

    override fun onClickSearch(view: View) {}
}
