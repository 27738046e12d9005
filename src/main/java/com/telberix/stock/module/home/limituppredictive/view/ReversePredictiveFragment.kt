/*
 * Shows the afternoon-reversal stock table inside the limit-up predictive screen, built on
 * BaseTableFragment. init binds the view model, hides the top bar and observes mNotice, so a
 * notice from the view model pops a toast. initTable makes a QuotesTable that sorts by
 * px_change_rate by default, shares the fragment's handler and click listeners, and places it in
 * the container view.
 */
package com.telberix.stock.module.home.limituppredictive.view

import android.arch.lifecycle.Observer
import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.StockFragmentBinding
import com.telberix.stock.module.home.limituppredictive.viewmodel.ReversePredictiveViewModel
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.torvalio.lib.util.ToastUtils

/**
 * 涨停预测页的反转页签（LimitUpPredictiveV2Activity）：午后反转个股表格；标题栏在页面上，这里不显示。
 * 第一页为空时提示服务器给的 notice。
 */
class ReversePredictiveFragment : BaseTableFragment<StockFragmentBinding, ReversePredictiveViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_stock

    override fun getViewModel(): ReversePredictiveViewModel = ReversePredictiveViewModel()

    override fun init() {
        super.init()
        mBindView!!.viewModel = mViewModel
        mBindView!!.relativeTop.visibility = View.GONE
        // Null or empty notices are ignored, so only a message with text reaches the user.
        mViewModel?.mNotice?.observe(this, Observer { notice ->
            if (!notice.isNullOrEmpty()) ToastUtils.showToast(context, notice)
        })
    }

    override fun initTable() {
        setTable(QuotesTable {
            context = this@ReversePredictiveFragment.context
            handlerListener = mHandlerListener
            defaultSortName = "px_change_rate"
            onClickEvent = mOnClickEvent
        })
        replaceShowInFragment(this, table!!, R.id.container)
    }
}
