/*
 * Shows a login-gated screen with three tabs of message lists: reply, comment and black list. If
 * the shared preference flag says the user is not logged in, it routes to the login page and
 * finishes the activity. Otherwise init adds one tab per resource title and gives each injected
 * MsgFragment its list type. It then hands the list to a ViewPager. Selecting a tab moves the
 * pager, and the refresh button refreshes the fragment at the selected tab position.
 */
package com.telberix.moduleforums.mineforums.view

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.module_base.base.BaseFragment
import com.telberix.moduleforums.R
import com.telberix.moduleforums.comment.view.MsgFragment
import com.telberix.moduleforums.databinding.FragmentMineForumsV2Binding
import com.telberix.moduleforums.mineforums.adapter.MineForumsPagerAdapter
import com.telberix.moduleforums.mineforums.viewmodel.MineForumsV2ViewModel
import com.tencent.mmkv.MMKV
import javax.inject.Inject

class MineForumsFragment : BaseFragment<FragmentMineForumsV2Binding, MineForumsV2ViewModel>() {

    companion object {
        const val TYPE_KEY = "list_type"
        const val TYPE_REPLY = 1
        const val TYPE_COMMENT = 2
        const val TYPE_BLACK_LIST = 3

    }

    /**
     * Loaded lazily from resources; the same order labels the tabs and the pager pages, so title i
     * pairs with fragments[i].
     */
    val titles by lazy { resources.getStringArray(R.array.tabTitle) }

    @Inject
    lateinit var mFragment1: MsgFragment
    @Inject
    lateinit var mFragment2: MsgFragment
    @Inject
    lateinit var mFragment3: MsgFragment

    /**
     * Filled by initFragment in reply, comment, black-list order; refresh and the pager look
     * fragments up by tab position, so this order must match the titles array.
     */
    var fragments = ArrayList<Fragment>()

    override fun getViewModel(): MineForumsV2ViewModel = MineForumsV2ViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_mine_forums_v2

    override fun init() {
        val mmkv = MMKV.mmkvWithID("PublicPreferences")
        // A missing key defaults to false, so a user with no stored flag is treated as logged out.
        if (mmkv.getBoolean("lm_is_market_login", false).not()) {
            ARouter.getInstance()
                    .build("/lm/login")
                    .withString("class_name", "LoginFragment")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation()
            activity!!.finish()
        }
        mBindView!!.ivBack.setOnClickListener { activity!!.finish() }
        mBindView!!.ivRefresh.setOnClickListener {
            (fragments[mBindView!!.tabHost.selectedTabPosition] as MsgFragment).refresh()
        }
        titles.forEach {
            mBindView!!.tabHost.addTab(
                    mBindView!!.tabHost.newTab().setText(it))
        }
        // Must run before initViewPager, which passes this list to the adapter.
        initFragment()
        mBindView!!.tabHost.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Only tab selection drives the pager here; no listener in this class
                        // moves the tabs when the pager changes.
                        mBindView?.viewpager?.currentItem = tab!!.position
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })
        initViewPager()
    }

    private fun initFragment(){
        // Each fragment gets its own Bundle under TYPE_KEY, e.g. the second fragment receives 2
        // (TYPE_COMMENT).
        val bundle1 = Bundle()
        val bundle2 = Bundle()
        val bundle3 = Bundle()

        bundle1.putInt(TYPE_KEY,TYPE_REPLY)
        bundle2.putInt(TYPE_KEY,TYPE_COMMENT)
        bundle3.putInt(TYPE_KEY,TYPE_BLACK_LIST)

        mFragment1.arguments = bundle1
        fragments.add(mFragment1)
        mFragment2.arguments = bundle2
        fragments.add(mFragment2)
        mFragment3.arguments = bundle3
        fragments.add(mFragment3)

    }

    private fun initViewPager() {
        // childFragmentManager is used because the pages are nested inside this fragment.
        mBindView!!.viewpager.adapter = MineForumsPagerAdapter(childFragmentManager,fragments,titles.toList())
    }

    override fun isSupportDagger(): Boolean = true

}
