/*
 * Builds the ration result screen on BaseTableFragment. init supplies table data that turns each
 * row's stock_name, stock_code, finance_mic and special_marker into a StockItem cell. It then
 * wires the navigation bar and the year radio group to RationResultViewModel. The model's year
 * list rebuilds the radio buttons, and checking another year stores it on the model and reloads
 * the table from page 0. A row tap passes every loaded cell, as a SearchStock list, with the
 * tapped position to RationResultDetailActivity.
 */
package com.teltarex.security.module.trade.view.more.ration

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.RadioButton
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.ItemActionListener
import com.telberix.table.model.StockItem
import com.telberix.table.stock.SearchStock
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.databinding.RationResultStockBinding
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.widget.NavigationBar

/**
 * The ration results page (RationResultActivity): a table of the year's allotted new stocks from
 * RationResultViewModel; the years it offers are radio buttons, and picking one reloads the table.
 * Tapping a stock opens its ration result detail, able to step through the listed stocks.
 */
class RationResultStockFragment : BaseTableFragment<RationResultStockBinding, RationResultViewModel>() {

    override fun getViewModel(): RationResultViewModel = RationResultViewModel()

    override fun getLayoutId(): Int = R.layout.lm_fragment_ration_result_stock

    override fun init() {
        mViewModel!!.setTableData(object : BaseTableData(QuotationSettings.getOptionalTitles(QuotationSettings.RATION_RESULT_DETAIL)) {
            var paramsInjector: ParamsInjector? = null

            override fun addField(field: String?) {
                // The injector is created on the first field and reused for every later one; each
                // field is injected into getItems().
                if (paramsInjector == null) paramsInjector = ParamsInjector()
                field?.let { paramsInjector!!.inject(it, getItems()) }
            }

            override fun refreshCells() {
                // With no fields yet, no cells are built. Otherwise each row adds one StockItem in
                // row order, so a cell's position matches its row.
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
        binding.viewModel = mViewModel
        binding.navigationBar.setTitle("配发结果")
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
        // Each new year list rebuilds all buttons. The button for the model's current year is
        // checked, and each tag holds its year as an Int for the checked-change listener.
        mViewModel!!.mYearList.observe(this, Observer { years ->
            binding.radioGroup.removeAllViews()
            years?.forEach { year ->
                val button = RadioButton(context)
                button.text = year.toString()
                button.tag = year
                binding.radioGroup.addView(button)
                if (year == mViewModel!!.year) button.isChecked = true
            }
        })
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val year = group.findViewById<View>(checkedId)?.tag as? Int ?: return@setOnCheckedChangeListener
            if (year == mViewModel!!.year) return@setOnCheckedChangeListener
            mViewModel!!.year = year
            // Reloads from the first page once the new year is stored on the model.
            table?.loadData(0)
        }
    }

    override fun initTable() {
        supportLoadMore = true
        table = QuotesTable {
            context = this@RationResultStockFragment.context
            title = "股票名称"
            needJumpDetail = false
            handlerListener = mHandlerListener
            onClickEvent = object : ItemActionListener {
                // Content clicks give "row,column", side clicks the row alone.
                override fun onClick(index: String) {
                    // Only the part before the first comma is used, so "3,2" and "3" both open row
                    // 3. Text that is not a number is ignored.
                    val position = index.split(",")[0].toIntOrNull() ?: return
                    openDetail(position)
                }

                override fun onViewAction(index: String, view: View) {}

                override fun onTabAction(name: String, sortType: Int) {}
            }
        }
        replaceShowInFragment(this, table!!, R.id.container)
    }

    private fun openDetail(position: Int) {
        val cells = mViewModel?.getTableData()?.cells ?: return
        // A position outside the loaded cells does nothing.
        if (position !in cells.indices) return
        // The whole loaded list is passed so the detail can step to neighbouring stocks. The
        // special_marker tag is not carried over.
        val list = ArrayList<SearchStock>()
        for (cell in cells) {
            val stock = SearchStock()
            stock.stockName = cell.name
            stock.stockCode = cell.code
            stock.finance_mic = cell.financeMic
            list.add(stock)
        }
        RationResultDetailActivity.navTo(activity!!, list, position)
    }
}
