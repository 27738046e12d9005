/*
 * Binds KingOfDerivativesViewModel to the layout and hosts a paged QuotesTable in its container.
 * Row taps come back to this fragment instead of opening details from the table. A header tap
 * stores the field and the order in the view model and reloads from the first page. refreshData
 * offers the activity the same first-page reload.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.stock.SearchStock
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.databinding.PervativesBinding
import com.teltarex.security.module.quotation.view.model.KingOfDerivativesViewModel
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity

/**
 * 衍生品之王: the stocks by their derivatives' figures (KingOfDerivativesViewModel), paged, sorted
 * by a tap on a column title; a row opens the stock's detail with the listed stocks to swipe
 * through.
 */
class KingOfDerivativesFragment : BaseTableFragment<PervativesBinding, KingOfDerivativesViewModel>(), IOnClickEvent {

    override fun getViewModel(): KingOfDerivativesViewModel = KingOfDerivativesViewModel()

    override fun getLayoutId(): Int = R.layout.lm_fragment_pervatives

    override fun init() {
        super.init()
        mBindView!!.viewModel = mViewModel
    }

    override fun initTable() {
        setSupportLoadMore(true)
        table = QuotesTable {
            setContext(this@KingOfDerivativesFragment.context)
            setTitle(getString(R.string.lm_stock_name))
            setHandlerListener(mHandlerListener)
            setOnClickEvent(this@KingOfDerivativesFragment)
            setNeedJumpDetail(false)
            setSortFieldName(mViewModel?.getSortFieldName())
            setSortType(-1)
        }
        replaceShowInFragment(this, table!!, R.id.container)
    }

    /** The activity's refresh button: the table loads again from the first page. */
    fun refreshData() {
        table?.loadData(0L)
    }

    override fun onClick(index: String?) {
        val tableData = mViewModel?.getTableData() ?: return
        // Only the part of index before the first comma is read as the row; a null, empty or
        // non-numeric index returns without navigating.
        val position = index?.split(",")?.get(0)?.toIntOrNull() ?: return
        val stocks = ArrayList<SearchStock>()
        // All rows become SearchStock entries in the table's order, so the position lines up with
        // the tapped row and the other stocks can be swiped through.
        tableData.rows.forEach {
            val item = SearchStock()
            item.stock_name = tableData.fields.getStockName(it)
            item.stock_code = tableData.fields.getStockCode(it)
            item.special_marker = tableData.fields.getSpecialMarker(it)
            item.finance_mic = tableData.fields.getString(it, "finance_mic")
            item.hq_type_code = tableData.fields.getString(it, "hq_type_code")
            stocks.add(item)
        }
        // activity!! requires the fragment to still be attached when the tap arrives.
        StockHKActivity.navTo(activity!!, stocks, position)
    }

    override fun onViewAction(index: String?, v: View?) {
    }

    /**
     * The view model keeps the sort for every page request, so the reload starts at the first page
     * in the new order.
     */
    override fun onTabAction(name: String?, type: Int) {
        mViewModel!!.setSortFieldName(name)
        mViewModel!!.setSortType(type)
        table?.loadData(0L)
    }
}
