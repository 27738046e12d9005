/*
 * Sets the table data on the view model before super.init(), so the base table fragment starts
 * with it. The columns come from the lm_ipo_calendar_process array, and each row's name cell comes
 * from its company_shortname field. initTable builds a QuotesTable with load-more on and places it
 * in the container view; the navigation title comes from the clickTitle argument.
 */
package com.teltarex.security.module.trade.view.more.ipo.calendar

import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.StockItem
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.databinding.IpoCalendarDetailBinding
import com.teltarex.security.module.trade.view.more.ipo.calendar.viewmodel.IpoCalendarDetailTableModel
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.widget.NavigationBar

/**
 * The IPO calendar rows of one sponsor or company (CalendarDetailActivity's "type" and
 * "clickTitle" extras), in the calendar table's columns, titled with that name.
 */
class CalendarDetailFragment : BaseTableFragment<IpoCalendarDetailBinding, IpoCalendarDetailTableModel>() {

    override fun getViewModel(): IpoCalendarDetailTableModel = IpoCalendarDetailTableModel()

    override fun getLayoutId(): Int = R.layout.lm_calendar_detail_layout

    override fun init() {
        mViewModel!!.setTableData(object : BaseTableData(resources.getStringArray(R.array.lm_ipo_calendar_process)) {
            var paramsInjector: ParamsInjector? = null

            // The injector is created on the first field and reused for later ones; a null field
            // is skipped.
            override fun addField(field: String?) {
                if (paramsInjector == null) paramsInjector = ParamsInjector()
                field?.let { paramsInjector!!.inject(it, getItems()) }
            }

            override fun refreshCells() {
                // Until fields are known, no cells are built.
                val fs = fields ?: return
                for (row in rows) {
                    // Each row becomes one StockItem that carries only the company name.
                    val item = StockItem()
                    item.name = fs.getString(row, "company_shortname")
                    cells.add(item)
                }
            }
        })
        super.init()
        val binding = mBindView!!
        binding.tableModel = mViewModel
        // A missing arguments bundle or title leaves the title empty.
        binding.navigationBar.setTitle(arguments?.getString("clickTitle", "") ?: "")
        binding.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                activity?.finish()
            }
        })
        // This page hides the layout's type switcher.
        binding.typeLayout.visibility = View.GONE
    }

    override fun initTable() {
        // Set before the table is created, so the table is built with paging on.
        supportLoadMore = true
        table = QuotesTable {
            context = this@CalendarDetailFragment.context
            title = "公司名称"
            needJumpDetail = false
            handlerListener = mHandlerListener
            onClickEvent = mOnClickEvent
        }
        replaceShowInFragment(this, table!!, R.id.container)
    }
}
