/*
 * Loads past orders for a date range, page by page, through getHisEntrust. lastPositionStr is the
 * paging cursor: null asks for the first page, whose result replaces the list, and a later page is
 * appended. Refresh and every date change clear the cursor first, while load-more keeps it. The
 * range is edited in a date-only picker that keeps start no later than end and end no later than
 * today.
 */
package com.teltarex.security.module.trade.view.query

import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import com.bigkoo.pickerview.TimePickerView
import com.telberix.table.view.TableRefreshHeader
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.databinding.LmFragmentQueryTodayBusinessBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.trade.EntrustInfoPositionWarp
import com.teltarex.security.module.trade.adapter.EntrustInfoAdapter
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.DividerItemDecoration2
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The history of orders between two dates (the last seven days at first), paged like the history
 * of deals; tapping a date picks a new start or end.
 */
class QueryHisEntrustFragment : DatabindingFragment<LmFragmentQueryTodayBusinessBinding>(), View.OnClickListener {
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private var lastPositionStr: String? = null
    private var mAdapter: EntrustInfoAdapter? = null

    private val width: Int
        get() {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_query_today_business
    }

    override fun initEventAndData() {
        super.initEventAndData()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.llDateSel.visibility = View.VISIBLE
        // initTimePicker parses both dates with compactDatePattern and compares them with toLong,
        // so both must be digits in that pattern.
        mStartDate = DateUtils.shiftDays(-7)
        mEndDate = DateUtils.formatNow(DateUtils.compactDatePattern)
        mBinding.tvDateStart.text = mStartDate
        mBinding.tvDateEnd.text = mEndDate
        mBinding.llDateStart.setOnClickListener(this)
        mBinding.llDateEnd.setOnClickListener(this)
        // Column width is screen width less 30dp, split four ways. For example, 1080 px less 90 px
        // (30dp at 3x) gives 247 px.
        mAdapter = EntrustInfoAdapter(ArrayList(0), (width - DisplayUtils.dipToPxIntNoContext(30f)) / 4, false)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration2(mActivity, 0))
        mBinding.smartRefreshLayout.setRefreshHeader(TableRefreshHeader(context!!, true))
        mBinding.smartRefreshLayout.setOnRefreshListener {
            // Refresh restarts from the first page; load-more sends the cursor left by the last
            // reply.
            lastPositionStr = null
            requestHisEntrust(false)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { requestHisEntrust(false) }
        requestHisEntrust(true)
    }

    override fun onClick(v: View) {
        initTimePicker(if (v.id == R.id.ll_date_start) 1 else 2)
    }

    private fun requestHisEntrust(isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoading()
        }
        addSubscribe(HttpHelp.getInstance().tradeInfoService.getHisEntrust(mStartDate, mEndDate, "", lastPositionStr)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : io.reactivex.subscribers.ResourceSubscriber<BaseResult<EntrustInfoPositionWarp>>() {
                    override fun onNext(t: BaseResult<EntrustInfoPositionWarp>?) {
                        // A reply with a non-zero code shows msg_cn and leaves both the list and
                        // the cursor unchanged.
                        if (t == null || t.code != 0) {
                            ToastUtils.showToast(activity, t?.msg_cn)
                            return
                        }
                        val data = t.data ?: return
                        // An empty first page clears the list and shows the empty view. An empty
                        // later page falls through, appends nothing, and still updates is_last and
                        // the cursor.
                        if (StringUtils.sizeOf(data.list) == 0 && TextUtils.isEmpty(lastPositionStr)) {
                            mAdapter!!.setNewData(ArrayList())
                            mAdapter!!.emptyView = EmptyViewHelper.createEmptyView(activity.layoutInflater, mBinding.recyclerView,
                                    getString(R.string.lm_no_record), R.drawable.wu)
                            return
                        }
                        if (TextUtils.isEmpty(lastPositionStr)) mAdapter!!.setNewData(data.list) else mAdapter!!.addData(data.list)
                        // Load-more turns off once the reply marks the last page, and the cursor
                        // for the next page comes from this reply.
                        mBinding.smartRefreshLayout.setEnableLoadMore(!data.is_last)
                        lastPositionStr = data.last_position_str
                    }

                    override fun onError(t: Throwable) {
                        // An error closes the loading dialog and both refresh states just as
                        // completion does; no message is shown.
                        onComplete()
                    }

                    override fun onComplete() {
                        dismissLoading()
                        // Both finish calls run whichever action started the request, each with a
                        // 200 ms delay.
                        mBinding.smartRefreshLayout.finishRefresh(200)
                        mBinding.smartRefreshLayout.finishLoadMore(200)
                    }
                }))
    }

    /**
     * Type 1 picks the start date, 2 the end date; a start after the end is refused, an end after
     * today becomes today.
     */
    private fun initTimePicker(type: Int) {
        val selectedDate = Calendar.getInstance()
        selectedDate.time = DateUtils.parseDate(if (type == 1) mStartDate else mEndDate, DateUtils.compactDatePattern)
        TimePickerView.Builder(activity, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date, view: View) {
                val picked = DateUtils.formatDateWithPattern(date, DateUtils.compactDatePattern)
                val today = DateUtils.formatNow(DateUtils.compactDatePattern)
                // Dates are compared as whole numbers, and a start equal to the end is accepted. A
                // refused date changes nothing and sends no request.
                if (type == 1 && picked.toLong() <= mEndDate!!.toLong()) {
                    mStartDate = picked
                } else if (type == 2 && mStartDate!!.toLong() <= picked.toLong()) {
                    // An end after today is clamped to today rather than refused.
                    mEndDate = if (picked.toLong() > today.toLong()) today else picked
                } else {
                    ToastUtils.showToast(context, if (type == 1) "起始日期错误" else "结束日期错误")
                    return
                }
                mBinding.tvDateStart.text = mStartDate
                mBinding.tvDateEnd.text = mEndDate
                // A new range restarts paging from the first page and shows the loading dialog.
                lastPositionStr = null
                requestHisEntrust(true)
            }
        })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setSubmitText(getString(R.string.lm_complete))
                .setDate(selectedDate)
                .build()
                .show()
    }
}
