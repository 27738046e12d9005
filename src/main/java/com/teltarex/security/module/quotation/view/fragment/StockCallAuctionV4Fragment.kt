/*
 * Couples four tabs to StockCallAuctionViewModel. Selecting a tab sets the list type (position +
 * 1) and swaps in a StockCallAuctionExecutor built from that list's column settings, then reloads.
 * The group comes from the hosting StockCallAuctionV3Activity each time the view model is made and
 * each time refresh runs, so a refresh follows the group the activity holds at that moment. The
 * view model's empty state switches between the empty layout and the table.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.arch.lifecycle.Observer
import android.support.design.widget.TabLayout
import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.databinding.StockCallAuctionV2Binding
import com.teltarex.security.module.quotation.view.activity.StockCallAuctionV3Activity
import com.teltarex.security.module.quotation.viewmodel.StockCallAuctionViewModel
import com.teltarex.security.table.executor.StockCallAuctionExecutor

/**
 * The A-share tab of StockCallAuctionV3Activity (竞价异动): its tabs pick the list (type 1 to 4,
 * whose columns are the call_auction_1, _2 and _3_4 settings) and the table shows the stocks of the
 * group the activity has chosen.
 */
class StockCallAuctionV4Fragment : BaseTableFragment<StockCallAuctionV2Binding, StockCallAuctionViewModel>() {

    private val titles = arrayOf("涨幅前100", "跌幅前100", "集竞看多", "集竞看空")

    /**
     * The group is set at creation so that the first load already asks for the activity's group.
     */
    override fun getViewModel(): StockCallAuctionViewModel =
            StockCallAuctionViewModel().apply { group_id = groupId() }

    override fun getLayoutId(): Int = R.layout.lm_fragment_stock_call_auction_v2

    override fun init() {
        mBindView?.setViewModel(mViewModel)
        super.init()
        val tabLayout = mBindView!!.tabLayout
        // The tabs are added before the listener, so building them causes no reload, and the type
        // stays as the view model started until a tab is picked.
        for (title in titles) tabLayout.addTab(tabLayout.newTab().setText(title))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 gives type 1 and tab 3 gives type 4.
                mViewModel!!.type = tab.position + 1
                // The executor is replaced before refresh so the reload uses the new list's
                // columns.
                mViewModel!!.setmTableData(StockCallAuctionExecutor(QuotationSettings.getOptionalTitles(titlesKey(tab.position))))
                refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A null value counts as not empty, so the table stays visible.
        mViewModel!!.getEmptyStateData().observe(this, Observer { empty ->
            mBindView!!.emptyLayout.visibility = if (empty == true) View.VISIBLE else View.GONE
            mBindView!!.container.visibility = if (empty == true) View.GONE else View.VISIBLE
        })
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@StockCallAuctionV4Fragment.context
            title = "股票名称"
            handlerListener = mHandlerListener
            onClickEvent = mOnClickEvent
        }
        replaceShowInFragment(this, table!!, R.id.container)
    }

    /** The selected list: 0 up, 1 down, 2 and 3 the bullish and bearish calls. */
    fun getSelectedIndex(): Int = mBindView?.tabLayout?.selectedTabPosition ?: 0

    /** Reloads the first page for the group the activity has chosen now. */
    fun refresh() {
        val viewModel = mViewModel ?: return
        // The group is read again on each refresh so that a change made in the activity takes
        // effect.
        viewModel.group_id = groupId()
        // Paging restarts at page 1, and the flags mark this load as a reload rather than a
        // load-more or a pull refresh before the table is requested.
        viewModel.page = 1
        viewModel.setReload(true)
        viewModel.setLoadMore(false)
        viewModel.setRefresh(false)
        viewModel.refreshTable()
    }

    /**
     * Gives "" when the fragment isn't hosted by StockCallAuctionV3Activity.
     */
    private fun groupId(): String = (activity as? StockCallAuctionV3Activity)?.getGroupId() ?: ""

    /**
     * Tabs 2 and 3 share the CALL_AUCTION_3_4 columns; any index from 2 up falls to that setting.
     */
    private fun titlesKey(index: Int): String = when (index) {
        0 -> QuotationSettings.CALL_AUCTION_1
        1 -> QuotationSettings.CALL_AUCTION_2
        else -> QuotationSettings.CALL_AUCTION_3_4
    }
}
