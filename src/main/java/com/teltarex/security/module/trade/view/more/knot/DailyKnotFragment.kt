/*
 * Shows daily statements on a month calendar. The fragment asks KnotPresenter for the days of the
 * shown year that have a statement, then marks those days. A tapped day asks for that day's
 * statement and opens its PDF, or shows a toast when there is none. Every presenter call passes
 * the kind "1". mYear is the year whose marks are loaded, so paging between months of one year
 * sends no new request.
 */
package com.teltarex.security.module.trade.view.more.knot

import android.text.TextUtils
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.teltarex.security.R
import com.teltarex.security.base.BaseFragment
import com.teltarex.security.base.contract.KnotContract
import com.teltarex.security.base.presenter.KnotPresenter
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.FragmentDailyKnotBinding
import com.teltarex.security.module.trade.model.KnotListBean
import com.teltarex.security.module.trade.view.more.pdf.PdfActivity
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.ToastUtils

/**
 * Daily statements (日结单, kind "1"): a month calendar whose days with a statement are marked; a
 * tapped day opens that day's statement, the same way MonthKnotFragment opens a month's.
 */
class DailyKnotFragment : BaseFragment<KnotPresenter, FragmentDailyKnotBinding>(), KnotContract.View,
    CalendarView.OnDateSelectedListener, CalendarView.OnMonthChangeListener {

    /**
     * Year whose statement days were last requested; it stays 0 until initEventAndData sets the
     * calendar's current year.
     */
    private var mYear = 0

    override fun createPresenter(): KnotPresenter {
        return KnotPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_daily_knot
    }

    override fun initEventAndData() {
        super.initEventAndData()
        mYear = mBinding.calendarView.curYear
        // The month is zero-padded, so month 3 shows as 03.
        mBinding.tvMonth.text = "${mYear}年${String.format("%02d", mBinding.calendarView.curMonth)}月"
        mBinding.calendarView.setOnDateSelectedListener(this)
        mBinding.calendarView.setOnMonthChangeListener(this)
        mBinding.ivLeft.setOnClickListener { mBinding.calendarView.scrollToPre() }
        mBinding.ivRight.setOnClickListener { mBinding.calendarView.scrollToNext() }
        presenter.queryKnotList("1", mYear.toString())
    }

    override fun onDateSelected(calendar: Calendar?, isClick: Boolean) {
        // Only a user tap loads a statement; a selection with isClick false is ignored, as is a
        // null day.
        if (calendar == null || !isClick) {
            return
        }
        // Each part is zero-padded into yyyy-MM-dd, so month 7 and day 5 become -07-05.
        presenter.queryKnotDetail("1", String.format("%d-%02d-%02d", calendar.year, calendar.month, calendar.day))
    }

    override fun onMonthChange(year: Int, month: Int) {
        mBinding.tvMonth.text = "${year}年${String.format("%02d", month)}月"
        // The marked days are asked for by year, so only a change of year asks again.
        if (year != mYear) {
            mYear = year
            presenter.queryKnotList("1", mYear.toString())
        }
    }

    override fun onKnotEmpty() {
        ToastUtils.showToast(activity, activity.getString(R.string.lm_no_day_knot))
    }

    override fun onKnotResult(url: String, date: String, id: String) {
        // An empty url shows the same message as onKnotEmpty, so it looks like no statement.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(activity, activity.getString(R.string.lm_no_day_knot))
        } else {
            // The title joins the fund account with the date rewritten from yyyy-MM-dd into the
            // yyyy年MM月dd日 form.
            PdfActivity.navToWithEmail(activity, url, context.getString(R.string.lm_day_bill), "",
                    "示例金融" + AppSettings.getFundAccount() + "-" + DateUtils.reformatDate(date, "yyyy-MM-dd", "yyyy年MM月dd日") + "结单",
                    id, "您的日结单已发送至开户邮箱，请注意查收")
        }
    }

    /** state_list holds the days of mYear that have a statement (yyyy-MM-dd or yyyyMMdd). */
    override fun showKnotList(knotListBean: KnotListBean) {
        val days = ArrayList<Calendar>()
        for (date in knotListBean.state_list ?: emptyList<String>()) {
            // Non-digits are dropped, so dashed and plain forms both reduce to eight digits: year
            // from digits 0–3, month 4–5, day 6–7, with "07" read as 7. Values with fewer than
            // eight digits are skipped.
            val digits = date.filter { it.isDigit() }
            if (digits.length < 8) continue
            val day = Calendar()
            day.year = digits.substring(0, 4).toInt()
            day.month = digits.substring(4, 6).toInt()
            day.day = digits.substring(6, 8).toInt()
            // Every marked day gets the same red scheme colour and an empty scheme text.
            day.schemeColor = resources.getColor(R.color.lm_trade_lifu_red)
            day.scheme = ""
            days.add(day)
        }
        mBinding.calendarView.setSchemeDate(days)
    }
}
