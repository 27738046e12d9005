/*
 * Hosts the home screen: a navigation bar with search and refresh, a row of market tabs, a holiday
 * banner (bmpHeaderView), and one child fragment per tab that is created lazily and displayed
 * through showFragment2. initEventAndData builds the tabs from titles, shows the Hong Kong list
 * first, wires the listeners, and then asks the trade-day service about today with an empty type.
 * The response fills the holiday fields. onTabSelected later reads those fields to decide, per
 * tab, whether the banner is shown and with which text, while the close listener sets usClosed or
 * isUsHoliday to keep it hidden. flag records the tab last picked so the refresh button reaches
 * the matching child.
 */
package com.teltarex.security.module.trade.view

import android.support.design.widget.TabLayout
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.telberix.module_base.AppBridge
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.LmFragmentHomeBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.quotation.model.HolidayBean
import com.teltarex.security.module.quotation.view.fragment.HKStockListMainFragment
import com.teltarex.security.module.quotation.view.fragment.StockConditionHKFragment
import com.teltarex.security.module.quotation.view.fragment.USStockListMainFragment
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.ViewHelper
import com.teltarex.security.widget.BMPHeaderView
import com.teltarex.security.widget.FontTextView
import com.teltarex.security.widget.NavigationBar
import com.torvalio.lib.util.DateUtils

/**
 * 首页
 * */
class HomeFragment : DatabindingFragment<LmFragmentHomeBinding>() {

    /**当前选中的item 0：港股 1：深股通 2：美股*/
    var flag = -1

    /**港股*/
    var mHKStockListMainFragment: HKStockListMainFragment? = null

    /**深股通*/
    var mStockConditionHKFragment: StockConditionHKFragment? = null

    /**美股*/
    var mUSStockListMainFragment: USStockListMainFragment? = null

    /**
     * Set true once a holiday reply carries non-empty content; the Hong Kong and 沪深股通 tabs require
     * it before showing holidayUsContent.
     */
    var isHoliday = false
    /**节假日数据的 stock_type 是否为 1*/
    var hkClosed = false
    /**节假日的内容*/
    var holidayHkContent = ""
    /**港股页签显示的节假日内容*/
    var holidayUsContent = ""

    /**已按美股类型请求到节假日数据*/
    var holidayWithUs = false

    /**港股页签已关闭提示*/
    var usClosed = false

    /**
     * Each tab's tag is one of these strings, so onTabSelected matches tabs by text; with two
     * titles, index 1 is the US tab rather than 沪深股通.
     */
    internal var titles = if (AppSettings.isAlwaysEnabled()) arrayOf("香港", "沪深股通", "华尔街") else arrayOf("香港", "华尔街")

    /**美股页签已关闭提示*/
    var isUsHoliday = false


    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_home
    }

    /**
     * Tabs are added before the selection listener is registered, so the first tab's automatic
     * selection does not reach the listener, and flag stays -1 until the user picks a tab.
     */
    override fun initEventAndData() {
        super.initEventAndData()

        mBinding.navigationBar.setTitle(R.string.lm_app_name)
        mBinding.navigationBar.setIvBackVisibility(View.GONE)
        mBinding.navigationBar.setSearchVisibility(View.VISIBLE)
        mBinding.navigationBar.setOnSearchListener(object : NavigationBar.OnSearchListener {
            override fun onSearchClick() {
                SearchActivity.start(activity)
            }
        })
        mBinding.navigationBar.setRefreshVisibility(View.VISIBLE)
        mBinding.navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
            override fun onRefresh() {
                // While flag is still -1 no branch matches and refresh does nothing; the ?. call
                // skips a child that has not been created yet.
                when (flag) {
                    0 -> mHKStockListMainFragment?.refreshSocketSubscriptions()//港股
                    1 -> mStockConditionHKFragment?.loadRanking()//深股通
                    2 -> mUSStockListMainFragment?.refreshData()//美股
                }
            }
        })


        for (title in titles) {
            // Each tab gets a custom view with 14sp text and a hidden image, and its tag is set to
            // the title that onTabSelected compares against.
            var tabView = ViewHelper.createTabViewFromLayout(layoutInflater, R.layout.lm_item_tab_top_news, title)
            tabView.findViewById<TextView>(R.id.tv_tab_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tabView.findViewById<android.widget.ImageView>(R.id.image).visibility = View.GONE
            val tab = mBinding.tabLayout.newTab().setCustomView(tabView).setTag(title)
            mBinding.tabLayout.addTab(tab)
        }

        // The Hong Kong list is shown here directly, not through onTabSelected, so neither flag
        // nor the banner is updated at this point.
        if (mHKStockListMainFragment == null) {
            mHKStockListMainFragment = HKStockListMainFragment()
        }
        showFragment2(mHKStockListMainFragment!!)

        mBinding.bmpHeaderView.setOnCloseListener(object : BMPHeaderView.OnCloseListener {
            override fun onClose() {
                // Once isUsHoliday and usClosed are both true, further closes change nothing;
                // otherwise only the selected position decides: position 0 or 1 sets usClosed, and
                // any other position sets isUsHoliday.
                if (isUsHoliday) {
                    if (usClosed) return//已经提示过，不再弹出
                }

                var currentItem = mBinding.tabLayout.selectedTabPosition
                when (currentItem) {
                    0, 1 -> //港股
                        usClosed = true
                    else -> //美股
                        isUsHoliday = true
                }
            }
        })

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The branch depends on tab count because the mapping from tag to market differs:
                // with three titles the US tab is titles[2], and with two it is titles[1]. Both
                // cases set flag to 2 for it.
                if (titles.size == 3) {
                    if (tab?.tag.toString() == titles[0]) {
                        // The Hong Kong and 沪深股通 tabs show holidayUsContent unless usClosed has
                        // been set by closing the banner. Content is rewritten only when it
                        // differs, the banner is made visible only when it is gone, and any failed
                        // condition hides it.
                        flag = 0
                        //港股
                        if (isHoliday && holidayUsContent.isNotEmpty() && !usClosed) {
                            if (mBinding.bmpHeaderView.getContent() != holidayUsContent) {
                                mBinding.bmpHeaderView.setContent(holidayUsContent)
                            }
                            if (mBinding.bmpHeaderView.getViewVisibility() == View.GONE) mBinding.bmpHeaderView.setViewVisibility(View.VISIBLE)
                        } else {
                            mBinding.bmpHeaderView.setViewVisibility(View.GONE)
                        }
                        if (mHKStockListMainFragment == null) {
                            mHKStockListMainFragment = HKStockListMainFragment()
                        }
                        showFragment2(mHKStockListMainFragment!!)
                    } else if (tab?.tag.toString() == titles[1]) {
                        flag = 1
                        //港股
                        if (isHoliday && holidayUsContent.isNotEmpty() && !usClosed) {
                            if (mBinding.bmpHeaderView.getContent() != holidayUsContent) {
                                mBinding.bmpHeaderView.setContent(holidayUsContent)
                            }
                            if (mBinding.bmpHeaderView.getViewVisibility() == View.GONE) mBinding.bmpHeaderView.setViewVisibility(View.VISIBLE)
                        } else {
                            mBinding.bmpHeaderView.setViewVisibility(View.GONE)
                        }
                        if (mStockConditionHKFragment == null) {
                            mStockConditionHKFragment = StockConditionHKFragment()
                        }
                        showFragment2(mStockConditionHKFragment!!)
                    } else if (tab?.tag.toString() == titles[2]) {
                        // On the US tab, while holidayWithUs is false, a type 1 request is sent.
                        // That call hides the banner at once and replies asynchronously, so the
                        // check below still sees holidayWithUs as false and hides it too, leaving
                        // onNext to show the text.
                        flag = 2
                        //美股
                        if (!holidayWithUs) {
                            //美股页面先加载接口
                            getIsHaTradeDay(false)
                        }
                        //美股
                        if (holidayWithUs && holidayHkContent.isNotEmpty() && !isUsHoliday) {
                            if (mBinding.bmpHeaderView.getContent() != holidayHkContent) {
                                mBinding.bmpHeaderView.setContent(holidayHkContent)
                            }
                            if (mBinding.bmpHeaderView.getViewVisibility() == View.GONE) mBinding.bmpHeaderView.setViewVisibility(View.VISIBLE)
                        } else {
                            mBinding.bmpHeaderView.setViewVisibility(View.GONE)
                        }
                        if (mUSStockListMainFragment == null) {
                            mUSStockListMainFragment = USStockListMainFragment()
                        }
                        showFragment2(mUSStockListMainFragment!!)
                    }

                } else {
                    if (tab?.tag.toString() == titles[0]) {
                        flag = 0
                        //港股
                        if (isHoliday && holidayUsContent.isNotEmpty() && !usClosed) {
                            if (mBinding.bmpHeaderView.getContent() != holidayUsContent) {
                                mBinding.bmpHeaderView.setContent(holidayUsContent)
                            }
                            if (mBinding.bmpHeaderView.getViewVisibility() == View.GONE) mBinding.bmpHeaderView.setViewVisibility(View.VISIBLE)
                        } else {
                            mBinding.bmpHeaderView.setViewVisibility(View.GONE)
                        }
                        if (mHKStockListMainFragment == null) {
                            mHKStockListMainFragment = HKStockListMainFragment()
                        }
                        showFragment2(mHKStockListMainFragment!!)
                    } else if (tab?.tag.toString() == titles[1]) {
                        // This is the same US handling as in the three-tab branch, reached here
                        // through titles[1].
                        flag = 2
                        //美股
                        if (!holidayWithUs) {
                            //美股页面先加载接口
                            getIsHaTradeDay(false)
                        }
                        //美股
                        if (holidayWithUs && holidayHkContent.isNotEmpty() && !isUsHoliday) {
                            if (mBinding.bmpHeaderView.getContent() != holidayHkContent) {
                                mBinding.bmpHeaderView.setContent(holidayHkContent)
                            }
                            if (mBinding.bmpHeaderView.getViewVisibility() == View.GONE) mBinding.bmpHeaderView.setViewVisibility(View.VISIBLE)
                        } else {
                            mBinding.bmpHeaderView.setViewVisibility(View.GONE)
                        }
                        if (mUSStockListMainFragment == null) {
                            mUSStockListMainFragment = USStockListMainFragment()
                        }
                        showFragment2(mUSStockListMainFragment!!)
                    }
                }
            }
        })
        getIsHaTradeDay(true)
    }


    /**
     * Inflates resId with no parent and writes title into its tv_tab_name FontTextView; the tab
     * loop in initEventAndData builds its views with ViewHelper instead.
     */
    fun getTabView(layoutInflater: LayoutInflater, resId: Int, title: String): android.view.View {
        val tabView = layoutInflater.inflate(resId, null)
        (tabView.findViewById<FontTextView>(R.id.tv_tab_name)).setText(title)
        return tabView
    }

    /**
     * Returns the selected tab position, or -1 when tabLayout is null.
     */
    fun getCurrentItem(): Int {
        return when {
            mBinding.tabLayout != null -> mBinding.tabLayout.selectedTabPosition
            else -> -1
        }
    }


    private fun getIsHaTradeDay(isHk: Boolean) {
        // The banner is hidden before the request, so old text is not shown while the reply is
        // pending; in the test environment it stays hidden and no request is made.
        mBinding.bmpHeaderView.setViewVisibility(View.GONE)
        if (AppBridge.isTestEnvironment()) {
            return
        }
        // The empty type comes from the initial call in initEventAndData, and "1" comes from a
        // selection of the US tab.
        var type = if (isHk) "" else "1" //美股页签请求时传 1

        // Today's date, formatted with DateUtils.datePattern, is the date sent in the query.
        val formatNow = DateUtils.formatNow(DateUtils.datePattern)
        addSubscribe(HttpHelp.getInstance()
                .stockService
                .fetchTradeDayInfo(formatNow, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ViewSubscriber<BaseResult<HolidayBean>>() {
                    // Nothing changes unless data is present and its isHoliday is true.
                    override fun onNext(result: BaseResult<HolidayBean>) {
                        result.data?.let {
                            if (it.isHoliday == true) {
                                // holidayWithUs turns true only for a type "1" request whose reply
                                // has stock_type "1"; until then, every selection of the US tab
                                // sends the request again.
                                hkClosed = it.stock_type == "1"

                                if (hkClosed && !holidayWithUs && type == "1") {
                                    //已经请求美股了
                                    holidayWithUs = true
                                }

                                // Text is trimmed and each "|" becomes a line break, so " A|B "
                                // becomes "A", a newline, then "B". A reply with stock_type "1"
                                // fills holidayHkContent, and also holidayUsContent if that is
                                // still empty; any other reply fills only holidayUsContent.
                                if (hkClosed && it.content.isNotEmpty()) {
                                    isHoliday = true
                                    holidayHkContent = it.content.trim().replace("|", "\n")

                                    if (holidayUsContent.isEmpty()) holidayUsContent = holidayHkContent
                                } else if (!hkClosed && it.content.isNotEmpty()) {
                                    holidayUsContent = it.content.trim().replace("|", "\n")
                                    isHoliday = true
                                }

                                // The display step uses this reply's content whichever field it
                                // filled, and it does not consult usClosed or isUsHoliday. At any
                                // position other than 2 it shows the banner even when the content
                                // is empty; at position 2 it shows the banner only if
                                // holidayHkContent is non-empty, possibly from an earlier reply.
                                if (mBinding.tabLayout.selectedTabPosition != 2) {
                                    mBinding.bmpHeaderView.setContent(it.content.trim().replace("|", "\n"))
                                    mBinding.bmpHeaderView.setViewVisibility(View.VISIBLE)
                                } else if (holidayHkContent.isNotEmpty()) {
                                    mBinding.bmpHeaderView.setContent(it.content.trim().replace("|", "\n"))
                                    mBinding.bmpHeaderView.setViewVisibility(View.VISIBLE)
                                }
                            }
                        }
                    }
                }))
    }

}
