/*
 * Table tab built on BaseTableFragment: init binds RushLimitViewModel, hides the top bar and asks
 * for a reload at once. initTable places a QuotesTable wired to the shared handler and click
 * listeners in the container.
 */
package com.telberix.stock.module.home.rushlimit

import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.StockFragmentBinding
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * 冲刺涨停页签（LimitStrengthFragment 的第二页）：RushLimitViewModel 的表格，日期由页面的 DateChangeEvent
 * 切换；标题栏在外层页面上，这里不显示。
 */
class RushLimitFragment : BaseTableFragment<StockFragmentBinding, RushLimitViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_stock

    override fun getViewModel(): RushLimitViewModel = RushLimitViewModel()

    override fun init() {
        super.init()
        mBindView!!.viewModel = mViewModel
        mBindView!!.relativeTop.visibility = View.GONE
        // Starts the first load as soon as setup ends.
        mHandlerListener?.onReload()
    }

    override fun initTable() {
        setTable(QuotesTable {
            context = this@RushLimitFragment.context
            handlerListener = mHandlerListener
            onClickEvent = mOnClickEvent
        })
        replaceShowInFragment(this, table!!, R.id.container)
    }
}
