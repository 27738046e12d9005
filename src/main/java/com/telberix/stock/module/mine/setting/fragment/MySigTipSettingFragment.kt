package com.telberix.stock.module.mine.setting.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentMySigTipSettingBinding
import com.telberix.stock.module.mine.setting.viewmodel.MySigTipSettingViewModel

/**
 * 我的提醒: the stocks with signal reminders in two tabs, those set one by one (type 1, edited in
 * place) and those under the common setting (type 0; editing one moves it to the first tab).
 */
class MySigTipSettingFragment : BaseFragment<FragmentMySigTipSettingBinding, MySigTipSettingViewModel>() {
    private val titles = arrayOf("单独设置", "统一设置")
    private val fragments = ArrayList<Fragment>()

    fun getFragmentList(): List<Fragment> = fragments

    override fun getViewModel(): MySigTipSettingViewModel = MySigTipSettingViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_my_sig_tip_setting

    override fun init() {
        mBindView!!.imageBack.setOnClickListener { activity?.finish() }
        fragments.clear()
        for (type in intArrayOf(1, 0)) {
            val fragment = MySigTipChildSettingFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            fragments.add(fragment)
        }
        mBindView!!.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
        }
        mBindView!!.tabLayout.setViewPager(mBindView!!.viewPager, titles)
    }
}
