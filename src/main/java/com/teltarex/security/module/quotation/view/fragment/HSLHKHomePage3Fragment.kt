/*
 * Shows a home page grid with a single dividend tile, reusing the layout, adapter, five-column
 * grid and zero spacing of the larger home page fragment. A tap at position 0 opens
 * DividendActivity.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.support.v7.widget.GridLayoutManager
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.databinding.LmFragmentHomePage2Binding
import com.teltarex.security.module.quotation.view.activity.dividend.view.DividendActivity
import com.teltarex.security.module.trade.adapter.HomePageAdapter
import com.teltarex.security.widget.SpaceItemDecoration2
import com.torvalio.lib.util.DisplayUtils

class HSLHKHomePage3Fragment : DatabindingFragment<LmFragmentHomePage2Binding>(), HomePageAdapter.onItemClickListener {
    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_home_page_2
    }

    private var homePageAdapter: HomePageAdapter? = null
    private val imageResIds: IntArray
    private val textResIds: IntArray

    /**
     * One entry each, so the only position a click can report is 0.
     */
    init {

        imageResIds = intArrayOf(R.drawable.lm_icon_dividend)

        textResIds = intArrayOf(R.string.lm_company_dividend)


    }

    override fun initEventAndData() {
        super.initEventAndData()
        homePageAdapter = HomePageAdapter(context, textResIds = textResIds, txtCompoundDrawableIds = imageResIds,alpha = false)
        // Five columns, so the single tile takes the first cell of one row.
        val manager = GridLayoutManager(context, 5)
        mBinding.homepageV2.addItemDecoration(SpaceItemDecoration2(0,DisplayUtils.dipToPxInt(context,0f)))
        mBinding.homepageV2.layoutManager = manager
        mBinding.homepageV2.adapter = homePageAdapter

        homePageAdapter!!.setOnItemClickListener(this)
    }

    override fun onItemClickListener(position: Int) {
        // Positions other than 0 do nothing.
        when(position){
            0->{//公司分红
                DividendActivity.start(context)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, as in the other home page fragment, even though this class
        // never calls addSubscribe itself.
        unSubscribe()
    }


}
