/*
 * Shows a stock list table whose sort field and column headers depend on the "type" argument,
 * backed by StockConditionListViewModel. init runs in a fixed order: it reads the arguments into
 * the view model, builds the quotes table inside the container view, binds observers, requests
 * data, and then switches between the empty layout and the table as the empty-data flag changes.
 * Tapping a row opens StockHKActivity with every loaded row and the tapped position. Tapping a
 * header changes the view model's sort field and type and reloads the table.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.arch.lifecycle.Observer
import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.StockItem
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.stock.SearchStock
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.buildQuotesTable
import com.teltarex.security.R
import com.teltarex.security.databinding.LmFragmentStockConditionListV2Binding
import com.teltarex.security.module.quotation.viewmodel.StockConditionListViewModel
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.table.params.ParamsInjector

class StockConditionListV2Fragment : BaseTableFragment<LmFragmentStockConditionListV2Binding, StockConditionListViewModel>(), IOnClickEvent {

    /**
     * Column header array passed to the table data; only mType values 0 to 4 assign it, and it
     * must be set before setTableData reads it.
     */
    lateinit var hk_stock_list_warrant: Array<String>
    /**
     * Read from the argument key "int" and handed to the view model, separate from mType, which
     * picks the sort field and columns.
     */
    private var type: Int = 0
    private var mType: Int = 0
    private var limit_up: Boolean = false

    override fun getViewModel(): StockConditionListViewModel {
        return StockConditionListViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_stock_condition_list_v2
    }

    override fun init() {
        super.init()
        mBindView?.viewModel = mViewModel

        // initParams must run before initTable, because the table takes its initial sort field
        // name from the view model that initParams configures.
        initParams()
        initTable()
        bindObservers()
        mViewModel!!.requestData()

        // 无数据时显示空布局，否则显示列表
        mViewModel!!.getEmptyDataLiveData().observe(this, Observer {
            // The emitted value is force-unwrapped, so the LiveData must never post null.
            if (it!!) {
                mBindView?.layoutEmpty!!.visibility = View.VISIBLE
                mBindView?.container!!.visibility = View.GONE
            } else {
                mBindView?.layoutEmpty!!.visibility = View.GONE
                mBindView?.container!!.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 加载arguments
     */
    private fun initParams() {
        // When arguments are absent, type stays 0 and limit_up stays false.
        arguments?.let {
            mType = it.getInt("type")
            when (mType) {
                0 -> {
                    mViewModel?.changeSortField("px_change_rate")
                    hk_stock_list_warrant = resources.getStringArray(R.array.lm_stock_sssz_px_change_rate0)
                }
                1 -> {
                    mViewModel?.changeSortField("px_change_rate")
                    hk_stock_list_warrant = resources.getStringArray(R.array.lm_stock_sssz_px_change_rate1)
                }
                2 -> {
                    mViewModel?.changeSortField("amplitude")
                    hk_stock_list_warrant = resources.getStringArray(R.array.lm_stock_sssz_amplitude)
                }
                3 -> {
                    mViewModel?.changeSortField("turnover_ratio")
                    hk_stock_list_warrant = resources.getStringArray(R.array.lm_stock_sssz_turnover_ratio)
                }
                4 -> {
                    mViewModel?.changeSortField("business_balance")
                    hk_stock_list_warrant = resources.getStringArray(R.array.lm_stock_sssz_business_balance)
                }
            }

            type = it.getInt("int")
            limit_up = it.getBoolean("boolean")
        }
        mViewModel?.type = type
        mViewModel?.limit_up = limit_up

        // Table data that turns each returned row into a StockItem holding name, code, market and
        // special marker.
        mViewModel?.setTableData(object : BaseTableData(hk_stock_list_warrant) {
            var stockParams: ParamsInjector? = null
            override fun refreshCells() {
                // No field data yet, so no cells are added.
                if (fields == null)
                    return

                // Appends one cell per row; earlier cells are not cleared here.
                for (row in rows) {
                    val stockItem = StockItem()
                    stockItem.name = fields.getString(row, "prod_name")
                    stockItem.code = fields.getString(row, "prod_code")
                    stockItem.financeMic = fields.getString(row, "finance_mic")
                    stockItem.tag = fields.getLong(row, "special_marker")
                    cells.add(stockItem)
                }
            }

            // The injector is created on the first field only; null field names are skipped.
            override fun addField(field: String?) {
                if (stockParams == null)
                    stockParams = ParamsInjector()
                field?.let {
                    stockParams!!.inject(it, items)
                }
            }
        })
    }

    override fun initTable() {
        // Turns on load-more and routes table click callbacks to this fragment's onClick and
        // onTabAction.
        mSupportLoadMore = true
        mOnClickEvent = this
        table = buildQuotesTable {
            setContext(this@StockConditionListV2Fragment.context)
            setTitleClickable(false)
            setTitle(getString(R.string.lm_stock_name))
            setTitleFixed(true)
            setNeedJumpDetail(false)
            setOnClickEvent(mOnClickEvent)
            setHandlerListener(this@StockConditionListV2Fragment.handlerListener)
            setSortFieldName(mViewModel?.getSortFieldName())
            // Initial sort type is -1, the same kind of value that onTabAction later passes to
            // changeSortType.
            setSortType(-1)
        }

        // Places the table in R.id.container, the view the empty-data observer hides or shows.
        replaceShowInFragment(this, table!!, R.id.container)
    }

    override fun onClick(index: String?) {

        // The index is a comma-separated string whose first part is the row position; for example,
        // "3,x" opens the activity at position 3.
        val strs = index?.split(",")

        val data: ArrayList<SearchStock> = ArrayList()
        // Collects every loaded row, not only the tapped one, so the activity receives the whole
        // list along with the start position.
        mViewModel?.getTableData()!!.rows.forEach {
            val item = SearchStock()
            item.stock_name = mViewModel?.getTableData()!!.fields.getStockName(it)
            item.stock_code = mViewModel?.getTableData()!!.fields.getStockCode(it)
            item.special_marker = mViewModel?.getTableData()!!.fields.getSpecialMarker(it)
            item.finance_mic = mViewModel?.getTableData()!!.fields.getString(it, "finance_mic")
            item.hq_type_code = mViewModel?.getTableData()!!.fields.getString(it, "hq_type_code")
            data.add(item)
        }

        StockHKActivity.navTo(activity!!, data, strs!![0].toInt())
    }

    override fun onViewAction(index: String?, v: View?) {

    }

    override fun onTabAction(name: String?, type: Int) {
        mViewModel!!.changeSortField(name)
        mViewModel!!.changeSortType(type)

        // Reloads with the new field and sort type, passing the same 300L argument that refresh
        // uses.
        table?.loadData(300L)
    }

    /**
     * Reloads the table while keeping the current sort field and type.
     */
    fun refresh() {
        table?.loadData(300L)
    }

}
