/*
 * Shows the sub-new stock table under a navigation bar. init sets the bar's title and back handler
 * and binds the view model before the base setup. initTable builds a QuotesTable that shares the
 * fragment's handler listener and sorts by px_change_rate by default, then places it in the
 * container.
 */
package com.telberix.stock.module.home.homepage.view.fragment

import com.telberix.stock.databinding.SecondBroadFragmentBinding
import com.telberix.stock.module.home.homepage.view.viewmodel.SecondBroadViewModel
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R

/**
 * 次新股：标题栏 + 行情表格（表格放在 container 中）
 */
class SecondBroadFragment : BaseTableFragment<SecondBroadFragmentBinding, SecondBroadViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_second_borad

    override fun getViewModel(): SecondBroadViewModel = SecondBroadViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        mBindView?.navigationBar?.setTitle("次新股")
        // Back finishes the whole host activity, not just this fragment.
        mBindView?.navigationBar?.setOnBackPressedListener { activity?.finish() }
        super.init()
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@SecondBroadFragment.context
            handlerListener = mHandlerListener
            defaultSortName = "px_change_rate"
        }
        // table!! relies on the assignment just above; commitAllowingStateLoss avoids an exception
        // if the state is already saved.
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }
}
