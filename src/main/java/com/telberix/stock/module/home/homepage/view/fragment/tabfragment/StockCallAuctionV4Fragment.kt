/*
 * Runs the call-auction table with four tabs, and the selected index is the only state the
 * fragment keeps. Each tab selection, and each outside call to refresh, picks a column-settings
 * key from currentIndex and sets the view model's type to the index plus one. It then replaces the
 * table executor with one built from the ordered columns under that key and reloads.
 * getCurrentIndex exposes the index so the host can open the matching settings.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment

import android.support.design.widget.TabLayout
import com.telberix.stock.R
import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.stock.databinding.StockCallAuctionBinding
import com.telberix.stock.module.home.homepage.view.viewmodel.StockCallAuctionViewModel
import com.telberix.stock.module.table.executor.StockCallAuctionExecutor
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * 竞价异动（StockCallAuctionV2Activity 的页）：四个页签对应 type 1 到 4；页签 0、1 各有自己的栏目
 * （call_auction_1、call_auction_2），2、3 共用 call_auction_3_4，与标题栏设置按钮按 getCurrentIndex 打开的设置一致。
 */
class StockCallAuctionV4Fragment : BaseTableFragment<StockCallAuctionBinding, StockCallAuctionViewModel>() {
    /**
     * A 0-based tab position; for example, tab 2 sends type 3 and uses the key call_auction_3_4.
     */
    private var currentIndex = 0

    override fun getLayoutId(): Int = R.layout.fragment_stock_call_auction

    override fun getViewModel(): StockCallAuctionViewModel = StockCallAuctionViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        super.init()
        val tabLayout = mBindView?.tabLayout ?: return
        for (i in 1..4) {
            // Labels are the call_auction string followed by the numbers 1 to 4.
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.call_auction) + " " + i))
        }
        // The listener is attached after the tabs, so the automatic selection of the first tab
        // does not refresh; until a tab is chosen, the table uses its defaults.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentIndex = tab.position
                refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@StockCallAuctionV4Fragment.context
            handlerListener = mHandlerListener
            defaultSortName = "call_auction_up"
        }
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }

    fun getCurrentIndex(): Int = currentIndex

    /** Reloads the current tab from page 1 with its columns (after a tab change or a settings change). */
    fun refresh() {
        // Without a view model it returns without building an executor or reloading.
        val viewModel = mViewModel ?: return
        val key = when (currentIndex) {
            0 -> "call_auction_1"
            1 -> "call_auction_2"
            else -> "call_auction_3_4"
        }
        viewModel.type = currentIndex + 1
        viewModel.setTableData(StockCallAuctionExecutor(PreferenceStockUtil.getOrderedColumns(key)))
        // tableData!! relies on the setTableData call just above.
        table?.setExecutor(viewModel.tableData!!)
        mHandlerListener?.onReload()
    }
}
