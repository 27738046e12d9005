/*
 * Wires AHBoardViewModel into the binding and turns its LiveData into view state: the top and sub
 * indexes go to the binding, the notice to the empty text, hasData to the empty layout's
 * visibility, and hasReason to the table's reason mode. The navigation bar finishes the activity,
 * opens search, or reloads the table from the first page. init runs super.init() first and then
 * dereferences mBindView and mViewModel with !!, so both must exist once the base init is done.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.arch.lifecycle.Observer
import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.databinding.AhBoardBinding
import com.teltarex.security.module.quotation.viewmodel.AHBoardViewModel
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.widget.NavigationBar

/**
 * The A-share board page (AHBoardActivity): the layout's top items and sub items call the view
 * model (onClickTop / onClickSubItem), which reloads the table below them; the notice of an empty
 * board shows in the empty view, and boards with reasons show them under the rows.
 */
class AHBoardFragment : BaseTableFragment<AhBoardBinding, AHBoardViewModel>() {

    override fun getViewModel(): AHBoardViewModel = AHBoardViewModel()

    override fun getLayoutId(): Int = R.layout.lm_fragment_ah_board

    override fun init() {
        super.init()
        val binding = mBindView!!
        binding.setViewModel(mViewModel)
        binding.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                activity?.finish()
            }
        })
        binding.navigationBar.setSearchVisibility(View.VISIBLE)
        binding.navigationBar.setOnSearchListener(object : NavigationBar.OnSearchListener {
            override fun onSearchClick() {
                SearchActivity.start(context)
            }
        })
        binding.navigationBar.setRefreshVisibility(View.VISIBLE)
        binding.navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
            override fun onRefresh() {
                table?.loadData(0)
            }
        })
        // A null index falls back to 0, the first item.
        mViewModel!!.mSelIndex.observe(this, Observer { index -> binding.setSelectIndex(index ?: 0) })
        mViewModel!!.mSelSubIndex.observe(this, Observer { index -> binding.setDayMode(index ?: 0) })
        mViewModel!!.mNotice.observe(this, Observer { notice -> binding.emptyText.text = notice })
        // A null value counts as no data, so the empty layout shows.
        mViewModel!!.hasData.observe(this, Observer { hasData ->
            binding.layoutEmpty.visibility = if (hasData == true) View.GONE else View.VISIBLE
        })
        // Only true reaches the table; a later false doesn't switch the reason mode off again.
        mViewModel!!.hasReason.observe(this, Observer { hasReason -> if (hasReason == true) table?.setHasReson() })
    }

    override fun initTable() {
        supportLoadMore = true
        // Row taps go to the base class's mOnClickEvent, and the table's callbacks go to
        // mHandlerListener.
        table = QuotesTable {
            context = this@AHBoardFragment.context
            title = "股票名称"
            handlerListener = mHandlerListener
            onClickEvent = mOnClickEvent
        }
        replaceShowInFragment(this, table!!, R.id.fragmentContainer)
    }
}
