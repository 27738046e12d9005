/*
 * Binds the title-bar view model and hosts a single DtlRankFragment in the view pager, with the
 * tab strip hidden since the pager holds one page. The view model's action calls refresh on that
 * same instance, so the fragment created here must be the one given to the pager.
 */
package com.telberix.stock.module.home.dragontigerlist.view

import android.view.View
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentDtlBinding
import com.telberix.stock.module.base.view.adapter.FragmentPagerListAdapter
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DTLViewModel

/**
 * 龙虎榜页：标题栏（返回、刷新、搜索）和龙虎榜回溯页（DtlRankFragment）。
 */
class DtlFragment : BaseFragment<FragmentDtlBinding, DTLViewModel>() {
    private val rankFragment = DtlRankFragment()

    override fun getLayoutId(): Int = R.layout.fragment_dtl

    override fun getViewModel(): DTLViewModel = DTLViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        mViewModel?.onAction = { rankFragment.refresh() }
        mBindView?.dtlTabLayout?.visibility = View.GONE
        mBindView?.viewPagerContent?.adapter = FragmentPagerListAdapter(childFragmentManager, listOf(rankFragment))
    }
}
