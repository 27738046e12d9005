/*
 * Drives the day's new-stock table. The host switches between the new-stock list (0) and the
 * sub-new list (1) through mf, which rebuilds the view model's executor and fetches again. The
 * filter flag is copied from AppPrefs into the view model once at init. The fragment listens to
 * replies to toggle the empty layout.
 */
package com.telberix.stock.module.home.homepage.view.fragment

import android.view.View
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.DayNewStockFragmentBinding
import com.telberix.stock.module.home.homepage.view.viewmodel.DayNewStockViewModel
import com.telberix.table.model.BaseTableBean
import com.telberix.table.listener.INetListener
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * 当日新股页的表格：mf(0) 新股，mf(1) 次新股（按 AppPrefs.isSecondNewStock 过滤）
 */
class TodayUpStockFragment : BaseTableFragment<DayNewStockFragmentBinding, DayNewStockViewModel>(), INetListener<BaseTableBean> {

    override fun getLayoutId(): Int = R.layout.fragment_day_new_stock

    override fun getViewModel(): DayNewStockViewModel = DayNewStockViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        // The stored filter flag is read only here, before the base setup.
        mViewModel?.filter = AppPrefs.isSecondNewStock()
        mViewModel?.setNetListener(this)
        super.init()
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@TodayUpStockFragment.context
            handlerListener = mHandlerListener
            defaultSortName = "px_change_rate"
        }
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }

    fun mf(position: Int) {
        val vm = mViewModel ?: return
        // Choosing the current position again does nothing, so a repeated switch sends no request.
        if (vm.position == position) return
        vm.position = position
        // The executor is rebuilt before refresh, so the request goes out with the new position's
        // executor.
        vm.initExecutor()
        refresh()
    }

    fun refresh() {
        // The request uses the view model's sort field, or px_change_rate if there is none; with
        // no view model nothing is sent.
        mViewModel?.go(mViewModel?.getSortFieldName() ?: "px_change_rate")
    }

    override fun onSuccess(bean: BaseTableBean) {
        // A null view model or table model counts as empty, as does an empty row list.
        val empty = mViewModel?.getTableData()?.rows?.isEmpty() ?: true
        mBindView?.layoutEmpty?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /**
     * An error leaves the empty layout as it was.
     */
    override fun onError(throwable: Throwable) {}
}
