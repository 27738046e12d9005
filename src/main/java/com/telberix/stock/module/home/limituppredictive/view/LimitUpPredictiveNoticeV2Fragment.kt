/*
 * Shows a paged list of limit-up predictions for one date in a pull-to-refresh RecyclerView. init
 * wires the views and listeners, then loads the first page. Every load goes through loadData,
 * which reads the shared page and date fields when it is called, so callers set those fields
 * first. Pull-to-refresh, refresh() and setDate all reset page to 1, which makes the response
 * replace the list instead of appending to it.
 */
package com.telberix.stock.module.home.limituppredictive.view

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.module.base.view.fragment.BaseFragment
import com.telberix.stock.module.home.limituppredictive.model.LimitUpPredictiveModel
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tools.util.CalendarUtil
import com.tools.util.RxHelper
import io.reactivex.subscribers.ResourceSubscriber

class LimitUpPredictiveNoticeV2Fragment : BaseFragment() {

    /**
     * Page number sent with each request. It starts at 1, load-more bumps it before loading, and
     * every refresh path resets it to 1.
     */
    private var page: Int = 1
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: LimitUpPredictiveV2Adapter? = null
    private var layoutEmpty: LinearLayout? = null
    /**
     * Date passed to the request. init fills it with today's date in CalendarUtil.DATE_PATTERN,
     * and setDate replaces it.
     */
    private var date = ""

    override fun init(rootView: View) {
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout)
        recyclerView = rootView.findViewById(R.id.rv_limit_up_predictive)
        layoutEmpty = rootView.findViewById(R.id.layout_empty)
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        recyclerView!!.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        adapter = LimitUpPredictiveV2Adapter(ArrayList())
        recyclerView!!.adapter = adapter
        date = CalendarUtil.getCurrentDate(CalendarUtil.DATE_PATTERN, System.currentTimeMillis())
        smartRefreshLayout!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Incremented before loadData so the request asks for the next page, e.g. page 2
                // after the first 20 rows have been shown.
                page++
                loadData()
            }
        })
        smartRefreshLayout!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                loadData()
            }
        })
        // Initial load of page 1 for today's date, made only after both listeners are in place.
        loadData()
    }

    /**
     * 重新加载第一页
     */
    fun refresh() {
        page = 1
        loadData()
    }

    private fun loadData() {
        val api = HttpHelp.getInstance().stockApi
        // Requests 20 rows per page. The call passes through RxHelper's scheduler and result
        // transformers, and the subscription is registered with addSubscribe.
        this.addSubscribe(api.getLimitUpPredictiveV2(page, 20, date).compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(object : ResourceSubscriber<LimitUpPredictiveModel>() {
                    override fun onNext(limitUpPredictiveModel: LimitUpPredictiveModel) {
                        val list = limitUpPredictiveModel.list
                        // page is read when the response arrives, not when the request was sent.
                        // Page 1 replaces the adapter data, and later pages append to it.
                        if (page == 1) {
                            adapter!!.setNewData(list)
                            // An empty first page is the only case that can show the empty layout;
                            // a non-empty first page always hides it.
                            if (list!!.isEmpty()) {
                                // 仅在拥有涨停预测权限时显示空布局
                                if (AppPrefs.getPermissionModel().limitForecast.isOwn) {
                                    layoutEmpty!!.visibility = View.VISIBLE
                                } else {
                                    layoutEmpty!!.visibility = View.GONE
                                }
                            } else {
                                layoutEmpty!!.visibility = View.GONE
                            }
                        } else {
                            adapter!!.addData(list!!)
                        }
                        // Load-more stays enabled until the server flags the last page, so a
                        // response with isIs_last true stops further page increments.
                        smartRefreshLayout!!.setEnableLoadMore(!limitUpPredictiveModel.isIs_last)
                    }

                    // Errors and completion both end the refresh and load-more indicators, so
                    // neither gesture is left spinning whichever way the request ends.
                    override fun onError(t: Throwable) {
                        smartRefreshLayout!!.finishRefresh()
                        smartRefreshLayout!!.finishLoadMore()
                    }

                    override fun onComplete() {
                        smartRefreshLayout!!.finishRefresh()
                        smartRefreshLayout!!.finishLoadMore()
                    }
                }))
    }


    /**
     * Switching the date restarts from page 1, so the new date's rows replace the old ones instead
     * of being appended.
     */
    fun setDate(date: String) {
        this.date = date
        page = 1
        loadData()
    }

    override fun setContentView(): Int {
        // 设置内容布局
        return R.layout.fragment_limit_up_predictive_notice
    }


}
