/*
 * Shows a grid of shortcut tiles on a home page and sends each tap to a screen, a routed web page
 * or a login page, logging an analytics event for most taps. The tile icons and labels are picked
 * once, at construction, based on AppBridge.instance.isLiteVersion(). The click handler checks
 * that same flag again and maps tile positions to actions. Two tiles first run a permission
 * request through queryPermission. Its result picks which web address and extras go on a route
 * built beforehand. The subscription is registered with addSubscribe and released in onDestroy.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.module_base.AppBridge
import com.teltarex.security.App
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.LmFragmentHomePage2Binding
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.user.PermissionModel
import com.teltarex.security.module.quotation.view.activity.HotMoneyIPOActivity
import com.teltarex.security.module.quotation.view.activity.KingOfDerivativesActivity
import com.teltarex.security.module.quotation.view.activity.dividend.view.DividendActivity
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.stock.companyholder.HolderChangeActivity
import com.teltarex.security.module.trade.adapter.HomePageAdapter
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

class HSLHKHomePage2Fragment : DatabindingFragment<LmFragmentHomePage2Binding>(), HomePageAdapter.onItemClickListener {

    /**
     * Created in initEventAndData. It stays null until then, so the later !! only works after that
     * call.
     */
    private var homePageAdapter: HomePageAdapter? = null

    /**
     * Filled in by queryPermission just before each permission request, then read in its callback
     * as the page address used when there is no valid expiry date.
     */
    var url = ""
    /**
     * Set next to url and read only when the returned expiry date is still in the future.
     */
    var detailUrl = ""
    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_home_page_2
    }

    /**
     * Parallel to textResIds: index i of each array describes the same tile, and that index is the
     * position passed to onItemClickListener.
     */
    private val imageResIds: IntArray
    private val textResIds: IntArray

    /**
     * The lite build gets 4 tiles and the full build gets 9. Both when blocks below depend on this
     * exact order, so any change here must be mirrored there.
     */
    init {
        if (AppBridge.instance.isLiteVersion()) {
            imageResIds = intArrayOf(R.drawable.lm_changes_in_holdings, R.drawable.lm_hot_money_ipo, R.drawable.lm_icon_repurchase_statistics, R.drawable.lm_icon_king_of_derivatives)
            textResIds = intArrayOf(R.string.lm_changes_in_holdings, R.string.lm_hot_money_IPO, R.string.lm_repuchase_statistics, R.string.lm_derivatives)
        } else {
            imageResIds = intArrayOf(R.drawable.lm_icon_daxin_calendar, R.drawable.lm_homepage_ration ,R.drawable.lm_changes_in_holdings,
                    R.drawable.lm_hot_money_ipo,
                    R.drawable.lm_international_case,
                    R.drawable.lm_tomorrow_chance_find,
                    R.drawable.lm_icon_repurchase_statistics,
                    R.drawable.lm_icon_king_of_derivatives,
                    R.drawable.lm_icon_dividend)

            textResIds = intArrayOf(R.string.lm_daxin_calendar, R.string.lm_homepage_ration, R.string.lm_changes_in_holdings,
                    R.string.lm_hot_money_IPO,
                    R.string.lm_international_Case,
                    R.string.lm_tomorrow_chance,
                    R.string.lm_repuchase_statistics,
                    R.string.lm_derivatives,
                    R.string.lm_company_dividend)

        }

    }

    override fun initEventAndData() {
        super.initEventAndData()
        // Labels and compound drawables are passed as resource id arrays, so the adapter builds
        // one tile per pair.
        homePageAdapter = HomePageAdapter(context, textResIds = textResIds, txtCompoundDrawableIds = imageResIds,alpha = false)
        // Five columns, so the 9 full-build tiles fill two rows (5 + 4) and the 4 lite tiles fit
        // in one row.
        val manager = GridLayoutManager(context, 5)
        // Both spacing values are 0 here, since dipToPxInt of 0f gives 0 px.
        mBinding.homepageV2.addItemDecoration(SpaceItemDecoration2(0,DisplayUtils.dipToPxInt(context,0f)))
        mBinding.homepageV2.layoutManager = manager
        mBinding.homepageV2.adapter = homePageAdapter

        // Clicks come back to this fragment's onItemClickListener with the tile index.
        homePageAdapter!!.setOnItemClickListener(this)
    }

    override fun onItemClickListener(position: Int) {
        // Positions follow the order of imageResIds and textResIds
        if (AppBridge.instance.isLiteVersion()) {
            // Lite order: holdings, hot money IPO, repurchase web page, derivatives.
            when (position) {
                0 -> {
                    //持股变动
                    startActivity(Intent(context, HolderChangeActivity::class.java))
                    AnalyticsHelper.onEvent(activity, "HK_chigubiandong")

                }
                1 -> {
                    //游资新股数据
                    HotMoneyIPOActivity.navigator.navTo(activity)
                    AnalyticsHelper.onEvent(activity, "HK_youzixingushujv")
                }
                2 -> {
                    //每日回购统计
                    val url = if (App.isLMTest) {
                        "https://test-h5.brokerage.example/repo/index.html"
                    } else {
                        "https://h5.brokerage-app.example/repo/index.html"
                    }
                    // Opens the shared web route with a fixed source value, and the test or live
                    // address passed under intent_link.
                    ARouter.getInstance().build("/web/content/activity")
                            .withLong(IntentKeys.INTENT_WEB_FROM, 1048597L)
                            .withString("intent_link",url)
                            .navigation()
                    AnalyticsHelper.onEvent(activity, "HK_minrijihuifaxian")
                }
                3 -> {
                    //衍生品之王
                    KingOfDerivativesActivity.navigateTo(activity, 0)

                }
            }
        } else {
            // Full order: positions 0 to 8 match the nine entries of the full arrays in init.
            when (position) {
                0 -> {
                    //大新日历
                    if (!GeniusApiUtil.isAvailable(context)) {
                        // The calendar screen opens only when GeniusApiUtil.isAvailable returns
                        // false. The analytics event below is logged either way.
                        ContainerActivity.startFragment(activity, CalendarFragment::class.java
                        )
                    }
                    AnalyticsHelper.onEvent(activity, "HK_daxinrili")
                }

                1 -> {

                    RationResultActivity.NAVIGATOR.navTo(activity)
                    AnalyticsHelper.onEvent(activity, "HK_xiangupeishoujiehuo")
                }
                2 -> {
                    //持股变动
                    startActivity(Intent(context, HolderChangeActivity::class.java))
                    AnalyticsHelper.onEvent(activity, "HK_chigubiandong")

                }
                3 -> {
                    //游资新股数据
                    HotMoneyIPOActivity.navigator.navTo(activity)
                    AnalyticsHelper.onEvent(activity, "HK_youzixingushujv")
                }
                4 -> {
                    //国际实例
                    if (AppSettings.isMarketLogin()) {
                        // Only a market login reaches the permission request. Without one, the
                        // login screen opens instead, and the event is still logged.
                        queryPermission(INTNAL_CASE)
                    } else {
                        ContainerActivity.startFragmentFromContext(context, LoginFragment::class.java)
                    }
                    AnalyticsHelper.onEvent(activity, "HK_guojishili")

                }
                5 -> {
                    //明日机会发现
                    if (AppSettings.isMarketLogin()) {
                        queryPermission(CHANGE_DISCOVERY)
                    } else {
                        ContainerActivity.startFragmentFromContext(context, LoginFragment::class.java)
                    }
                    AnalyticsHelper.onEvent(activity, "HK_minrijihuifaxian")
                }
                // Same web route and addresses as lite position 2.
                6 -> {
                    //每日回购统计
                    val url = if (App.isLMTest) {
                        "https://test-h5.brokerage.example/repo/index.html"
                    } else {
                        "https://h5.brokerage-app.example/repo/index.html"
                    }
                    ARouter.getInstance().build("/web/content/activity")
                            .withLong(IntentKeys.INTENT_WEB_FROM, 1048597L)
                            .withString("intent_link",url)
                            .navigation()
                    AnalyticsHelper.onEvent(activity, "HK_minrijihuifaxian")
                }
                7 -> {
                    //衍生品之王
                    KingOfDerivativesActivity.navigateTo(activity, 0)

                }
                // Last full-build tile, index 8.
                8 -> {
                    //公司分红
                    DividendActivity.start(context)

                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and matches the addSubscribe call in queryPermission.
        unSubscribe()
    }

    companion object {
        /**
         * Passed to queryPermission as the permission type string, and also compared there to pick
         * openType.
         */
        const val INTNAL_CASE = "INTNAL_CASE"
        const val CHANGE_DISCOVERY = "CHANGE_DISCOVERY"
    }

    private fun queryPermission(type: String) {
        // CHANGE_DISCOVERY gives 2. Every other type, including INTNAL_CASE, gives 1.
        val openType = if(type == CHANGE_DISCOVERY) 2 else 1

        // Both addresses are stored in fields because the callback reads them later, after this
        // method has returned.
        url = if (App.isLMTest) {
            "https://test-h5.brokerage.example/intlExamples/index.html"
        } else {
            "https://h5.brokerage-app.example/intlExamples/index.html"
        }

        detailUrl = if (App.isLMTest) {
            "https://test-h5.brokerage.example/intlExamples/intlExamples.html"
        } else {
            "https://h5.brokerage-app.example/intlExamples/intlExamples.html"
        }
        // Partly built route that is shared by every outcome: source value, open type and isLmPay.
        // Each branch in handleResult adds the date and link, then navigates.
        val postcard =ARouter.getInstance()
                .build("/web/content/activity")
                .withLong(IntentKeys.INTENT_WEB_FROM, 1048596L)
                .withInt(IntentKeys.INTENT_TYPE, openType)
                .withBoolean("isLmPay",true)

        // Runs the permission query through RxUtils' scheduler helper, and registers the
        // subscription so onDestroy can release it.
        addSubscribe(HttpHelp.getInstance()
                .accountDataService
                .getAccountPermission(type)
                .compose(RxUtils.rxSchedulerHelper<BaseResult<PermissionModel>>())
                .subscribeWith(object : ViewSubscriber<Any>() {

                    // Unchecked cast: this relies on the stream emitting
                    // BaseResult<PermissionModel>.
                    override fun onNext(o: Any?) {
                        handleResult(o as BaseResult<PermissionModel>)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                    }

                    private fun handleResult(t: BaseResult<PermissionModel>) {
                        // Code 14 sends the user to login, and no web page is opened.
                        if (t.code == 14) {
                            LoginFragment.launch(
                                    context,LoginFragment::class.java)
                        } else {
                            // A missing data object or an empty expiry both go to the else branch
                            // at the end, which is the same as an expired date.
                            if(t.data != null && !t.data.expire.isNullOrEmpty()){
                                // An expiry parsed with dateTimePattern that is later than now
                                // opens detailUrl and passes the expiry in INTENT_DATE.
                                if(DateUtils.isFuture(t.data.expire,DateUtils.dateTimePattern)){
                                    postcard.withString(IntentKeys.INTENT_DATE,t.data.expire)
                                            .withString("intent_link",detailUrl)
                                            .navigation()
                                }else{
                                    // An expiry that is not in the future opens url with an empty
                                    // date and intent_real_pay set to true.
                                    postcard.withString(IntentKeys.INTENT_DATE,"")
                                            .withString("intent_link",url)
                                            .withBoolean("intent_real_pay",true)
                                            .navigation()
                                }
                            }else{
                                // Same extras as the expired case.
                                postcard.withString(IntentKeys.INTENT_DATE,"")
                                        .withString("intent_link",url)
                                        .withBoolean("intent_real_pay",true)
                                        .navigation()
                            }

                        }
                    }
                }))
    }



}
