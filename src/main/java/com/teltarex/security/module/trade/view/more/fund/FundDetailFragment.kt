/*
 * Shows a paged list of fund flow records. The presenter is asked for a page by a cursor string,
 * empty for the first page, and answers through showFundFlow. That method replaces or appends the
 * adapter data and stores the next cursor and the last-page flag, which onLoadMoreRequested reads.
 */
package com.teltarex.security.module.trade.view.more.fund

import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltarex.security.R
import com.teltarex.security.base.BaseFragment
import com.teltarex.security.base.contract.FundFlowContract as FundDetailContract
import com.teltarex.security.base.presenter.FundDetailPresenter
import com.teltarex.security.databinding.LmFragmentFundDetailBinding
import com.teltarex.security.modle.user.FundFlowWrap
import com.teltarex.security.module.trade.adapter.FundDetailAdapter
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils

class FundDetailFragment : BaseFragment<FundDetailPresenter, LmFragmentFundDetailBinding>(), FundDetailContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private  val mAdapter by lazy {
        FundDetailAdapter(ArrayList<Any>())
    }
    /**
     * Holds the cursor from the latest non-empty reply; it stays null until the first page
     * arrives, which is how showFundFlow tells a first page from a later one.
     */
    private   var mLastPosition: String? = null

    private var mIsLast: Boolean = false

    override fun getLayoutId(): Int = R.layout.lm_fragment_fund_detail

    override fun createPresenter(): FundDetailPresenter = FundDetailPresenter()

    override fun initEventAndData() {
        super.initEventAndData()
        presenter.requestFundFlow("")
        initAdapter()
    }

    /**
     * On the last page loadMoreEnd(true) is called; otherwise the stored cursor is sent, and
     * nothing is requested while it is null or empty.
     */
    override fun onLoadMoreRequested() {
        if (mIsLast) {
            mAdapter.loadMoreEnd(true)
        } else {
            if (!TextUtils.isEmpty(mLastPosition)) {
                presenter.requestFundFlow(mLastPosition!!)
                mAdapter.loadMoreComplete()
            }
        }
    }

    fun initAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter.setOnLoadMoreListener(this, mBinding.recyclerView)
        mBinding.recyclerView.adapter = mAdapter
    }


    override fun showFundFlow(fundFlowWrap: FundFlowWrap) {
        if (StringUtils.sizeOf(fundFlowWrap.list) == 0) {
            mAdapter.setEmptyView(EmptyViewHelper.createEmptyView(activity.layoutInflater, mBinding.recyclerView, getString(R.string.lm_no_record), R.drawable.wu))
        } else {
            fundFlowWrap.apply {
                // For example, a first reply of 20 items finds the cursor null and calls
                // setNewData; a second reply of 20 is appended by addData, giving 40 rows.
                if (TextUtils.isEmpty(mLastPosition)) {
                    mAdapter.setNewData(fundFlowWrap.list)
                } else {
                    mAdapter.addData(fundFlowWrap.list)
                }
                mIsLast = is_last
                mLastPosition = last_position_str
            }
        }
    }

    override fun showEmptyState() {
        ToastUtils.showToast(activity, getString(R.string.lm_no_login))
    }

}
