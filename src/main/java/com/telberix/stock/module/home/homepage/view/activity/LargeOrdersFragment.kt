/*
 * Builds the large-order stock screen on BaseTableFragment. init binds the view model and the back
 * handler before the base setup runs. initTable creates a QuotesTable that shares the fragment's
 * handler listener, sorts by big_count by default and sits in the container.
 */
package com.telberix.stock.module.home.homepage.view.activity

import com.telberix.stock.databinding.LargeOrdersStocksBinding
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R

/**
 * 大单股票：标题栏 + 行情表格（表格放在 container 中，默认按 big_count 排序）
 */
class LargeOrdersFragment : BaseTableFragment<LargeOrdersStocksBinding, LargeOrdersViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_large_orders_stocks

    override fun getViewModel(): LargeOrdersViewModel = LargeOrdersViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        // Back finishes the whole host activity, not just this fragment.
        mBindView?.navigationBar?.setOnBackPressedListener { activity?.finish() }
        super.init()
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@LargeOrdersFragment.context
            handlerListener = mHandlerListener
            defaultSortName = "big_count"
        }
        // table!! relies on the assignment just above, and the child fragment manager ties the
        // table's lifecycle to this fragment.
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }
}
