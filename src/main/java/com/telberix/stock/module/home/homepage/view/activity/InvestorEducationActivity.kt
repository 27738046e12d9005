/*
 * Shows two investor-education fragments in a pager linked to tabs, under a navigation bar.
 * onCreate binds the views, then initView builds both fragments and wires the pager and tabs, so
 * the view lookups must come first. The navigation bar's refresh and back buttons act on whichever
 * fragment's tab is selected. Its search button opens SearchStockActivity.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.telberix.stock.R
import com.telberix.stock.module.base.view.activity.BaseActivity
import com.telberix.stock.module.home.homepage.view.fragment.InvestorEducationFragment
import com.telberix.stock.module.home.homepage.view.fragment.InvestorEducationV2Fragment
import com.telberix.stock.module.search.SearchStockActivity
import com.telberix.stock.widget.UnScrollViewPager
import com.teltarex.security.module.quotation.view.adapter.TitlePagerAdapter
import com.teltarex.security.utils.KeyboardUtils
import com.teltarex.security.widget.NavigationBar

class InvestorEducationActivity : BaseActivity() {

    companion object{
        /**
         * Starts this screen from any context and passes no extras.
         */
        fun navTo(context: Context){
            val intent:Intent = Intent(context, InvestorEducationActivity::class.java)
            context.startActivity(intent)
        }
    }
    var layoutRoot: LinearLayout? = null
    var mNavigationBar: NavigationBar? = null
    var mTabLayout: TabLayout? = null
    var mLayout: RelativeLayout? = null
    var mViewPager: UnScrollViewPager? = null
    var layout: LinearLayout? = null

    /**
     * Kept as fields so the navigation-bar listeners call reload and goBack on the same instances
     * that were placed in the pager.
     */
    private var mpage1: InvestorEducationFragment? = null
    private var mpage2: InvestorEducationV2Fragment? = null
    /**
     * Titles are matched to pages by index, so the first title labels mpage1 and the second labels
     * mpage2.
     */
    private var mTabTitle = arrayOf("上交所","深交所")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nian_bao_time)
        mNavigationBar = findViewById(R.id.navigationBar)
        mTabLayout = findViewById(R.id.tabLayout)
        layoutRoot = findViewById(R.id.layout_root)
        mLayout = findViewById(R.id.show_layout)
        mViewPager = findViewById(R.id.viewPager)
        layout = findViewById(R.id.layout_top)

        initView()
        mLayout!!.visibility = View.GONE
        mNavigationBar!!.setVisibility(View.VISIBLE)
        mNavigationBar!!.setTitle("投资者教育")
        mNavigationBar!!.setRefreshVisibility(View.VISIBLE)
        mNavigationBar!!.setOnRefreshListener {
            // Position 0 reloads mpage1, and any other position, including -1 when no tab is
            // selected, falls through to mpage2.
            if(mTabLayout!!.getSelectedTabPosition()==0){
                mpage1!!.reload()
            }else{
                mpage2!!.reload()
            }
        }
        mNavigationBar!!.setSearchVisibility(View.VISIBLE)
        mNavigationBar!!.setOnSearchListener {
            val intent = Intent()
            intent.setClass(context, SearchStockActivity::class.java)
            startActivity(intent)
        }
        mNavigationBar!!.setOnBackPressedListener {
            // The back button steps back inside the selected fragment rather than finishing the
            // activity, and a position outside 0 and 1 does nothing.
            when (mTabLayout!!.getSelectedTabPosition()) {
                0 -> {
                    mpage1!!.goBack()
                }
                1 -> {
                    mpage2!!.goBack()
                }
            }
        }
    }

    fun initView() {
        mpage1 = InvestorEducationFragment()
        mpage2 = InvestorEducationV2Fragment()
        val list: MutableList<Fragment> = java.util.ArrayList()


        // Insertion order sets the pager positions, mpage1 at 0 and mpage2 at 1, which the refresh
        // and back handlers depend on.
        list.add(mpage1!!)
        list.add(mpage2!!)

        val adapter = TitlePagerAdapter(supportFragmentManager, list, mTabTitle)
        mViewPager!!.setAdapter(adapter)
        mTabLayout!!.setupWithViewPager(mViewPager)
        mTabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moves the pager to the page whose index matches the tapped tab.
                mViewPager!!.setCurrentItem(tab.position)

            }

        })


    }


    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideKeyboard(this)

    }
}
