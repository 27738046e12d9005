/*
 * Shows a KingOfDerivativesFragment and a WarrantStockFragment as pages of a ViewPager that is
 * linked to a TabLayout, under a NavigationBar with back, search and refresh buttons. navigateTo
 * passes a tab index in the STOCK_POSITION extra, and that index picks the first title and the tab
 * selected at start. Once attached, the tab listener stores the chosen position, moves the pager
 * and changes the title. The refresh button reads that stored position to decide which fragment
 * reloads.
 */
package com.teltarex.security.module.quotation.view.activity

import android.app.Activity
import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingThemeActivity
import com.teltarex.security.databinding.KingOfDerivativesBinding
import com.teltarex.security.module.quotation.view.adapter.TitlePagerAdapter
import com.teltarex.security.module.quotation.view.fragment.KingOfDerivativesFragment
import com.teltarex.security.module.stock.warrantstock.WarrantStockFragment
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.widget.NavigationBar

/**
 * 衍生品之王，正股标的
 */
class KingOfDerivativesActivity : DatabindingThemeActivity<KingOfDerivativesBinding>() {

    /**
     * Both fragments are created in initEventAndData and never reset, and the refresh listener
     * reads them with !!.
     */
    private var derivativesFragment: KingOfDerivativesFragment? = null
    private var warrantStockFragment: WarrantStockFragment? = null

    /**
     * Indexed by tab position: entry 0 labels derivativesFragment and entry 1 labels
     * warrantStockFragment, the order they are added to the fragment list.
     */
    private var tabTitles = arrayOf("衍生品之王", "正股标的")

    /**
     * A value of 0 sends refresh to derivativesFragment, and any other value sends it to
     * warrantStockFragment.
     */
    private var selectPosition = 0

    override fun getLayout(): Int {
        return R.layout.lm_activity_king_of_derivatives
    }

    override fun initEventAndData() {

        // A missing extra gives 0. The value indexes tabTitles and the tab list, so anything other
        // than 0 or 1 throws.
        val stockType = intent.getIntExtra(STOCK_POSITION, 0)

        binding.navigationBar.setTitle(tabTitles[stockType])
        binding.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                finish()
            }
        })
        binding.navigationBar.setSearchVisibility(View.VISIBLE)
        binding.navigationBar.setOnSearchListener(object : NavigationBar.OnSearchListener {
            override fun onSearchClick() {
                SearchActivity.start(mContext)
            }
        })

        binding.navigationBar.setRefreshVisibility(View.VISIBLE)
        binding.navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
            override fun onRefresh() {
                if (selectPosition == 0) derivativesFragment!!.refreshData() else warrantStockFragment!!.refreshData()
            }
        })

        // 初始化fragment
        derivativesFragment = KingOfDerivativesFragment()
        warrantStockFragment = WarrantStockFragment()
        // 隐藏正股的导航
        warrantStockFragment!!.setHideNavigationBar(true)

        // adapter
        val fragments = ArrayList<Fragment>()
        fragments.add(derivativesFragment!!)
        fragments.add(warrantStockFragment!!)

        val adapter = TitlePagerAdapter(supportFragmentManager, fragments, tabTitles)
        binding.viewPager.adapter = adapter
        binding.viewPager.isEnabled = false

        // Builds the tabs from the pager's adapter, so it has to run after the adapter is set, or
        // getTabAt below finds no tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // 默认选中TAB
        val tab0 = binding.tabLayout.getTabAt(stockType)
        // Throws if stockType has no matching tab.
        tab0!!.select()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectPosition = tab.position
                binding.viewPager.setCurrentItem(tab.position)
                binding.navigationBar.setTitle(tabTitles[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    companion object Navigator {

        /**
         * Key that navigateTo writes the tab index under and initEventAndData reads it back from.
         */
        const val STOCK_POSITION = "stock_position"


        /**
         * @param selectTap 传入位置
         */
        fun navigateTo(activity: Activity, selectTap: Int) {
            val registerIntent = Intent(activity, KingOfDerivativesActivity::class.java)
            registerIntent.putExtra(STOCK_POSITION, selectTap)
            activity.startActivity(registerIntent)
        }
    }
}
