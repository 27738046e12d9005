/*
 * Shows a paged list of historical trade records for a start and end date, which default to the
 * last seven days up to today. initEventAndData sets up the list, the sticky header widths and the
 * pull-to-refresh and load-more handlers, then sends the first request. requestHisDeliver fetches
 * one page, using lastPositionStr as a cursor: with no cursor it replaces the list, with a cursor
 * it appends. Each non-empty response stores the next cursor and whether load-more stays on.
 * Picking a date in the time picker clears the cursor and queries again from the first page.
 */
package com.teltarex.security.module.trade.view.query

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.text.TextUtils
import android.support.v7.widget.LinearLayoutManager
import com.bigkoo.pickerview.TimePickerView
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class QueryHisBusinessFragment : DatabindingFragment<LmFragmentQueryTodayBusinessBinding>(), View.OnClickListener {
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Set from is_last of each non-empty response; while true, load-more stays disabled.
     */
    private var mIsLast = false
    /**
     * Both dates are strings in DateUtils.compactDatePattern, and the picker compares them as
     * numbers through toLong.
     */
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private var mPvTime: TimePickerView? = null
    /**
     * Paging cursor returned by the server. When it is null or empty, the next response replaces
     * the list instead of appending to it. Refresh and every date pick set it back to null.
     */
    private var lastPositionStr: String? = null

    private var mAdapter: BusinessInfoAdapter? = null

    /**
     * 获取屏幕宽度
     */
    private val width: Int
        get() {
            // Reads the current display metrics from the hosting activity each time it is
            // accessed, so it needs an attached activity.
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_query_today_business
    }

    override fun initEventAndData() {
        super.initEventAndData()
        linearLayoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.llDateSel.visibility = View.VISIBLE
        mStartDate = DateUtils.shiftDays(-7)
        mEndDate = DateUtils.formatNow(DateUtils.compactDatePattern)
        mBinding.tvDateStart.text = mStartDate
        mBinding.tvDateEnd.text = mEndDate
        mBinding.llDateStart.setOnClickListener(this)
        mBinding.llDateEnd.setOnClickListener(this)
        initHeaderView(mBinding.root)
        // Screen width minus a 30dp margin, split over four columns. For example, 1080px minus
        // 90px (30dp at 3x density) gives 247px per item.
        val itemWidth = (width - DisplayUtils.dipToPxIntNoContext(30f)) / 4
        mAdapter = BusinessInfoAdapter(ArrayList(0), itemWidth, false)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration2(mActivity, 0))
        mBinding.smartRefreshLayout.setRefreshHeader(TableRefreshHeader(context!!, true))
        // Clearing the cursor makes the refreshed first page replace the current list.
        mBinding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            lastPositionStr = null
            requestHisDeliver(mStartDate, mEndDate, "0", false)
        })
        // The cursor is left as it is, so this request fetches the following page and appends it.
        mBinding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener { requestHisDeliver(mStartDate, mEndDate, "0", false) })
        // The initial load is the only caller here that shows the loading dialog.
        requestHisDeliver(mStartDate, mEndDate, "0", true)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ll_date_start) {
            initTimePicker(1)
            mPvTime?.show()
        } else if (v.id == R.id.ll_date_end) {
            initTimePicker(2)
            mPvTime?.show()
        }
    }

    //历史成交记录查询
    private fun requestHisDeliver(start_date: String?, end_date: String?, action: String?, isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoading()
        }
        // lastPositionStr is read when the request is built, so a cursor set by an earlier
        // response decides which page comes back.
        addSubscribe(HttpHelp.getInstance().tradeInfoService.getHisBargainAll(start_date, end_date, action, lastPositionStr)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : io.reactivex.subscribers.ResourceSubscriber<BaseResult<BusinessInfoPositionWarp>>() {
                    override fun onNext(t: BaseResult<BusinessInfoPositionWarp>?) {
                        if (t != null && t.code == 0) {
                            if (t.getData() != null) {
                                // An empty page clears the list and shows the no-record view. The
                                // cursor and mIsLast are left unchanged in this branch.
                                if (StringUtils.sizeOf(t.getData().getList()) == 0) {
                                    mAdapter!!.setNewData(ArrayList<BusinessInfo>(0))
                                    mAdapter!!.setEmptyView(EmptyViewHelper.createEmptyView(activity.getLayoutInflater(), mBinding.recyclerView as ViewGroup, getString(R.string.lm_no_record), R.drawable.wu))
                                } else {
                                    // The cursor still holds the value from before this response,
                                    // so an empty value here means this is a first page.
                                    if (TextUtils.isEmpty(lastPositionStr)) {
                                        mAdapter!!.setNewData(t.getData().getList())
                                    } else {
                                        mAdapter!!.addData(t.getData().getList())
                                    }
                                    mIsLast = t.getData().is_last()
                                    mBinding.smartRefreshLayout.setEnableLoadMore(!mIsLast)
                                    // Stored after the data is added, so the next load-more
                                    // continues from the end of this page.
                                    lastPositionStr = t.getData().getLast_position_str()
                                }
                            }
                        } else {
                            // A non-zero code shows the server's msg_cn text as a toast.
                            ToastUtils.showToast(activity, t!!.msg_cn)
                        }
                    }

                    // Both terminal callbacks end the loading dialog and finish the refresh and
                    // load-more animations after 200 ms, so the header and footer stop spinning
                    // whether the request succeeded or not.
                    override fun onError(t: Throwable) {
                        dismissLoading()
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
     * Widens the header title to 1.3 item widths and each tab to 0.9 item widths. For example, an
     * itemWidth of 250 gives a 325px title and 225px tabs.
     */
    private fun initHeaderView(view: View) {
        val linearStickyHeader = view.findViewById<View>(R.id.linearStickyHeader)
        val itemWidth = (width - DisplayUtils.dipToPxNoContext(30f)) / 4
        val headerTitle = linearStickyHeader.findViewById<View>(R.id.headerTitle) as TextView
        var lp = headerTitle.layoutParams
        lp.width = (itemWidth * 1.3).toInt()

        val tabRoot = linearStickyHeader.findViewById<View>(R.id.tab_root) as LinearLayout
        val count = tabRoot.childCount
        for (i in 0 until count) {
            val tab = tabRoot.getChildAt(i)
            lp = tab.layoutParams
            lp.width = (itemWidth * 0.9).toInt()
        }
    }

    /**
     * Type 1 edits the start date and any other value edits the end date. A new picker is built on
     * every click, preset to the current value of the chosen date.
     */
    private fun initTimePicker(type: Int) {
        val selectedDate = Calendar.getInstance()
        selectedDate.time = if (type == 1) DateUtils.parseDate(mStartDate, DateUtils.compactDatePattern) else DateUtils.parseDate(mEndDate, DateUtils.compactDatePattern)
        val minDate = Calendar.getInstance()
        //最小时间
        minDate.set(1900, 0, 23)
        val maxDate = Calendar.getInstance()
        //最大时间
        maxDate.set(2100, 11, 28)
        mPvTime = TimePickerView.Builder(activity, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date, view: View) {
                // Each pick restarts paging, so the result replaces the list.
                lastPositionStr=null
                val resDate = DateUtils.formatDateWithPattern(date, DateUtils.compactDatePattern)
                if (type == 1) {
                    mBinding.tvDateStart.text = resDate
                    // A start date is accepted and queried only if it is not after the current end
                    // date; otherwise mStartDate keeps its old value.
                    if (resDate.toLong() <= mEndDate!!.toLong()) {
                        mStartDate = resDate
                        requestHisDeliver(resDate, mEndDate, null, true)
                    } else {
                        ToastUtils.showToast(context, "起始日期错误")
                    }
                } else {
                    // An end date is accepted only if it is not before the start date. A date
                    // later than today is stored as today in mEndDate.
                    if (mStartDate!!.toLong() <= resDate.toLong()) {
                        mEndDate = if (resDate.toLong() > DateUtils.formatNow(DateUtils.compactDatePattern).toLong()) {
                            DateUtils.formatNow(DateUtils.compactDatePattern)
                        } else {
                            resDate
                        }
                        requestHisDeliver(mStartDate, resDate, null, true)
                    } else {
                        ToastUtils.showToast(context, "结束日期错误")
                    }
                    // Shows mEndDate, which is the clamped value or the previous value if the pick
                    // was rejected.
                    mBinding.tvDateEnd.text = mEndDate
                }
            }
        })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setSubmitText(getString(R.string.lm_complete))
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(-0xbbbbbc)
                .setSubmitColor(context!!.resources.getColor(R.color.trade_red))
                .setCancelColor(context!!.resources.getColor(R.color.trade_red))
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                .setDecorView(null)
                .build()
    }
}
