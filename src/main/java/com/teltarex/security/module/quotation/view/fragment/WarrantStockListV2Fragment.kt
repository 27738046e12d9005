/*
 * Shows the warrants of one underlying in a sortable, paged table, with the underlying's own quote
 * in a header above it. The tabs write the cp filter into the view model and ask the table's
 * handler to reload. Title clicks write the sort field and type there before the table reloads.
 * Each page's title data refreshes the header, and the empty flag swaps the table container for
 * the empty layout. A row click turns the loaded rows into a SearchStock list and opens the stock
 * screen at the clicked row.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.arch.lifecycle.Observer
import com.google.gson.JsonArray
import android.support.design.widget.TabLayout
import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.model.BaseTableBean
import com.telberix.table.stock.SearchStock
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.buildQuotesTable
import com.teltarex.security.R
import com.teltarex.security.databinding.WarrantStockListV2Binding
import com.teltarex.security.module.quotation.viewmodel.WarrantStockListViewModel
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 权证列表: the warrants of one underlying stock (arguments stock_code, stock_name, finance_mic,
 * hq_type_code), filtered by the All/Call/Put tabs (cp from lm_warrant_type_arr) and sortable by
 * column. Opened in ContainerThemeActivity, whose refresh button calls refresh().
 */
class WarrantStockListV2Fragment : BaseTableFragment<WarrantStockListV2Binding, WarrantStockListViewModel>(), IOnClickEvent {

    override fun getViewModel(): WarrantStockListViewModel {
        // The view model sends its first request in start(), so the underlying is set before.
        val viewModel = WarrantStockListViewModel()
        // A missing argument gives an empty code rather than null.
        viewModel.stock_code = arguments?.getString("stock_code") ?: ""
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_warrant_stock_list_v2
    }

    override fun init() {
        super.init()
        val binding = mBindView!!
        binding.viewModel = mViewModel
        binding.tvStockCode.text = arguments?.getString("stock_code")
        binding.tvStockName.text = arguments?.getString("stock_name")

        // Tabs are matched to cp values by index, so lm_warrant_type_arr needs one entry for each
        // title in lm_tab_warrant, in the same order.
        val cpTypes = resources.getStringArray(R.array.lm_warrant_type_arr)
        for (title in resources.getStringArray(R.array.lm_tab_warrant)) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewModel!!.cp = cpTypes[tab.position]
                // While handlerListener is null, a tab change only stores cp and nothing reloads.
                handlerListener?.onReload()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mViewModel!!.IsEmptyData().observe(this, Observer<Boolean> {
            // A null value counts as not empty, so the table stays shown.
            val empty = it == true
            binding.layoutEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            binding.container.visibility = if (empty) View.GONE else View.VISIBLE
        })
        mViewModel!!.getTitleData().observe(this, Observer<BaseTableBean> { updateQuote(it) })
    }

    /** The underlying's quote comes with each page (unfields/unstocks). */
    private fun updateQuote(bean: BaseTableBean?) {
        // Nothing changes when the page has no underlying row or the view is gone.
        val values = bean?.unstocks?.firstOrNull() ?: return
        val binding = mBindView ?: return
        val fieldsUtil = BaseFieldsUtil(bean.unfields)
        binding.tvStockName.text = fieldsUtil.getStockName(values)
        binding.tvStockCode.text = fieldsUtil.getStockCode(values)
        binding.tvLastPx.text = NumberFormatUtils.formatStringThreeDecimals(fieldsUtil.getString(values, "last_px"))
        // The sign of this rate picks both the arrow and the colour: 1.5 shows the up arrow, -0.2
        // the down arrow, and 0.0 the flat image from the theme attribute.
        val pxChangeRate = fieldsUtil.getFloat(values, "px_change_rate").toDouble()
        binding.tvPxChangeRate.text = NumberFormatUtils.formatSignedPercentWithContext(activity, pxChangeRate)
        binding.tvPxChange.text = NumberFormatUtils.formatThreeDecimals(fieldsUtil.getFloat(values, "px_change").toDouble())
        when {
            pxChangeRate > 0 -> binding.ivUpDown.setImageResource(R.drawable.lm_trade_up)
            pxChangeRate < 0 -> binding.ivUpDown.setImageResource(R.drawable.lm_trade_down)
            else -> binding.ivUpDown.setImageResource(ThemeUtil.resolveAttrResId(activity, R.attr.lm_img_trade_ping))
        }
        val color = ColorUtils.getChangeColor(activity, pxChangeRate)
        binding.tvLastPx.setTextColor(color)
        binding.tvPxChangeRate.setTextColor(color)
        binding.tvPxChange.setTextColor(color)
    }

    override fun initTable() {
        mSupportLoadMore = true
        mOnClickEvent = this
        table = buildQuotesTable {
            setContext(this@WarrantStockListV2Fragment.context)
            setTitleClickable(true)
            setSupportTitleSort(true)
            setTitle(getString(R.string.lm_stock_name))
            setNeedJumpDetail(false)
            setOnClickEvent(mOnClickEvent)
            setHandlerListener(this@WarrantStockListV2Fragment.handlerListener)
            // The table starts from the view model's current sort field, the same one onTabAction
            // writes.
            setSortFieldName(mViewModel?.getSortFieldName())
            setSortType(-1)
        }
        // The table goes into R.id.container, the view the empty-data observer hides.
        replaceShowInFragment(this, table!!, R.id.container)
    }

    override fun onClick(index: String?) {
        // The row position is the part of the index before the first comma, so "3,5" opens row 3;
        // a null or non-numeric index does nothing.
        val position = index?.split(",")?.get(0)?.toIntOrNull() ?: return
        val tableData = mViewModel?.getTableData() ?: return
        val stocks = ArrayList<SearchStock>()
        // Every loaded row is converted, so the stock screen gets the whole list together with the
        // clicked position.
        for (row: JsonArray in tableData.rows) {
            val stock = SearchStock()
            stock.stock_name = tableData.fields.getString(row, "nm")
            stock.stock_code = tableData.fields.getString(row, "_id")
            stock.finance_mic = tableData.fields.getString(row, "finance_mic")
            stock.special_marker = tableData.fields.getLong(row, "special_marker")
            stock.hq_type_code = tableData.fields.getString(row, "hq_type_code")
            stocks.add(stock)
        }
        StockHKActivity.navTo(activity!!, stocks, position)
    }

    override fun onViewAction(index: String?, v: View?) {}

    override fun onTabAction(name: String?, type: Int) {
        // Name and type go into the view model before the reload, where the tab filter cp is also
        // kept.
        mViewModel!!.sortFieldName = name
        mViewModel!!.sortType = type
        table?.loadData(300L)
    }

    /**
     * The current tab and sort stay in the view model, so a refresh repeats the same query.
     */
    fun refresh() {
        table?.loadData(300L)
    }
}
