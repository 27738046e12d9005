/*
 * Lets the user switch the range-gain table between the 3, 5 and 10 day ranges. init binds the
 * view model and runs the base setup. It then adds one tab per board type and listens for
 * selection. Each selection writes the board type into the view model, tells StockQujianUpActivity
 * the index and reloads through the shared handler listener.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment

import android.support.design.widget.TabLayout
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentStockQujianBinding
import com.telberix.stock.module.home.homepage.view.activity.StockQujianUpActivity
import com.telberix.stock.module.home.homepage.view.viewmodel.QujianUpViewModel
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable

/**
 * 区间涨幅（StockQujianUpActivity 的内容）：页签（stock_qujian_up_title）选区间 board_type（3、5、10 日，
 * 第一个与 view model 的默认 "3" 相同），切换后从第一页重取，并把页签告诉页面改标题。
 */
class QujianUpV3Fragment : BaseTableFragment<FragmentStockQujianBinding, QujianUpViewModel>() {
    /**
     * Tab index i maps to boardTypes[i], and the size of this array sets the number of tabs.
     */
    private val boardTypes = arrayOf("3", "5", "10")

    override fun getLayoutId(): Int = R.layout.fragment_stock_qujian

    override fun getViewModel(): QujianUpViewModel = QujianUpViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
        super.init()
        // Without a tab layout, no tabs or listener are added and the view model keeps its default
        // board type.
        val tabLayout = mBindView?.tabLayout ?: return
        val titles = resources.getStringArray(R.array.stock_qujian_up_title)
        // A missing title falls back to the day count itself; for example, a two-title array
        // labels the third tab "10".
        for (i in boardTypes.indices) tabLayout.addTab(tabLayout.newTab().setText(titles.getOrElse(i) { boardTypes[i] }))
        // The listener is attached after the tabs, so the automatic selection of the first added
        // tab triggers no reload.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewModel?.board_type = boardTypes[tab.position]
                (activity as? StockQujianUpActivity)?.setType(tab.position)
                // In any other host the cast gives null and only the data reloads.
                mHandlerListener?.onReload()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initTable() {
        table = QuotesTable {
            context = this@QujianUpV3Fragment.context
            handlerListener = mHandlerListener
            defaultSortName = "range_px_change_rate"
        }
        childFragmentManager.beginTransaction().replace(R.id.container, table!!).commitAllowingStateLoss()
    }
}
