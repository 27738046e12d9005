/*
 * Shows a limit-up forecast screen: it embeds a LimitUpPredictiveNoticeV2Fragment in fl_container,
 * passes it a past date the user picks, and shows either a purchase row or a renew button
 * depending on the stored limitForecast permission. initEventAndData must run first, because it
 * creates the child fragment that the date listener and the bus subscriber both call. The isOwn
 * and isPaid fields cache the permission, so a later EmptyHolder bus event only redraws the screen
 * when either flag changed. The subscription is kept in disposable and released in onDestroy.
 */
package com.telberix.stock.module.home.limituppredictive.view

import android.view.View
import com.fourmob.datetimepicker.date.DatePickerDialog
import com.telberix.stock.MyApplication
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.AppConfig as InitData
import com.telberix.stock.databinding.LimitUpPredictiveBinding2
import com.telberix.stock.event.EmptyHolder
import com.telberix.stock.module.base.view.fragment.DatabindingFragment
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity
import com.teltarex.security.RxBus2 as RxBus
import com.torvalio.lib.util.ToastUtils
import com.tools.util.DateUtil
import com.tools.util.RxHelper
import com.tools.util.ViewHelper
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date

class LimitUpPredictiveFragment : DatabindingFragment<LimitUpPredictiveBinding2>() {

    /**
     * Read once when the fragment is created, so the picker starts on that day rather than on the
     * day the screen is shown again.
     */
    val calendar = Calendar.getInstance()

    private var date: String? = null

    /**
     * Selected day in DateUtil.FORMAT_KEY form; it starts at today and changes only when a day
     * that is not in the future is picked.
     */
    private var yyyy_MM_dd: String? = null
    val DATE_PICKER_TAG: String= "datepicker_stock_mark"

    /**
     * month is kept 1 to 12, converted from the 0-based Calendar month; the click handler
     * subtracts 1 before handing it back to the picker.
     */
    var month= 0
    var day: Int = 0

    var year : Int = 0

    lateinit var datePickerDialog: DatePickerDialog

    private var limitUpPredictiveNoticeV2Fragment: LimitUpPredictiveNoticeV2Fragment? = null

    /**
     * Cached copies of limitForecast.isOwn and paid, compared with the stored model on each bus
     * event.
     */
    var isOwn: Boolean = false

    var isPaid = false

    var disposable: Disposable? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_limit_up_predictive
    }

    override fun initEventAndData() {
        super.initEventAndData()
        limitUpPredictiveNoticeV2Fragment = LimitUpPredictiveNoticeV2Fragment()
        // The child must exist before initCalendar and registerPaidFunctionEvent run, since their
        // callbacks call setDate and refresh on it.
        ViewHelper.addFragment(childFragmentManager, limitUpPredictiveNoticeV2Fragment, R.id.fl_container)

        isOwn = AppPrefs.getPermissionModel().limitForecast.isOwn
        isPaid = AppPrefs.getPermissionModel().limitForecast.paid

        // Owners see only the renew button and everyone else sees the purchase row; the bus
        // handler repeats this same switch.
        if (isOwn) {
            mBinding.linear.visibility = View.GONE
            mBinding.tvRenew.visibility = View.VISIBLE
        } else {
            mBinding.linear.visibility = View.VISIBLE
            mBinding.tvRenew.visibility = View.GONE
        }
        mBinding.tvCheck.setOnClickListener {
            WebContentActivity.navToPay(MyApplication.getContext(), InitData.getInstance().indicatorUrl, 7, AppPrefs.getPermissionModel().limitForecast.end)
        }
        mBinding.tvRenew.setOnClickListener {
            WebContentActivity.navToPay(MyApplication.getContext(), InitData.getInstance().indicatorUrl, 7, AppPrefs.getPermissionModel().limitForecast.end)
        }
        initCalendar()
        registerPaidFunctionEvent()
    }

    private fun initCalendar() {
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DAY_OF_MONTH)
        mBinding.tvDate.text = DateUtil.formatDate(DateUtil.FORMAT_DISPLAY,System.currentTimeMillis())
        yyyy_MM_dd = DateUtil.formatDate(DateUtil.FORMAT_KEY,System.currentTimeMillis())

        datePickerDialog = DatePickerDialog.newInstance(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(dialog: DatePickerDialog?, selectedYear: Int, monthOfYear: Int, dayOfMonth: Int) {
                year = selectedYear
                month = monthOfYear + 1
                day = dayOfMonth
            }
        }, year, month, day, true)
        datePickerDialog.setVibrate(false)
        // If DateUtil reports an end year below 2012, the range falls back to 2012 to 2018, so it
        // never ends before it starts.
        var endYear = DateUtil.getEndYear().toInt()
        if (endYear < 2012) {
            endYear = 2018
        }
        datePickerDialog.setYearRange(2012, endYear)
        datePickerDialog.setCloseOnSingleTapDay(false)

        mBinding.layoutCalendar.setOnClickListener {
            // Each tap replaces the listener with one that checks and applies the pick, and
            // reopens the picker on the last chosen day.
            datePickerDialog.initialize(object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(dialog: DatePickerDialog?, selectedYear: Int, monthOfYear: Int, dayOfMonth: Int) {
                    year = selectedYear
                    month = monthOfYear + 1
                    day = dayOfMonth

                    // Builds a yyyyMMdd string by zero-padding single digits, e.g. year 2023,
                    // month 3, day 7 gives 20230307, and 2023, 11, 25 gives 20231125.
                    if (month < 10) { // 一位 补0
                        if (day < 10) {  // 一位 补0
                            date = year.toString() + "0" + month + "0" + day
                        } else { //两位
                            date = year.toString() + "0" + month + day
                        }
                    } else {
                        if (day < 10) {  // 一位 补0
                            date = year.toString() + "" + month + "0" + day
                        } else { //两位
                            date = year.toString() + "" + month + day
                        }
                    }
                    // As eight-digit integers these sort in calendar order, so a choice of
                    // 20231125 against a today of 20231124 counts as a future day.
                    val chooseDate = Integer.parseInt(date)
                    val todayDate = DateUtil.formatDate(Date(), DateUtil.FORMAT_COMPACT).toInt()
                    DateUtil.normalizeDate(DateUtil.parseDate(date, DateUtil.FORMAT_COMPACT))
                    val formatDate = DateUtil.formatDate(DateUtil.parseDate(date, DateUtil.FORMAT_COMPACT), DateUtil.FORMAT_DISPLAY)

                    // A date after today cannot be chosen
                    if (chooseDate > todayDate) {
                        ToastUtils.showToast(mContext, resources.getString(R.string.stockmark_future))
                    } else {
                        // Only an accepted day updates the label, the stored key and the child; a
                        // rejected pick leaves all three unchanged, although year, month and day
                        // already hold it.
                        mBinding.tvDate.text = formatDate
                        yyyy_MM_dd = DateUtil.formatDate(DateUtil.parseDate(date, DateUtil.FORMAT_COMPACT), DateUtil.FORMAT_KEY)
                        limitUpPredictiveNoticeV2Fragment!!.setDate(yyyy_MM_dd!!)
                    }
                }

            }, year, month - 1, day, true)
            // The isAdded check keeps a second tap from showing the dialog again under the same
            // tag.
            if (!datePickerDialog.isAdded) { datePickerDialog.show(childFragmentManager, DATE_PICKER_TAG) }
        }
    }

    private fun registerPaidFunctionEvent() {
        disposable = RxBus.getInstance()
                .toFlowable<EmptyHolder>(EmptyHolder::class.java)
                .compose(RxHelper.rxSchedulerHelper<EmptyHolder>())
                .subscribeWith(object : io.reactivex.subscribers.ResourceSubscriber<EmptyHolder>() {
                    // Each event rereads the permission; if both flags match the cache it returns
                    // early, otherwise it updates the cache, swaps the buttons and refreshes the
                    // child.
                    override fun onNext(t: EmptyHolder?) {
                        // Only refresh the views when the purchase state changed
                        if (isOwn == AppPrefs.getPermissionModel().limitForecast.isOwn && isPaid == AppPrefs.getPermissionModel().limitForecast.paid) {
                            return
                        }
                        isOwn = AppPrefs.getPermissionModel().limitForecast.isOwn
                        isPaid = AppPrefs.getPermissionModel().limitForecast.paid
                        if (isOwn) {
                            mBinding.linear.visibility = View.GONE
                            mBinding.tvRenew.visibility = View.VISIBLE
                        } else {
                            mBinding.linear.visibility = View.VISIBLE
                            mBinding.tvRenew.visibility = View.GONE
                        }
                        limitUpPredictiveNoticeV2Fragment?.refresh()
                    }

                    override fun onError(t: Throwable?) {
                    }

                    override fun onComplete() {
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription, so later events no longer reach this fragment's binding after
        // it is destroyed.
        disposable?.dispose()
    }
}
