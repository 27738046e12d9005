/*
 * Builds a quotes table of hot new stocks with a year picker. init gives the view model its
 * table-data object first, runs the base setup, wires the navigation bar, and then binds two
 * view-model streams: the year list rebuilds the tabs, and hasData switches the empty view.
 * Picking a tab writes the year into the view model and reloads the table from page 0. The fields
 * that come back are turned into StockItem cells by refreshCells. initTable builds the QuotesTable
 * with load-more on and places it in the container.
 */
package com.teltarex.security.module.stock.hotnewstock

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.StockItem
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.databinding.HotNewStockBinding
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.widget.NavigationBar

/**
 * The hot new stocks page (HotNewStockActivity, stock type in the "type" extra): a table of the
 * new stocks from HotNewStockViewModel; the years it offers are tabs, and picking one reloads the
 * table for that year. With no stocks the empty view shows instead.
 */
class HotNewStockFragment : BaseTableFragment<HotNewStockBinding, HotNewStockViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity passes the stock type in its intent; the view model reads it at start.
        if (arguments == null) arguments = activity?.intent?.extras
        super.onCreate(savedInstanceState)
    }

    override fun getViewModel(): HotNewStockViewModel = HotNewStockViewModel()

    override fun getLayoutId(): Int = R.layout.lm_activity_hot_new_stock

    override fun init() {
        // Column titles come from the HOT_NEW_STOCK option set. The table data is handed over
        // before super.init(), so it is already in place when the base setup runs.
        mViewModel!!.setTableData(object : BaseTableData(QuotationSettings.getOptionalTitles(QuotationSettings.HOT_NEW_STOCK)) {
            var paramsInjector: ParamsInjector? = null

            override fun addField(field: String?) {
                // The injector is created on the first field added and reused for every later one;
                // a null field is skipped.
                if (paramsInjector == null) paramsInjector = ParamsInjector()
                field?.let { paramsInjector!!.inject(it, getItems()) }
            }

            override fun refreshCells() {
                // With no fields yet, no cells are built. Otherwise each row becomes one StockItem
                // added to cells, read by field name, and special_marker is read as a long into
                // tag.
                val fs = fields ?: return
                for (row in rows) {
                    val item = StockItem()
                    item.name = fs.getString(row, "stock_name")
                    item.code = fs.getString(row, "stock_code")
                    item.financeMic = fs.getString(row, "finance_mic")
                    item.tag = fs.getLong(row, "special_marker")
                    cells.add(item)
                }
            }
        })
        super.init()
        val binding = mBindView!!
        binding.navigationBar.setTitle(R.string.lm_hot_new_stock)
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
        // The layout's radio group is hidden because years are picked from the tabs instead.
        binding.radioGroup.visibility = View.GONE
        mViewModel!!.mYearList.observe(this, Observer { years ->
            binding.tabLayout.removeAllTabs()
            years?.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.toString())) }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // TabLayout selects the first tab added to an empty layout, so a rebuild fires
                // this too. A label that is not a whole number is ignored. A year equal to the
                // current one is also ignored, so a rebuild does not reload the same data.
                val year = tab.text?.toString()?.toIntOrNull() ?: return
                if (year == mViewModel!!.year) return
                mViewModel!!.year = year
                // Reloads starting from page 0 for the newly chosen year.
                table?.loadData(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mViewModel!!.hasData.observe(this, Observer { hasData ->
            binding.emptyFrame.visibility = if (hasData == true) View.GONE else View.VISIBLE
        })
    }

    override fun initTable() {
        supportLoadMore = true
        table = QuotesTable {
            context = this@HotNewStockFragment.context
            title = "股票名称"
            // The handler and click callbacks are the base fragment's own, so its data handling
            // and row taps apply to this table.
            handlerListener = mHandlerListener
            onClickEvent = mOnClickEvent
        }
        replaceShowInFragment(this, table!!, R.id.container)
    }
}
