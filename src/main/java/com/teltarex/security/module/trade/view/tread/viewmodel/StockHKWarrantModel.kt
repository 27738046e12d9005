/*
 * Loads a minute-by-minute warrant balance curve for one stock in steps and tells observers when
 * the cached series changes. The first successful response with at least one minute fills the
 * cache and sets minTime to its last minute. Later responses are merged by comparing the cache's
 * last minute with the response's first minute, and each merge moves minTime forward again.
 * Observers get an empty string on mValue as a redraw signal and read the series from
 * mHKWarrantData.
 */
package com.teltarex.security.module.trade.view.tread.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle

import com.telberix.module_base.base.BaseViewModel
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.trade.model.stock.HKWarrantData
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.CalendarUtil

class StockHKWarrantModel : BaseViewModel() {
    /**
     * Carries no data of its own; it is set with value rather than postValue, so onNext has to run
     * on the main thread.
     */
    val mValue = MutableLiveData<String>()
    /**
     * Null until the first response with minutes arrives; its seven lists are parallel, so index i
     * in each belongs to min_time_list[i].
     */
    var mHKWarrantData: HKWarrantData? = null
    /**
     * Sent as the start minute of every request, in the same HHmm form that is parsed below.
     */
    var minTime = "0900"//每次加载min_time_list最后一个分钟

    /**
     * Nothing loads here; data arrives only through requestHkStockRwKingCurv.
     */
    override fun start(bundle: Bundle?) {
    }

    fun requestHkStockRwKingCurv(stockCode: String) {
        // With the safe call, the request is neither built nor sent when mDisposables is null.
        mDisposables?.add(HttpHelp.getInstance().getStockService().fetchRwKingCurve(stockCode, minTime)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ViewSubscriber<BaseResult<HKWarrantData>>() {
                    override fun onNext(result: BaseResult<HKWarrantData>) {
                        when (result.status) {
                            // Any other status is ignored, leaving the cache and minTime
                            // unchanged.
                            200 -> {
                                if (null == mHKWarrantData) {
                                    // An empty or missing minute list leaves the cache null and
                                    // minTime as it was, so the next call asks from the same
                                    // minute again.
                                    if (null != result.data && null != result.data!!.min_time_list && result.data!!.min_time_list!!.size > 0) {
                                        mHKWarrantData = result.data!!
                                        // For example, a list ending in "1015" makes the next
                                        // request start at "1015".
                                        minTime = result.data!!.min_time_list!![result.data!!.min_time_list!!.size - 1]
                                        mValue.value = ""
                                    }
                                } else {
                                    var oldTime = mHKWarrantData!!.min_time_list!![mHKWarrantData!!.min_time_list!!.size - 1]
                                    var newTime = result.data!!.min_time_list!![0]
                                    // Both minutes become minute counts so their difference can
                                    // pick the merge case.
                                    val start = CalendarUtil.toMinutes(CalendarUtil.StrToDate(oldTime, "HHmm").time)
                                    val end = CalendarUtil.toMinutes(CalendarUtil.StrToDate(newTime, "HHmm").time)
                                    val bearTodayRwBalance = result.data!!.bear_today_rw_balance!!
                                    val bearYesterdayRwBalance = result.data!!.bear_yesterday_rw_balance!!
                                    val bullTodayRwBalance = result.data!!.bull_today_rw_balance!!
                                    val bullYesterdayRwBalance = result.data!!.bull_yesterday_rw_balance!!
                                    val rwTodayBalance = result.data!!.rw_today_balance!!
                                    val rwYesterdayBalance = result.data!!.rw_yesterday_balance!!
                                    val minTimeList = result.data!!.min_time_list!!
                                    // If the cache ends at "1015", a response starting at "1016"
                                    // gives 1 and is appended, and one starting at "1015" gives 0
                                    // and replaces the cached last point. Any other gap, such as 2
                                    // or a negative value, drops the response without a signal or
                                    // a minTime change.
                                    when (end - start) {
                                        1L -> {
                                            // All seven lists are extended together so they stay
                                            // the same length and keep their indexes aligned.
                                            mHKWarrantData!!.bear_today_rw_balance!!.addAll(bearTodayRwBalance)
                                            mHKWarrantData!!.bear_yesterday_rw_balance!!.addAll(bearYesterdayRwBalance)

                                            mHKWarrantData!!.bull_today_rw_balance!!.addAll(bullTodayRwBalance)
                                            mHKWarrantData!!.bull_yesterday_rw_balance!!.addAll(bullYesterdayRwBalance)

                                            mHKWarrantData!!.rw_today_balance!!.addAll(rwTodayBalance)
                                            mHKWarrantData!!.rw_yesterday_balance!!.addAll(rwYesterdayBalance)

                                            mHKWarrantData!!.min_time_list!!.addAll(minTimeList)

                                            // The cursor moves to the newest minute now held at
                                            // the end of the cache.
                                            minTime = result.data!!.min_time_list!![result.data!!.min_time_list!!.size - 1]
                                            mValue.value = ""
                                        }
                                        // Each list loses exactly one entry before the append, so
                                        // the repeated minute is stored once and the lists stay
                                        // aligned.
                                        0L -> {
                                            // the last minute is replaced by the freshly loaded one
                                            mHKWarrantData!!.bear_today_rw_balance!!.removeAt(mHKWarrantData!!.bear_today_rw_balance!!.size - 1)
                                            mHKWarrantData!!.bear_yesterday_rw_balance!!.removeAt(mHKWarrantData!!.bear_yesterday_rw_balance!!.size - 1)

                                            mHKWarrantData!!.bull_today_rw_balance!!.removeAt(mHKWarrantData!!.bull_today_rw_balance!!.size - 1)
                                            mHKWarrantData!!.bull_yesterday_rw_balance!!.removeAt(mHKWarrantData!!.bull_yesterday_rw_balance!!.size - 1)

                                            mHKWarrantData!!.rw_today_balance!!.removeAt(mHKWarrantData!!.rw_today_balance!!.size - 1)
                                            mHKWarrantData!!.rw_yesterday_balance!!.removeAt(mHKWarrantData!!.rw_yesterday_balance!!.size - 1)

                                            mHKWarrantData!!.min_time_list!!.removeAt(mHKWarrantData!!.min_time_list!!.size - 1)

                                            mHKWarrantData!!.bear_today_rw_balance!!.addAll(bearTodayRwBalance)
                                            mHKWarrantData!!.bear_yesterday_rw_balance!!.addAll(bearYesterdayRwBalance)

                                            mHKWarrantData!!.bull_today_rw_balance!!.addAll(bullTodayRwBalance)
                                            mHKWarrantData!!.bull_yesterday_rw_balance!!.addAll(bullYesterdayRwBalance)

                                            mHKWarrantData!!.rw_today_balance!!.addAll(rwTodayBalance)
                                            mHKWarrantData!!.rw_yesterday_balance!!.addAll(rwYesterdayBalance)

                                            mHKWarrantData!!.min_time_list!!.addAll(minTimeList)

                                            // Same cursor update as in the 1-minute case, so
                                            // repeated calls keep asking from the last cached
                                            // minute.
                                            minTime = result.data!!.min_time_list!![result.data!!.min_time_list!!.size - 1]
                                            mValue.value = ""
                                        }
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }))
    }
}
