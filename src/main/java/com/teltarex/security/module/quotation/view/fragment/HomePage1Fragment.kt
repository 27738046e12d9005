/*
 * Builds a ten-tile, five-column shortcut grid for the quotation home page and sends taps on it to
 * other screens. Two parallel arrays of drawable and string resource ids supply the tile icons and
 * labels, and their order depends on AppSettings.isAlwaysEnabled() when the fragment is
 * constructed. initEventAndData may replace the last tile when the cached base info has
 * anpan.use_lm set. It then passes both arrays to HomePageAdapter and registers this fragment as
 * the click listener. onItemClickListener gets the tapped position and reads the same flag again
 * to choose the matching table. It then starts an activity, switches a MainActivity tab or opens a
 * web page, often logging an analytics event.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.support.v7.widget.GridLayoutManager
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.CacheManager as InitInstance
import com.teltarex.security.databinding.LmFragmentHomePage1Binding
import com.teltarex.security.module.open.OpenWebActivity
import com.teltarex.security.module.quotation.view.activity.KingOfDerivativesActivity
import com.teltarex.security.module.quotation.view.activity.StockCallAuctionV3Activity
import com.teltarex.security.module.stock.actualquotation.ActualQuotationActivity
import com.teltarex.security.module.stock.ahstock.AHStockActivity
import com.teltarex.security.module.stock.hotnewstock.HotNewStockActivity
import com.teltarex.security.module.stock.quantitativestock.QuantitativeStockActivity
import com.teltarex.security.module.trade.adapter.HomePageAdapter
import com.teltarex.security.module.trade.shortline.view.ShortLineActivity
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.module.trade.view.MainActivity
import com.teltarex.security.module.trade.view.more.ipo.IpoActivity
import com.teltarex.security.module.trade.view.more.ipo.calendar.CalendarFragment
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.utils.GeniusApiUtil
import com.teltarex.security.widget.SpaceItemDecoration2
import com.torvalio.lib.util.DisplayUtils
import com.tools.util.AnalyticsHelper

/**
 * Serves as its own HomePageAdapter click listener, so the adapter reports tile positions straight
 * back to onItemClickListener.
 */
class HomePage1Fragment : DatabindingFragment<LmFragmentHomePage1Binding>(), HomePageAdapter.onItemClickListener {
    /**
     * Stays null until initEventAndData creates it, which is why the listener is registered
     * through a non-null assertion right after creation.
     */
    private var homePageAdapter: HomePageAdapter? = null
    /**
     * Holds the icons by grid position and must keep the same length and order as textArr, because
     * the adapter receives both and the click handler switches on the same index. Both branches
     * hold ten entries, so index 9 is the last tile in either layout.
     */
    private val imageArr: IntArray = if (AppSettings.isAlwaysEnabled()) {
        intArrayOf(
            R.drawable.lm_quotation_mi,
            R.drawable.quotation_ah_shishijuejin,
            R.drawable.lm_icon_optional_stock,
            R.drawable.lm_icon_hk_new_stock,
            R.drawable.quotation_ai_jihejingjia,
            R.drawable.lm_hot_new_stock,
            R.drawable.lm_icon_king_of_derivatives,
            R.drawable.programming,
            R.drawable.lm_warrant_stock,
            R.drawable.lm_icon_short_time)
    } else {
        intArrayOf(
            R.drawable.lm_quotation_mi,
            R.drawable.lm_icon_optional_stock,
            R.drawable.lm_icon_hk_new_stock,
            R.drawable.quotation_ai_jihejingjia,
            R.drawable.lm_hot_new_stock,
            R.drawable.lm_icon_king_of_derivatives,
            R.drawable.programming,
            R.drawable.lm_warrant_stock,
            R.drawable.lm_icon_short_time,
            R.drawable.lm_icon_daxin_calendar)
    }
    /**
     * Holds the labels matching imageArr entry for entry. The flag is read separately here, so
     * both initializers agree only if the setting does not change while the fragment is being
     * constructed.
     */
    private val textArr: IntArray = if (AppSettings.isAlwaysEnabled()) {
        intArrayOf(
            R.string.lm_quotation_mi,
            R.string.lm_quotation_ah_shishijuejin,
            R.string.lm_optional_stock,
            R.string.lm_quotation_hk_daxingu,
            R.string.lm_quotation_ai_jihejingjia,
            R.string.lm_quotation_heat_ipo,
            R.string.lm_derivatives,
            R.string.lm_programming,
            R.string.lm_warrantstock,
            R.string.lm_quotation_short_line)
    } else {
        intArrayOf(
            R.string.lm_quotation_mi,
            R.string.lm_optional_stock,
            R.string.lm_quotation_hk_daxingu,
            R.string.lm_quotation_ai_jihejingjia,
            R.string.lm_quotation_heat_ipo,
            R.string.lm_derivatives,
            R.string.lm_programming,
            R.string.lm_warrantstock,
            R.string.lm_quotation_short_line,
            R.string.lm_daxin_calendar)
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_home_page_1
    }

    override fun initEventAndData() {
        super.initEventAndData()
        // Overwrites the tenth tile in place, and the change lasts for this instance's lifetime.
        // With the flag on, it replaces the short-line tile, otherwise the calendar tile. Each
        // case 9 handler below checks use_lm again, so the tap matches the swapped label.
        if (InitInstance.getInstance().baseInfo.anpan.use_lm) {
            imageArr[9] = R.drawable.lm_win_black
            textArr[9] = R.string.lm_win_black_s
        }
        homePageAdapter = HomePageAdapter(requireContext(), textArr, imageArr, true)
        // Five columns across ten tiles give two full rows.
        val manager = GridLayoutManager(context, 5)
        mBinding.homepageV1.addItemDecoration(SpaceItemDecoration2(0, DisplayUtils.dipToPxInt(context, 0f)))
        mBinding.homepageV1.layoutManager = manager
        mBinding.homepageV1.adapter = homePageAdapter
        // Registered after the adapter is attached; the positions it reports index into textArr
        // and imageArr.
        homePageAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Holds two separate when tables because each flag value orders the tiles differently. A
     * position with no matching case falls into the empty else branch and does nothing.
     */
    override fun onItemClickListener(position: Int) {
        // Re-read on every tap, so it must return what it returned when the arrays were built, or
        // a tap runs the other layout's handler.
        if (AppSettings.isAlwaysEnabled()) {
            when (position) {
                0 -> {
                    // Builds a one-element list for a fixed Hong Kong stock, given by code, market
                    // and quote type, and passes it with 0 to StockHKActivity.navTo. The ArrayList
                    // starts with capacity 0 and grows on add.
                    val stockList = ArrayList<SearchStock>(0)
                    val searchStock = SearchStock()
                    searchStock.stock_code = "01810"
                    searchStock.stock_name = "小米集团－Ｗ"
                    searchStock.finance_mic = "HK"
                    searchStock.hq_type_code = "ES"
                    stockList.add(searchStock)
                    StockHKActivity.navTo(requireActivity(), stockList, 0)
                }
                1 -> {
                    AHStockActivity.start(requireActivity())
                    AnalyticsHelper.onEvent(activity, "LM_AHshishijvejin")
                }
                // The cast throws if the fragment is not hosted in MainActivity or if activity is
                // null.
                2 -> (activity as MainActivity).switchTab(1)
                3 -> {
                    // Any status other than 100 opens OpenWebActivity and returns before the
                    // analytics event. With status 100, IpoActivity starts only when
                    // GeniusApiUtil.isAvailable is false, yet the event is logged either way.
                    if (AppSettings.getStatus() != 100) {
                        OpenWebActivity.start(context)
                        return
                    }
                    if (!GeniusApiUtil.isAvailable(requireContext())) {
                        IpoActivity.start(requireActivity())
                    }
                    AnalyticsHelper.onEvent(activity, "LM_ganggudaxingu")
                }
                4 -> {
                    StockCallAuctionV3Activity.start(activity)
                    AnalyticsHelper.onEvent(activity, "LM_AIjihejingjia")
                }
                5 -> {
                    HotNewStockActivity.navTo(requireActivity(), 1)
                    AnalyticsHelper.onEvent(activity, "LM_baochaoxingu")
                }
                6 -> {
                    // Opens the same screen as case 8, but with argument 0 instead of 1 and
                    // without an analytics event.
                    KingOfDerivativesActivity.navigateTo(requireActivity(), 0)
                }
                7 -> {
                    QuantitativeStockActivity.navTo(requireActivity())
                    AnalyticsHelper.onEvent(activity, "LM_chengxuhuajiaoyi")
                }
                8 -> {
                    KingOfDerivativesActivity.navigateTo(requireActivity(), 1)
                    AnalyticsHelper.onEvent(activity, "LM_zhengubiaode")
                }
                9 -> {
                    // Mirrors the tile swap in initEventAndData. With use_lm set, the
                    // actual-quotation screen opens unless GeniusApiUtil reports availability;
                    // otherwise the short-line screen opens. The same event is logged on both
                    // paths.
                    if (InitInstance.getInstance().baseInfo.anpan.use_lm) {
                        if (!GeniusApiUtil.isAvailable(requireContext())) {
                            ActualQuotationActivity.navTo(requireActivity())
                        }
                    } else {
                        ShortLineActivity.start(requireActivity())
                    }
                    AnalyticsHelper.onEvent(activity, "LM_anpanzhiwang")
                }
                else -> {
                }
            }
        } else {
            // Applies the layout without the flag, whose cases cover positions 1 to 9 only.
            when (position) {
                1 -> (activity as MainActivity).switchTab(1)
                2 -> {
                    // Uses the same status gate and early return as position 3 in the other table.
                    if (AppSettings.getStatus() != 100) {
                        OpenWebActivity.start(context)
                        return
                    }
                    if (!GeniusApiUtil.isAvailable(requireContext())) {
                        IpoActivity.start(requireActivity())
                    }
                    AnalyticsHelper.onEvent(activity, "LM_ganggudaxingu")
                }
                3 -> {
                    StockCallAuctionV3Activity.start(activity)
                    AnalyticsHelper.onEvent(activity, "LM_AIjihejingjia")
                }
                4 -> {
                    HotNewStockActivity.navTo(requireActivity(), 1)
                    AnalyticsHelper.onEvent(activity, "LM_baochaoxingu")
                }
                5 -> {
                    val stockList = ArrayList<SearchStock>(0)
                    val searchStock = SearchStock()
                    searchStock.stock_code = "01810"
                    searchStock.stock_name = "小米集团－Ｗ"
                    searchStock.finance_mic = "HK"
                    searchStock.hq_type_code = "ES"
                    stockList.add(searchStock)
                    StockHKActivity.navTo(requireActivity(), stockList, 0)
                }
                6 -> {
                    QuantitativeStockActivity.navTo(requireActivity())
                    AnalyticsHelper.onEvent(activity, "LM_chengxuhuajiaoyi")
                }
                7 -> {
                    KingOfDerivativesActivity.navigateTo(requireActivity(), 1)
                    AnalyticsHelper.onEvent(activity, "LM_zhengubiaode")
                }
                8 -> {
                    ShortLineActivity.start(requireActivity())
                    AnalyticsHelper.onEvent(activity, "LM_duanxianjinliang")
                }
                9 -> {
                    // Logs the anpan event only on this branch; the else branch records the
                    // calendar event instead, matching the label chosen in initEventAndData.
                    if (InitInstance.getInstance().baseInfo.anpan.use_lm) {
                        if (!GeniusApiUtil.isAvailable(requireContext())) {
                            ActualQuotationActivity.navTo(requireActivity())
                        }
                        AnalyticsHelper.onEvent(activity, "LM_anpanzhiwang")
                    } else {
                        // As elsewhere, the screen opens only when GeniusApiUtil.isAvailable
                        // returns false, while the calendar event is recorded regardless.
                        if (!GeniusApiUtil.isAvailable(requireContext())) ContainerActivity.startFragment(activity, CalendarFragment::class.java)
                        AnalyticsHelper.onEvent(activity, "LM_daxinrili")
                    }
                }
                else -> {
                }
            }
        }
    }
}
