/*
 * Shows an IPO calendar as a month grid with coloured markers on some days, and below it a list of
 * entries for the selected day. A month change fetches that month's markers through getMonthData,
 * and a date selection fetches that day's list through getDayData. Both are Rx requests registered
 * with addSubscribe, and their results are written into the binding. Today's date fields,
 * isFirstLoad and isCurrentMonth are shared by onMonthChange and onDateSelected, so that coming
 * back to the current month selects today's day.
 */
package com.teltarex.security.module.trade.view.more.ipo.calendar

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.google.gson.JsonArray
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.databinding.LmFragmentDaxinCalendarBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.trade.view.more.ipo.calendar.adapter.CalendarAdapter
import com.teltarex.security.module.trade.view.more.ipo.calendar.model.CalendarBean
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.CalendarUtil
import com.torvalio.lib.util.StringUtils
import io.reactivex.subscribers.ResourceSubscriber

/**
 * The fragment is its own date and month listener. initEventAndData must run first, because it
 * fills the today fields and the adapter that both callbacks use.
 */
class CalendarFragment : DatabindingFragment<LmFragmentDaxinCalendarBinding>(), CalendarView.OnDateSelectedListener, CalendarView.OnMonthChangeListener {
    private lateinit var mAdapter: CalendarAdapter
    /**
     * Today's month, day and year as numbers, parsed once in initEventAndData; onMonthChange
     * compares against them to tell when the current month is shown.
     */
    private var currentMonth = 0
    private var currentDay = 0
    /**
     * Set after onMonthChange scrolls back to today; the next onDateSelected consumes it, forcing
     * the day to currentDay and then clearing it.
     */
    private var isCurrentMonth = false
    private var currentYear = 0
    private var currentDate = ""
    /**
     * Zero-padded parts of the last selected date, so month 3 is stored as "03"; they build both
     * the header text and the day request date.
     */
    private var selectYear = ""
    private var selectMonth = ""
    private var selectDay = ""
    /**
     * Lets the first current-month callback skip the scroll back to today; every later return to
     * the current month does scroll.
     */
    private var isFirstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_daxin_calendar
    }

    override fun initEventAndData() {
        super.initEventAndData()
        currentDate = CalendarUtil.getCurrentDate(CalendarUtil.TIME_TYPE_2)
        // Expects at least three dash-separated numeric parts; a shorter or non-numeric string
        // makes the indexing or toInt throw.
        val ymd = currentDate.split("-")
        currentYear = ymd[0].toInt()
        currentMonth = ymd[1].toInt()
        currentDay = ymd[2].toInt()
        // The header label comes from the view's own current year and month, with the month padded
        // to two digits.
        mBinding.tvMonth.text = "${mBinding.calendarView.curYear}年${String.format("%02d", mBinding.calendarView.curMonth)}月"
        mBinding.calendarView.setOnDateSelectedListener(this)
        mBinding.calendarView.setOnMonthChangeListener(this)
        mBinding.ivLeft.setOnClickListener {
            mBinding.calendarView.scrollToPre()
        }
        mBinding.ivRight.setOnClickListener {
            mBinding.calendarView.scrollToNext()
        }
        mAdapter = CalendarAdapter(ArrayList())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        // Shown by the adapter while its list is empty; activity!! throws if the fragment is not
        // attached.
        mAdapter.setEmptyView(activity!!.layoutInflater.inflate(R.layout.lm_emptyview_calendar, null))
    }

    override fun onDateSelected(calendar: Calendar?, isClick: Boolean) {
        // Example: today is the 15th and the view reports another day of the current month, such
        // as the 1st; the day is rewritten to 15 before the request date is built.
        if (isCurrentMonth && (calendar == null || calendar.day != currentDay)) {
            calendar?.day = currentDay
            isCurrentMonth = false
        }
        // calendar must be non-null from here on.
        selectYear = calendar!!.year.toString()
        selectMonth = String.format("%02d", calendar.month)
        selectDay = String.format("%02d", calendar.day)
        mBinding.tvMonth.text = "${selectYear}年${selectMonth}月"
        getDayData("${selectYear}-${selectMonth}-${selectDay}")
    }

    override fun onMonthChange(year: Int, month: Int) {
        val cal = String.format("%02d", month)
        // The month's markers are requested on every change, including the first one, before the
        // current-month check can return early.
        getMonthData("${year}-${cal}-01")
        if (year == currentYear && month == currentMonth) {
            if (isFirstLoad) {
                isFirstLoad = false
                return
            }
            // Moves the selection to today, which triggers onDateSelected; the flag set next makes
            // sure that callback uses currentDay.
            mBinding.calendarView.scrollToCalendar(currentYear, currentMonth, currentDay)
            isCurrentMonth = true
        }
    }

    private fun getDayData(date: String) {
        val params = HashMap<String, String>()
        // "1" selects the day query here, while getMonthData sends "2" for the month query.
        params["kind"] = "1"
        params["date"] = date

        addSubscribe(HttpHelp.getInstance().uploadService.getIpoCalendarDay(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : ResourceSubscriber<BaseResult<List<CalendarBean>>>() {
                    // Errors and completion only hide the loading indicator, so on failure the
                    // list keeps its previous content.
                    override fun onError(t: Throwable) {
                        dismissLoading()
                    }

                    override fun onComplete() {
                        dismissLoading()
                    }

                    override fun onNext(t: BaseResult<List<CalendarBean>>) {
                        onResult(t)
                    }

                    fun onResult(result: BaseResult<List<CalendarBean>>) {
                        // Null or empty data clears the list so the empty view shows, and the
                        // label then shows the requested day as month, day and weekday.
                        mAdapter.setNewData(result.data)
                        if (StringUtils.sizeOf(result.data) == 0) {
                            mBinding.tvDate.text = CalendarUtil.reformatDate(date, CalendarUtil.TIME_TYPE_2, "MM月dd日 EEEE")
                            mBinding.tvDate.visibility = View.VISIBLE
                        } else {
                            mBinding.tvDate.visibility = View.GONE
                        }
                    }
                }))
    }


    private fun getMonthData(date: String) {
        val params = HashMap<String, String>()
        params["kind"] = "2"
        params["date"] = date

        addSubscribe(HttpHelp.getInstance().uploadService.getIpoCalendarMonth(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : ResourceSubscriber<BaseResult<LinkedHashMap<String, JsonArray>>>() {
                    override fun onError(t: Throwable) {
                        dismissLoading()
                    }

                    override fun onComplete() {
                        dismissLoading()
                    }

                    override fun onNext(t: BaseResult<LinkedHashMap<String, JsonArray>>) {
                        onResult(t)
                    }

                    fun onResult(result: BaseResult<LinkedHashMap<String, JsonArray>>) {
                        // When there is no data, the previous markers stay, because clearing
                        // happens only after this check.
                        if (result?.data == null || result?.data?.size == 0) return
                        mBinding.calendarView.clearSchemeDate()
                        val datas = ArrayList<Calendar>()
                        for (map in result.data) {
                            val ymd = map.key.split("-")
                            val calendar = Calendar()
                            // A key with fewer than three parts leaves the Calendar's default
                            // fields but is still added to the list.
                            if (ymd.size > 2) {
                                calendar.year = ymd[0].toInt()
                                calendar.month = ymd[1].toInt()
                                calendar.day = ymd[2].toInt()
                            }
                            val colors = ArrayList<Calendar.Scheme>()
                            // each event type of the day gets its own marker colour
                            for (json in map.value) {
                                // Codes other than 0 to 3 add no marker, so a day whose array
                                // holds only such codes gets an empty scheme list.
                                when (json.asInt) {
                                    0 -> {
                                        colors.add(Calendar.Scheme(mActivity.resources.getColor(R.color.lm_trade_FE9500), ""))
                                    }
                                    1 -> {
                                        colors.add(Calendar.Scheme(mActivity.resources.getColor(R.color.lm_trade_FFC0DB), ""))
                                    }
                                    2 -> {
                                        colors.add(Calendar.Scheme(mActivity.resources.getColor(R.color.lm_trade_A174ED), ""))
                                    }
                                    3 -> {
                                        colors.add(Calendar.Scheme(mActivity.resources.getColor(R.color.lm_rise_red), ""))
                                    }
                                }
                            }
                            calendar.schemes = colors
                            datas.add(calendar)
                        }
                        // All of the month's marked days are set in one call, after the earlier
                        // clearSchemeDate removed the old ones.
                        mBinding.calendarView.setSchemeDate(datas)
                    }
                }))
    }
}
