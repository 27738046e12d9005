/*
 * Builds the trade menu screen, where each row's click listener opens a screen: either a fragment
 * class passed to ContainerActivity.startFragment or a dedicated activity. Turn-in and PI rows
 * check market login first. Cash-out asks the server before choosing between two withdrawal
 * fragments. Row visibility is set once in initEventAndData from cached base info and app
 * settings, so it reflects their values at that moment.
 */
package com.teltarex.security.module.trade.view.more

import android.view.View
import com.telberix.module_base.AppBridge
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.CacheManager as InitInstance
import com.teltarex.security.databinding.FragmentMoreBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.trade.MoneyOutInfo
import com.teltarex.security.module.mine.view.MineWebActivity
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.settlement.view.SettlementActivity
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.module.trade.view.HangQingPermissionActivity
import com.teltarex.security.module.trade.view.capital.CapitalInFragment
import com.teltarex.security.module.trade.view.capital.CapitalOutCMBFragment
import com.teltarex.security.module.trade.view.capital.CapitalOutFragment
import com.teltarex.security.module.trade.view.capital.UploadCertificateFragment
import com.teltarex.security.module.trade.view.more.fund.FundHisDetailFragment
import com.teltarex.security.module.trade.view.more.ipo.IpoActivity
import com.teltarex.security.module.trade.view.more.knot.DailyKnotFragment
import com.teltarex.security.module.trade.view.more.knot.MonthKnotFragment
import com.teltarex.security.module.trade.view.more.ration.RationResultActivity
import com.teltarex.security.utils.GeniusApiUtil
import com.teltarex.security.utils.RxUtils
import com.tools.util.AnalyticsHelper
import io.reactivex.subscribers.DisposableSubscriber

class MoreFragment : DatabindingFragment<FragmentMoreBinding>() {

    override fun getLayoutId(): Int = R.layout.lm_fragment_more

    override fun initEventAndData() {
        super.initEventAndData()
        mBinding.cashIn.setOnClickListener {
            ContainerActivity.startFragment(activity, CapitalInFragment::class.java)
        }
        mBinding.cashOut.setOnClickListener {
            // Cash-out opens no screen itself; requestMoneyOutInfo picks the withdrawal fragment
            // after the server replies.
            requestMoneyOutInfo()
        }
        mBinding.layoutPermissions.setOnClickListener {
            HangQingPermissionActivity.start(activity)
        }
        mBinding.llDailyKnot.setOnClickListener {
            ContainerActivity.startFragment(activity, DailyKnotFragment::class.java)
        }
        mBinding.llMonthKnot.setOnClickListener {
            ContainerActivity.startFragment(activity, MonthKnotFragment::class.java)
        }
        mBinding.llFundDetail.setOnClickListener {
            ContainerActivity.startFragment(activity, FundHisDetailFragment::class.java)
        }
        mBinding.llUploadCe.setOnClickListener {
            ContainerActivity.startFragment(activity, UploadCertificateFragment::class.java)
        }

        mBinding.llCoinChange.setOnClickListener {
            SettlementActivity.start(activity)
        }

        mBinding.llNewStock.setOnClickListener {
            if (!GeniusApiUtil.isAvailable(context)) {
                IpoActivity.start(activity)
            }
        }

        mBinding.llPlacingResult.setOnClickListener {
            // Navigation runs first, then the LM_more_ration_result analytics event is recorded
            // for the tap.
            RationResultActivity.NAVIGATOR.navTo(activity)
            AnalyticsHelper.onEvent(context, "LM_more_ration_result")
        }

        mBinding.llayoutTurnInStock.setOnClickListener {
            // Turn-in needs a market login: logged-in users get MineWebActivity with type
            // "turn_in", others get LoginFragment; the llPi row below repeats this with
            // "pi_identification".
            if (AppSettings.isMarketLogin()) {
                MineWebActivity.startWithType(mActivity, "turn_in")
            } else {
                ContainerActivity.startFragment(mActivity, LoginFragment::class.java)
            }
        }

        mBinding.llPi.setOnClickListener {
            if (AppSettings.isMarketLogin()) {
                MineWebActivity.startWithType(mActivity, "pi_identification")
            } else {
                ContainerActivity.startFragment(mActivity, LoginFragment::class.java)
            }
        }

        // InitInstance is the alias under which CacheManager is imported; its
        // baseInfo.action_display flags decide which rows appear.
        var baseInfo = InitInstance.getInstance().baseInfo
        var actionDisplay = baseInfo.action_display

        // When money_exchange is true, llCoinChange is shown and layoutPermissions is GONE. When
        // it is false, llCoinChange is GONE but layoutPermissions is INVISIBLE, so the permissions
        // row keeps its space in the layout without being drawn.
        if (actionDisplay.isMoney_exchange) {
            mBinding.llCoinChange.visibility = View.VISIBLE
            mBinding.layoutPermissions.visibility = View.GONE
        } else {
            mBinding.llCoinChange.visibility = View.GONE
            mBinding.layoutPermissions.visibility = View.INVISIBLE
        }

        //显示Genius Api入口
        if (!AppBridge.isApiEntryHidden() && AppSettings.isMarketLogin() && AppSettings.getApiStatus() == 1) {
            // The API row needs all three conditions: the entry is not hidden by AppBridge, there
            // is a market login, and the API status is exactly 1. Any other status, such as 0,
            // leaves the row GONE with no click listener attached.
            mBinding!!.llApi.visibility = View.VISIBLE
            mBinding.llApi.setOnClickListener {
                GeniusApiUtil.start(context)
            }
        } else {
            mBinding!!.llApi.visibility = View.GONE
        }
    }

    /**
     * The RxUtils scheduler and result transformers are applied in that order, and the
     * subscription is registered through addSubscribe.
     */
    private fun requestMoneyOutInfo() {
        addSubscribe(HttpHelp.getInstance().tradeService.getCmbMoneyOutInfo(true)
                .compose(RxUtils.rxSchedulerHelper<BaseResult<MoneyOutInfo>>())
                .compose(RxUtils.handleResult<MoneyOutInfo>())
                .subscribeWith(object : DisposableSubscriber<BaseResult<MoneyOutInfo>>() {
                    override fun onNext(result: BaseResult<MoneyOutInfo>?) {
                        // Routing depends only on isHas_cmb_account: true opens
                        // CapitalOutCMBFragment and false opens CapitalOutFragment, using the
                        // fragment's activity at reply time.
                        val isCMB = result?.data!!.isHas_cmb_account!!
                        if (isCMB) {
                            ContainerActivity.startFragment(this@MoreFragment.activity, CapitalOutCMBFragment::class.java)
                        } else {
                            ContainerActivity.startFragment(this@MoreFragment.activity, CapitalOutFragment::class.java)
                        }
                    }

                    override fun onComplete() {}

                    override fun onError(e: Throwable?) {}
                }))
    }

}
