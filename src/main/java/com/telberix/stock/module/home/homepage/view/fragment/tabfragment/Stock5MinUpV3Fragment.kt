/*
 * Switches the five-minute ranking between five measures and a lead-up/lead-down filter. The three
 * arrays are parallel by tab index: types gives the request type and sort field, titleKeys the
 * column-setting key, and names the tab label. A tab selection replaces the view model's table
 * executor with one built from that key's display titles, gives it to the table, tells
 * Stock5minUpActivity the index and reloads. A radio change only sets lead_up_down and reloads.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment

import android.support.design.widget.TabLayout
import com.telberix.stock.R
import com.telberix.stock.config.StockSettings
import com.telberix.stock.databinding.FragmentStockMin5Binding
import com.telberix.stock.module.home.homepage.view.activity.Stock5minUpActivity
import com.telberix.stock.module.home.homepage.view.viewmodel.Stock5MinExecutor
import com.telberix.stock.module.home.homepage.view.viewmodel.Stock5MinUpViewModel
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * 5分钟排行（Stock5minUpActivity 的内容）：页签选 min5_type（顺序与页面设置按钮的 type 相同：涨幅、大单、DDX、DDY、TCL），
 * 单选组选领涨领跌筛选（lead_up_down 0、1、2）；切换后按该 type 的栏目从第一页重取，并告诉页面当前 type。
 */
class Stock5MinUpV3Fragment : BaseTableFragment<FragmentStockMin5Binding, Stock5MinUpViewModel>() {
    /**
     * Index 0 matches the table's defaultSortName set in initTable.
     */
    private val types = arrayOf("min5_chgpct", "min5_large_balance", "min5_ddx", "min5_ddy", "min5_tcl")
    private val titleKeys = arrayOf("optional_order_5min", "optional_order_5min_large_balance",
            "optional_order_5min_ddx", "optional_order_5min_ddy", "optional_order_5min_tcl")
    private val names = intArrayOf(R.string.min5_up_chgpct, R.string.min5_up_large_balance,
            R.string.min5_up_ddx, R.string.min5_up_ddy, R.string.min5_up_tcl)

    override fun getLayoutId(): Int = R.layout.fragment_stock_min5

    override fun getViewModel(): Stock5MinUpViewModel = Stock5MinUpViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        super.init()
        val bind = mBindView ?: return
        // The tabs are added before the listener is attached, so the automatic selection of tab 0
        // does not call select, and the first load uses the table's defaults.
        for (name in names) bind.tabLayout.addTab(bind.tabLayout.newTab().setText(name))
        bind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = select(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // radioButton2 maps to 1 and radioButton3 to 2; any other id, including the first button,
        // maps to 0. The filter keeps the current type and columns.
        bind.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            mViewModel?.lead_up_down = when (checkedId) {
                bind.radioButton2.id -> 1
                bind.radioButton3.id -> 2
                else -> 0
            }
            mHandlerListener?.onReload()
        }
    }

    private fun select(index: Int) {
        val viewModel = mViewModel ?: return
        // index comes from tab.position, and there is one tab per entry of names, so it stays
        // within the five entries.
        viewModel.min5_type = types[index]
        viewModel.setSortFieldName(types[index])
        viewModel.setTableData(Stock5MinExecutor(StockSettings.getDisplayTitles(titleKeys[index])))
        // tableData!! relies on setTableData just above, and the table gets the new executor
        // before the reload is requested.
        table?.setExecutor(viewModel.tableData!!)
        (activity as? Stock5minUpActivity)?.setType(index)
        mHandlerListener?.onReload()
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@Stock5MinUpV3Fragment.context
            handlerListener = mHandlerListener
            defaultSortName = "min5_chgpct"
        }
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }
}
