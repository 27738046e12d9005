/*
 * Shows the dividend table with a navigation bar that offers back, refresh and search, and asks
 * the view model for data once init has wired these actions. initTable builds a QuotesTable whose
 * title, mode and row-click handling depend on the "type" argument. Header taps reach onTabAction,
 * which stores the new sort in the view model and reloads. Row clicks reach onClick, which copies
 * every table row into a SearchStock list and opens the stock screen at the clicked row.
 */
package com.teltarex.security.module.quotation.view.activity.dividend.view

import android.content.Intent
import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.quotes.StockAdapter
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.stock.SearchStock
import com.telberix.table.model.StockItem
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.databinding.DividendFragmentBinding
import com.teltarex.security.module.quotation.view.activity.dividend.viewmodel.DividendViewModel
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.widget.NavigationBar

class DividendFragment : BaseTableFragment<DividendFragmentBinding, DividendViewModel>(), IOnClickEvent {

    /**
     * Stays -1 when no "type" argument was given, and any other value turns on the alternate table
     * setup.
     */
    var type = -1

    override fun getViewModel(): DividendViewModel {
        return DividendViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dividend
    }

    override fun init() {
        super.init()
        mBindView?.mViewModel = mViewModel
        mBindView!!.navigationBar.setTitle("分红派息")
        mBindView!!.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                activity.finish()
            }
        })
        mBindView!!.navigationBar.setSearchVisibility(View.VISIBLE)
        mBindView!!.navigationBar.setRefreshVisibility(View.VISIBLE)
        mBindView!!.navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
            override fun onRefresh() {
                table?.loadData(0L)
            }
        })

        mBindView!!.navigationBar.setOnSearchListener(object : NavigationBar.OnSearchListener {
            override fun onSearchClick() {
                var intent = Intent()
                intent.setClass(activity, SearchActivity::class.java)
                startActivity(intent)
            }
        })

        // Called last, after every navigation listener is attached.
        mViewModel!!.requestData()
    }

    /**
     * Assigned in initTable before the table is built, because the builder needs it.
     */
    lateinit var mSideAdapter : StockAdapter<QuotesItemViewHolder, StockItem>

    override fun initTable() {
        mSideAdapter = StockAdapter<QuotesItemViewHolder, StockItem>()

        mSideAdapter.setShowExtra(false)

        // Needs a non-null arguments bundle, and a missing key yields the default -1.
        type = arguments?.getInt("type", -1)!!
        if (type != -1) {
            // Set before the builder below reads getSortFieldName, so the first load is sorted by
            // ex_date.
            mViewModel!!.setSortFieldName("ex_date")
        }

        // With type -1 the table gets no title, mode 1 and no click handler, while any other type
        // gets a "股票名称" title, a null mode and row clicks routed to onClick.
        table = QuotesTable {
            setContext(this@DividendFragment.context)
            setTitle(if (type == -1) null else "股票名称")
            setTableMode(if (type == -1) 1 else null)
            setHandlerListener(mHandlerListener)
            setOnClickEvent(if (type != -1) this@DividendFragment else null)
            setSideAdapter(mSideAdapter)
            setNeedJumpDetail(false)
            setSortFieldName(mViewModel!!.getSortFieldName())
            setSortType(-1)
        }
        replaceShowInFragment(this, table!!, R.id.container)
    }

    /**
     * 每一个item点击的
     * @index 以逗号分隔, 第一段为点击的位置
     */
    override fun onClick(index: String?) {
        // For example, an index of "4,2" opens the stock screen at position 4, and a null index or
        // a non-numeric first segment makes the call below throw.
        var ids = index?.split(",")
        var searchStocks = ArrayList<SearchStock>()
        //根据表格数据建立 SearchStock 列表
        val tableData = mViewModel?.getTableData()!!
        // Keeps table row order, so the clicked position indexes the same stock in this list.
        for (row in tableData.rows) {
            var s = SearchStock()
            s.stock_name = tableData.fields.getStockName(row)
            s.stock_code = tableData.fields.getStockCode(row)
            s.special_marker = tableData.fields.getSpecialMarker(row)
            s.finance_mic = tableData.fields.getString(row, "finance_mic")
            s.hq_type_code = tableData.fields.getString(row, "hq_type_code")
            searchStocks.add(s)
        }
        StockHKActivity.navTo(activity, searchStocks, Integer.valueOf(ids!![0]))
    }

    override fun onTabAction(name: String?, type: Int) {
        // The sort must be stored before loadData so the reload uses it.
        mViewModel!!.setSortFieldName(name)
        mViewModel!!.setSortType(type)

        table?.loadData(300L)
    }

    override fun onViewAction(index: String?, v: View?) {
    }

}
