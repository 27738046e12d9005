/*
 * Builds a quote table inside a data-bound fragment. initTable creates a QuotesTable, takes its
 * default sort field and type from the view model, and shows it in R.id.container. init enables
 * load-more, binds the view model and puts its range into the title view.
 */
package com.telberix.stock.module.quotation.peratio

import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.StockFragmentBinding
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * Table of the stocks in the chosen P/E range, sorted by pe_ttm, filled from PERatioViewModel.
 */
class PERatioFragment : BaseTableFragment<StockFragmentBinding, PERatioViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock
    }

    override fun getViewModel(): PERatioViewModel {
        return PERatioViewModel()
    }

    override fun init() {
        super.init()
        supportLoadMore(true)
        mBindView!!.viewModel = mViewModel
        // If the view model or its range is null, the title is set to an empty string, never null.
        mBindView!!.tvTitle.text = mViewModel?.range ?: ""
    }

    override fun initTable() {
        setTable(QuotesTable {
            context = this@PERatioFragment.context
            handlerListener = mHandlerListener
            title = "股票名称"
            needJumpDetail = true
            onClickEvent = mOnClickEvent
            defaultSortField = mViewModel?.getSortFieldName()
            defaultSortType = mViewModel?.getSortType()
        })
        replaceShowInFragment(this, table!!, R.id.container)
    }
}
