/*
 * Market mood tab: a date picker above a QuotesTable fed by MoodMarketViewModel. Picking a date
 * formats it, shows it, stores it on the view model and asks the table to reload, so the next
 * request carries that date. onResume reloads only when rows were already loaded, which picks up
 * filter changes made on another screen.
 */
package com.telberix.stock.module.home.moodmarket.view

import com.fourmob.datetimepicker.date.DatePickerDialog
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentMoodMarketBinding
import com.telberix.stock.module.home.moodmarket.viewmodel.MoodMarketViewModel
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import java.util.Calendar

/**
 * 市场情绪页（LimitStrengthActivity 第四个页签）：日期选择和情绪表格；筛选改了回到页面时重取。
 */
class MoodMarketFragment : BaseTableFragment<FragmentMoodMarketBinding, MoodMarketViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_mood_market

    override fun getViewModel(): MoodMarketViewModel = MoodMarketViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        super.init()
        mBindView?.calendarImage?.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker's month is zero-based, so month 0 with day 5 is written as 01 and 05
            // after the year, zero-padded to four, two and two digits.
            DatePickerDialog.newInstance({ _, year, month, day ->
                val date = String.format("%04d-%02d-%02d", year, month + 1, day)
                mBindView?.dateText?.text = date
                mViewModel?.date = date
                mHandlerListener?.onReload()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true)
                    .show(childFragmentManager, "mood_market_date")
        }
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@MoodMarketFragment.context
            handlerListener = mHandlerListener
        }
        // commitAllowingStateLoss lets the swap go through even if the fragment's state was
        // already saved.
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // The filter may have been changed on MoodMarketScreenActivity.
        if (mViewModel?.tableData?.rows?.isNotEmpty() == true) mHandlerListener?.onReload()
    }
}
