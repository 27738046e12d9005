/*
 * Shows the day's new-stock list with header buttons and a tab strip over one TodayUpStockFragment
 * placed in realtabcontent. onCreate binds the layout and then runs initEvent and initTab, both of
 * which read binding, so that order is required. Selecting a tab passes 0 to the fragment's mf for
 * the first tab and 1 for any other. onResume reads AppPrefs.isSecondNewStock to choose which
 * screen button is visible. When the fragment's view model is at position 1 and its stored filter
 * differs from that setting, onResume saves the new value and refreshes.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.DayNewStockBinding
import com.telberix.stock.module.base.view.activity.BaseActivity
import com.telberix.stock.module.home.homepage.view.fragment.TodayUpStockFragment
import com.telberix.stock.module.home.homepage.view.viewmodel.DayNewStockViewModel
import com.telberix.stock.module.search.SearchStockActivity
import com.tools.util.ViewHelper

/**
 * 当日新股
 */
class DayNewStockActivity : BaseActivity() {

    /**
     * Stays null until onCreate runs; the !! uses elsewhere assume onCreate has already run.
     */
    private var binding: DayNewStockBinding? = null
    /**
     * One fragment instance is shared by the tab listener, the refresh button and onResume.
     */
    private var todayUpStockFragment: TodayUpStockFragment? = null
    /**
     * Assigned in initTab; reading it earlier throws because it is lateinit.
     */
    lateinit var titles: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_day_new_stock)
        initEvent()
        initTab()
    }

    private fun initTab() {
        titles = resources.getStringArray(R.array.day_new_stock)
        for (str in titles) {
            val view = ViewHelper.inflateTabTitle(
                layoutInflater,
                R.layout.item_tab_top_news,
                str
            )
            val tabText =
                view.findViewById(R.id.tv_tab_name) as TextView
            // Fixes each tab label at 14sp, whatever size the inflated layout set.
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val image =
                view.findViewById(com.telberix.gift.R.id.image) as ImageView
            image.visibility = View.GONE
            // newTab()!! throws if binding is null, so this loop needs onCreate's setContentView
            // first.
            val tab = binding?.tabLayout?.newTab()!!.setCustomView(view)
            binding?.tabLayout?.addTab(tab)
        }
        // The listener is attached after the tabs are added, so it only hears selections made
        // after this point.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab!!.position
                // Adds a fragment only when none exists, so tab changes reuse the same instance.
                if (todayUpStockFragment == null) {
                    todayUpStockFragment = TodayUpStockFragment()
                    val trans = supportFragmentManager.beginTransaction()
                    trans.add(R.id.realtabcontent, todayUpStockFragment)
                    trans.commitAllowingStateLoss()
                }
                // With three titles, for example, positions 1 and 2 both pass 1.
                if (position == 0) {
                    todayUpStockFragment?.mf(0)
                } else {
                    todayUpStockFragment?.mf(1)
                }
            }
        })
        // Creates the fragment before any tab is tapped. Because the field is now set, the
        // listener's null branch is normally skipped.
        todayUpStockFragment = TodayUpStockFragment()
        // commitAllowingStateLoss commits even after the state has been saved, and the transaction
        // can then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.realtabcontent, todayUpStockFragment).commitAllowingStateLoss()
    }

    private fun initEvent() {
        binding!!.btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        binding!!.btnSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent()
                intent.setClass(this@DayNewStockActivity, SearchStockActivity::class.java)
                startActivity(intent)
            }
        })
        // Both screen buttons open DayNewStockScreenActivity. onResume shows only one of them at a
        // time.
        binding!!.btnScreen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent()
                intent.setClass(this@DayNewStockActivity, DayNewStockScreenActivity::class.java)
                startActivity(intent)
            }
        })

        binding!!.btnScreenFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent()
                intent.setClass(this@DayNewStockActivity, DayNewStockScreenActivity::class.java)
                startActivity(intent)
            }
        })

        binding!!.tvTabName.setText(R.string.BoardBoom)
        binding!!.imageRefresh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Tapping refresh before the fragment exists does nothing.
                if (todayUpStockFragment != null) {
                    todayUpStockFragment!!.refresh()
                }
            }
        })
        binding!!.tvTabName.setText(R.string.DayNewStock)
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a setting changed in the screen activity takes effect on
        // return.
        val secondNewStock = AppPrefs.isSecondNewStock()
        if (secondNewStock) {
            binding!!.btnScreen.visibility = View.GONE
            binding!!.btnScreenFilter.visibility = View.VISIBLE
        } else {
            binding!!.btnScreen.visibility = View.VISIBLE
            binding!!.btnScreenFilter.visibility = View.GONE
        }
        // Only the second tab depends on the filter; reload it when the filter setting changed
        if ((todayUpStockFragment?.mViewModel as DayNewStockViewModel?)?.position == 1) {
            // For example, if the stored filter and the setting are both true, this returns and no
            // reload happens.
            if ((todayUpStockFragment?.mViewModel as DayNewStockViewModel?)?.filter == secondNewStock) {
                return
            }
            (todayUpStockFragment?.mViewModel as DayNewStockViewModel?)?.filter = secondNewStock
            todayUpStockFragment?.refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unSubscribe()
    }
}
