/*
 * Shows a grid of ten feature tiles and opens the matching screen when one is tapped. The icons
 * and labels come from two parallel resource-id arrays whose contents and order are fixed once, at
 * construction, by AppBridge.isAlternateApp(). initEventAndData puts these arrays into a
 * HomePageAdapter on a five-column grid and registers the fragment as the adapter's click
 * listener. onItemClickListener runs the same isAlternateApp() check again and maps the tapped
 * position to a screen launch, usually with an analytics event, so every branch position must stay
 * in step with the array order.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.support.v7.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.module_base.AppBridge
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.LmFragmentHomePage2Binding
import com.teltarex.security.module.open.OpenWebActivity
import com.teltarex.security.module.quotation.view.activity.StockCallAuctionV3Activity
import com.teltarex.security.module.quotation.view.activity.StockPickActivity
import com.teltarex.security.module.quotation.view.activity.dividend.view.DividendActivity
import com.teltarex.security.module.stock.actualquotation.ActualQuotationActivity
import com.teltarex.security.module.stock.ahstock.AHStockActivity
import com.teltarex.security.module.stock.hotnewstock.HotNewStockActivity
import com.teltarex.security.module.stock.quantitativestock.QuantitativeStockActivity
import com.teltarex.security.module.stock.warrantstock.WarrantStockActivity
import com.teltarex.security.module.trade.adapter.HomePageAdapter
import com.teltarex.security.module.trade.shortline.view.ShortLineActivity
import com.teltarex.security.module.trade.view.more.ipo.IpoActivity
import com.teltarex.security.module.trade.view.more.ration.RationResultActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.utils.GeniusApiUtil
import com.teltarex.security.widget.SpaceItemDecoration2
import com.torvalio.lib.util.DisplayUtils
import com.tools.util.AnalyticsHelper

class HSLHKHomePage1Fragment : DatabindingFragment<LmFragmentHomePage2Binding>(),
    HomePageAdapter.onItemClickListener {

    /**
     * Stays null until initEventAndData creates it; nothing else in this class assigns it.
     */
    private var homePageAdapter: HomePageAdapter? = null
    /**
     * Tile icons, where index i must match textArr[i] and case i of the matching branch in
     * onItemClickListener. The alternate list drops the first and third entries of the other list
     * and adds dividend, short-line and ration icons at the end, so both lists have ten entries.
     */
    private val imageArr = if (AppBridge.isAlternateApp()) {
        intArrayOf(
            R.drawable.quotation_ah_shishijuejin, R.drawable.quotation_ai_jihejingjia,
            R.drawable.lm_hot_new_stock, R.drawable.lm_ai_pick_stock, R.drawable.lm_quotation_mi,
            R.drawable.programming, R.drawable.lm_warrant_stock, R.drawable.lm_icon_dividend,
            R.drawable.lm_icon_short_time, R.drawable.lm_homepage_ration
        )
    } else {
        intArrayOf(
            R.drawable.lm_icon_genius_api,
            R.drawable.quotation_ah_shishijuejin, R.drawable.quotation_hk_daxingu,
            R.drawable.quotation_ai_jihejingjia,
            R.drawable.lm_hot_new_stock, R.drawable.lm_ai_pick_stock, R.drawable.lm_quotation_mi,
            R.drawable.programming, R.drawable.lm_warrant_stock, R.drawable.lm_win_black
        )
    }
    /**
     * Tile labels, built by the same isAlternateApp() test as imageArr and kept at the same length
     * and order, so the adapter can read both arrays by one position.
     */
    private val textArr = if (AppBridge.isAlternateApp()) {
        intArrayOf(
            R.string.lm_quotation_ah_shishijuejin,
            R.string.lm_quotation_ai_jihejingjia, R.string.lm_quotation_heat_ipo,
            R.string.lm_ai_shishi_xuangu, R.string.lm_quotation_mi, R.string.lm_programming,
            R.string.lm_warrantstock, R.string.lm_company_dividend, R.string.lm_quotation_short_line,
            R.string.lm_homepage_ration
        )
    } else {
        intArrayOf(
            R.string.lm_genius_api, R.string.lm_quotation_ah_shishijuejin,
            R.string.lm_quotation_hk_daxingu,
            R.string.lm_quotation_ai_jihejingjia, R.string.lm_quotation_heat_ipo,
            R.string.lm_ai_shishi_xuangu, R.string.lm_quotation_mi, R.string.lm_programming,
            R.string.lm_warrantstock, R.string.lm_win_black_s
        )
    }

    override fun getLayoutId(): Int = R.layout.lm_fragment_home_page_2

    override fun initEventAndData() {
        super.initEventAndData()
        // The adapter gets the label and icon arrays together. Reordering one array without the
        // other, or without the when cases below, would pair the wrong label, icon and screen.
        homePageAdapter = HomePageAdapter(context, textArr, imageArr, true)
        // Ten tiles across five columns give two full rows of five.
        val gridLayoutManager = GridLayoutManager(context, 5)
        // The spacing decoration gets zero for both arguments. dipToPxInt of 0f gives 0 px, so the
        // tiles sit with no added gap.
        mBinding.homepageV2.addItemDecoration(
            SpaceItemDecoration2(
                0, DisplayUtils.dipToPxInt(
                    context, 0f
                )
            )
        )
        mBinding.homepageV2.layoutManager = gridLayoutManager
        mBinding.homepageV2.adapter = homePageAdapter
        // The non-null assertion holds because the adapter was assigned a few lines above in this
        // same method.
        homePageAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Positions mean different tiles in the two builds because the arrays differ. For example, the
     * call-auction tile is position 1 when isAlternateApp() is true but position 3 otherwise,
     * since two tiles come before it there. Each case usually opens one screen and then logs one
     * analytics event.
     */
    override fun onItemClickListener(position: Int) {
        if (AppBridge.isAlternateApp()) {
            when (position) {
                0 -> {
                    //"AH实时掘金"
                    AHStockActivity.start(activity)
                    AnalyticsHelper.onEvent(activity, "HK_AHshishijvejin")
                }
                1 -> {
                    //"AI集合竞价"
                    if (AppBridge.isAlternateApp()) {
                        ARouter.getInstance().build("/home/stockCallAuctionV2Activity").navigation()
                    } else {
                        StockCallAuctionV3Activity.start(activity)
                    }
                    AnalyticsHelper.onEvent(activity, "HK_AIjihejingjia")
                }
                2 -> {
                    //"爆炒新股"
                    HotNewStockActivity.navTo(activity, 1)
                    AnalyticsHelper.onEvent(activity, "HK_baochaoxingu")
                }
                3 ->{
                    //AI实时选股
                    StockPickActivity.startWithType(mActivity, 0)
                    AnalyticsHelper.onEvent(activity, "HK_AIshishixuangu")
                }
                4 -> {
                    //"小米集团-W"
                    val list: MutableList<SearchStock> = ArrayList(0)
                    val searchStock = SearchStock()
                    // All four fields are set by hand here rather than taken from a search result.
                    searchStock.stock_code = "01810"
                    searchStock.stock_name = "小米集团－Ｗ"
                    searchStock.finance_mic = "HK"
                    searchStock.hq_type_code = "ES"
                    list.add(searchStock)
                    StockHKActivity.navTo(activity, list, 0)
                    AnalyticsHelper.onEvent(activity, "HK_xiaomimianyongjin")
                }
                5 -> {
                    //程序化交易
                    QuantitativeStockActivity.navTo(activity)
                    AnalyticsHelper.onEvent(activity, "HK_chengxuhuajiaoyi")
                }
                6 -> {
                    //正股标的
                    WarrantStockActivity.start(context)
                    AnalyticsHelper.onEvent(activity, "HK_zhengubiaode")
                }
                7 -> {
                    //分红派息
                    DividendActivity.start(context)
                }
                8 -> {
                    //短线金量
                    ShortLineActivity.start(activity)
                    AnalyticsHelper.onEvent(activity, "HK_duanxianjinliang")
                }
                9 -> {
                    //新股配售结果
                    RationResultActivity.navTo(activity)
                    AnalyticsHelper.onEvent(activity, "HK_xiangupeishoujiehuo")
                }
            }
        } else {
            when (position) {
                // Only this build has the tile at position 0; its label and icon are the first
                // entries of the non-alternate arrays.
                0 -> {
                    // "天才API"
                    GeniusApiUtil.start(mActivity)
                    AnalyticsHelper.onEvent(
                        activity,
                        "HK_tiancaiAPI"
                    )
                }
                1 -> {
                    //"AH实时掘金"
                    AHStockActivity.start(activity)
                    AnalyticsHelper.onEvent(activity, "HK_AHshishijvejin")
                }
                2 -> {
                    // Only a status of exactly 100 reaches the IPO path and the analytics event.
                    // Any other status opens OpenWebActivity and logs nothing.
                    if (AppSettings.getStatus() == 100) {
                        // IpoActivity opens only when isAvailable returns false. When it returns
                        // true, this method opens no screen, but the event below is still logged.
                        GeniusApiUtil.isAvailable(context).let {
                            if (!it) {
                                IpoActivity.start(activity)
                            }
                        }
                        AnalyticsHelper.onEvent(activity, "HK_ganggudaxingu")
                    } else {
                        OpenWebActivity.start(context)
                    }
                }
                3 -> {
                    //"AI集合竞价"
                    if (AppBridge.isAlternateApp()) {
                        ARouter.getInstance().build("/home/stockCallAuctionV2Activity").navigation()
                    } else {
                        StockCallAuctionV3Activity.start(activity)
                    }
                    AnalyticsHelper.onEvent(activity, "HK_AIjihejingjia")
                }
                4 -> {
                    //"爆炒新股"
                    HotNewStockActivity.navTo(activity, 1)
                    AnalyticsHelper.onEvent(activity, "HK_baochaoxingu")
                }
                5 ->{
                    //AI实时选股
                    StockPickActivity.startWithType(mActivity, 0)
                    AnalyticsHelper.onEvent(activity, "HK_AIshishixuangu")
                }
                6 -> {
                    //"小米集团-W"
                    val list: MutableList<SearchStock> = ArrayList(0)
                    val searchStock = SearchStock()
                    searchStock.stock_code = "01810"
                    searchStock.stock_name = "小米集团－Ｗ"
                    searchStock.finance_mic = "HK"
                    searchStock.hq_type_code = "ES"
                    list.add(searchStock)
                    StockHKActivity.navTo(activity, list, 0)
                    AnalyticsHelper.onEvent(activity, "HK_xiaomimianyongjin")
                }
                7 -> {
                    //程序化交易
                    QuantitativeStockActivity.navTo(activity)
                    AnalyticsHelper.onEvent(activity, "HK_chengxuhuajiaoyi")
                }
                8 -> {
                    //正股标的
                    WarrantStockActivity.start(context)
                    AnalyticsHelper.onEvent(activity, "HK_zhengubiaode")
                }
                9 -> {
                    //暗盘直网
                    val availble = GeniusApiUtil.isAvailable(activity)
                    if (!availble) { // 不可用，跳原来的
                        ActualQuotationActivity.navTo(activity)
                    }
                    AnalyticsHelper.onEvent(activity, "HK_anpanzhiwang")
                }
            }
        }
    }

}
