/*
 * Provides the boom-stock table on BoomStockViewModel, with the QuotesTable sharing
 * mHandlerListener so that requests go through the base fragment. The host changes the query only
 * through reload, which rewrites the view model's date and filter before asking for a fresh load.
 */
package com.telberix.stock.module.home.homepage.view.fragment

import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentBoomStockBinding
import com.telberix.stock.module.home.homepage.view.viewmodel.BoomStockViewModel
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * 暴涨牛股表格（BoomStockActivity 的内容）：按 addup_day_count 排序；日期、筛选改了后 reload 重新取第一页。
 */
class BoomStockFragment : BaseTableFragment<FragmentBoomStockBinding, BoomStockViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_boom_stock

    override fun getViewModel(): BoomStockViewModel = BoomStockViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        super.init()
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@BoomStockFragment.context
            handlerListener = mHandlerListener
            defaultSortName = "addup_day_count"
        }
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }

    /** Sets the day ("" for the latest), the filter and reloads from page 1. */
    fun reload(date: String, filter: Boolean) {
        // Before the view model exists the call is dropped, and nothing is queued for later.
        val viewModel = mViewModel ?: return
        viewModel.data = date
        // The filter is stored as the text "true" or "false".
        viewModel.filter = filter.toString()
        // isShowDay gets true only for the empty date, which means the latest day.
        viewModel.isShowDay(date.isEmpty())
        // The reload is requested after all three fields are set, so the new request carries the
        // new date and filter.
        mHandlerListener?.onReload()
    }
}
