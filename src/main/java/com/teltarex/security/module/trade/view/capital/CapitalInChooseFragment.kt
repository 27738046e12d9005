/*
 * Offers a choice of deposit channels and shows a personal fee tip. Each of the five channel rows
 * opens CapitalReferInfoFragment through ContainerActivity, passing an integer "type" in a Bundle.
 * At setup, initEventAndData also makes one bank-account request. Its result fills tvTip with a
 * short name, an honorific and two fee rates, or hides the tip when no data comes back.
 */
package com.teltarex.security.module.trade.view.capital

import android.os.Bundle
import android.view.View
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.databinding.CapitalInChooseBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.trade.BankInfoWarp
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.utils.RxUtils

class CapitalInChooseFragment : DatabindingFragment<CapitalInChooseBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_capital_in_choose
    }

    override fun initEventAndData() {
        super.initEventAndData()
        mBinding.layoutFps.setOnClickListener(this)
        mBinding.layoutGongshang.setOnClickListener(this)
        mBinding.layoutZhongyin.setOnClickListener(this)
        mBinding.layoutJianshe.setOnClickListener(this)
        mBinding.layoutOther.setOnClickListener(this)
        loadBankInfo()
    }

    /**
     * Maps the tapped row to the "type" passed on: FPS gives 0, Gongshang and Other share 1,
     * Jianshe gives 2 and Zhongyin gives 3. For example, tapping layoutOther launches exactly what
     * layoutGongshang does.
     */
    override fun onClick(v: View?) {
        val bundle = Bundle()
        if (v == mBinding.layoutFps) {
            bundle.putInt("type", 0)
        } else if (v == mBinding.layoutGongshang || v == mBinding.layoutOther) {
            bundle.putInt("type", 1)
        } else if (v == mBinding.layoutJianshe) {
            bundle.putInt("type", 2)
        } else if (v == mBinding.layoutZhongyin) {
            bundle.putInt("type", 3)
        }
        ContainerActivity.launchFragment(activity,
            CapitalReferInfoFragment::class.java, bundle)
    }

    private fun loadBankInfo() {
        val moneyApi = HttpHelp.getInstance().moneyApi
        // The subscription is registered through addSubscribe, so the base fragment holds it.
        addSubscribe(moneyApi.bankAccount
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(object : ViewSubscriber<BaseResult<BankInfoWarp>>() {
                override fun onNext(result: BaseResult<BankInfoWarp>?) {
                    // A null result or null data hides the tip instead of leaving the unfilled
                    // text on screen.
                    if (result != null && result.data != null) {
                        val userFee = result.data!!.user_fee
                        // first character of the name followed by the honorific
                        val name = StringBuilder()
                        name.append(userFee.name.substring(0, 1))
                        // Gender 1 appends 女士 and 2 appends 先生; any other value leaves only the
                        // single character. For example, name "王明" with gender 2 gives "王先生".
                        when (userFee.gender) {
                            1 -> name.append("女士")
                            2 -> name.append("先生")
                        }
                        // The format string takes three arguments in this order: the short name,
                        // the HK fee rate, then the A-share fee rate.
                        mBinding.tvTip.text = getString(R.string.lm_capital_in_tip_vip, name.toString(),
                            userFee.hk_fee_rate, userFee.a_fee_rate)
                    } else {
                        mBinding.tvTip.visibility = View.GONE
                    }
                }

                // Failures are ignored, so on error the tip keeps its existing text and stays
                // visible.
                override fun onError(t: Throwable) {}
                override fun onComplete() {}
            })
        )
    }
}
