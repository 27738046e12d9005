/*
 * The fragment supplies what BaseTableFragment needs: table data that turns each row into a
 * StockItem cell, and a QuotesTable built in initTable and placed in the container. init sets that
 * table data on the view model before calling super.init(). Only after that does it bind the view
 * model, the title, the back button and the hasData observer.
 */
package com.teltarex.security.module.stock.companyholder

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.StockItem
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.databinding.HolderDetailBinding
import com.teltarex.security.table.params.ParamsInjector

/**
 * The stocks one holder holds (HolderDetailActivity): the holder's name as title, and a table of
 * its holdings from HolderDetailViewModel, or the empty view when it holds none.
 */
class HolderDetailFragment : BaseTableFragment<HolderDetailBinding, HolderDetailViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity passes the holder's name in its intent; the view model reads it at start.
        if (arguments == null) arguments = activity?.intent?.extras
        // Arguments that are already set are kept. The intent extras are used only when none were
        // set, and both happen before super.onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun getViewModel(): HolderDetailViewModel = HolderDetailViewModel()

    override fun getLayoutId(): Int = R.layout.lm_holder_detail_layout

    override fun init() {
        mViewModel!!.setTableData(object : BaseTableData(QuotationSettings.getOptionalTitles(QuotationSettings.HOLDER_CHANGE)) {
            var paramsInjector: ParamsInjector? = null

            override fun addField(field: String?) {
                // The injector is created on the first field and reused for every later one.
                if (paramsInjector == null) paramsInjector = ParamsInjector()
                field?.let { paramsInjector!!.inject(it, getItems()) }
            }

            override fun refreshCells() {
                // With no fields yet, no cells are added. Otherwise each row yields one StockItem
                // appended to cells in row order, so the cells follow the rows.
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
        mBindView!!.setViewModel(mViewModel)
        mBindView!!.tvTitle.text = mViewModel!!.holderName
        mBindView!!.ivBack.setOnClickListener { activity?.finish() }
        // A null value counts as no data, so the empty view stays visible until hasData is true.
        mViewModel!!.hasData.observe(this, Observer { hasData ->
            mBindView!!.layoutEmpty.visibility = if (hasData == true) View.GONE else View.VISIBLE
        })
    }

    override fun initTable() {
        supportLoadMore = true
        table = QuotesTable {
            context = this@HolderDetailFragment.context
            title = "股票名称"
            handlerListener = mHandlerListener
            onClickEvent = mOnClickEvent
        }
        replaceShowInFragment(this, table!!, R.id.container)
    }
}
