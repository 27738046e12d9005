/*
 * Wires ProgramTradeViewModel into the binding and sets up the navigation bar: back finishes the
 * activity, search opens SearchActivity, and refresh reloads the table from its first page.
 * initTable builds a paged QuotesTable whose row taps go to the base class's mOnClickEvent, and
 * places it in container. The closable tip sits above the table.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.databinding.QuantitativeBinding
import com.teltarex.security.module.stock.quantitativestock.ProgramTradeViewModel
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.widget.NavigationBar

/**
 * The program trading stocks page (QuantitativeStockActivity): the table of ProgramTradeViewModel
 * under the navigation bar and a tip the user can close.
 */
class ProgramTradeFragment : BaseTableFragment<QuantitativeBinding, ProgramTradeViewModel>() {

    override fun getViewModel(): ProgramTradeViewModel = ProgramTradeViewModel()

    override fun getLayoutId(): Int = R.layout.lm_fragment_quantitative

    override fun init() {
        super.init()
        val binding = mBindView!!
        binding.setViewModel(mViewModel)
        binding.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                activity?.finish()
            }
        })
        binding.navigationBar.setSearchVisibility(View.VISIBLE)
        binding.navigationBar.setOnSearchListener(object : NavigationBar.OnSearchListener {
            override fun onSearchClick() {
                SearchActivity.start(context)
            }
        })
        binding.navigationBar.setRefreshVisibility(View.VISIBLE)
        binding.navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
            override fun onRefresh() {
                // Only loads again through the table; table is null-checked because the refresh
                // button may be tapped before initTable has built it.
                table?.loadData(0)
            }
        })
        // Closing only hides the tip in this view and nothing is stored, so the tip shows again
        // whenever the layout is built anew.
        binding.ivTipClose.setOnClickListener { binding.llTip.visibility = View.GONE }
    }

    override fun initTable() {
        supportLoadMore = true
        table = QuotesTable {
            context = this@ProgramTradeFragment.context
            title = "股票名称"
            handlerListener = mHandlerListener
            onClickEvent = mOnClickEvent
        }
        replaceShowInFragment(this, table!!, R.id.container)
    }
}
