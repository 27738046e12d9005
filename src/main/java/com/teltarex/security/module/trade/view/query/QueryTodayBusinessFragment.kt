/*
 * Shows today's business records in a paged list with pull-to-refresh and load-more. Setup sizes
 * the header columns, builds the adapter with the same column width, and fetches the first page
 * with a loading indicator. Each request sends lastPositionStr as the paging cursor:
 * pull-to-refresh clears it so the reply replaces the list, while load-more keeps it so the reply
 * is appended. A non-empty reply stores the next cursor and turns load-more off once is_last is
 * true. Both the error and completion callbacks dismiss loading and end the refresh and load-more
 * animations.
 */
package com.teltarex.security.module.trade.view.query

import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.table.view.TableRefreshHeader
import com.teltarex.security.R
import com.teltarex.security.databinding.LmFragmentQueryTodayBusinessBinding
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.trade.BusinessInfo
import com.teltarex.security.modle.trade.BusinessInfoPositionWarp
import com.teltarex.security.module.trade.adapter.BusinessInfoAdapter
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.DividerItemDecoration2
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils

class QueryTodayBusinessFragment : DatabindingFragment<LmFragmentQueryTodayBusinessBinding>() {
    /**
     * Holds is_last from the latest non-empty page; when true, load-more is disabled.
     */
    private var isLast: Boolean = false
    /**
     * Paging cursor sent with each request; null or empty makes the next reply replace the adapter
     * data instead of appending.
     */
    private var lastPositionStr: String? = null
    private var adapter: BusinessInfoAdapter? = null


    //获取当前手机的宽度
    private val width: Int
        get() {
            // Pixel width of the default display, read fresh through the hosting activity on every
            // access, so the fragment must be attached.
            val dm = DisplayMetrics()
            val windowManager = activity.windowManager
            windowManager.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }

    override fun getLayoutId() = R.layout.lm_fragment_query_today_business


    override fun initEventAndData() {
        super.initEventAndData()
        val linearLayoutManager = LinearLayoutManager(activity)

        mBinding.recyclerView.layoutManager = linearLayoutManager
        val view = mBinding.root
        this.initHeaderView(view)
        // Column width is a quarter of the screen minus 30dp, e.g. a 1080 px screen where 30dp is
        // 90 px gives (1080 - 90) / 4 = 247 px.
        val mScreenWidth = (width - DisplayUtils.dipToPxIntNoContext(30f)) / 4

        // Starts empty; rows arrive only through requestTodayCurrreal.
        adapter = BusinessInfoAdapter(mutableListOf<BusinessInfo>(), mScreenWidth, true)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration2(mActivity, 0))

        mBinding.smartRefreshLayout.setRefreshHeader(TableRefreshHeader(context, true))
        mBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            lastPositionStr = null
            requestTodayCurrreal(false)
        }
        // Load-more keeps the stored cursor, so it asks for the page after the last one received.
        mBinding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout -> requestTodayCurrreal(false) }
        // Only this first load shows the blocking loading indicator; refresh and load-more rely on
        // their own animations.
        requestTodayCurrreal(true)
    }

    private fun requestTodayCurrreal(showLoading:Boolean) {
        if (showLoading)
            this.showLoading()
        addSubscribe(HttpHelp.getInstance().tradeInfoService.getCurrReal(0, lastPositionStr)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : io.reactivex.subscribers.ResourceSubscriber<BaseResult<BusinessInfoPositionWarp>>() {

                    override fun onNext(result: BaseResult<BusinessInfoPositionWarp>?) {
                        if (result == null || result.code!= 0) {
                            ToastUtils.showToast(activity, result!!.msg_cn)
                        } else {
                            result.data?.let {
                                // An empty page shows the empty view and leaves isLast and the
                                // cursor as they were.
                                if (StringUtils.sizeOf(it.list) == 0) {
                                    adapter!!.setEmptyView(EmptyViewHelper.createEmptyView(activity.layoutInflater, mBinding.recyclerView as ViewGroup, getString(R.string.lm_no_record), R.drawable.wu))
                                } else {
                                    // No cursor means this reply answers a first load or refresh,
                                    // so it replaces the list.
                                    if (TextUtils.isEmpty(lastPositionStr))
                                        adapter!!.setNewData(it.list)
                                    else
                                        adapter!!.addData(it.list)

                                    isLast = it.is_last
                                    mBinding.smartRefreshLayout.setEnableLoadMore(!isLast)
                                    lastPositionStr = it.last_position_str
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissLoading()
                        // The 200 ms delay applies to whichever of refresh or load-more is
                        // running.
                        mBinding.smartRefreshLayout.finishRefresh(200)
                        mBinding.smartRefreshLayout.finishLoadMore(200)
                    }

                    override fun onComplete() {
                        dismissLoading()
                        mBinding.smartRefreshLayout.finishRefresh(200)
                        mBinding.smartRefreshLayout.finishLoadMore(200)
                    }
                }))
    }

    /**
     * 初始化标题
     */
    private fun initHeaderView(view: View) {
        // Header cells use the same quarter-width base that the adapter receives.
        val linearStickyHeader = view.findViewById<View>(R.id.linearStickyHeader)
        val mScreenWidth = (width - DisplayUtils.dipToPxIntNoContext(30f)) / 4
        val title = linearStickyHeader.findViewById<TextView>(R.id.headerTitle)
        val titleParams = title.layoutParams
        // With the 247 px example, the title gets 1.3 times that, 321 px.
        titleParams.width = (mScreenWidth * 1.3).toInt()

        val tabRoot = linearStickyHeader.findViewById<LinearLayout>(R.id.tab_root)
        val count = tabRoot.childCount
        for (i in 0 until count) {
            val child = tabRoot.getChildAt(i)
            val layoutParams = child.layoutParams
            // Each tab cell gets 0.9 times the base, 222 px in the 247 px example.
            layoutParams.width = (mScreenWidth * 0.9).toInt()
        }
    }
}
