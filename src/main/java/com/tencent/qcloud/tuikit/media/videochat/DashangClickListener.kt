/*
 * Handles the two buttons of the reward dialog shown for a private room. The positive button
 * closes the dialog and calls sendPrize by reflection, passing activity.paramSendPrize as JSON.
 * Its callback shows a toast and, on code 0, calls getPlayUrl on the activity. The negative button
 * only closes the dialog.
 */
package com.tencent.qcloud.tuikit.media.videochat

import android.view.View
import com.google.gson.Gson
import com.telberix.gift.common.ReflectInvoker
import com.telberix.gift.common.ToastUtil
import com.telberix.moudleplatform.callback.PrizeDrawCallback
import com.tencent.live.fragment.SimpleDialogFragment
import com.tencent.qcloud.tuikit.R

/**
 * The reward prompt of the private room: confirming sends the room's gift (paramSendPrize); once
 * it is paid the play address is fetched and the room opens.
 */
class DashangClickListener constructor(private val activity: MediaTCPrivateLiveActivity,
                                       private val fragment: SimpleDialogFragment) : SimpleDialogFragment.onClickListener {

    override fun onPositiveClickListener(v: View) {
        // dismissAllowingStateLoss does not throw if the activity has already saved its state.
        fragment.dismissAllowingStateLoss()
        ReflectInvoker.invokeWithPrizeDrawCallback("com.telberix.stock.module.util.CommonInvoke", "sendPrize",
            Gson().toJson(activity.paramSendPrize), object : PrizeDrawCallback {
                override fun onPrizeSent(code: Int, isSuccess: Boolean, msg: String?, prizeType: Int, userId: String?) {
                    // Only code 0 counts as paid. Any other code, whatever isSuccess says, shows
                    // nothing and does not fetch the play address.
                    if (code == 0) {
                        ToastUtil.showShortToast(activity, activity.getString(R.string.reward_successful))
                        activity.getPlayUrl()
                    }
                }

                override fun sendPrizeFailure(code: Int, errMsg: String?) {
                    // The dialog was already dismissed before the send, so after a failure only
                    // this toast with errMsg remains on screen.
                    ToastUtil.showShortToast(activity, errMsg)
                }
            })
    }

    override fun onNegativeClickListener(v: View) {
        fragment.dismissAllowingStateLoss()
    }
}
