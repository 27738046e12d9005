/*
 * Shows two shortcuts, repurchase statistics and dividend payout, in a five-column grid and sends
 * each tap to its screen by position. The icon and label arrays are index-aligned with each other
 * and with the branches of onItemClickListener, so position 0 opens the repurchase web page and
 * position 1 opens DividendActivity.
 */
package com.teltarex.security.module.quotation.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.teltarex.security.App
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.databinding.LmFragmentHomePage1Binding
import com.teltarex.security.module.quotation.view.activity.dividend.view.DividendActivity
import com.teltarex.security.module.trade.adapter.HomePageAdapter
import com.module.common.IntentKeys
import com.torvalio.lib.util.DisplayUtils
import com.teltarex.security.widget.SpaceItemDecoration2
import android.support.v7.widget.GridLayoutManager

class HomePage3Fragment : DatabindingFragment<LmFragmentHomePage1Binding>(), HomePageAdapter.onItemClickListener {

    private var homePageAdapter: HomePageAdapter? = null

    /**
     * Must stay the same length and order as textArr; an entry added here needs a matching label
     * and a new branch in onItemClickListener.
     */
    private var imageArr = intArrayOf(
            R.drawable.lm_icon_repurchase_statistics,
            R.drawable.lm_icon_dividend
    )

    private var textArr = intArrayOf(
            R.string.lm_repuchase_statistics,
            R.string.lm_dividend_payout
    )

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_home_page_1
    }

    override fun initEventAndData() {
        super.initEventAndData()
        initPage()
    }

    /**
     * Same grid setup as HomePage2Fragment, except that the adapter gets true as its last argument
     * and the RecyclerView comes from LmFragmentHomePage1Binding. With two entries and five
     * columns, everything fits in one row.
     */
    private fun initPage() {
        homePageAdapter = HomePageAdapter(context, textArr, imageArr, true)
        val layoutManager = GridLayoutManager(context, 5)
        val padding2 = DisplayUtils.dipToPxInt(context, 0f)
        mBinding.homepageV1.addItemDecoration(SpaceItemDecoration2(0, padding2))
        mBinding.homepageV1.layoutManager = layoutManager
        mBinding.homepageV1.adapter = homePageAdapter
        homePageAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Positions other than 0 and 1 match no branch and do nothing.
     */
    override fun onItemClickListener(position: Int) {
        when (position) {
            0 -> {
                // The host is chosen by App.isLMTest. The route, the INTENT_WEB_FROM value and the
                // link key are the same as those of the flag-off repurchase entry in
                // HomePage2Fragment.
                val url = if (App.isLMTest) {
                    "https://test-h5.quotes-test.example/repo/index.html"
                } else {
                    "https://h5.quotes.example/repo/index.html"
                }
                ARouter.getInstance()
                        .build("/web/content/activity")
                        .withLong(IntentKeys.INTENT_WEB_FROM, 1048597L)
                        .withString("intent_link", url)
                        .navigation()
            }
            1 -> {
                DividendActivity.start(context)
            }
        }
    }
}
