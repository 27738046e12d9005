/*
 * Shows historical fund flows as a list grouped by month, with pull-to-refresh and load-more
 * paging. initEventAndData sends the first query and wires the refresh layout. The presenter
 * answers through showFundFlow, which either replaces the list or merges a further page into the
 * groups already shown. mLastPosition is the paging cursor shared by the listeners and
 * showFundFlow, and mLastMonth, set by generateData, tells the next page which flows belong to the
 * last group on screen.
 */
package com.teltarex.security.module.trade.view.more.fund

import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telberix.table.view.TableRefreshHeader
import com.teltarex.security.R
import com.teltarex.security.base.BaseFragment
import com.teltarex.security.base.contract.FundFlowContract as FundDetailContract
import com.teltarex.security.base.presenter.FundDetailPresenter
import com.teltarex.security.databinding.LmFragmentFundDetailBinding
import com.teltarex.security.modle.trade.ItemChildFundDetail
import com.teltarex.security.modle.trade.ItemTitleFundDetail
import com.teltarex.security.modle.user.FundFlow
import com.teltarex.security.modle.user.FundFlowWrap
import com.teltarex.security.module.trade.adapter.FundDetailAdapter as FundHisDetailAdapter
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils

/**
 * 功能描述: 历史资金流水fragment
 */
class FundHisDetailFragment : BaseFragment<FundDetailPresenter, LmFragmentFundDetailBinding>(), FundDetailContract.View {

    /**
     * Today's date in the compact pattern. It is the upper bound of every query, and the lower
     * bound is always 20180101.
     */
    private var curDate: String? = null

    override fun createPresenter() = FundDetailPresenter()

    override fun getLayoutId() = R.layout.lm_fragment_fund_detail

    override fun initEventAndData() {
        super.initEventAndData()
        curDate = DateUtils.formatNow(DateUtils.compactDatePattern)
        presenter.queryFundFlow("20180101", curDate!!, "", true)
        initAdapter()
        mBinding.smartRefreshLayout.setRefreshHeader(TableRefreshHeader(context!!, true))
        mBinding.smartRefreshLayout.setOnRefreshListener {
            // Clearing the cursor makes showFundFlow replace the list instead of appending to it.
            mLastPosition = null
            presenter.queryFundFlow("20180101", curDate!!, "", false)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Without a cursor no page has arrived yet, so there is nothing to continue from.
            if (null == curDate || null == mLastPosition) return@setOnLoadMoreListener
            presenter.queryFundFlow("20180101", curDate!!, mLastPosition!!, false)
        }
    }

    fun initAdapter() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 1)
        mBinding.recyclerView.adapter = mAdapter
    }

    /**
     * Lazy, so the adapter is created on first use, whether that is in initAdapter or
     * showFundFlow.
     */
    private val mAdapter: FundHisDetailAdapter by lazy { FundHisDetailAdapter(ArrayList<Any>(0)) }
    private var mIsLast: Boolean = false
    /**
     * Cursor taken from the last non-empty response. When it is null or empty, the next response
     * is treated as a fresh first page.
     */
    private var mLastPosition: String? = null
    /**
     * First six characters of business_date for the last group built by generateData.
     */
    private var mLastMonth: String? = null

    override fun showFundFlow(fundFlowWrap: FundFlowWrap) {
        if (StringUtils.sizeOf(fundFlowWrap.list) != 0) {
            // An empty cursor means this is the first load or a refresh, so all groups are
            // rebuilt.
            if (TextUtils.isEmpty(mLastPosition)) mAdapter.setNewData(generateData(fundFlowWrap.list))
            else {
                // Flows of the month already shown join its group, the rest form new month groups
                val lastItem = mAdapter.data.get(mAdapter.itemCount - 1) as ItemChildFundDetail
                val parent = mAdapter.getParentPosition(lastItem)
                val lastGroup = mAdapter.data.get(parent)
                val waitList = ArrayList<FundFlow>()
                for (flow in fundFlowWrap.list) {
                    val date = flow.business_date
                    // For example, with mLastMonth 202403, a flow dated 20240301 joins the open
                    // group, while a flow dated 20240228 waits to start a new group.
                    if (date.contains(mLastMonth!!)) {
                        val childFundDetail = ItemChildFundDetail(flow)
                        (lastGroup as ItemTitleFundDetail).addSubItem(childFundDetail)
                        mAdapter.addData(childFundDetail)
                    } else {
                        waitList.add(flow)
                    }
                }
                val generateData = generateData(waitList)
                mAdapter.addData(generateData)
            }
            mBinding.smartRefreshLayout.setEnableLoadMore(!mIsLast)
            mIsLast = fundFlowWrap.is_last
            // Load-more sends this cursor back to the presenter to fetch the next page.
            mLastPosition = fundFlowWrap.last_position_str
            mAdapter.expandAll()
        } else {
            // An empty page, even one from a load-more, shows the no-record view and turns off
            // further loading.
            mAdapter.emptyView = EmptyViewHelper.createEmptyView(activity!!.layoutInflater, mBinding.recyclerView, getString(R.string.lm_no_record), R.drawable.wu)
            mBinding.smartRefreshLayout.setEnableLoadMore(false)
        }
        // Both are finished because the response may answer either a refresh or a load-more.
        mBinding.smartRefreshLayout.finishRefresh(200)
        mBinding.smartRefreshLayout.finishLoadMore(200)
    }

    override fun showEmptyState() {
        ToastUtils.showToast(activity, getString(R.string.lm_no_login))
    }

    // Groups the flows by month (first six characters of the business date)
    private fun generateData(list: List<FundFlow>): MutableList<MultiItemEntity> {
        val dateList = ArrayList<String>()
        for (i in list.indices) {
            val flow = list[i]
            val date = flow.business_date
            // Needs a date of at least six characters, or substring throws. Months keep their
            // first-seen order, so input sorted by date gives groups in the same order.
            val month = date.substring(0, 6)
            if (!dateList.contains(month))
                dateList.add(month)
        }
        val entries = ArrayList<MultiItemEntity>()
        for (date in dateList) {
            val monthItem = ItemTitleFundDetail(date)
            val itemFlows = ArrayList<FundFlow>(0)
            for (flow in list) {
                val infoo = flow.business_date
                if (infoo.contains(date)) {
                    itemFlows.add(flow)
                    monthItem.addSubItem(ItemChildFundDetail(flow))
                }
            }
            // Ends as the last distinct month. For example, dates 20240315, 20240302 and 20240228
            // give groups 202403 then 202402, and mLastMonth ends as 202402.
            mLastMonth = date
            entries.add(monthItem)
        }
        return entries
    }
}
