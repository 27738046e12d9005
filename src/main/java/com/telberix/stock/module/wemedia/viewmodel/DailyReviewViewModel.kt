/*
 * load() fires four independent requests, each through the app's Rx helpers for threading and
 * result unwrapping. Each result goes to its own nullable callback, so the sections fill in
 * whatever order the responses arrive. All subscriptions go into mDisposables, which the owning
 * screen clears. The click handlers use mContext, which the screen sets, and each quietly does
 * nothing when it is missing.
 */
package com.telberix.stock.module.wemedia.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import com.module.common.IntentKeys
import com.telberix.module_base.base.BaseViewModel
import com.telberix.stock.module.home.homepage.model.DailyLimitBoard
import com.telberix.stock.module.home.homepage.view.activity.LimitStrengthActivity
import com.telberix.stock.module.home.trend.model.BestTrendBean
import com.telberix.stock.module.mine.setting.activity.SettingPushActivity
import com.telberix.stock.module.quotation.model.stock.Chg
import com.telberix.stock.module.wemedia.model.DailyReviewBean
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.tools.util.RxHelper
import com.tools.util.project.StockFieldUtils

/**
 * 每日复盘（DailyReversionActivity）：复盘内容、最强趋势板块、涨停板统计和接近涨停的个股，各自取回后交给页面。
 * 指数点开行情页（上证、深证、创业板），“更多”打开涨停强度页对应的页签（涨停 0、最强趋势 1、涨幅分布 2），
 * 菜单打开推送设置（每日复盘推送的开关在那里）。
 */
class DailyReviewViewModel : BaseViewModel() {
    /**
     * A null callback drops its result; nothing is buffered for a later assignment.
     */
    var onReview: ((DailyReviewBean) -> Unit)? = null
    var onBestTrend: ((BestTrendBean) -> Unit)? = null
    var onLimitBoard: ((DailyLimitBoard) -> Unit)? = null
    var onChgList: ((List<Chg>) -> Unit)? = null

    fun load() {
        val api = HttpHelp.getInstance()
        // Failures are swallowed by the empty error handlers, so that section keeps whatever the
        // binding held before.
        mDisposables?.add(api.userApi.getDailyReview()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribe({ onReview?.invoke(it) }, {}))
        // This request is a single-value stream, hence the Single variants of the helpers.
        mDisposables?.add(api.newsApi.getSurgeTopBlock(HashMap())
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .subscribe({ onBestTrend?.invoke(it) }, {}))
        // Asks for the first page of 20 rows.
        val board = HashMap<String, String>()
        board["type"] = "1"
        board["page"] = "1"
        board["page_count"] = "20"
        mDisposables?.add(api.newsApi.getDailyLimitBoard(board)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribe({ onLimitBoard?.invoke(it) }, {}))
        // A missing cmChg list is passed on as empty, so this callback never gets null.
        mDisposables?.add(api.stockApi.getChgRangeStocks()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribe({ onChgList?.invoke(it.cmChg ?: emptyList()) }, {}))
    }

    /**
     * Finishes only when mContext is an Activity.
     */
    fun onClickBack(view: View) {
        (mContext as? Activity)?.finish()
    }

    fun onClickMenu(view: View) {
        mContext?.let { it.startActivity(Intent(it, SettingPushActivity::class.java)) }
    }

    fun onClickIndex(view: View, index: Int) {
        val context = mContext ?: return
        // The three index stocks are built anew on each click, and index is handed to
        // StockHKActivity along with the list.
        val indexes = listOf(StockFieldUtils.createIndexStock("000001"),
                StockFieldUtils.createIndexStock("399001"), StockFieldUtils.createIndexStock("399006"))
        StockHKActivity.start(context, indexes, index)
    }

    fun onClickLimitMore(view: View) = openLimitStrength(0)

    fun onClickBlockMore(view: View) = openLimitStrength(1)

    fun onClickChgMore(view: View) = openLimitStrength(2)

    /**
     * The review's "more" opens the same tab as the block section's.
     */
    fun onClickReviewMore(view: View) = openLimitStrength(1)

    private fun openLimitStrength(tab: Int) {
        val context = mContext ?: return
        context.startActivity(Intent(context, LimitStrengthActivity::class.java).putExtra(IntentKeys.INTENT_INT, tab))
    }
}
