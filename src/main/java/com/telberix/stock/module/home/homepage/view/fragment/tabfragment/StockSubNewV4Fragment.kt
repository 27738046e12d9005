/*
 * Runs the sub-new stock table with tabs taken from the tab_subnew array. init fills titles, which
 * is the base for relabeling the tabs. Each tab selection writes its position to subnew_type,
 * tells StockSubnewActivity and reloads through the shared handler listener. The view model's
 * count LiveData, observed with this fragment as lifecycle owner, adds a number to each tab label
 * when it changes.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment

import android.arch.lifecycle.Observer
import android.support.design.widget.TabLayout
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentStockSubNewBinding
import com.telberix.stock.module.home.homepage.view.activity.StockSubnewActivity
import com.telberix.stock.module.home.homepage.view.viewmodel.StockSubNewViewModel
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * 次新股（StockSubnewActivity 的内容）：页签（tab_subnew）选 subnew_type，切换后从第一页重取并把 type
 * 告诉页面（设置按钮按它打开栏目设置）；每次回复的开板、回封、一字数（getCountDataList）写在页签后面。
 */
class StockSubNewV4Fragment : BaseTableFragment<FragmentStockSubNewBinding, StockSubNewViewModel>() {
    /**
     * Empty until init reads the resource array; the count observer indexes it with tab positions.
     */
    private var titles: Array<String> = emptyArray()

    override fun getLayoutId(): Int = R.layout.fragment_stock_sub_new

    override fun getViewModel(): StockSubNewViewModel = StockSubNewViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        super.init()
        val tabLayout = mBindView?.tabLayout ?: return
        titles = resources.getStringArray(R.array.tab_subnew)
        for (title in titles) tabLayout.addTab(tabLayout.newTab().setText(title))
        // The listener is attached after the tabs, so the automatic selection of the first tab
        // triggers no reload.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewModel?.subnew_type = tab.position
                (activity as? StockSubnewActivity)?.setType(tab.position)
                mHandlerListener?.onReload()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Observing with this fragment as owner stops updates once the fragment is destroyed.
        mViewModel?.getCountDataList()?.observe(this, Observer { counts ->
            if (counts == null) return@Observer
            // Each label is rebuilt from titles, so counts do not pile up. A tab with no count
            // keeps its previous label; for example, counts [5, 2] over three tabs relabel only
            // the first two.
            for (i in 0 until tabLayout.tabCount) {
                val count = counts.getOrNull(i) ?: continue
                tabLayout.getTabAt(i)?.text = titles[i] + "(" + count + ")"
            }
        })
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@StockSubNewV4Fragment.context
            handlerListener = mHandlerListener
            defaultSortName = "px_change_rate"
        }
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }
}
