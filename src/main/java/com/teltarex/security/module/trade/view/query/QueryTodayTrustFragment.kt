/*
 * Shows a paged list of the day's entrust records in a pull-to-refresh list with a sticky column
 * header. Setup sizes the header and list columns from the screen width, then loads the first page
 * with a loading indicator. A refresh clears the paging cursor and fetches again, while load-more
 * sends the cursor from the last response. Each response replaces or appends adapter data,
 * depending on whether a cursor was held, and updates the cursor and whether load-more stays
 * enabled.
 */
package com.teltarex.security.module.trade.view.query

import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.table.view.TableRefreshHeader
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.databinding.LmFragmentQueryTodayCurrrealBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.trade.EntrustInfoPositionWarp
import com.teltarex.security.module.trade.adapter.EntrustInfoAdapter
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.DividerItemDecoration2
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.ListUtils
import com.torvalio.lib.util.ToastUtils

class QueryTodayTrustFragment : DatabindingFragment<LmFragmentQueryTodayCurrrealBinding>() {
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Set from each non-empty response; it is used only to turn load-more off once the server
     * reports the last page.
     */
    private var mIsLast: Boolean = false
    /**
     * Paging cursor sent with each request; while it is null or empty, the next non-empty response
     * replaces the list instead of appending.
     */
    private var lastPositionStr: String? = null
    private var mAdapter: EntrustInfoAdapter? = null

    /**
     * Read again on every access from the host activity's display, so it needs the fragment to be
     * attached.
     */
    private val width: Int
        get() {
            val dm = DisplayMetrics()
            val windowManager = activity.windowManager
            windowManager.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_query_today_currreal
    }

    override fun initEventAndData() {
        super.initEventAndData()
        linearLayoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        initHeaderView(mBinding.root)
        // Four equal columns after removing 30dp, using integer division: at 1080px wide and
        // density 3, (1080 - 90) / 4 = 247px.
        val singleColumnWidth = (width - DisplayUtils.dipToPxIntNoContext(30f)) / 4
        mAdapter = EntrustInfoAdapter(ArrayList(0), singleColumnWidth, true)
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration2(mActivity,
                LinearLayoutManager.HORIZONTAL))
        mBinding.recyclerView.adapter = mAdapter
        mBinding.smartRefreshLayout.setRefreshHeader(TableRefreshHeader(context, true))
        mBinding.smartRefreshLayout.setOnRefreshListener {
            // Clearing the cursor first makes the response go through setNewData instead of
            // addData.
            lastPositionStr = null
            requestTodayBusiness(null, false)
        }

        // Keeps the current cursor, so the returned page is appended to the list.
        mBinding.smartRefreshLayout.setOnLoadMoreListener { requestTodayBusiness(null, false) }
        requestTodayBusiness(null, true)
    }

    /**
     * Both callers pass a null stock code.
     */
    private fun requestTodayBusiness(stock_code: String?, isShowLoading: Boolean) {
        if (isShowLoading)
            showLoading()
        addSubscribe(HttpHelp.getInstance().tradeInfoService.getBusiness(stock_code, lastPositionStr)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : io.reactivex.subscribers.ResourceSubscriber<BaseResult<EntrustInfoPositionWarp>>() {
                    override fun onNext(baseResult: BaseResult<EntrustInfoPositionWarp>) {
                        // Any non-zero code shows the not-logged-in toast and leaves the list
                        // unchanged.
                        if (baseResult.code == 0) {
                            // An empty page only sets the empty view, and the cursor and load-more
                            // state stay as they were.
                            if (ListUtils.getSize(baseResult.data.list) != 0) {
                                // The cursor is checked when the response arrives, not when the
                                // request was sent.
                                if (TextUtils.isEmpty(lastPositionStr))
                                    mAdapter!!.setNewData(baseResult.data.list)
                                else
                                    mAdapter!!.addData(baseResult.data.list)
                                mIsLast = baseResult.data.is_last
                                mBinding.smartRefreshLayout.setEnableLoadMore(!mIsLast)
                                lastPositionStr = baseResult.data.last_position_str
                            } else
                                mAdapter!!.emptyView = EmptyViewHelper.createEmptyView(activity.layoutInflater,
                                        mBinding.recyclerView,
                                        getString(R.string.lm_no_record),
                                        R.drawable.wu)
                        } else ToastUtils.showToast(activity, activity.getString(R.string.lm_no_login))
                    }

                    override fun onError(t: Throwable) {
                        dismissLoading()
                        // Both refresh and load-more are finished with a 200 ms delay, whichever
                        // one started the request.
                        mBinding.smartRefreshLayout.finishRefresh(200)
                        mBinding.smartRefreshLayout.finishLoadMore(200)
                    }

                    /**** 数据请求之后需要回调的  */
                    override fun onComplete() {
                        dismissLoading()
                        mBinding.smartRefreshLayout.finishRefresh(200)
                        mBinding.smartRefreshLayout.finishLoadMore(200)
                    }
                }))
    }

    private fun initHeaderView(view: View) {
        val linearLayout = view.findViewById<View>(R.id.linearStickyHeader)

        // Uses the same four-column width as the list rows: the title takes 1.3 columns and each
        // tab 0.9, so 247.5 gives 321 and 222 pixels.
        val columnWidth =
                ((width - DisplayUtils.dipToPxNoContext(30f)) / 4).toFloat()
        val listTitle = linearLayout.findViewById<View>(R.id.headerTitle) as TextView
        val params = listTitle.layoutParams
        params.width = (columnWidth * 1.3).toInt()

        val tabRoot = linearLayout.findViewById<View>(R.id.tab_root) as LinearLayout
        val childCount = tabRoot.childCount
        // Every child of the tab row gets the same width.
        for (i in 0..childCount - 1) {
            val childView = tabRoot.getChildAt(i)
            childView.layoutParams.width = (columnWidth * 0.9).toInt()
        }
    }
}
