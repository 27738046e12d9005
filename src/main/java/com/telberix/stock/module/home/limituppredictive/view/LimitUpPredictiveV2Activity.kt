/*
 * Hosts two prediction lists behind a tab bar and shows one fragment at a time through
 * showFragment. initEventAndData builds one custom tab per entry of limit_up_predictive_menu,
 * shows the limit-up fragment first, and swaps fragments when a tab is selected. Both fragments
 * are created lazily on first use and kept in fields, so switching tabs reuses the same instances.
 * navTo starts this screen from any Context.
 */
package com.telberix.stock.module.home.limituppredictive.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telberix.module_base.AppBridge
import com.telberix.stock.R
import com.telberix.stock.databinding.LimitUpPredictiveBinding
import com.telberix.stock.module.base.view.activity.DatabindingActivity
import com.telberix.stock.module.search.SearchStockActivity
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.ViewHelper

class LimitUpPredictiveV2Activity : DatabindingActivity<LimitUpPredictiveBinding>(), View.OnClickListener {

    /**
     * Created in initEventAndData and held so that later tab switches reuse this instance.
     */
    var mLimitUpPredictiveFragment: LimitUpPredictiveFragment? = null
    /**
     * Created only when a tab other than the first is selected for the first time.
     */
    var mReversePredictiveFragment: ReversePredictiveFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tints the navigation bar with the theme's toolbar_color only on Lollipop or later, where
        // Window.navigationBarColor exists, and only when AppBridge asks for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppBridge.instance.shouldColorNavigationBar()) {
            window.navigationBarColor = ThemeUtil.getAttrColor(this, R.attr.toolbar_color)
        }
    }

    override fun initEventAndData() {
        binding.imgBack.setOnClickListener(this)
        binding.imageRefresh.setOnClickListener(this)
        binding.imageSearch.setOnClickListener(this)
        // Must be assigned before the tab listener runs, since the listener compares tags against
        // titles[0]; reading this lateinit field earlier throws.
        titles = resources.getStringArray(R.array.limit_up_predictive_menu)
        for (name in titles) {
            val tabView = ViewHelper.inflateTabTitle(layoutInflater, R.layout.item_tab_top_vip, name)
            val titleView = tabView.findViewById<View>(R.id.tv_tab_name) as TextView
            // Each tab reuses the VIP tab layout at 14sp with its icon and new badge hidden. The
            // tab's tag is its title string, which the selection listener matches on.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            (tabView.findViewById<View>(com.telberix.gift.R.id.image) as ImageView).visibility = View.GONE
            (tabView.findViewById<View>(R.id.tv_new) as TextView).visibility = View.GONE
            val tab = binding.tabLayout.newTab().setCustomView(tabView).setTag(name)
            binding.tabLayout.addTab(tab)
        }
        if (mLimitUpPredictiveFragment == null) {
            mLimitUpPredictiveFragment = LimitUpPredictiveFragment()
        }
        showFragment(mLimitUpPredictiveFragment)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the first title maps to the limit-up fragment; every other tab, whatever
                // its title, shows the reverse fragment.
                if (tab?.tag.toString() == titles[0]) {
                    if (mLimitUpPredictiveFragment == null) {
                        mLimitUpPredictiveFragment = LimitUpPredictiveFragment()
                    }
                    showFragment(mLimitUpPredictiveFragment)
                } else {
                    if (mReversePredictiveFragment == null) {
                        mReversePredictiveFragment = ReversePredictiveFragment()
                    }
                    showFragment(mReversePredictiveFragment)
                }
            }

            // Reselecting or leaving a tab needs no action, because onTabSelected does all the
            // switching.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
    }

    lateinit var titles: Array<String>

    companion object {

        fun navTo(context: Context) {
            context.startActivity(Intent(context, LimitUpPredictiveV2Activity::class.java))
        }


    }

    /**
     * Back closes the screen and search opens SearchStockActivity; any other clicked id falls
     * through without action.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.image_search -> {
                startActivity(Intent(this, SearchStockActivity::class.java))
            }
        }
    }

    override fun getLayout(): Int {
        // 设置布局
        return R.layout.activity_limit_up_predictive
    }

}
