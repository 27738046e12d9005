/*
 * Couples HotMoneyIPOViewModel to a tab strip of years, a paged QuotesTable and an empty layout.
 * When mYearList changes, the tabs are rebuilt; picking a tab stores its year in the view model
 * and reloads from the first page. A tap on a column title stores the sort field and type in the
 * view model and reloads the same way. Row taps are handled here, since needJumpDetail is off:
 * every row of the current table data becomes a SearchStock, and StockHKActivity opens at the
 * tapped position.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.arch.lifecycle.Observer
import android.support.design.widget.TabLayout
import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.stock.SearchStock
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.databinding.LmFragmentHotMoneyIpoBinding
import com.teltarex.security.module.quotation.view.model.HotMoneyIPOViewModel
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.widget.NavigationBar

/**
 * 热钱打新: the IPO stocks of the year picked in the tabs (the years that have data, newest
 * first), as a paged table sorted by a tap on a column title; without stocks the empty layout
 * shows. A row opens the stock's detail.
 */
class HotMoneyIPOFragment : BaseTableFragment<LmFragmentHotMoneyIpoBinding, HotMoneyIPOViewModel>(), IOnClickEvent {

    override fun getViewModel(): HotMoneyIPOViewModel = HotMoneyIPOViewModel()

    override fun getLayoutId(): Int = R.layout.lm_fragment_hot_money_ipo

    override fun init() {
        super.init()
        mBindView!!.navigationBar.setTitle("热钱打新")
        mBindView!!.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                activity?.finish()
            }
        })
        mViewModel!!.mYearList.observe(this, Observer { years ->
            val tabs = mBindView!!.tabLayout
            // The old listener is removed first, so clearing and re-adding the tabs can't fire
            // onTabSelected and reload the table during the rebuild.
            tabs.clearOnTabSelectedListeners()
            tabs.removeAllTabs()
            // Each tab's tag holds its year as the Int the listener casts back. The tab whose year
            // equals the view model's current year starts selected, and because no listener is
            // attached yet, this causes no reload.
            years?.forEach { tabs.addTab(tabs.newTab().setText(it.toString()).setTag(it), it == mViewModel!!.year) }
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The stored year is what the next request reads, so it must be set before
                    // loadData(0L) starts again from the first page.
                    mViewModel!!.year = tab.tag as Int
                    table?.loadData(0L)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        })
        // A null value counts as no data: the empty layout shows and the table container is
        // hidden.
        mViewModel!!.hasData.observe(this, Observer { has ->
            mBindView!!.layoutEmpty.visibility = if (has == true) View.GONE else View.VISIBLE
            mBindView!!.container.visibility = if (has == true) View.VISIBLE else View.GONE
        })
    }

    override fun initTable() {
        setSupportLoadMore(true)
        table = QuotesTable {
            setContext(this@HotMoneyIPOFragment.context)
            setTitle(getString(R.string.lm_stock_name))
            setHandlerListener(mHandlerListener)
            setOnClickEvent(this@HotMoneyIPOFragment)
            setNeedJumpDetail(false)
            setSortFieldName(mViewModel?.getSortFieldName())
            setSortType(-1)
        }
        replaceShowInFragment(this, table!!, R.id.container)
    }

    override fun onClick(index: String?) {
        val tableData = mViewModel?.getTableData() ?: return
        // The row position is the part of index before the first comma, so "3,1" opens row 3; a
        // null or non-numeric index ends the tap with nothing opened.
        val position = index?.split(",")?.get(0)?.toIntOrNull() ?: return
        val stocks = ArrayList<SearchStock>()
        // Every row is converted, in table order, so the position picks the tapped stock and the
        // detail page can move through the rest.
        tableData.rows.forEach {
            val item = SearchStock()
            item.stock_name = tableData.fields.getStockName(it)
            item.stock_code = tableData.fields.getStockCode(it)
            item.special_marker = tableData.fields.getSpecialMarker(it)
            item.finance_mic = tableData.fields.getString(it, "finance_mic")
            item.hq_type_code = tableData.fields.getString(it, "hq_type_code")
            stocks.add(item)
        }
        StockHKActivity.navTo(activity!!, stocks, position)
    }

    override fun onViewAction(index: String?, v: View?) {
    }

    /**
     * The sort lives in the view model so that requests for later pages keep it; reloading from 0
     * restarts paging under the new order.
     */
    override fun onTabAction(name: String?, type: Int) {
        mViewModel!!.setSortFieldName(name)
        mViewModel!!.setSortType(type)
        table?.loadData(0L)
    }
}
