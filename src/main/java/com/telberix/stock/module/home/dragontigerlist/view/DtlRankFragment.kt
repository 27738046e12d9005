/*
 * Shows a daily ranking as two side-by-side lists, lets the user pick a trading date, opens a
 * detail screen for a tapped stock, and builds a long screenshot to share. init binds the view
 * model, registers this fragment as its navigator, sets the date fields to today and requests
 * data; the view model answers through onSuccess or onFail. The year, month and day fields are
 * shared state: they are set from today, from the date picker or from the first response's date,
 * and are reused by onClick and refresh. Sharing composes the bitmap on the main thread, saves it
 * on an io thread, then shows the share dialog on the main thread.
 */
package com.telberix.stock.module.home.dragontigerlist.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.Window
import com.fourmob.datetimepicker.date.DatePickerDialog
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.DtlRankBinding
import com.telberix.stock.module.home.dragontigerlist.DtlRankNavigator
import com.telberix.stock.module.home.dragontigerlist.OnDtlItemClickListener
import com.telberix.stock.module.home.dragontigerlist.model.DtlRankBean
import com.telberix.stock.module.home.dragontigerlist.view.adapter.DtlRankLeftAdapter
import com.telberix.stock.module.home.dragontigerlist.view.adapter.DtlRankRightAdapter
import com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail.DtlDetailActivity
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DTLRankViewModel
import com.telberix.stock.module.home.homepage.model.DateSet
import com.module.common.IntentKeys
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil
import com.torvalio.lib.util.ToastUtils
import com.tencent.live.fragment.ShareDialogFragment
import com.tools.util.BitmapUtils
import com.tools.util.DateUtil
import com.tools.util.ViewCaptureUtils
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class DtlRankFragment : BaseFragment<DtlRankBinding, DTLRankViewModel>(), DtlRankNavigator {

    private var dtlRankLeftAdapter: DtlRankLeftAdapter? = null
    private var dtlRankRightAdapter: DtlRankRightAdapter? = null
    /**
     * todayInt and dateInt hold dates as yyyyMMdd numbers, so comparing them as integers orders
     * the dates correctly, e.g. 20190307 < 20190308.
     */
    private var todayInt: Int = 0
    private var dateInt: Int = 0
    /**
     * date is the yyyyMMdd string built by changeDate; onSuccess compares the response date
     * against it.
     */
    private var date: String? = null
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * month is kept 1-based (1 to 12), unlike Calendar and the picker, which use 0 to 11.
     */
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    private val datePickerTag = "datepicker_dtl_rank"
    private val calendar = Calendar.getInstance()//获取日历
    /**
     * Only the first response may replace the displayed date; later loads keep the date the user
     * chose.
     */
    private var isFirstLoad = true //是否首次加载

    override fun getViewModel(): DTLRankViewModel {
        return DTLRankViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dtl_rank
    }

    override fun init() {
        initData()
        initCalendar()
        // The first request passes zeros instead of today's date; onSuccess then adopts whatever
        // date that first response carries.
        mViewModel?.loadData(0, 0, 0)
    }

    private fun initData() {
        mBindView?.setViewModel(mViewModel)
        mViewModel!!.navigator = this

        dtlRankLeftAdapter = DtlRankLeftAdapter()
        mBindView?.dtlLeftRecycler!!.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off so both lists move with the enclosing scroll view instead of
        // scrolling on their own.
        mBindView?.dtlLeftRecycler!!.isNestedScrollingEnabled = false
        mBindView?.dtlLeftRecycler!!.adapter = dtlRankLeftAdapter
        dtlRankRightAdapter = DtlRankRightAdapter()
        mBindView?.dtlRightRecycler!!.layoutManager = LinearLayoutManager(context)
        mBindView?.dtlRightRecycler!!.isNestedScrollingEnabled = false
        mBindView?.dtlRightRecycler!!.adapter = dtlRankRightAdapter

        mBindView?.rankShare!!.setOnClickListener {
            // The share button is hidden so it does not appear in the capture; the subscriber
            // shows it again once the dialog is up.
            mBindView?.rankShare?.visibility = View.INVISIBLE
            val w: Window = activity!!.window
            val decor: View = w.decorView
            //启用绘图缓存
            decor.isDrawingCacheEnabled = true
            //调用下面的方法后，就可以获取当前的activity界面的截图了
            decor.buildDrawingCache()
            // The header is cropped from the window's drawing cache, starting just below the
            // status bar and 120dp tall; e.g. with a 72px status bar at 3x density it spans rows
            // 72 to 431.
            val head = Bitmap.createBitmap(decor.drawingCache, 0, ViewCaptureUtils.getStatusBarHeight(context), decor.measuredWidth, DisplayUtils.dipToPxIntNoContext(120.0f))
            val scrollBitmap = ViewCaptureUtils.captureScrollViewBitmap(mBindView?.dtlRankNestedScrollView)
            val drawablePic = ThemeUtil.getAttrDrawable(context, R.attr.img_share_bottom)
            val bottomBitmap = BitmapUtils.drawableToBitmap(drawablePic)
            // The footer image is scaled to the scroll content's width while keeping its aspect
            // ratio, e.g. width 1080 with a 540x200 footer gives ratio 2.0 and height 400.
            val ratio = scrollBitmap.width / bottomBitmap.width.toFloat()
            val scaledHeight = Math.round((bottomBitmap.height * ratio).toDouble())
            val bottom = BitmapUtils.zoomImage(bottomBitmap, scrollBitmap.width.toDouble(), scaledHeight.toDouble())
            // The canvas height is the sum of the three pieces stacked vertically. RGB_565 has no
            // alpha channel, so the theme background is painted before the pieces are drawn.
            val bigBitmap = Bitmap.createBitmap(scrollBitmap.width, head.height + scrollBitmap.height + bottom.height, Bitmap.Config.RGB_565)
            val bigCanvas = Canvas(bigBitmap)
            bigCanvas.drawColor(ThemeUtil.getAttrColor(context, R.attr.base_bg))
            bigCanvas.drawBitmap(head, 0f, 0f, null)
            bigCanvas.drawBitmap(scrollBitmap, 0f, head.height.toFloat(), null)
            bigCanvas.drawBitmap(bottom, 0f, head.height.toFloat() + scrollBitmap.height.toFloat(), null)
            val fileName = "share_" + System.currentTimeMillis() + ".png"
            // Writing the file runs on an io thread; the dialog is created in the subscriber on
            // the main thread.
            Single.create(SingleOnSubscribe<Boolean> {
                var successful = BitmapUtils.saveBitmapToSDCardPrivateCacheDir(bigBitmap, fileName, context)
                it.onSuccess(successful)
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Boolean> {
                        // The path is rebuilt from the same fileName under externalCacheDir and
                        // handed to the dialog through its arguments.
                        val sharePath = context!!.externalCacheDir!!.absolutePath + "/" + fileName
                        val shareDialogFragment = ShareDialogFragment()
                        shareDialogFragment.show(activity!!.supportFragmentManager, "DtlRankFragment")
                        var bundle = Bundle()
                        bundle.putString("share_path", sharePath)
                        shareDialogFragment.arguments = bundle
                        mBindView?.rankShare?.visibility = View.VISIBLE
                    })
        }

        // Both lists route taps to the same onClick, so either side opens the detail screen the
        // same way.
        dtlRankLeftAdapter!!.setOnItemClickListener(object : OnDtlItemClickListener {
            override fun onItemClick(stockName: String, stockCode: String) {
                onClick(stockName, stockCode)
            }
        })
        dtlRankRightAdapter!!.setOnItemClickListener(object : OnDtlItemClickListener {
            override fun onItemClick(stockName: String, stockCode: String) {
                onClick(stockName, stockCode)
            }
        })

    }

    /**
     * Packs the tapped stock together with the currently selected year, month (1-based) and day
     * into a DateSet for DtlDetailActivity.
     */
    private fun onClick(stockName: String, stockCode: String) {
        var dateSet = DateSet()
        dateSet.stock_name = stockName
        dateSet.stock_code = stockCode
        dateSet.year = year
        dateSet.month = month
        dateSet.day = day
        var intent = Intent()
        intent.setClass(activity, DtlDetailActivity::class.java)
        intent.putExtra(IntentKeys.INTENT_DATE_SET, dateSet)
        startActivity(intent)
    }

    private fun initCalendar() {
        //获取年、月、日
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so one is added to match the 1-based month field.
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DAY_OF_MONTH)
        date = changeDate(month, day)
        //初始化时间
        var time = getString(R.string.today) + " " + DateUtil.formatTime(DateUtil.PATTERN_DISPLAY_DATE, System.currentTimeMillis())
        mBindView?.dtlRankTime!!.text = time

        //初始化dialog
        datePickerDialog = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            this@DtlRankFragment.year = year
            this@DtlRankFragment.month = monthOfYear + 1
            this@DtlRankFragment.day = dayOfMonth
        }, year, month, day, true)
        datePickerDialog!!.setVibrate(false)
        var y = DateUtil.getCurrentYear()
        // If the reported current year is before 2012, 2019 is used as the upper bound so the year
        // range is not inverted.
        if (y < 2012) {
            y = 2019
        }
        datePickerDialog!!.setYearRange(2012, y)
        datePickerDialog!!.setCloseOnSingleTapDay(false)
        mBindView?.rankDate!!.setOnClickListener {
            // The picker takes a 0-based month, hence month - 1 below. The year, month and day
            // fields are assigned first, so they keep the picked date in every branch, including
            // the rejected ones.
            datePickerDialog!!.initialize(DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                this@DtlRankFragment.year = year
                this@DtlRankFragment.month = monthOfYear + 1
                this@DtlRankFragment.day = dayOfMonth
                // changeDate reads the year field, which was just updated above.
                date = changeDate(month, day)
                dateInt = date!!.toInt()
                //获取今天年月日
                todayInt = DateUtil.formatDate(Date(), DateUtil.PATTERN_DATE_NUMBER).toInt()
                //根据日期获取星期
                val mStrWeek = DateUtil.getWeek(DateUtil.parseDate(date, DateUtil.PATTERN_DATE_NUMBER))
                //时间格式化
                time = DateUtil.formatDate(DateUtil.parseDate(date, DateUtil.PATTERN_DATE_NUMBER), DateUtil.PATTERN_DISPLAY_DATE)
                // Dates after today are refused, then Saturdays and Sundays; only a past or
                // current weekday updates the label and reloads.
                if (dateInt > todayInt) {
                    ToastUtils.showToastResource(context, R.string.stockmark_future)
                } else if (mStrWeek == getString(R.string.week_6) || mStrWeek == getString(R.string.week_7)) {
                    ToastUtils.showToast(context, resources.getString(R.string.stockmark_workday))
                } else {
                    time = if (dateInt == todayInt) {
                        getString(R.string.today) + " " + time
                    } else {
                        time
                    }
                    //时间调整
                    mBindView?.dtlRankTime!!.text = time
                    mViewModel?.loadData(year, month, day)
                }
            }, year, month - 1, day, true)
            // The isAdded check keeps a second tap from showing the same dialog fragment twice.
            if (!datePickerDialog!!.isAdded) {
                datePickerDialog!!.show(fragmentManager, datePickerTag)
            }
        }
    }

    /**
     * Zero-pads month and day into yyyyMMdd. Each + appends text because the expression starts
     * with "", so year 2019, month 3, day 7 gives "2019"+"0"+"3"+"0"+"7" = "20190307". The year
     * comes from the field, not a parameter.
     */
    private fun changeDate(month: Int, day: Int): String {
        return if (month < 10) {
            if (day < 10) {
                "" + year + 0 + month + 0 + day
            } else {
                "" + year + 0 + month + day
            }
        } else {
            if (day < 10) {
                "" + year + month + 0 + day
            } else {
                "" + year + month + day
            }
        }
    }

    override fun onSuccess(dtlRankBean: DtlRankBean) {
        // Removing the dashes turns "2019-03-07" into "20190307", the same format as date, so the
        // two strings can be compared.
        var newDate = dtlRankBean.getDate()!!.replace("-", "")
        newDate = newDate.trim()
        val dtlRankRvBean = dtlRankBean.getList()
        val dtlLeftRankBeans = dtlRankRvBean!!.left
        val dtlRightRankBeans = dtlRankRvBean.right
        // The flag is cleared before the check, so only the very first response can adopt the
        // server's date.
        if (isFirstLoad) {
            isFirstLoad = false
            if (!TextUtils.isEmpty(newDate) && newDate != date) {
                //接口返回的日期与当前日期不同时，按返回的日期更新
                dateInt = newDate.toInt()
                //获取今天年月日
                todayInt = DateUtil.formatDate(Date(), DateUtil.PATTERN_DATE_NUMBER).toInt()
                //时间格式化
                var time = DateUtil.formatDate(DateUtil.parseDate(newDate, DateUtil.PATTERN_DATE_NUMBER), DateUtil.PATTERN_DISPLAY_DATE)
                //时间调整
                mBindView?.dtlRankTime!!.text = time
                // The fields are parsed from the dashed form and expect exactly three parts: year,
                // month (1-based) and day.
                val mDate = dtlRankBean.getDate()!!.split("-")
                year = mDate[0].toInt()
                month = mDate[1].toInt()
                day = mDate[2].toInt()
            }
        }
        // The empty view appears only when both lists are empty; if just one is empty, both
        // adapters still get their lists and the content stays visible.
        if (dtlLeftRankBeans!!.isEmpty() && dtlRightRankBeans!!.isEmpty()) {
            mBindView?.layoutEmpty!!.visibility = View.VISIBLE
            mBindView?.dtlRankNestedScrollView!!.visibility = View.GONE
        } else {
            dtlRankLeftAdapter!!.setList(dtlLeftRankBeans)
            dtlRankRightAdapter!!.setList(dtlRightRankBeans)
            mBindView?.layoutEmpty!!.visibility = View.GONE
            mBindView?.dtlRankNestedScrollView!!.visibility = View.VISIBLE
        }
    }

    override fun onFail(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    /**
     * Reloads using the current date fields: today's date until the first response or a picker
     * choice changes them.
     */
    fun refresh() {
        mViewModel?.loadData(year, month, day)
    }

}
