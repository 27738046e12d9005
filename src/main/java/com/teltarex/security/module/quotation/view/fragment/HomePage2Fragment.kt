/*
 * Shows a five-column grid of ten feature shortcuts and sends each tap to a screen, a web page or
 * a login prompt. The icon and label arrays are picked once, when the fragment is built, by
 * AppSettings.isAlwaysEnabled(). onItemClickListener checks the same flag, so each tapped position
 * lands on the branch for the same entry. Two entries need a market login and then ask the account
 * service for a permission; the reply decides whether the web page opens with the detail link and
 * expiry date or with the main link and a real-pay flag. That request is registered through
 * addSubscribe, and onDestroy calls unSubscribe.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.teltarex.security.App
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.LmFragmentHomePage2Binding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.user.PermissionModel
import com.teltarex.security.module.quotation.view.activity.HotMoneyIPOActivity
import com.teltarex.security.module.quotation.view.activity.KingOfDerivativesActivity
import com.teltarex.security.module.quotation.view.activity.StockPickActivity
import com.teltarex.security.module.quotation.view.activity.dividend.view.DividendActivity
import com.teltarex.security.module.selfmedia.web.NewsWebActivity
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.stock.companyholder.HolderChangeActivity
import com.teltarex.security.module.trade.adapter.HomePageAdapter
import com.teltarex.security.module.trade.shortline.view.ShortLineActivity
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.module.trade.view.more.ipo.calendar.CalendarFragment
import com.teltarex.security.module.trade.view.more.ration.RationResultActivity
import com.teltarex.security.utils.GeniusApiUtil
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.SpaceItemDecoration2
import com.module.common.IntentKeys
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.tools.util.AnalyticsHelper

class HomePage2Fragment : DatabindingFragment<LmFragmentHomePage2Binding>(), HomePageAdapter.onItemClickListener {

    /**
     * Created in initEventAndData and null before that, so the non-null assertion there relies on
     * the assignment made a few lines above it.
     */
    private var homePageAdapter: HomePageAdapter? = null
    /**
     * Holds the web link last chosen by the shortcut at position 3 (flag on) or by
     * queryPermission. The permission callback reads this field when the reply arrives, not a
     * value captured when the request was sent.
     */
    var url = ""
    /**
     * Set only by queryPermission and read by its callback when the expiry date is still in the
     * future.
     */
    var detailUrl = ""

    /**
     * Icon for each grid cell, indexed by adapter position. It must keep the same length and order
     * as textArr and as the when branches in onItemClickListener. For example, with the flag on,
     * position 3 shows lm_icon_ns_fund and runs branch 3; with it off, position 2 shows
     * lm_homepage_ration and runs branch 2.
     */
    private val imageArr = if (AppSettings.isAlwaysEnabled()) {
        intArrayOf(
                R.drawable.lm_icon_short_time,
                R.drawable.lm_icon_daxin_calendar,
                R.drawable.lm_ai_pick_stock,
                R.drawable.lm_icon_ns_fund,
                R.drawable.lm_icon_kezhuanzhai,
                R.drawable.lm_changes_in_holdings,
                R.drawable.lm_hot_money_ipo,
                R.drawable.lm_international_case,
                R.drawable.lm_tomorrow_chance_find,
                R.drawable.lm_homepage_ration)
    } else {
        // Also ten entries, but lm_icon_short_time, lm_icon_ns_fund and lm_icon_kezhuanzhai are
        // dropped and three derivative, repurchase and dividend icons are appended.
        // lm_homepage_ration moves from index 9 to index 2, so every entry shared with the list
        // above has a different index here.
        intArrayOf(
                R.drawable.lm_icon_daxin_calendar,
                R.drawable.lm_ai_pick_stock,
                R.drawable.lm_homepage_ration,
                R.drawable.lm_changes_in_holdings,
                R.drawable.lm_hot_money_ipo,
                R.drawable.lm_international_case,
                R.drawable.lm_tomorrow_chance_find,
                R.drawable.lm_icon_king_of_derivatives,
                R.drawable.lm_icon_repurchase_statistics,
                R.drawable.lm_icon_dividend
        )
    }

    /**
     * Label resource for each cell, read at the same index as imageArr. An entry added to one
     * array must be added at the same index in the other.
     */
    private val textArr = if (AppSettings.isAlwaysEnabled()) {
        intArrayOf(
                R.string.lm_quotation_short_line,
                R.string.lm_daxin_calendar,
                R.string.lm_ai_shishi_xuangu,
                R.string.lm_quotation_ns_fund,
                R.string.lm_kezhuanzhai,
                R.string.lm_changes_in_holdings,
                R.string.lm_hot_money_IPO,
                R.string.lm_international_Case,
                R.string.lm_tomorrow_chance,
                R.string.lm_homepage_ration)
    } else {
        // Same order as the flag-off icon array above, entry for entry.
        intArrayOf(
                R.string.lm_daxin_calendar,
                R.string.lm_ai_shishi_xuangu,
                R.string.lm_homepage_ration,
                R.string.lm_changes_in_holdings,
                R.string.lm_hot_money_IPO,
                R.string.lm_international_Case,
                R.string.lm_tomorrow_chance,
                R.string.lm_derivatives,
                R.string.lm_repuchase_statistics,
                R.string.lm_dividend_payout
        )
    }

    /**
     * Both keys are sent as the type argument of getAccountPermission and also select the page
     * type in queryPermission.
     */
    companion object {
        const val CHANGE_DISCOVERY = "CHANGE_DISCOVERY"
        const val INTNAL_CASE = "INTNAL_CASE"
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_home_page_2
    }

    /**
     * Builds the grid after the base setup has run, with five cells per row. The item decoration
     * gets 0 and a padding converted from 0 dp.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        homePageAdapter = HomePageAdapter(context, textArr, imageArr, false)
        val layoutManager = GridLayoutManager(context, 5)
        val padding2 = DisplayUtils.dipToPxInt(context, 0f)
        mBinding.homepageV2.addItemDecoration(SpaceItemDecoration2(0, padding2))
        mBinding.homepageV2.layoutManager = layoutManager
        mBinding.homepageV2.adapter = homePageAdapter
        // The fragment itself receives the taps, through onItemClickListener below.
        homePageAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Picks the branch set from the flag as read at tap time, while the arrays were fixed at
     * construction. Both therefore rely on the flag keeping one value for the fragment's lifetime.
     * Positions outside 0 to 9 match no branch and do nothing.
     */
    override fun onItemClickListener(position: Int) {
        if (AppSettings.isAlwaysEnabled()) {
            when (position) {
                0 -> {//短线金量
                    ShortLineActivity.start(activity)
                    AnalyticsHelper.onEvent(activity, "LM_duanxianjinliang")
                }
                1 -> { //大新日历
                    // The calendar screen opens only when GeniusApiUtil.isAvailable returns false;
                    // the analytics event below is sent in both cases.
                    if (!GeniusApiUtil.isAvailable(context)) {
                        ContainerActivity.startFragment(activity, CalendarFragment::class.java)
                    }
                    AnalyticsHelper.onEvent(activity, "LM_daxinrili")
                }
                2 -> {//AI实时选股
                    StockPickActivity.startWithType(mActivity, 0)
                    AnalyticsHelper.onEvent(activity, "LM_AIshishixuangu")
                }
                3 -> {//南北资金
                    // Picks the test or live host by App.isLMTest and stores it in the shared url
                    // field before opening it.
                    url = if (App.isLMTest) {
                        "https://test-hk.quotes-test.example/hugutong/fund.html?inflowCode=all"
                    } else {
                        "https://hugutong.quotes.example/fund.html?inflowCode=all"
                    }
                    //资金流向
                    NewsWebActivity.startWithLink(activity, true, true, url)
                    AnalyticsHelper.onEvent(activity, "LM_nanbeizijin")
                }
                4 -> { //可转债
                    // Routed by path string through ARouter, so the target is resolved at runtime
                    // from the route table rather than by class reference.
                    ARouter.getInstance().build("/convertible/bond/activity").navigation()//可转债
                }
                5 -> { //持股变动
                    startActivity(Intent(context, HolderChangeActivity::class.java))//持股变动
                    AnalyticsHelper.onEvent(activity, "LM_chigubiandong")
                }
                6 -> { //游资新股数据
                    HotMoneyIPOActivity.navigator.navTo(activity)
                    AnalyticsHelper.onEvent(activity, "LM_youzixingushujv")
                }
                7 -> { //国际实例
                    // Without a market login the login screen opens instead and no permission
                    // request is made; the analytics event is recorded either way.
                    if (AppSettings.isMarketLogin()) {
                        queryPermission(INTNAL_CASE)
                    } else {
                        ContainerActivity.startFragmentFromContext(context, LoginFragment::class.java)
                    }
                    AnalyticsHelper.onEvent(activity, "LM_guojishili")
                }
                8 -> { //明日机会发现
                    // Same login gate as position 7, but the CHANGE_DISCOVERY key makes
                    // queryPermission use page type 2.
                    if (AppSettings.isMarketLogin()) {
                        queryPermission(CHANGE_DISCOVERY)
                    } else {
                        ContainerActivity.startFragmentFromContext(context, LoginFragment::class.java)
                    }
                    AnalyticsHelper.onEvent(activity, "LM_minrijihuifaxian")
                }
                9 -> {//现股配售结货
                    RationResultActivity.NAVIGATOR.navTo(activity)
                    AnalyticsHelper.onEvent(activity, "LM_xianGupeishoujiehuo")
                }
            }

        } else {
            // Flag-off order: each index must match the flag-off imageArr and textArr entries, for
            // example index 7 is lm_icon_king_of_derivatives with lm_derivatives.
            when (position) {
                0 -> { //大新日历
                    if (!GeniusApiUtil.isAvailable(context)) {
                        ContainerActivity.startFragment(activity, CalendarFragment::class.java)
                    }
                    AnalyticsHelper.onEvent(activity, "LM_daxinrili")
                }
                1 -> {//AI实时选股
                    StockPickActivity.startWithType(mActivity, 0)
                    AnalyticsHelper.onEvent(activity, "LM_AIshishixuangu")
                }
                2 -> {//现股配售结货
                    RationResultActivity.NAVIGATOR.navTo(activity)
                    AnalyticsHelper.onEvent(activity, "LM_xianGupeishoujiehuo")
                }
                3 -> { //持股变动
                    startActivity(Intent(context, HolderChangeActivity::class.java))//持股变动
                    AnalyticsHelper.onEvent(activity, "LM_chigubiandong")
                }
                4 -> { //游资新股数据
                    HotMoneyIPOActivity.navigator.navTo(activity)
                    AnalyticsHelper.onEvent(activity, "LM_youzixingushujv")
                }
                5 -> { //国际实例
                    if (AppSettings.isMarketLogin()) {
                        queryPermission(INTNAL_CASE)
                    } else {
                        ContainerActivity.startFragmentFromContext(context, LoginFragment::class.java)
                    }
                    AnalyticsHelper.onEvent(activity, "LM_guojishili")
                }
                6 -> { //明日机会发现
                    if (AppSettings.isMarketLogin()) {
                        queryPermission(CHANGE_DISCOVERY)
                    } else {
                        ContainerActivity.startFragmentFromContext(context, LoginFragment::class.java)
                    }
                    AnalyticsHelper.onEvent(activity, "LM_minrijihuifaxian")
                }
                7 -> { //衍生品之王
                    KingOfDerivativesActivity.navigateTo(activity, 0)
                }
                8 -> {//回购发行
                    // This local val shadows the url field, so this branch leaves the shared field
                    // unchanged.
                    val url = if (App.isLMTest) {
                        "https://test-h5.quotes-test.example/repo/index.html"
                    } else {
                        "https://h5.quotes.example/repo/index.html"
                    }
                    // Passes the link under "intent_link" together with the
                    // IntentKeys.INTENT_WEB_FROM value. These keys must match what the routed web
                    // activity reads.
                    ARouter.getInstance()
                            .build("/web/content/activity")
                            .withLong(IntentKeys.INTENT_WEB_FROM, 1048597L)
                            .withString("intent_link", url)
                            .navigation()
                }
                9 -> {//股息派发
                    DividendActivity.start(context)
                }
            }

        }
    }

    /**
     * unSubscribe runs after the base teardown and is the counterpart of the addSubscribe call in
     * queryPermission.
     */
    override fun onDestroy() {
        super.onDestroy()
        unSubscribe()
    }

    /**
     * Sends the permission request for type and opens the web page once the reply arrives.
     * pageType is 2 for CHANGE_DISCOVERY and 1 for any other key, so INTNAL_CASE gives 1.
     */
    private fun queryPermission(type: String) {
        val pageType = if (type == CHANGE_DISCOVERY) 2 else 1
        // Both shared link fields are written before the request starts; the callback reads them
        // later when choosing which link to open.
        url = if (App.isLMTest) {
            "https://test-h5.quotes-test.example/intlExamples/index.html"
        } else {
            "https://h5.quotes.example/intlExamples/index.html"
        }
        detailUrl = if (App.isLMTest) {
            "https://test-h5.quotes-test.example/intlExamples/intlExamples.html"
        } else {
            "https://h5.quotes.example/intlExamples/intlExamples.html"
        }
        // The route builder is created now with the common extras and finished inside the
        // callback, where the date, link and pay flag are added just before navigation.
        val arouter = ARouter.getInstance()
                .build("/web/content/activity")
                .withLong(IntentKeys.INTENT_WEB_FROM, 1048596L)
                .withBoolean("isLmPay", true)
                .withInt(IntentKeys.INTENT_TYPE, pageType)
        // The service call is composed with RxUtils.rxSchedulerHelper and subscribed with a
        // ViewSubscriber. The returned subscription is stored with addSubscribe at the end of this
        // method.
        val subscription = HttpHelp.getInstance().getAccountDataService().getAccountPermission(type)
                .compose(RxUtils.rxSchedulerHelper<Any>()).subscribeWith(object : ViewSubscriber<Any>() {
                    override fun onNext(t: Any) {
                        // The stream is typed Any, so this cast assumes each emission is a
                        // BaseResult. Because of type erasure only BaseResult itself is checked
                        // here, and a different data type would fail only when data is read.
                        handleResult(t as BaseResult<PermissionModel>)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                    }

                    private fun handleResult(t: BaseResult<PermissionModel>) {
                        // A reply code of 14 opens the login screen and no web page.
                        if (t.code == 14) {
                            LoginFragment.startInContainer(context, LoginFragment::class.java)
                        } else {
                            val data = t.data
                            // Example: an expire string that DateUtils.isFuture reads as later
                            // than now, parsed with DateUtils.dateTimePattern, opens detailUrl
                            // with that date. A past date, null data or an empty expire all open
                            // url with an empty date and intent_real_pay set to true.
                            if (data != null && !data.expire.isNullOrEmpty()) {
                                val expireDate = data.expire
                                if (DateUtils.isFuture(expireDate, DateUtils.dateTimePattern)) {
                                    arouter.withString(IntentKeys.INTENT_DATE, expireDate)
                                            .withString("intent_link", detailUrl)
                                            .navigation()
                                } else {
                                    arouter.withString(IntentKeys.INTENT_DATE, "")
                                            .withString("intent_link", url)
                                            .withBoolean("intent_real_pay", true)
                                            .navigation()
                                }
                            } else {
                                arouter.withString(IntentKeys.INTENT_DATE, "")
                                        .withString("intent_link", url)
                                        .withBoolean("intent_real_pay", true)
                                        .navigation()
                            }
                        }
                    }
                })
        // Registered with the base fragment; see onDestroy for the matching unSubscribe.
        addSubscribe(subscription)
    }

}
