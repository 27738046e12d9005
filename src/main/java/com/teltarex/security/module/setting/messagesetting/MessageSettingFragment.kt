/*
 * Builds the message settings screen from two kinds of image switches. A local switch starts from
 * its stored AppSettings value, and each tap saves the flipped value under its key without a
 * request. A server switch asks the trade server for its value when the screen starts. On a tap it
 * sends the opposite of what is shown, and the screen changes only as the server answers.
 */
package com.teltarex.security.module.setting.messagesetting

import android.widget.ImageView
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.base.SimpleSubscriber
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.FragmentMessageSettingBinding
import com.teltarex.security.http.ApiClient
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.Constant
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.utils.RxUtils

/**
 * 消息设置: the do-not-disturb entry, the app's own push switches (kept in AppSettings) and the
 * trade server's switches (IPO push/SMS, trade push, holding price change), read with get-switch
 * and written with set-switch. A switch image shows "on" as its selected state.
 */
class MessageSettingFragment : DatabindingFragment<FragmentMessageSettingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_message_setting
    }

    override fun initEventAndData() {
        super.initEventAndData()
        binding.tvMsgDnd.setOnClickListener {
            ContainerActivity.startFragment(mActivity, MessageDNDFragment::class.java)
        }

        // The key and the value read must belong to the same setting; otherwise the switch shows
        // one setting and saves another.
        localSwitch(binding.ivLivemorePush, AppSettings.IS_LIVEMORE_PUSH, AppSettings.isLivemorePush())
        localSwitch(binding.ivDialogPush, AppSettings.IS_LIVEMORE_DIALOG_PUSH, AppSettings.isLivemoreDialogPush())
        localSwitch(binding.ivNewStockPush, AppSettings.IS_LIVEMORE_NEW_STOCK_PUSH, AppSettings.isLivemoreNewStockPush())
        localSwitch(binding.ivRealStockPush, AppSettings.IS_LIVEMORE_REAL_STOCK_PUSH, AppSettings.isLivemoreRealStockPush())
        localSwitch(binding.ivFastNewsPush, AppSettings.IS_LIVEMORE_FAST_NEWS_PUSH, AppSettings.isLivemoreFastNewsPush())

        serverSwitch(binding.ivZhongqianMsg, Constant.MessageSettingType.IPO_PUSH)
        serverSwitch(binding.ivZhongqianSms, Constant.MessageSettingType.IPO_SMS)
        serverSwitch(binding.ivTradePush, Constant.MessageSettingType.TRADE_PUSH)
        serverSwitch(binding.ivHoldPush, Constant.MessageSettingType.HOLD_STOCK_PUSH)
    }

    private fun localSwitch(view: ImageView, key: String, on: Boolean) {
        view.isSelected = on
        view.setOnClickListener {
            // The selected state is the stored value, so it is saved right after the flip.
            view.isSelected = !view.isSelected
            AppSettings.saveBoolean(key, view.isSelected)
        }
    }

    /** The switch changes on screen only once the server has taken the new value. */
    private fun serverSwitch(view: ImageView, kind: String) {
        val api = ApiClient.getInstance().accountInfoService
        addSubscribe(api.getSwitch(kind)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(object : SimpleSubscriber<BaseResult<SwitchModel>>() {
                override fun onNext(result: BaseResult<SwitchModel>) {
                    // A failed or empty answer leaves the image as the layout set it.
                    if (result.code == 0 && result.data != null) {
                        // Only the text "1" means on; any other value, such as "0" or null, shows
                        // off.
                        view.isSelected = "1" == result.data.value
                    }
                }
            }))
        view.setOnClickListener {
            // The wanted state comes from what is shown now, so an off switch sends "1".
            val on = !view.isSelected
            addSubscribe(api.setSwitch(kind, if (on) "1" else "0")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : SimpleSubscriber<BaseResult<*>>() {
                    override fun onNext(result: BaseResult<*>) {
                        if (result.code == 0) {
                            view.isSelected = on
                        } else {
                            // If the server refuses, the switch keeps its old state and the
                            // server's message is shown.
                            showToast(result.msg)
                        }
                    }
                }))
        }
    }
}
