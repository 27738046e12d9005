/*
 * Sets up the navigation bar of a feed screen and shows a news fragment. initEventAndData runs
 * initTitle, which sets the first title, hides back and refresh, sends search clicks to
 * SearchActivity, then creates the NewsFragment once and passes it to showFragment2.
 */
package com.teltarex.security.module.selfmedia

import android.view.View
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.databinding.SelfMediaBinding
import com.teltarex.security.module.selfmedia.news.MediaFragment
import com.teltarex.security.module.selfmedia.news.NewsFragment
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.widget.NavigationBar

class SelfMediaFragment : DatabindingFragment<SelfMediaBinding>() {

    var mNewsFragment: NewsFragment? = null
     var mMediaFragment: MediaFragment? = null
    private val titles = arrayOf("头条")

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_selfmedia
    }

    override fun initEventAndData() {
        super.initEventAndData()
        this.initTitle()
    }
    private fun initTitle() {
        // Each binding!! throws if the binding is null, so this needs the layout already bound.
        binding!!.navigationBar.setTitle(titles[0])
        binding!!.navigationBar.setIvBackVisibility(View.GONE)
        binding!!.navigationBar.setSearchVisibility(View.VISIBLE)
        binding!!.navigationBar.setRefreshVisibility(View.GONE)

        binding!!.navigationBar.setOnSearchListener(object :NavigationBar.OnSearchListener{
            override fun onSearchClick() {
                SearchActivity.start(context)
            }

        })

        // Reusing the field avoids building a second NewsFragment on repeated calls.
        if (mNewsFragment == null)
            mNewsFragment = NewsFragment()

        showFragment2(mNewsFragment!!)
    }
}
