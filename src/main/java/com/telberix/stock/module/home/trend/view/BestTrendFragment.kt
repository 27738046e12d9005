/*
 * Best-trend tab: a date picker above block cards and a QuotesTable, all driven by
 * BestTrendViewModel. A picked date is formatted, shown in dateText and passed to changeDate,
 * which clears the chosen block, selects the first card and reloads. initTable puts the table in
 * the container with commitAllowingStateLoss, so the swap happens even after state was saved.
 */
package com.telberix.stock.module.home.trend.view

import com.fourmob.datetimepicker.date.DatePickerDialog
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentBestTrendBinding
import com.telberix.stock.module.home.trend.viewmodel.BestTrendViewModel
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import java.util.Calendar

/**
 * 最强趋势页（LimitStrengthActivity 第二个页签）：三张板块卡片、所选板块的说明和它的个股表格，可选日期。
 */
class BestTrendFragment : BaseTableFragment<FragmentBestTrendBinding, BestTrendViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_best_trend

    override fun getViewModel(): BestTrendViewModel = BestTrendViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        super.init()
        mBindView?.calendarIcon?.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker's month is zero-based; month 11 with day 3 becomes -12-03 after the
            // four-digit year.
            DatePickerDialog.newInstance({ _, year, month, day ->
                val date = String.format("%04d-%02d-%02d", year, month + 1, day)
                mBindView?.dateText?.text = date
                mViewModel?.changeDate(date)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true)
                    .show(childFragmentManager, "best_trend_date")
        }
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@BestTrendFragment.context
            handlerListener = mHandlerListener
        }
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }
}
