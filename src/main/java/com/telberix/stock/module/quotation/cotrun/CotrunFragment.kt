/*
 * Shows a quote table inside a data-bound fragment. initTable builds a QuotesTable, takes its
 * default sort from the view model, and places it into the container view. init turns on load-more
 * and hands the view model to the binding.
 */
package com.telberix.stock.module.quotation.cotrun

import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.StockCotrunBinding
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * The STAR-market (科创板) ranking of CotrunActivity: CotrunViewModel's table, sorted by
 * px_change_rate, paged as the list scrolls.
 */
class CotrunFragment : BaseTableFragment<StockCotrunBinding, CotrunViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_cotrun
    }

    override fun getViewModel(): CotrunViewModel {
        return CotrunViewModel()
    }

    override fun init() {
        super.init()
        supportLoadMore(true)
        mBindView!!.viewModel = mViewModel
    }

    override fun initTable() {
        setTable(QuotesTable {
            context = this@CotrunFragment.context
            handlerListener = mHandlerListener
            title = "股票名称"
            needJumpDetail = true
            onClickEvent = mOnClickEvent
            // Both sort defaults come from the view model; if mViewModel is null, both stay null.
            defaultSortField = mViewModel?.getSortFieldName()
            defaultSortType = mViewModel?.getSortType()
        })
        replaceShowInFragment(this, table!!, R.id.container)
    }
}
