/*
 * Shows a table of stocks resuming trading, filtered either by a yesterday/today/tomorrow tab or
 * by a single date picked in a dialog. init wires the view model and navigator, builds the table,
 * seeds the picker state with the current date and adds the tabs. Tab selection sets the view
 * model's dateType, and a picked date sets resumeDate: null for today or yesterday, otherwise the
 * date string. Either path then reloads the table from offset 0. mYear, mMonth and mDay hold the
 * chosen date with a 1-based month and are shared by the picker, dateString and the title text.
 */
package com.telberix.stock.module.home.resumptionshares.view

import android.support.design.widget.TabLayout
import android.view.View
import com.fourmob.datetimepicker.date.DatePickerDialog
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.DailyRsFragmentBinding
import com.telberix.stock.module.home.resumptionshares.viewmodel.DailyRSNavigator
import com.telberix.stock.module.home.resumptionshares.viewmodel.DailyRSViewModel
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import com.torvalio.lib.util.ToastUtils
import com.tools.util.CalendarUtil
import com.tools.util.ViewHelper
import java.util.Calendar

class DailyRSFragment : BaseTableFragment<DailyRsFragmentBinding, DailyRSViewModel>(),
        DatePickerDialog.OnDateSetListener, DailyRSNavigator {

    /**
     * Created once in initDate; showDateDialog re-initializes it with its own listener each time
     * before showing it.
     */
    private lateinit var mDatePickerDialog: DatePickerDialog

    /**
     * mMonth is 1-based, and showDateDialog passes mMonth - 1 back to the picker.
     */
    private var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0

    private val DATE_PICKER_TAG = "date_picker_resume"

    private val titles = arrayOf("昨日复牌股", "今日复牌股", "明日复牌股")

    override fun getLayoutId() = R.layout.fragment_dailyrs

    override fun getViewModel(): DailyRSViewModel {
        return DailyRSViewModel()
    }

    override fun init() {
        mViewModel!!.setNavigator(this)
        mBindView?.viewModel = mViewModel

        initTable()
        bindObservers()
        initDate()
        initTab()
    }

    override fun onDateSet(view: DatePickerDialog?,
                           year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Listener of the picker as built in initDate; it only updates the title and fields and
        // does not reload. The picker's month is 0-based, so 1 is added.
        mBindView?.tvDate?.text = "$year 年${monthOfYear + 1}月${dayOfMonth}日"
        mYear = year
        mMonth = monthOfYear + 1
        mDay = dayOfMonth
    }

    /**
     * Called through DailyRSNavigator. Picking today or yesterday keeps the tabs and clears
     * resumeDate. A past workday hides the tabs and queries that date. Future days and
     * non-workdays are rejected with a toast.
     */
    override fun showDateDialog() {
        mDatePickerDialog.initialize(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePickerDialog?,
                                   year: Int, monthOfYear: Int, dayOfMonth: Int) {
                mYear = year
                mMonth = monthOfYear + 1
                mDay = dayOfMonth
                // 如果是今天,显示tab
                if (StringUtils.equals(
                                dateString, CalendarUtil.getOldDate(CalendarUtil.TIME_TYPE_2, 0))) {
                    mBindView?.tabLayout?.visibility = View.VISIBLE
                    mBindView?.tabLayout?.getTabAt(1)?.select()
                    // If tab 1 was not already selected, select() also runs the tab listener,
                    // which sets dateType to "today" and loads.
                    mViewModel!!.resumeDate = null
                    table?.loadData(0L)
                } else {
                    //如果选中的是昨天,也显示tab
                    if (StringUtils.equals(dateString, mViewModel!!.yesterdayDate)) {
                        mBindView?.tabLayout?.visibility = View.VISIBLE
                        mBindView?.tabLayout?.getTabAt(0)?.select()

                        // 让tab去去加载数据
                        mViewModel!!.resumeDate = null
                        // Set directly because select() on an already-selected tab only fires
                        // onTabReselected, which does nothing.
                        mViewModel!!.dateType = "yesterday"
                        table?.loadData(0L)
                    } else {
                        // 不能选择未来的日期
                        val mCalendarLong = dateString.replace("-", "").toLong()
                        val now = CalendarUtil.getOldDate(CalendarUtil.TIME_TYPE_2, 0).replace("-", "").toLong()
                        //否则隐藏tab,只显示日期标题,并查询日期
                        //判断日期是否为即将复牌的日期
                        if (mCalendarLong - now > 0) {
                            ToastUtils.showToast(this@DailyRSFragment.context, getString(R.string.stockmark_future))
                            return
                        }

                        // Both rejections return before the title text is updated, although mYear,
                        // mMonth and mDay already hold the rejected date, so the next dialog opens
                        // on it.
                        if (CalendarUtil.isNonWorkday(dateString, CalendarUtil.TIME_TYPE_2)) {
                            ToastUtils.showToast(this@DailyRSFragment.context,
                                    resources.getString(R.string.stockmark_workday))
                            return
                        }

                        // resumeDate carries the picked date into the query in place of the tab's
                        // dateType.
                        mBindView?.tabLayout?.visibility = View.GONE
                        mViewModel!!.resumeDate = dateString

                        table?.loadData(0L)
                    }
                }
                mBindView?.tvDate?.text = "${year}年${monthOfYear + 1}月${dayOfMonth}日"
            }
        }, mYear, mMonth - 1, mDay, true)


        // Prevents showing the dialog again while it is already attached.
        if (!mDatePickerDialog.isAdded) {
            mDatePickerDialog.show(fragmentManager, DATE_PICKER_TAG)
        }
    }

    /**
     * The table takes its initial sort from the view model and replaces the contents of
     * R.id.container.
     */
    override fun initTable() {
        supportLoadMore = true
        table = QuotesTable {
            context = this@DailyRSFragment.context
            bgColor = ThemeUtil.getAttrColor(context, R.attr.base_second_bg)
            title = "股票名称"
            setmHeaderLineViewState(true)
            onClickEvent = this@DailyRSFragment.mOnClickEvent
            mHandlerListener = this@DailyRSFragment.mHandlerListener
            defaultSortField = mViewModel?.sortFieldName
            defaultSortType = mViewModel?.sortType
        }
        replaceShowInFragment(this@DailyRSFragment, table!!, R.id.container)
    }


    override fun onPause() {
        super.onPause()
        // Disposes any request still running in the view model when the fragment pauses.
        if (mViewModel?.disposable != null &&
                !mViewModel?.disposable!!.isDisposed) {
            mViewModel?.disposable!!.dispose()
        }
    }

    private fun initDate() {
        val calendar = Calendar.getInstance()
        mYear = calendar.get(Calendar.YEAR)
        mMonth = calendar.get(Calendar.MONTH) + 1
        mDay = calendar.get(Calendar.DAY_OF_MONTH)
        mDatePickerDialog = DatePickerDialog.newInstance(this, mYear, mMonth, mDay, true)
        mDatePickerDialog.setVibrate(false)
        // Years from 2000 up to the current year can be picked.
        mDatePickerDialog.setYearRange(2000, CalendarUtil.getCurrentYear())
        mDatePickerDialog.setCloseOnSingleTapDay(false)
        mBindView?.tvDate?.text = CalendarUtil.getCurrentDate()
    }

    /**
     * Tabs are added in titles order, so index 0 is yesterday, 1 is today and 2 is tomorrow,
     * matching the listener's branches.
     */
    private fun initTab() {
        mBindView?.tabLayout?.let {
            it.tabMode = TabLayout.MODE_FIXED
        }

        for (title in titles) {
            val tabView = ViewHelper.inflateTabTitle(activity!!.layoutInflater,
                    R.layout.item_tab_top_news, title)
            val tab = mBindView?.tabLayout?.newTab()!!.setCustomView(tabView)
            mBindView?.tabLayout?.let {
                it.addTab(tab)
            }
        }

        mBindView?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any other position leaves dateType unchanged.
                when (tab?.getPosition()) {

                    0 -> {
                        mViewModel!!.dateType = "yesterday"
                    }
                    1 -> {
                        mViewModel!!.dateType = "today"
                    }
                    2 -> {
                        mViewModel!!.dateType = "tomorrow"
                    }
                }
                // Resets the sort to the view model's defaults before reloading from offset 0.
                // Both values must be non-null here.
                table!!.setDefaultSort(mViewModel!!.sortFieldName!!, mViewModel!!.sortType!!);

                table?.loadData(0L)
            }
        })

        // Runs after the listener is attached, so selecting tab 1 sets dateType to "today" and
        // triggers the first load.
        mBindView?.tabLayout?.getTabAt(1)?.select()
    }

    /**
     * Formats as year-month-day with zero padding, so mMonth 3 and mDay 7 give "-03-07". The
     * comparisons in showDateDialog depend on this format.
     */
    private val dateString: String
        get() {
            return "$mYear-" + String.format("%02d", mMonth) +
                    "-" + String.format("%02d", mDay)
        }

}
