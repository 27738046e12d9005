/*
 * The fragment only drives paging. The refresh layout's two listeners set the view model's page
 * number and call getList, and the view model answers through this INetListener. On success the
 * adapter's data is replaced by the whole of mSource, so the view model has to hold every loaded
 * page, not just the last one. On error only the spinners stop.
 */
package com.teltarex.security.module.settlement.converthistory.view

import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.module_base.base.BaseFragment
import com.telberix.table.listener.INetListener
import com.teltarex.security.R
import com.teltarex.security.databinding.ConvertDetailBinding
import com.teltarex.security.databinding.ConvertHistoryBinding
import com.teltarex.security.module.settlement.converthistory.model.HistoryListBean
import com.teltarex.security.module.settlement.converthistory.viewmodel.ConvertHistoryViewModel

/**
 * Pages of past conversions: pull down reloads page 1, scrolling to the end asks for the next page
 * until the server says it was the last.
 */
class ConvertHistoryFragment : BaseFragment<ConvertHistoryBinding, ConvertHistoryViewModel>(), INetListener<String> {

    /**
     * Each row binds its item to the row layout's data binding variable. A null item is passed on
     * as it is.
     */
    private val mAdapter = object : BaseQuickAdapter<HistoryListBean, BaseViewHolder>(R.layout.lm_item_convert_detail) {
        override fun convert(helper: BaseViewHolder, item: HistoryListBean?) {
            DataBindingUtil.bind<ConvertDetailBinding>(helper.itemView)?.historyListBean = item
        }
    }

    override fun getViewModel(): ConvertHistoryViewModel {
        return ConvertHistoryViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_convert_history
    }

    override fun init() {
        // The listener is registered before any getList call can start, so no answer is missed.
        mViewModel?.setListener(this)
        mBindView?.navigationBar?.setTitle("历史明细")
        mBindView?.navigationBar?.setOnBackPressedListener { activity?.finish() }
        mBindView?.recyclerView?.layoutManager = LinearLayoutManager(context)
        mBindView?.recyclerView?.adapter = mAdapter
        mBindView?.smartRefreshLayout?.setOnRefreshListener {
            // Pull-down goes back to page 1. Load-more increments pageNun before the call, so the
            // first load-more after page 1 asks for page 2.
            mViewModel?.pageNun = 1
            mViewModel?.getList()
        }
        mBindView?.smartRefreshLayout?.setOnLoadMoreListener {
            mViewModel?.let {
                it.pageNun++
                it.getList()
            }
        }
    }

    /**
     * Both finish calls run whichever gesture started the request. Load-more stays enabled unless
     * isLastPage is exactly true, so a null flag or a null view model leaves it on.
     */
    override fun onSuccess(bean: String) {
        mBindView?.smartRefreshLayout?.finishRefresh()
        mBindView?.smartRefreshLayout?.finishLoadMore()
        mBindView?.smartRefreshLayout?.setEnableLoadMore(mViewModel?.isLastPage?.get() != true)
        mAdapter.setNewData(mViewModel?.mSource?.get())
    }

    /**
     * The list keeps what it already showed; only the refresh and load-more indicators stop.
     */
    override fun onError(throwable: Throwable) {
        mBindView?.smartRefreshLayout?.finishRefresh()
        mBindView?.smartRefreshLayout?.finishLoadMore()
    }
}
