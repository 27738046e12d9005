/*
 * Shows the counter-cyclical strong-stock table. init runs the base setup first, then binds the
 * view model and sets the title text. initTable builds a QuotesTable that also forwards row clicks
 * through mOnClickEvent and shows it in the container through replaceShowInFragment.
 */
package com.telberix.stock.module.home.homepage.view.activity

import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.StockFragmentBinding
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * 逆周期强势股（StrongStocksActivity 的内容）：标题栏加行情表格，按 score_accum 排序。
 */
class StrongStocksFragment : BaseTableFragment<StockFragmentBinding, StrongStocksViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_stock

    override fun getViewModel(): StrongStocksViewModel = StrongStocksViewModel()

    override fun init() {
        super.init()
        // mBindView!! throws if the binding is still null after super.init().
        mBindView!!.viewModel = mViewModel
        mBindView!!.tvTitle.text = "逆周期强势股"
    }

    override fun initTable() {
        setTable(QuotesTable {
            context = this@StrongStocksFragment.context
            handlerListener = mHandlerListener
            defaultSortName = "score_accum"
            onClickEvent = mOnClickEvent
        })
        replaceShowInFragment(this, table!!, R.id.container)
    }
}
