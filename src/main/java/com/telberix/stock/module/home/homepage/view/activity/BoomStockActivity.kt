/*
 * Hosts one BoomStockFragment and reloads it with the current date string and filter flag. A
 * reload happens when the refresh button is pressed, a day is picked, or the filter setting
 * changes. The date stays empty until a day is picked. The filter flag is read from preferences at
 * start and checked again in each onRestart, so returning from the filter screen reloads only if
 * the setting changed.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.content.Intent
import com.fourmob.datetimepicker.date.DatePickerDialog
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.ActivityBoomStockBinding
import com.telberix.stock.module.base.view.activity.DatabindingActivity
import com.telberix.stock.module.home.homepage.view.fragment.BoomStockFragment
import com.telberix.stock.module.search.SearchStockActivity
import java.util.Calendar

/**
 * 暴涨牛股（首页入口）：标题栏（返回、搜索、筛选设置、刷新、选日期）和 BoomStockFragment 表格。
 * 筛选模式（BoomStockScreenActivity 存的 boom_stock_status，1 为筛选）回到页面时生效。
 */
class BoomStockActivity : DatabindingActivity<ActivityBoomStockBinding>() {
    private val fragment = BoomStockFragment()
    private var date = ""
    private var filter = false

    override fun getLayout(): Int = R.layout.activity_boom_stock

    override fun initEventAndData() {
        filter = AppPrefs.getBoomStockStatus() == 1
        // commitAllowingStateLoss lets the commit run even after state is saved, at the cost of
        // losing it if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(R.id.realtabcontent, fragment).commitAllowingStateLoss()
        mBinding.btnHoutui.setOnClickListener { finish() }
        mBinding.btnSearch.setOnClickListener { startActivity(Intent(this, SearchStockActivity::class.java)) }
        mBinding.btnScreen.setOnClickListener { startActivity(Intent(this, BoomStockScreenActivity::class.java)) }
        mBinding.imageRefresh.setOnClickListener { fragment.reload(date, filter) }
        mBinding.boomStockCalendar.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog.newInstance({ _, year, month, day ->
                date = String.format("%04d-%02d-%02d", year, month + 1, day)
                mBinding.boomStockDate.text = date
                fragment.reload(date, filter)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true)
                    .show(supportFragmentManager, "boom_stock_date")
        }
    }

    override fun onRestart() {
        super.onRestart()
        val newFilter = AppPrefs.getBoomStockStatus() == 1
        if (newFilter != filter) {
            filter = newFilter
            fragment.reload(date, filter)
        }
    }
}
