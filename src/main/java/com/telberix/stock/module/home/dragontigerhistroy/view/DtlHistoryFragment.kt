/*
 * Binds the history screen's view model and serves as its navigator. init registers this fragment
 * with the view model before binding it, then sets the title from the launching intent. onFinish
 * closes the host activity, showWen opens stock search, and showAttention does nothing.
 */
package com.telberix.stock.module.home.dragontigerhistroy.view

import android.content.Intent
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.DtlHistoryBinding
import com.telberix.stock.module.home.dragontigerhistroy.DtlHistoryNavigator
import com.telberix.stock.module.home.dragontigerhistroy.viewmodel.DTLHistoryViewModel
import com.telberix.stock.module.search.SearchStockActivity

/**
 * 龙虎榜历史：标题取自启动时的 "name"，返回关闭页面，搜索打开股票搜索
 */
class DtlHistoryFragment : BaseFragment<DtlHistoryBinding, DTLHistoryViewModel>(), DtlHistoryNavigator {

    override fun getLayoutId(): Int = R.layout.fragment_dtl_history

    override fun getViewModel(): DTLHistoryViewModel = DTLHistoryViewModel()

    override fun init() {
        mViewModel?.setDtlHistoryNavigator(this)
        mBindView?.viewModel = mViewModel
        // A missing activity or extra leaves the title null.
        mBindView?.tvTitle?.text = activity?.intent?.getStringExtra("name")
    }

    override fun onFinish() {
        activity?.finish()
    }

    override fun showAttention() {}

    override fun showWen() {
        startActivity(Intent(context, SearchStockActivity::class.java))
    }
}
