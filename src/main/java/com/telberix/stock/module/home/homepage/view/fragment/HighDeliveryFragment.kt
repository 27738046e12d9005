/*
 * Hosts the high-delivery quotes table. init binds the view model to the layout before the base
 * setup. initTable builds a QuotesTable that shares the fragment's handler listener and puts it
 * into the container through the child fragment manager.
 */
package com.telberix.stock.module.home.homepage.view.fragment

import com.telberix.stock.R
import com.telberix.stock.databinding.StockHighDeliveryBinding
import com.telberix.stock.module.home.homepage.view.viewmodel.HighDeliveryViewModel
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * 高送转表格（HighDeliveryActivity 的内容），默认按 ht_year_notice_date 排序。
 */
class HighDeliveryFragment : BaseTableFragment<StockHighDeliveryBinding, HighDeliveryViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_stock_high_delivery

    override fun getViewModel(): HighDeliveryViewModel = HighDeliveryViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        super.init()
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@HighDeliveryFragment.context
            handlerListener = mHandlerListener
            defaultSortName = "ht_year_notice_date"
        }
        // table!! relies on the assignment above, and commitAllowingStateLoss does not throw if
        // the state is already saved.
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }
}
