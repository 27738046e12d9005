/*
 * Hosts a quotes table backed by AHStockViewModel. init binds the view model, sets the header
 * title and picks the paging flags, and initTable builds a QuotesTable with an AHStockAdapter and
 * shows it in the container view.
 */
package com.telberix.stock.module.home.ahstock

import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.StockFragmentBinding
import com.telberix.stock.module.quote.adapter.ahstock.AHStockAdapter
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.utils.SecurityUtils

class AHStockFragment : BaseTableFragment<StockFragmentBinding, AHStockViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock
    }

    override fun getViewModel(): AHStockViewModel {
        return createViewModel()
    }

    override fun init() {
        super.init()
        supportLoadMore(true)

        // When SecurityUtils.isEnabled() is false, this overrides the supportLoadMore(true) call
        // above and also turns off pull-to-refresh, so the check has to stay after that call.
        if(!SecurityUtils.isEnabled()){
            supportLoadMore(false)
            supportRefresh(false)
        }

        mBindView!!.viewModel = mViewModel
        val tvTitle = mBindView!!.tvTitle
        tvTitle.setText("AH股实时对比")
    }

    override fun initTable() {
        setTable(QuotesTable {
            context = this@AHStockFragment.context
            handlerListener = mHandlerListener
            title = "AH股名称"
            titleClickable = false
            needJumpDetail = true
            onClickEvent = mOnClickEvent
            setCellAdapter(AHStockAdapter())
        })
        // The table stored by setTable just above is shown in the R.id.container view of the
        // layout.
        replaceShowInFragment(this, table!!, R.id.container)
    }

    fun createViewModel(): AHStockViewModel {
        return AHStockViewModel()
    }

}
