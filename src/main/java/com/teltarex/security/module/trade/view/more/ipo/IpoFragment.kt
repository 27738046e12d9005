/*
 * Hosts tabs whose labels come from a string array and whose fragments come from fragmentClasses
 * at the same index. The starting tab comes from the "type" argument. A tab set through
 * setCurrentTab is applied on the next onResume, and the first onResume posts an IpoEvent on the
 * bus.
 */
package com.teltarex.security.module.trade.view.more.ipo

import android.widget.LinearLayout

import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.databinding.TabHostBinding
import com.teltarex.security.event.IpoEvent
import com.teltarex.security.RxBus2 as RxBus
import com.torvalio.lib.util.EmptyViewHelper

class IpoFragment : DatabindingFragment<TabHostBinding>() {

    private var isInit = false

    override fun getLayoutId(): Int = R.layout.lm_tab_host

    private val mStrTab: Array<String> by lazy { resources.getStringArray(R.array.lm_new_stock_menu) }

    /**
     * Index i pairs with mStrTab[i], so the string array must not have more entries than this
     * array.
     */
    private val fragmentClasses: Array<Class<*>> =
        arrayOf(IpoSettingFragment::class.java,
            IpoDetailFragment::class.java
        )
    override fun initEventAndData() {
        super.initEventAndData()
        mBinding.tabHost.setup(activity, childFragmentManager, R.id.realtabcontent)
        for (i in mStrTab.indices) {
            val tabSpec = mBinding.tabHost.newTabSpec(mStrTab[i]).setIndicator(EmptyViewHelper.createTabIndicator(activity!!.layoutInflater, mStrTab[i]))
            mBinding.tabHost.addTab(tabSpec, fragmentClasses[i], null)
            val tabWidget = mBinding.tabHost.tabWidget
            tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        }
        mBinding.tabHost.setOnTabChangedListener(TabChangeListener)

        // If "type" is missing, this is 0, which selects the first tab.
        val int = arguments!!.getInt("type", 0)
        mBinding.tabHost.currentTab=int
    }

    private var position = -1

    override fun onResume() {
        super.onResume()
        // Applies a tab requested through setCurrentTab
        if (position != -1) {
            mBinding.tabHost.currentTab = position
            position = -1
        }
        if (!isInit){
            // By this point position is -1, so the event carries -1. It is posted only on the
            // first resume of this instance.
            RxBus.getInstance().post(IpoEvent(position))
            isInit = true
        }

    }

    /**
     * This only records the index, and the tab changes on the next onResume.
     */
    fun setCurrentTab(index: Int) {
        this.position = index
    }
}
